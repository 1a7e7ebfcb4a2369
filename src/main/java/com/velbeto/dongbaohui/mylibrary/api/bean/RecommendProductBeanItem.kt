/*
 * One recommended product entry; it is Serializable, and jumpUrl is the only property without a
 * default.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

import java.io.Serializable

data class RecommendProductBeanItem(
    val companyShortName: String? = "",

    val productCode: String? = "",

    val productShortName: String = "",

    val secondTypeName: String? = "",

    val jumpUrl: String,
) : Serializable
