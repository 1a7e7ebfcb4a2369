/*
 * Read-only product record grouping company names, first and second type ids and names, insured
 * amount and premium each with a paired string field, links and codes.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class ProductTypeVO(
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
    val shortName: String,
    val companyIcon: String?
)
