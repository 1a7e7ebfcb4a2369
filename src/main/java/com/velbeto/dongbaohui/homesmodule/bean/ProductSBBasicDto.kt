package com.velbeto.dongbaohui.homesmodule.bean

/**
 * 产品详情上部介绍模块
 *
 */
data class ProductSBBasicDto(
    val companyName: String,
    val detail: String,
    val icon: String,
    val maxCoverage: String,
    val payPeriod: String,
    val payType: String,
    val productName: String,
    val productShortName: String,
    val safeguardPeriod: String,
    val specialty: String,
    val tabName: String
)
