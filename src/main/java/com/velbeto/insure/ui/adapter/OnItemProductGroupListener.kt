package com.velbeto.insure.ui.adapter

import android.text.SpannableStringBuilder
import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseLinearAdapter

/**
 * 产品分类
 */
interface OnItemProductGroupListener {
    /**
     * 类型
     */
    val type: SpannableStringBuilder

    /**
     * 适配器
     */
    val adapter: BaseLinearAdapter

    /**
     * 展示更多
     */
    fun showMore(): Boolean

    /**
     * 点击事件
     */
    fun clickItem(v: View)
}
