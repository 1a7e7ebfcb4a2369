/*
 * Holds the detail record of a video or article resource with its author, counters, tags and media
 * URLs, and implements Java Serializable so one instance can be written out and read back whole.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

import java.io.Serializable

/**
 * The var fields, such as the counters, isAlike, isCollect, isFollow and products, can be updated
 * in place. Because equals and hashCode cover every constructor property, such an update also
 * changes equality.
 */
data class VideoDetailBean(
    val adapterFormat: Boolean,
    var alikeNum: String?,
    val articleTag: String,
    val authorAvatarUrl: String,
    val authorBio: String?,
    var authorFansNum: String,
    val authorId: String,
    val authorJumpUrl: String,
    val authorNickName: String,
    var collectNum: String?,
    var commentNum: String?,
    val communityTagName: String? = "",
    val communityTags: String,
    val digest: String,
    val id: String,
    var isAlike: Int,
    var isCollect: Int,
    var isFollow: Int,
    val isReport: Int,
    val jumpUrl: String,
    val playDuration: Int,
    val productTags: List<String>,
    val publishTime: String,
    val resourceClassify: String,
    val resourceContent: String,
    val resourceCoverImg: List<String>,
    val resourceLabel: List<String>,
    val resourceMediaUrl: List<String>,
    val resourceTitle: String,
    val resourceType: String,
    val roleName: String,
    var shareNum: String?,
    val tagsInfo: List<TagsInfo>? = ArrayList(),
    val videoDirection: Int,
    val viewNum: String,
    val workTime: String,
    var products: List<ProductData>? =null,
    val videoLabel:String?=""

): Serializable {
}
