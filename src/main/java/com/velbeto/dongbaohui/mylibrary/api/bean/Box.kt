/*
 * Mutable holder for one box entry; every field has a default, so Box() needs no arguments.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

import com.velbeto.dongbaohui.libcoremodule.network.AppExt

data class Box(

    var isZF: Boolean = true,

    var cardType: String = "",

    var bizType: String = "",

    var boxId: String = "",

    var videoDirection: String?="",

    var resourceClassify: String?="",

    var data: Any? = AppExt.NULL()

)
