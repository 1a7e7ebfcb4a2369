/*
 * Mutable app, device, location and network record where every property has a default, so it can
 * be built empty and filled in later.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class AppInfoBean(
    var pbSource:String = "",
    var appVersion:String = "",
    var os:String = "",
    var brand:String = "",
    var deviceId:String = "",
    var longitude:Double? = null,
    var latitude:Double? = null,
    var cityCode:String? ="",
    var cityName:String? ="",
    var netType:String? ="",
    var channelId:String? ="",
    var channelCode:String? =""
)
