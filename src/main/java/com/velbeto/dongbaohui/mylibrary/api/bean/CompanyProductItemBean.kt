/*
 * Holds one product record as a mutable data class; every property has a default, so it can be
 * built with no arguments, and all but check are nullable and start as null.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

/**
 * Amounts and premiums are held as strings rather than numbers, so any arithmetic on them needs
 * parsing first.
 */
data class CompanyProductItemBean(
    var companyName: String? = null,
    var companyShortName: String? = null,
    var feature: String? = null,
    var firstTypeId: Int? = null,
    var firstTypeName: String? = null,
    var jumpUrl: String? = null,
    var maxInsuredAmount: String? = null,
    var maxInsuredAmountStr: String? = null,
    var minPremium: String? = null,
    var minPremiumStr: String? = null,
    var picUrls: String? = null,
    var productCode: String? = null,//产品码
    var productValue: String? = null,
    var secondTypeId: Int? = null,
    var secondTypeName: String? = null,
    var shortName: String? = null,
    var check: Boolean = false,
    var companyIcon: String? = null,
    var statusName: String? = null,
    var status: Int? = null,
    var productLaybel: String? = null
) {

}
