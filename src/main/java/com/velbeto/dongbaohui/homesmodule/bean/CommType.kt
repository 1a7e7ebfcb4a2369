/*
 * Pairs a string key with a name; equality compares both fields.
 */
package com.velbeto.dongbaohui.homesmodule.bean

data class CommType(
    val key: String,
    val name: String
)
