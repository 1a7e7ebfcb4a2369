/*
 * Box identifiers are required, while lightTitle, jumpUrl, the untyped dataList and endText may be
 * null.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class BoxObj(
        var bizId:String,
        var boxId:String,
        var cardType:String,
        var lightTitle:String?,
        var jumpUrl:String?,
        var dataList:List<Any>?,
        var endText:String?
)
