package com.velbeto.dongbaohui.mylibrary.api.bean

/**
 *
 * Description:相关产品
 */
data class Box7(
    var dataList:List<TypeProduct>
): ItemCard()
