package com.velbeto.dongbaohui.mylibrary.api.bean

import com.google.gson.annotations.SerializedName

/**
 * 获取公司列表的bean
 */
data class CompanyData(
        var id: Int,
        var shortName: String,
        var initial: String,
        @SerializedName("iconUrl")
        var icon: String,
        var jumpUrl: String,
        var isChecked: Boolean = false,
        var pvData: String? = "",
        var productSize: String? = "",
):BaseItem()
