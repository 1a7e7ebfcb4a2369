/*
 * Fetches agent data over the network: each suspend method runs one request through the shared
 * executeResp helper and posts the outcome into the StateLiveData the caller passes in. One
 * Retrofit service is built per repository instance and reused by both calls.
 */
package com.velbeto.dongbaohui.proxyer.repo

import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.mylibrary.api.AgentListApi
import com.velbeto.dongbaohui.mylibrary.api.bean.AgentCareBean
import com.velbeto.dongbaohui.mylibrary.api.bean.AgentCareResp
import com.velbeto.dongbaohui.mylibrary.api.bean.AgentListResp
import com.velbeto.dongbaohui.mylibrary.base.BaseRepository
import com.velbeto.dongbaohui.mylibrary.net.RetrofitManager

class ProxyerRepo : BaseRepository() {

    private val agentListApi = RetrofitManager.initRetrofit().getService(AgentListApi::class.java)

    suspend fun getList(sort: String, companyScreen: Int?,
                        stateLiveData: StateLiveData<AgentListResp>) {
        return executeResp({
            agentListApi.getList(sort, companyScreen)
        }, stateLiveData)
    }

    /**
     * The uid is sent as its decimal string inside AgentCareBean, so 42 is sent as "42".
     */
    suspend fun getCareData(followUid: Long, stateLiveData: StateLiveData<AgentCareResp>) {
        return executeResp({
            agentListApi.getCareData(AgentCareBean("$followUid"))
        }, stateLiveData)
    }

    private val BASE_PARAM = "Content-Type, application/json"

}
