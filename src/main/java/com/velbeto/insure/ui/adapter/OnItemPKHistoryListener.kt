package com.velbeto.insure.ui.adapter

import android.view.View

/**
 * 方案PK(历史选择)
 */
interface OnItemPKHistoryListener {
    /**
     * 产品
     */
    fun productName(): String?

    /**
     * 公司
     */
    fun companyName(): String?

    /**
     * 描述
     */
    val des: String?

    /**
     * 是否已选中
     */
    fun isSelected(): Boolean

    /**
     * 点击事件
     */
    fun clickItem(v: View)
}
