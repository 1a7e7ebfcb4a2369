package com.velbeto.dongbaohui.mylibrary.api.bean

import java.io.Serializable

/**
 *精选问题数据实体
 */
data class QuestionCardVO(
    val questionKey: String?,
    //问题标题
    val title: String?,
    //问题链接
    val jumpUrl: String?,
    val licenseStatus: Int?,
    val homePageAskAnswer: MutableList<CardBean>?
) : Serializable
