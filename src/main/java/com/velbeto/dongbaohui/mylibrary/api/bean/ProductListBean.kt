/*
 * Serializable holder for a mutable list of ProductListEntity that starts out empty.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

import java.io.Serializable

data class ProductListBean(
    var selectProductBeanList:MutableList<ProductListEntity> =ArrayList()
):Serializable
