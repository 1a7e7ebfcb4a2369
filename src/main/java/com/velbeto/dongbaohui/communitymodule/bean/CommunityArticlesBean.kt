/*
 * Read-only article record with view count as both Int and String, video length, play duration and
 * jump URL.
 */
package com.velbeto.dongbaohui.communitymodule.bean

data class CommunityArticlesBean(
    val id: String,
    val title: String,
    val thumbnail: String,
    val contentType: String ,
    val lengthOfVideo: String,
    val viewCount: Int,
    val viewCountStr: String,
    val playDuration: Int ,
    val jumpUrl: String,
)
