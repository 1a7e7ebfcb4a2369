/*
 * Exposes agent-list and agent-care results as StateLiveData fields and fills them through
 * ProxyerRepo. Each fetch method runs its repo call inside BaseViewModel's launch and hands the
 * matching LiveData to the repo.
 */
package com.velbeto.dongbaohui.proxyer.vm

import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.mylibrary.api.bean.AgentCareResp
import com.velbeto.dongbaohui.mylibrary.api.bean.AgentListResp
import com.velbeto.dongbaohui.mylibrary.base.BaseViewModel
import com.velbeto.dongbaohui.proxyer.repo.ProxyerRepo

class ProxyerViewModel : BaseViewModel() {

    private val agentRepo = ProxyerRepo()
    val agentListRespLiveData = StateLiveData<AgentListResp>()
    val agentCareRespLiveData = StateLiveData<AgentCareResp>()
    /**
     * Declared val with value 1, so every getAgentList call passes 1 alongside the fixed "sort"
     * argument.
     */
    val companyScreen: Int? = 1

    fun init() {

    }

    fun getAgentList() {
        launch({
            agentRepo.getList("sort", companyScreen, agentListRespLiveData)
        },
            {

            },
            { _ ->

            }
        )
    }

    fun getAgentCareData(usrId: Long) {
        launch({
            agentRepo.getCareData(usrId, agentCareRespLiveData)
        },
            {

            },
            { _ ->

            }
        )

    }
}
