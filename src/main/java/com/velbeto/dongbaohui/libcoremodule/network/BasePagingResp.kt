package com.velbeto.dongbaohui.libcoremodule.network

import com.google.gson.annotations.SerializedName

/**
 * 返回封装 -List
 */
data class BasePagingResp<T>(
    var pageIndex: Int,
    var pageSize: Int,
    @SerializedName("totalCount", alternate = ["total"])
    var totalCount: Int = -1,
    var totalPage: Int,
    @SerializedName("data", alternate = ["feedList", "list"])
    var data: T,//列表数据
    @SerializedName("topList")
    var topList: T,//置顶列表数据
    val cost: String? = "",
    val uuid: String? = "",
    val hasNextPage: Int? = 0,
    val chapter: Int? = 0
)
