/*
 * Holds one hot-talk entry whose fields all have defaults, so it can be built with no arguments,
 * and which can travel through Java serialization.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

import java.io.Serializable

data class HotTalkBean(
    val beHotTime: String? = "",
    val createTime: Long = 0L,
    val createTimeStr: String? = "",
    val href: String? = "",
    var id: String? = "",
    var name: String? = "",
    val previewContent: String? = "",
    val status: Int = 0,
    val talkCount: Int = 0,
    val talkCountStr: String? = "",
    val viewCount: Int = 0
):Serializable
