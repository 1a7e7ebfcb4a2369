/*
 * Fetches community data by wrapping each CommunityApi call in a suspend lambda and passing it,
 * with a caller-supplied StateLiveData, to the inherited executeResp. Every method returns Unit,
 * so callers read results from the StateLiveData they passed in. Paged lists pass pageIndex and
 * pageSize through unchanged. Question-style lists default to 10 items per page and card lists to
 * 20. Follow and unfollow wrap the id in a CommunityFollowBean before sending it.
 */
package com.velbeto.dongbaohui.communitymodule.repo

import com.velbeto.dongbaohui.communitymodule.bean.AnswerBean
import com.velbeto.dongbaohui.communitymodule.bean.CommunityCareBean
import com.velbeto.dongbaohui.communitymodule.bean.CommunityFollowBean
import com.velbeto.dongbaohui.communitymodule.bean.CommunityFollowResultBean
import com.velbeto.dongbaohui.communitymodule.bean.CommunityInfoBean
import com.velbeto.dongbaohui.communitymodule.bean.CommunityUserBean
import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean
import com.velbeto.dongbaohui.mylibrary.common.request.CommRepo

/**
 * The same api instance goes to CommRepo's constructor and is also kept here as a private field,
 * so the base class and the typed calls below share one object.
 */
class CommunityRepo(private val communityApi: CommunityApi) : CommRepo(communityApi) {

    suspend fun getCommunityUser(liveData: StateLiveData<CommunityUserBean>) {
        executeResp({
            communityApi.getCommunityUser()
        }, liveData)
    }

    /**
     * Because liveData comes after the defaulted pageSize, a caller that wants the default of 10
     * must name it, as in getCommunityCare(1, liveData = data). A positional second argument would
     * bind to pageSize and fail to compile.
     */
    suspend fun getCommunityCare(
        pageIndex: Int,
        pageSize: Int =10,
        liveData: StateLiveData<BasePagingResp<List<CommunityCareBean>>>
    ) {
        executeResp({
            communityApi.getCommunityCare(pageIndex,pageSize)
        }, liveData)
    }

    suspend fun getCommunityAnswer(
        pageIndex: Int,
        pageSize: Int =10,
        liveData: StateLiveData<BasePagingResp<List<AnswerBean>>>
    ) {
        executeResp({
            communityApi.getCommunityAnswer(pageIndex,pageSize)
        }, liveData)
    }

    /**
     * The API call sits in a lambda, so this method does not run it; it runs only if and when
     * executeResp invokes it.
     */
    suspend fun getHotQuestion(
        pageIndex: Int,
        pageSize: Int =10,
        liveData: StateLiveData<BasePagingResp<List<AnswerBean>>>
    ) {
        executeResp({
            communityApi.getHotQuestion(pageIndex,pageSize)
        }, liveData)
    }
    suspend fun getLastPublishQuestion(
        pageIndex: Int,
        pageSize: Int =10,
        liveData: StateLiveData<BasePagingResp<List<AnswerBean>>>
    ) {
        executeResp({
            communityApi.getLastPublishQuestion(pageIndex,pageSize)
        }, liveData)
    }
    suspend fun getLastAnswerQuestion(
        pageIndex: Int,
        pageSize: Int =10,
        liveData: StateLiveData<BasePagingResp<List<AnswerBean>>>
    ) {
        executeResp({
            communityApi.getLastAnswerQuestion(pageIndex,pageSize)
        }, liveData)
    }
    suspend fun getQuestionFollowList(
        pageIndex: Int,
        pageSize: Int =10,
        liveData: StateLiveData<BasePagingResp<List<AnswerBean>>>
    ) {
        executeResp({
            communityApi.getQuestionFollowList(pageIndex,pageSize)
        }, liveData)
    }
    suspend fun getBranchCommunityInfo(id:String,liveData: StateLiveData<CommunityInfoBean>) {
        executeResp({
            communityApi.getBranchCommunityInfo(id)
        }, liveData)
    }

    /**
     * Builds a new CommunityFollowBean from id for each request. The result type matches
     * communityFollow, so one observer type can serve both.
     */
    suspend fun communityUnFollow(id:String,liveData: StateLiveData<CommunityFollowResultBean>) {
        executeResp({
            communityApi.communityUnFollow(CommunityFollowBean(id))
        }, liveData)
    }
    suspend fun communityFollow(id:String,liveData: StateLiveData<CommunityFollowResultBean>) {
        executeResp({
            communityApi.communityFollow(CommunityFollowBean(id))
        }, liveData)
    }
    /**
     * Card lists default to 20 per page, twice the question lists. This one takes communityId,
     * while the lists below take subjectId; either way, the id is passed to the API as its first
     * argument.
     */
    suspend fun getCommunityResourceHotList(communityId:String,pageIndex:Int,pageSize:Int=20,liveData: StateLiveData<BasePagingResp<MutableList<CardBean>>>) {
        executeResp({
            communityApi.getCommunityResourceHotList(communityId,pageIndex,pageSize)
        }, liveData)
    }
    suspend fun getCommunityResourcePublishList(subjectId:String,pageIndex:Int,pageSize:Int=20,liveData: StateLiveData<BasePagingResp<MutableList<CardBean>>>) {
        executeResp({
            communityApi.getCommunityResourcePublishList(subjectId,pageIndex,pageSize)
        }, liveData)
    }
    suspend fun getCommunityResourceReplyList(subjectId:String,pageIndex:Int,pageSize:Int=20,liveData: StateLiveData<BasePagingResp<MutableList<CardBean>>>) {
        executeResp({
            communityApi.getCommunityResourceReplyList(subjectId,pageIndex,pageSize)
        }, liveData)
    }
    suspend fun getCommunityHotAnswerList(subjectId:String,pageIndex:Int,pageSize:Int=20,liveData: StateLiveData<BasePagingResp<MutableList<CardBean>>>) {
        executeResp({
            communityApi.getCommunityHotAnswerList(subjectId,pageIndex,pageSize)
        }, liveData)
    }
    /**
     * As with the other lists, nothing is checked here. An empty subjectId or a zero or negative
     * page value goes to the API as it is.
     */
    suspend fun getTopicDiscussList(subjectId:String,pageIndex:Int,pageSize:Int=20,liveData: StateLiveData<BasePagingResp<MutableList<CardBean>>>) {
        executeResp({
            communityApi.getTopicDiscussList(subjectId,pageIndex,pageSize)
        }, liveData)
    }

}
