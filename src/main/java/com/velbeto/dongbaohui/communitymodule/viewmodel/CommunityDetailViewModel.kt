package com.velbeto.dongbaohui.communitymodule.viewmodel

import com.velbeto.dongbaohui.communitymodule.bean.CommunityFollowResultBean
import com.velbeto.dongbaohui.communitymodule.bean.CommunityInfoBean
import com.velbeto.dongbaohui.communitymodule.repo.CommunityRepo
import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean
import com.velbeto.dongbaohui.mylibrary.base.BaseViewModel

/**
 * Results reach the UI only through the live data handed to the repo. The five list loaders all
 * share communityTypeCommonListLiveData, so an observer cannot tell which list a page belongs to,
 * and with two requests in flight it sees whichever reply is posted last.
 */
class CommunityDetailViewModel(private val communityRepo: CommunityRepo) : BaseViewModel() {
    //详情页详情数据
    val branchCommunityInfoLiveData = StateLiveData<CommunityInfoBean>()

    //统一的list数据
    val communityTypeCommonListLiveData = StateLiveData<BasePagingResp<MutableList<CardBean>>>()

    //关注
    val branchCommunityFollowLiveData = StateLiveData<CommunityFollowResultBean>()

    //取消关注
    val branchCommunityUnFollowLiveData = StateLiveData<CommunityFollowResultBean>()
    val collectStateLiveData = StateLiveData<Any>()
    val unCollectStateLiveData = StateLiveData<Any>()

    /**
     * Follow and unfollow write to separate live data, so a screen can tell the two outcomes
     * apart.
     */
    fun communityFollow(communityId: String) {
        launch({
            communityRepo.communityFollow(communityId, branchCommunityFollowLiveData)
        }, {

        })
    }

    fun communityUnFollow(communityId: String) {
        launch({
            communityRepo.communityUnFollow(communityId, branchCommunityUnFollowLiveData)
        }, {

        })
    }

    fun getBranchCommunityInfo(communityId: String) {
        launch({
            communityRepo.getBranchCommunityInfo(communityId, branchCommunityInfoLiveData)
        }, {

        })
    }
    //分支圈子话题类型列表Model数据

    // The repo's page size keeps its default, so the live data is passed by name
    fun getCommunityResourceHotList(communityId: String,pageIndex:Int=1) {
        launch({
            communityRepo.getCommunityResourceHotList(communityId,pageIndex, liveData = communityTypeCommonListLiveData)
        }, {

        })
    }

    /**
     * Pages are numbered from 1, which is the default here and in the other list loaders.
     */
    fun getCommunityResourcePublishList(communityId: String,pageIndex:Int=1) {
        launch({
            communityRepo.getCommunityResourcePublishList(communityId, pageIndex, liveData = communityTypeCommonListLiveData)
        }, {

        })
    }

    fun getCommunityResourceReplyList(communityId: String,pageIndex:Int=1) {
        launch({
            communityRepo.getCommunityResourceReplyList(communityId,pageIndex, liveData = communityTypeCommonListLiveData)
        }, {

        })
    }

    fun getTopicDiscussList(communityId: String,pageIndex:Int=1) {
        launch({
            communityRepo.getTopicDiscussList(communityId,pageIndex, liveData = communityTypeCommonListLiveData)
        }, {

        })
    }

    fun getCommunityHotAnswerList(communityId: String,pageIndex:Int=1){
        launch({
            communityRepo.getCommunityHotAnswerList(communityId,pageIndex, liveData = communityTypeCommonListLiveData)

        },{

        })
    }
}
