package com.velbeto.insure.ui.adapter

import android.view.View

/**
 * 产品比较(产品项)
 */
interface OnItemCompareProductListener {
    /**
     * 产品名
     */
    val productName: String?

    /**
     * 公司名
     */
    val companyName: String?

    /**
     * 描述
     */
    val des: String?

    /**
     * 是否展示删除
     */
    fun showDelete(): Boolean

    /**
     * 点击事件
     */
    fun clickItem(v: View)
}
