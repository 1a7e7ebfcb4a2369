/*
 * Groups a list of video cards under one parent id, with a nullable label that defaults to empty.
 */
package com.velbeto.dongbaohui.homesmodule.bean

import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean

data class HomeSayInsureBean(

    val label:String? = "",
    //父视频的id
    val pid: String,
    //视频
    val videoList: MutableList<CardBean>,

)
