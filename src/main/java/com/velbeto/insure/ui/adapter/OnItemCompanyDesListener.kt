package com.velbeto.insure.ui.adapter

/**
 * 公司简介(表格)
 */
interface OnItemCompanyDesListener {
    /**
     * 名字
     */
    fun getName(): String?

    /**
     * 描述
     */
    fun getDesc(): String?

    /**
     * 展示线
     */
    fun showLine(): Boolean
}
