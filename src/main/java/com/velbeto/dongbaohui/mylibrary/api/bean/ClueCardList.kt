/*
 * Pairs one date string with the ClueCardInfo remark entries listed under it.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class ClueCardList(
    var date: String,
    var list: MutableList<ClueCardInfo>
)
