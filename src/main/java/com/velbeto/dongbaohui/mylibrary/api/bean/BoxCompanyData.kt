/*
 * Holds one box entry's company details as eleven mutable, non-null strings; the generated
 * equality, hashing and copy cover every field.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class BoxCompanyData(
        var bizId:String,
        var boxId:String,
        var cardType:String,
        var companyNameTag:String,
        var complaint:String,
        var desc:String,
        var icon_url:String,
        var registeredCapital:String,
        var startBusinessTime:String,
        var title:String,
        var lightTitle:String
)
