/*
 * Carries an id, name, avatar URL, resource title and type, all as strings.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class EditTalkBean(
    val avatarUrl: String,
    val id: String,
    val name: String,
    val resourceTitle: String,
    val type: String
)
