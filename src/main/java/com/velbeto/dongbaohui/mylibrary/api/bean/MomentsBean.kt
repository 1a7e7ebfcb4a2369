/*
 * Describes one content item in a list, with its title, cover, category ids, update time and jump
 * link.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

/**
 * All fields are mutable vars. Only videoTime is nullable. summary defaults to an empty string, so
 * Kotlin callers may leave it out.
 */
data class MomentsBean(var id: Int,
                       var materialTitle: String,//标题
                       var contentId: Int,
                       var coverUrl: String,//封面
                       var videoTime: Long?,
                       var contentType: Int,
                       var categoryId: Int,
                       var parentCategoryId: Int,
                       var categoryName: String,
                       var modifiedStime: String,//更新时间
                       var jumpUrl: String,
                       var summary: String = "")
