package com.velbeto.dongbaohui.homesmodule.bean

//创建直播bean   startTime	long	是	开始时间	timestamp	是	时间戳	summary	String	否	简介	liveCover	String
//是	封面url	title	String	是	直播名称	sign	String	是	签名 duration	int	是	直播时长   单位s  liveScreen	int
//是	横竖屏类型 1-横屏 2-竖屏
data class HomeLiveCreateBean(
    val duration: Int,//直播时长 单位s
    val eventId: Long?,//赛事场次id
    val liveCover: String,//封面
    val liveScreen: Int,//横屏，竖屏
    val sign: String,//签名
    val sliceIds: MutableList<Long>?,// 视频片段id列表
    val startTime: Long,//直播开始时间    时间戳
    val summary: String,//简介
    val timestamp: Long,
    val title: String//直播标题
)
