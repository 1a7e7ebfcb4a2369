/*
 * Product card fields, all nullable strings; even minPremium is held as text, and picUrls is one
 * string rather than a list.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class ProductCardVO(
    val companyName: String?,
    val companyShortName: String?,
    val jumpUrl: String?,
    val minPremiumStr: String?,
    val minPremium: String?,
    val feature: String?,
    val picUrls: String?,
    val productCode: String?,
    val productValue: String?,
    val shortName: String?,

)
