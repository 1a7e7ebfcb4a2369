package com.velbeto.dongbaohui.homesmodule.bean

//分类
data class HomeClassificationBean(
    val name: String,
    val questionDtoList: List<HomeQuestionBean>,
    val specialKey: String,
)
