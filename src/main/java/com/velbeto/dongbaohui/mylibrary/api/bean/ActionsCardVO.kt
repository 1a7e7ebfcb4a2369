package com.velbeto.dongbaohui.mylibrary.api.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

//动态信息结构
data class ActionsCardVO(
    val commentNum: String?,
    var likeNum: String?,
    var liked: Boolean?,
    @SerializedName("nickName")
    val nameLabel: String?,
    val readNum: String?,
    val shareType: String?,
    val answerButton:Boolean,
    var collected:Boolean
    ):Serializable{

}
