/*
 * Extends ItemCard with a required date and play duration, plus a nullable digest and bottom tag.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class Biz(
    var bottomTag: BottomTag?,
    var date: String,
    var digest: String?,
    var playDuration: String
) : ItemCard()
