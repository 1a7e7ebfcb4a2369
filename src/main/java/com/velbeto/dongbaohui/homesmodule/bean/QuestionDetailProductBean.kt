/*
 * Holds one product entry as read-only, non-null values; both amounts stay strings beside their
 * Str variants, and only the two type ids are Int.
 */
package com.velbeto.dongbaohui.homesmodule.bean

data class QuestionDetailProductBean(
    val companyIcon: String,
    val companyName: String,
    val companyShortName: String,
    val feature: String,
    val firstTypeId: Int,
    val firstTypeName: String,
    val jumpUrl: String,
    val maxInsuredAmount: String,
    val maxInsuredAmountStr: String,
    val minPremium: String,
    val minPremiumStr: String,
    val picUrls: String,
    val productCode: String,
    val productValue: String,
    val secondTypeId: Int,
    val secondTypeName: String,
    val shortName: String
)
