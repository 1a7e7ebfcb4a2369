/*
 * Holds one page of agents and its paging counters; Gson fills list from the JSON "list" key.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

import com.google.gson.annotations.SerializedName

data class Data1(
    @SerializedName("list")
    var list: List<AgentRespData1>?,
    var pageIndex: Int,
    var pageSize: Int,
    var totalCount: Int,
    var totalPage: Int
)
