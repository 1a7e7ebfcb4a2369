package com.velbeto.dongbaohui.mylibrary.view.dialog

/**
 * 属性
 */
data class TextAttrBean(
    val txt: String? = "",
    val txtColor: Int? = 0,
    val backgroundColor: Int? = 0,
    val txtClickBlock:(() -> Unit)? = null
)
