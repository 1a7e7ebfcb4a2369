/*
 * Holds an icon, a key and an optional value defaulting to empty.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class NoteClue(
    var icon: String,
    var key: String,
    var value: String? = ""
)
