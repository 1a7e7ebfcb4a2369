package com.velbeto.dongbaohui.mylibrary.api.bean

/**
 * 描述   商品数据
 */
data class ProductBean(
        val firstTypeId: Int,
        val productTypeVOList: List<ProductTypeVO>,
        val secondTypeId: Int,
        val firstTypeName: String,
        val secondTypeName: String,
        var recommendName: String?,
        var type : Int = 0

)
