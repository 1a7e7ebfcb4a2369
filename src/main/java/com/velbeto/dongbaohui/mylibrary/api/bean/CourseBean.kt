package com.velbeto.dongbaohui.mylibrary.api.bean

import java.math.BigDecimal

/**
 * 课程实体
 */
data class CourseBean(
    val courseId: Int,
    val coverImg: String,
    val name: String,
    val peopleNum: String,
    val price: BigDecimal,
    val soleName: String? = "",
    val reductionTitle: String? = ""
)
