/*
 * Only dataList may be null, and its items are typed as BoxProductData.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class BoxPKData (
        var boxId:String,
        var cardType:String,
        var lightTitle:String,
        var title:String,
        var dataList:List<BoxProductData>?
)
