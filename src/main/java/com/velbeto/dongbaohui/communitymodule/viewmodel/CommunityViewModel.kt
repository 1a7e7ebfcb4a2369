/*
 * Exposes community user data and a paged list of community care items, each through its own
 * StateLiveData field. Each fetch method hands its field to a CommunityRepo call that runs inside
 * launch with an empty second block. Observers should therefore watch these fields rather than
 * expect a return value.
 */
package com.velbeto.dongbaohui.communitymodule.viewmodel

import com.velbeto.dongbaohui.communitymodule.bean.CommunityCareBean
import com.velbeto.dongbaohui.communitymodule.bean.CommunityUserBean
import com.velbeto.dongbaohui.communitymodule.repo.CommunityRepo
import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.mylibrary.base.BaseViewModel

class CommunityViewModel(private val communityRepo: CommunityRepo) : BaseViewModel() {

    val communityUserBeanLiveData = StateLiveData<CommunityUserBean>()
    val communityCareBeanLiveData = StateLiveData<BasePagingResp<List<CommunityCareBean>>>()

    fun getCommunityUser() {
        launch({ communityRepo.getCommunityUser(communityUserBeanLiveData) }, {})
    }

    /**
     * pageIndex defaults to 1 and is forwarded unchanged to the repo.
     */
    fun getCommunityCare(pageIndex: Int = 1) {
        // The repo's second parameter keeps its default value
        launch({ communityRepo.getCommunityCare(pageIndex, liveData = communityCareBeanLiveData) }, {})
    }
}
