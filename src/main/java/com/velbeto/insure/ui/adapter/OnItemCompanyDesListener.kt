package com.velbeto.insure.ui.adapter

/**
 * 公司简介(表格)
 */
interface OnItemCompanyDesListener {
    /**
     * 名字
     */
    val name: String

    /**
     * 描述
     */
    val desc: String

    /**
     * 展示线
     */
    fun showLine(): Boolean
}
