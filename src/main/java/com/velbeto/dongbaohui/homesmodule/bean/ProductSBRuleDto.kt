package com.velbeto.dongbaohui.homesmodule.bean

/**
 * 条件规则详情
 *
 */
data class ProductSBRuleDto(
    val age: String,
    val exceptions: String,
    val gender: String,
    val hesitate: String,
    val icon: String,
    val profession: String,
    val recognizee: String,
    val salesArea: String,
    val tabName: String,
    val underwritingWay: String,
    val waiting: String
)
