/*
 * Holds one insurance product record that Gson fills from JSON and that can be passed as a
 * Parcelable or Serializable. SerializedName lets shortName and status read either of two keys.
 * Identity rests on productCode alone, so equals and hashCode agree.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class ProductData(
        val title: String,
        var productCode: String,//产品代码
        @SerializedName(value = "shortName", alternate = ["productShortName"]) var shortName: String,//产品简称
        var picUrls: String,//产品logo
        var companyName: String,//保险公司名称
        var companyShortName: String,//保险公司简称
        var feature: String,//产品特色
        var detail: String,//产品介绍
        @SerializedName(value = "maxInsuredAmount") var maxInsuredAmountName: String,//最大保额名称
        var maxInsuredAmountStr: String,//最大保额
        var minPremium: String,//最小保费名称
        var firstName: String,//第一主险名称
        var minPremiumStr: String,//最小保费
        var jumpUrl: String,//跳转链接
        var firstTypeId: Int,//费率表主险type
        var firstTypeName: String,//费率表主险名称
        var secondTypeId: Int,//费率表附加险type
        var secondTypeName: String,//费率表附加险名称
        var productValue: String,//产品价值


        //以下为非接口字段，需要另行赋值
        val companyIcon: String? = "",//公司logo
        var select: Boolean = false,//默认勾选 false
        val relAgentCount: Int = 0,//关联顾问数
        val contrastHistoryCount: Int = 0,//对比历史数
        val totalScore: String = "",// 综合评分得分
        val totalScoreDesc: String = "",// 综合评分平均分描述
        var sameScoreDesc: String = "", // 同类产品比较评级
        var sameScore: String = "", // 同类产品比较评级
        val statusName: String = "",//正常在售 正常停售 已下架 已移除

        @SerializedName(value = "status", alternate = ["saleStatus"]) val status: Int? = -1//产品在售状态
):Parcelable, Serializable {
    /**
     * Gives "" or 0 to the 19 required parameters, and the twentieth "" goes to companyIcon. Every
     * other field keeps its default, for example select false and status -1.
     */
    constructor() : this("",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            0,
            "",
            0,
            "", "", "")


    /**
     * Only productCode decides equality, so two records that differ in select, scores or title
     * still count as the same product in sets and list lookups.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ProductData
        if (productCode != other.productCode) return false
        return true
    }

    /**
     * Hashes productCode alone, which keeps equal records in the same hash bucket as equals
     * requires.
     */
    override fun hashCode(): Int {
        return productCode.hashCode()
    }
}
