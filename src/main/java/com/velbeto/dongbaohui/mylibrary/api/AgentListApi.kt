/*
 * Declares suspending Retrofit endpoints for agents: a GET that lists them and a POST that follows
 * one, each returning its payload wrapped in BaseResp.
 */
package com.velbeto.dongbaohui.mylibrary.api

import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.mylibrary.api.bean.AgentCareBean
import com.velbeto.dongbaohui.mylibrary.api.bean.AgentCareResp
import com.velbeto.dongbaohui.mylibrary.api.bean.AgentListResp
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AgentListApi {
    @GET("/v1/agents")
    suspend fun getList(@Query("sort") sort: String,
                        @Query("companyIds") companyIds: Int?): BaseResp<AgentListResp>

    /**
     * The AgentCareBean is sent as the request body, not as query parameters.
     */
    @POST("/v1/user/follow")
    suspend fun getCareData(@Body body: AgentCareBean): BaseResp<AgentCareResp>

}
