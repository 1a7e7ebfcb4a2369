/*
 * Exposes one StateLiveData holder per kind of data shown on the mine screen, and each request
 * method passes a block to the inherited launch that asks MineRepo to write its result into the
 * matching holder. Views observe the fields while the repository fills them, so the ViewModel
 * itself keeps no other state. The shown methods need no particular call order.
 */
package com.velbeto.dongbaohui.minemodule.viewmodel

import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.minemodule.repo.MineRepo
import com.velbeto.dongbaohui.mylibrary.api.bean.AccountSummaryBean
import com.velbeto.dongbaohui.mylibrary.api.bean.AgentStatusBean
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonConfigBean
import com.velbeto.dongbaohui.mylibrary.api.bean.GiftBagBean
import com.velbeto.dongbaohui.mylibrary.api.bean.GoldBeanTipBean
import com.velbeto.dongbaohui.mylibrary.api.bean.MomentsShare
import com.velbeto.dongbaohui.mylibrary.api.bean.UserInfoBean
import com.velbeto.dongbaohui.mylibrary.base.BaseViewModel

/**
 * repo is the only data source here; every request method hands it one of the holders declared
 * below.
 */
class MineViewModel(val repo: MineRepo) : BaseViewModel() {
    val userInfoLiveData = StateLiveData<UserInfoBean>()
    val userCountLiveData = StateLiveData<AccountSummaryBean>()
    val scoreLiveData = StateLiveData<String>()
    val shareLiveData = StateLiveData<MomentsShare>()
    /**
     * Typed Any, so no particular result type is fixed for the moments check.
     */
    val checkLiveData = StateLiveData<Any>()
    val certificationLiveData = StateLiveData<AgentStatusBean>()
    val agentCompleteLiveData = StateLiveData<Int>()
    val giftLiveData = StateLiveData<GiftBagBean>()
    val commonLiveData = StateLiveData<CommonConfigBean>()
    /**
     * The bubble and window requests share a bean type but fill separate holders, so observers of
     * one never receive the other's result.
     */
    val goldBeanBubbleData = StateLiveData<GoldBeanTipBean>()
    val goldBeanWindowData = StateLiveData<GoldBeanTipBean>()
    fun getUserInfo() {
        // Each method passes an empty lambda as launch's second argument, so this class adds no
        // handling of its own there.
        launch(block = { repo.requestGetUserInfo(userInfoLiveData) }, {})
    }

    fun requestAccountSummary() {
        launch(block = { repo.requestAccountSummary(userCountLiveData) }, {})
    }

    fun getMyScore() {
        launch(block = { repo.getMyScore(scoreLiveData) }, {})
    }

    fun getMomentsShare() {
        launch(block = { repo.getMomentsShare(shareLiveData) }, {})
    }

    /**
     * With the defaults, checkMoments("u", 1, 1) asks for pageIndex 1 with pageSize 10 and
     * showNetErrorMsg true.
     */
    fun checkMoments(uId: String, typeId: Int, pageIndex: Int, pageSize: Int = 10, showNetErrorMsg: Boolean = true) {
        launch(block = { repo.checkMoments(uId, typeId, pageIndex, pageSize, checkLiveData, showNetErrorMsg = showNetErrorMsg) }, {})
    }

    fun requestAgentStatus() {
        launch({ repo.requestAgentStatus(certificationLiveData) }, {})
    }

    fun requestAgentCompleteStatus() {
        // Calls repo.getUserInfo, not requestGetUserInfo, and writes an Int into
        // agentCompleteLiveData rather than userInfoLiveData.
        launch({ repo.getUserInfo(agentCompleteLiveData) }, {})
    }

    fun getMineGift() {
        launch({ repo.getMineGift(giftLiveData) }, {})
    }

    fun getCommonConfigInfo() {
        launch({ repo.getCommonConfig(commonLiveData) }, {})
    }

    fun myGoldBeanBubble() {
        launch({ repo.myGoldBeanBubble(goldBeanBubbleData) }, {})
    }

    fun myGoldBeanWindow(){
        launch({ repo.myGoldBeanWindow(goldBeanWindowData) }, {})
    }


}
