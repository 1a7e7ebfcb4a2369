/*
 * Describes one category entry with its level, name, icon and user-selection value.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

/**
 * level is a String, while the category ids and userSelect are Int.
 */
data class MomentsType(var level: String,
                       var name: String,
                       var userSelect: Int,
                       var icon: String,
                       var parentCategoryId: Int,
                       var id: Int,
                        var firstCategoryId: Int)
