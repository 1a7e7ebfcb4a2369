/*
 * Retrofit interface extending CommApi with one material share-check call.
 */
package com.velbeto.dongbaohui.mylibrary.api

import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.mylibrary.common.request.CommApi
import retrofit2.http.GET
import retrofit2.http.Query

interface WebApi:CommApi{
    /**
     * Retrofit omits the materialId query parameter when it is null.
     */
    @GET("/v1/agent/material/judge/share")
    suspend fun materialJudgeShare(@Query("materialId") materialId: Int?): BaseResp<Boolean>

}
