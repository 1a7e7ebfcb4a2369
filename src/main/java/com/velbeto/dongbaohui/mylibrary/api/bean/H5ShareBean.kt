/*
 * Mutable Serializable holder of share fields, all given defaults so an instance can be created
 * empty and filled field by field; showTitleHeight starts at -1 rather than 0.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

import java.io.Serializable

/*
 h5 分享数据
 */
class H5ShareBean : Serializable {
    //1:小程序，2：h5
    var shareType: Int = 0
    var type: Int? = 0
    var communityTags: String = ""
    var communityTagName: String = ""
    var canShare: Int? = 0
    var shareId: String? = ""
    var shareAgentId: String? = ""
    var avatar: String? = ""
    var name: String? = ""
    var isFollow: Int? = 0
    var followId: String? = ""
    var userProfileUrl: String? = ""
    var shareImg: String? = ""
    var shareRemark: String? = ""
    var shareTitle: String? = ""
    var webPageUrl: String? = ""
    var wxmpPath: String? = ""
    var momentsPath: String? = ""
    var shareChannel: String? = ""
    var showTitleHeight: Int = -1
    var title: String? = ""
    var posterPath: String? = ""
    /**
     * posterContent is a val, so Kotlin code cannot assign it after construction.
     */
    val posterContent: String? = ""
}
