/*
 * Nullable gift bag data; display and receive are Int values defaulting to 0.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class GiftBagBean(
    val jumpUrl :String? = "",    //跳转链接
    val picUrl:String? = "",      //图片链接
    val display: Int? = 0,   //是否展示
    val receive: Int? = 0      //是否已领取
)
