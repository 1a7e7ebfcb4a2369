package com.velbeto.dongbaohui.mylibrary.api.bean

/**
 *
 * Description:公司介绍
 */
data class Box6(
    var  icon_url: String,
    var  desc: String,
    var  complaint: String,
    var registeredCapital: String,
    var startBusinessTime: String
): ItemCard()
