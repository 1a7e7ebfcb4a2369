package com.velbeto.dongbaohui.mylibrary.api.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * File Name: ResourceCardVO
 * File Description: 资源卡片ViewObject
 */
data class ResourceCardVO(
    val coverImg: List<String>?,
    val digest: String?,
    val imageType:String?,
    val jumpUrl:String?,
    @SerializedName("playDurationStr")
    val playDuration: String?,
    val resourceCardType: String?,
    val resourceId: String?,
    val resourceMediaUrl: String?,
    val resourceTag:String?,
    val resourceTitle: String?,
    val topic: List<TopicCard>?,
    val videoDirection: String?,

): Serializable {


}
