/*
 * Carries one category's product list with its total count.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the JSON keys data and total into productList and count.
 */
data class TypeProductList(@SerializedName("data") var productList: MutableList<ProductData>?,
                           var firstTypeName: String, var firstTypeId: Int,
                           @SerializedName("total") var count: Int)
