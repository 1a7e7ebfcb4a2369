package com.velbeto.insure.ui.adapter

import android.view.View

/**
 * 晒单(选择关联产品)
 */
interface OnItemNoteProductListener {
    /**
     * 产品名
     */
    fun productName(): String?

    /**
     * 公司名
     */
    fun companyName(): String?

    /**
     * 产品价值
     */
    fun productValue(): String?

    /**
     * 隐藏分割线
     */
    fun hideLine(): Boolean

    /**
     * 是否已选中
     */
    fun isSelected(): Boolean

    /**
     * 点击事件
     */
    fun clickItem(v: View)
}
