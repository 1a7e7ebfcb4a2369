/*
 * Holds one paged reply with status code, message, untyped data rows and paging counters, filled
 * through Gson.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

import com.google.gson.annotations.SerializedName

data class CardResp(
        var code: Int,
        var message: String,
        @SerializedName("data")
        var dataList: List<Any>? = null,
        var pageIndex: Int,
        var pageNumber: Int,
        var pageSize: Int,
        var rowCount: Int,
        var uuid: String
)
