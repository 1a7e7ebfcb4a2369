/*
 * Holds one company's id, names, icon URL and description text.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class CompanyDetail(
        var id: Int,
        var shortName: String,
        var companyName: String,
        var iconUrl: String,
        var desc: String,
)
