/*
 * Supplies InsureProductItemHolder.init with the card's content. status defaults to 0, and price
 * is non-null because its length is read.
 */
package com.velbeto.insure.vh

import android.view.View

interface OnClickProductItemListener {

    /**
     * 产品封面
     */
    val cover: String?

    /**
     * status 产品状态
     */
    val status: Int?
        get() = 0

    /**
     *公司名称
     */
    val company: String?

    /**
     *公司保险标签
     */
    val tip: String?

    /**
     *是否已勾选（选中状态）
     */
    val isSelected:Boolean
    /**
     *产品名称
     */
    val productName: String?
    val des: String?
    /**
     *产品价钱
     */
    val price: String
    /**
     * 是否显示勾选框
     */
    fun showSelect():Boolean

    /**
     * Receives the card's root view, whose tag holds isSelected.
     */
    fun clickItem(v: View)
}
