package com.velbeto.dongbaohui.mylibrary.common.listener

/**
 * 自定义EditText文本改变监听
 */
interface OnEditTextChangeListener {
    /**
     * 文本改变
     */
    fun changeText(s: String?)

    /**
     * 确定查询
     */
    fun search(s: String?)

}
