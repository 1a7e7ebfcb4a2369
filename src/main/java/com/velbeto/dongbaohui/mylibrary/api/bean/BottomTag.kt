/*
 * Mutable data class of author, count and post display strings, where agentTag alone may be null.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class BottomTag(
        var authorIcon: String ,
        var authorNickname: String ,
        var readNum: String ,
        var likeNum: String ,
        var commentNum: String ,
        var collectNum: String ,
        var desc: String ,
        var time: String ,
        var agentTag: String?,
)
