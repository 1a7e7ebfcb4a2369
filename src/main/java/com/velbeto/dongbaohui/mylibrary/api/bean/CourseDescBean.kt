package com.velbeto.dongbaohui.mylibrary.api.bean

import java.math.BigDecimal

/**
 * 课程简介返回实体
 */
data class CourseDescBean(
    //讲师简介
    val authorDesc: String,
    //头像地址
    val authorIcon: String,
    //讲师姓名
    val authorName: String,
    val date: String,
    //课程简介
    val desc: String,
    //课程名称
    val name: String,
    //课程价格
    val price: BigDecimal,
    //购课须知
    val purchaseNotes: String,
    //课程数量
    val sectionSize: Int,
    //视频路径
    val sectionVideoUrl: String,
    //订单状态
    val status: Int,
    //副标题
    val subheading: String? = "",
    //试学视频
    val tryLookVideo: String,
    //浏览次数
    val viewNum: String,
    //课程专属文案
    val soleName: String? = "",
    val reductionTitle: String? = "",
    //分享标题
    val shareTitle: String? = ""
)
