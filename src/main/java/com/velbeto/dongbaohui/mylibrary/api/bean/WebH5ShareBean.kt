/*
 * Holds one web page's share, tag and author-profile values as a Kotlin data class, so instances
 * compare by value and support copy.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

/**
 * The Int fields default to 0 and may be omitted, but every String field has no default and must
 * be passed.
 */
data class WebH5ShareBean(
    var type: Int = 0,
    var communityTags: String,
    var communityTagName: String,
    var canShare: Int=0,
    var shareType: Int = 0,
    var shareId: String,
    var shareAgentId: String,
    var avatar: String,
    var name: String,
    var isFollow: Int = 0,
    var followId: String,
    var userProfileUrl: String,
    var shareImg: String,
    var shareRemark: String,
    var shareTitle: String,
    var webPageUrl: String,
    var wxmpPath: String
)
