package com.velbeto.dongbaohui.mylibrary.api.bean

/**
 *
 * Description:  店铺群
 */
data class Box5(
    var dataList:List<BoxCommunity>?

): ItemCard()
