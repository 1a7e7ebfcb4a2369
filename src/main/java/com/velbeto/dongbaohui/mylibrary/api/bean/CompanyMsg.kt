/*
 * Holds nullable company profile fields, all as strings, and exposes four of them through short
 * non-null getters that turn a missing value into an empty string, so callers need no null checks.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

class CompanyMsg(
    var iconUrl: String?,
    var shortName: String?,
    var typeName: String?,
    var companyName: String?,
    var startBusinessTime: String?, //经营时间
    var registeredCapital: String?,  //注册资本
    var branchOrganizationSize: String?, //分支机构数量
    var customerServiceHotline: String?,  //客服热线
    var url: String?,   //官网
    var desc: String?,  //介绍
    var serviceScale: String?,
    var branchOrganization: String?,
    var superviseCompliance: String?,
    var riskRating: String?,
    var returnOnInvestment: String?,
    var solvencyAdequacyRatio: String?,
    var businessQuality: String?,
    var complaintRate: String?,
    var retainedProfits: String?,   //-LR
    var returnOnInvestmentUnits: String?,   //-SYTips
    var solvencyAdequacyRatioUnits: String?,   //-CFTips
    var complaintRateUnits: String?,   //-TSTips
) {
    /**
     * Computed on every read, so it follows later changes to returnOnInvestmentUnits.
     */
    val SY: String
        get() = returnOnInvestmentUnits ?: ""  //SYTips
    val CF: String
        get() = solvencyAdequacyRatioUnits ?: ""  //CFTips
    val TS: String
        get() = complaintRateUnits ?: ""  //TSTips
    /**
     * Unlike the other three getters, this one reads retainedProfits, not a units field.
     */
    val LR: String
        get() = retainedProfits ?: ""  //LR
}
