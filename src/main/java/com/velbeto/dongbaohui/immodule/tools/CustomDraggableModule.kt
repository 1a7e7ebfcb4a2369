package com.velbeto.dongbaohui.immodule.tools

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseDraggableModule

/**
 * The drag module CommonWordsAdapter supplies for its phrase rows.
 */
class CustomDraggableModule(baseQuickAdapter: BaseQuickAdapter<*, *>) : BaseDraggableModule(baseQuickAdapter)
