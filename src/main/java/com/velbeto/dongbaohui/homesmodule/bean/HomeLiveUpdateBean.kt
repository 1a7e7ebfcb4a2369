package com.velbeto.dongbaohui.homesmodule.bean

/**
 * Times here are Long values, unlike the String time in HomeLiveListBean.
 */
data class HomeLiveUpdateBean(
    //音频时长
    val duration: Int,
    val eventId: Long,
    //封面
    val liveCover: String,
    val liveScreen: Int,
    //标记
    val sign: String,
    //开始时间
    val startTime: Long,
    //内容
    val summary: String,
    //创建时间戳
    val timestamp: Long,
    //标题
    val title: String
)
