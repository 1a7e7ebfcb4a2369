/*
 * Holds a renamable tag, a required ParamFlag list and an optional list defaulting to null.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class TermData(
    var tag: String,
    val list: MutableList<ParamFlag>,
    val datas: MutableList<ParamFlag>? = null
)
