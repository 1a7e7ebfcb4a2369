package com.velbeto.dongbaohui.mylibrary.api.bean

import com.google.gson.annotations.SerializedName

/**
 * Description :
 * 公司列表数据
 */
data class CompanyProductListData(
    @SerializedName("list")
    var companyProductList: MutableList<TypeProductList>?
) {
}
