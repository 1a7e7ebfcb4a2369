package com.velbeto.common.bean

/**
 * Every field has a default value, so a Search can be built with no arguments.
 */
data class Search(
    var id: String = "",
    var createTime: Long = 0,
    var updateTime: Long = 0,
    var content: String = "",
    var pid: String = "",
    var type: Int = 0,
)
