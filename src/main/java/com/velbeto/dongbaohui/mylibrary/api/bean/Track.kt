/*
 * Describes one heart type for display, and every field is a nullable, mutable String.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class Track(
    /* 爱心ID */
    var uid: String?,
    /*  总记录数字符串 */
    var recordTotalName: String?,
    /*  爱心类型 */
    var typeName: String?,
    /* 今日赠送次数 */
    var recordTodayTotalName: String?,
    /*  爱心图片URL */
    var typeImgUrl: String?
)
