/*
 * Wraps a list of ClueCardList entries in one mutable property.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class ClueNoteList(
    var list: List<ClueCardList>
)
