/*
 * Mutable selectable option record; every field has a default, so it can be built with no
 * arguments.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class InsureSelectBean(
    var name: String? = "",
    var code: Int = 0,
    var isCheck: Boolean = false,
    var type: String = "",
    var key: String = ""
)
