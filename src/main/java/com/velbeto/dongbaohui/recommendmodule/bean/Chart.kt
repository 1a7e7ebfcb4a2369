/*
 * Holds one chart material's grade, id, name, path and optional link.
 */
package com.velbeto.dongbaohui.recommendmodule.bean

data class Chart(
    val grade: Int,
    val id: Long,
    val link: String? = "",
    val materialName: String,
    val path: String
)
