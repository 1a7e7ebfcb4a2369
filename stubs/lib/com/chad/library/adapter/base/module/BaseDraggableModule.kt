// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library), not served here: the drag module an adapter builds when it is a DraggableModule.
package com.chad.library.adapter.base.module

import com.chad.library.adapter.base.BaseQuickAdapter

open class BaseDraggableModule(protected val baseQuickAdapter: BaseQuickAdapter<*, *>)
