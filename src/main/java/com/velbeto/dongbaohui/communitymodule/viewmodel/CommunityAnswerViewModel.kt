/*
 * Exposes community answer and question lists, plus following and unfollowing answers, as
 * StateLiveData fields. Each public method runs a CommunityRepo call through the inherited launch
 * helper and passes in the field that should receive the result, so observers read results from
 * these fields rather than from return values.
 */
package com.velbeto.dongbaohui.communitymodule.viewmodel

import com.velbeto.dongbaohui.communitymodule.bean.AnswerBean
import com.velbeto.dongbaohui.communitymodule.repo.CommunityRepo
import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.mylibrary.base.BaseViewModel

class CommunityAnswerViewModel(private val communityRepo: CommunityRepo) : BaseViewModel() {
    val communityAnswerFollowLiveData = StateLiveData<Boolean>()
    val communityAnswerUnFollowLiveData = StateLiveData<Boolean>()
    val communityAnswerBeanLiveData = StateLiveData<BasePagingResp<List<AnswerBean>>>()
    /**
     * Shared by the hot, latest-published and latest-answered queries, so whichever of them posts
     * last decides what observers see.
     */
    val communityRecommendAnswerBeanLiveData = StateLiveData<BasePagingResp<List<AnswerBean>>>()
    val communityCollectAnswerBeanLiveData = StateLiveData<BasePagingResp<List<AnswerBean>>>()

    /**
     * pageIndex defaults to 1, so a call with no arguments asks for the first page.
     */
    fun getCommunityAnswer(pageIndex: Int = 1) = launch({
        communityRepo.getCommunityAnswer(pageIndex, liveData = communityAnswerBeanLiveData)
    }, {})

    fun getHotQuestion(pageIndex: Int = 1) = launch({
        communityRepo.getHotQuestion(pageIndex, liveData = communityRecommendAnswerBeanLiveData)
    }, {})

    /**
     * 获取最近发表话题
     */
    fun getLastPublishQuestion(pageIndex: Int = 1) = launch(
        {
            communityRepo.getLastPublishQuestion(pageIndex, liveData = communityRecommendAnswerBeanLiveData)
        }, {

        })

    /**
     * 获取最近回答话题
     */
    fun getLastAnswerQuestion(pageIndex: Int = 1) = launch(
        {
            communityRepo.getLastAnswerQuestion(pageIndex, liveData = communityRecommendAnswerBeanLiveData)
        }, {

        })

    /**
     * 获取用户关注的问题列表
     */
    fun getQuestionFollowList(pageIndex: Int = 1) = launch(
        {
            communityRepo.getQuestionFollowList(pageIndex, liveData = communityCollectAnswerBeanLiveData)
        }, {

        })

    //回答关注
    fun answerFollow(id: String?) = launch({
        // A null id is sent as an empty string instead of skipping the request.
        communityRepo.answerFollow(id ?: "", communityAnswerFollowLiveData)
    }, {})

    //回答取消关注
    fun answerUnFollow(id: String?) = launch({
        // Unfollow reports to its own LiveData, so its result can be observed apart from follow.
        communityRepo.answerUnFollow(id ?: "", communityAnswerUnFollowLiveData)
    }, {})
}
