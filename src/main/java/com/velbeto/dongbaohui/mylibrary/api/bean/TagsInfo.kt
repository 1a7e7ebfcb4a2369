/*
 * Serializable pair of a tag's id and name, both required non-null strings.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

import java.io.Serializable

data class TagsInfo(
    val tagsId: String, val tagsName: String
) : Serializable
