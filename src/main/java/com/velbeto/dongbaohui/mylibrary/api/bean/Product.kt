package com.velbeto.dongbaohui.mylibrary.api.bean

import java.io.Serializable

/**
 * 特约产品
 */

data class Product(
        var delete: Int? = null,
        var id: Int? = null,
        var productCode: String? = null
) : Serializable
