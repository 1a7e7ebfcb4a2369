// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library), not served here: marks an adapter whose rows can be dragged and lets it supply its drag module.
package com.chad.library.adapter.base.module

import com.chad.library.adapter.base.BaseQuickAdapter

interface DraggableModule {
    fun addDraggableModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseDraggableModule = BaseDraggableModule(baseQuickAdapter)
}
