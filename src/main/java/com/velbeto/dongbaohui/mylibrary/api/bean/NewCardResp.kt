/*
 * Paged card response with code and message.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

import com.google.gson.annotations.SerializedName

data class NewCardResp(
    var code: Int,
    var message: String,
    @field:SerializedName("data")
    var dataList: List<ItemCard>? = null,
    var pageIndex: Int,
    var pageNumber: Int,
    var pageSize: Int,
    var rowCount: Int,
    var uuid: String
)
