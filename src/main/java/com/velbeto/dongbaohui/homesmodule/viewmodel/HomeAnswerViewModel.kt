/*
 * Serves the question and answer screens: each public method launches a coroutine through the
 * inherited launch, passing a HomeRepo call a StateLiveData to post its result into, plus an empty
 * second lambda. Screens observe those LiveData fields rather than taking return values. The lists
 * and page counters are plain holders for screen state, and nothing in this class reads or updates
 * them.
 */
package com.velbeto.dongbaohui.homesmodule.viewmodel

import com.velbeto.dongbaohui.homesmodule.bean.HomeAnswerDetailBean
import com.velbeto.dongbaohui.homesmodule.bean.HomeClassificationBean
import com.velbeto.dongbaohui.homesmodule.bean.HomeQuerstionDetailBean
import com.velbeto.dongbaohui.homesmodule.bean.HomeQuestionBean
import com.velbeto.dongbaohui.homesmodule.bean.LikeResultBean
import com.velbeto.dongbaohui.homesmodule.repo.HomeRepo
import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean
import com.velbeto.dongbaohui.mylibrary.api.bean.H5ShareBean
import com.velbeto.dongbaohui.mylibrary.api.bean.UserFollowBean
import com.velbeto.dongbaohui.mylibrary.common.request.CommViewModel

class HomeAnswerViewModel(private val homedRepo: HomeRepo) : CommViewModel(homedRepo) {

    /**
     * 关注或者取消关注的状态
     */
    val followStatusLiveData = StateLiveData<UserFollowBean>()

    //问题
    var querstionDetailBean: HomeQuerstionDetailBean? = null

    /**
     * Filled only by selectedQuestion; answerClassList and answerTopicList are not set from it
     * here, so a caller must copy the data over itself.
     */
    val answerTopicLiveData = StateLiveData<List<HomeClassificationBean>>()
    var answerClassList: List<HomeClassificationBean>? = arrayListOf()
    var answerTopicList: List<HomeQuestionBean>? = arrayListOf()
    val querstionDetailLiveData = StateLiveData<HomeQuerstionDetailBean>()

    //回答列表
    var recommendAnswerList: List<CardBean>? = arrayListOf()//推荐回答
    var lastAnswerList: List<CardBean>? = arrayListOf()//最新回答
    var expertList: List<CardBean>? = arrayListOf()//专家
    /**
     * Starting at 2 means the first load-more asks for page 2, so the first screen of results
     * counts as page 1; nothing here advances these counters, so the caller must increase them
     * after each page arrives.
     */
    var recommendAnswerMoreIndex = 2//推荐回答下接上拉需要的加载页index
    var lastAnswerIndex = 2//最新回答
    var expertIndex = 2//专家
    /**
     * Kept apart from followStatusLiveData so an observer can tell a finished unfollow from a
     * finished follow.
     */
    val unfollowStatusLiveData = StateLiveData<UserFollowBean>()
    val answerDetailLiveData = StateLiveData<HomeAnswerDetailBean>()
    val questionFollowLiveData = StateLiveData<Boolean>()
    val questionUnFollowLiveData = StateLiveData<Boolean>()
    val userAnswerFollowLiveData = StateLiveData<UserFollowBean>()
    val userAnswerUnFollowLiveData = StateLiveData<UserFollowBean>()
    val answerDetailShareLiveData = StateLiveData<H5ShareBean>()

    //点赞
    val answerLikeLiveData = StateLiveData<LikeResultBean>()
    val answerCancelLikeLiveData = StateLiveData<LikeResultBean>()


    /**
     * 查询所有问题列表
     */
    fun selectedQuestion() {
        launch({
            homedRepo.selectedQuestion(answerTopicLiveData)
        }, {})
    }

    /**
     * 查询问题详情
     */
    fun queryQuerstionDetails(questionKey: String) {
        launch({
            homedRepo.queryQuerstionDetails(
                questionKey,querstionDetailLiveData
            )
        }, {})
    }

    /**
     * 查询回答列表
     */
    fun queryAnswerDetails(questionKey: String,pageIndex:Int) {
        // Page size is fixed at 20 and pageIndex is passed through unchanged, so page 3 asks for
        // the results that come after the first 40 under whatever indexing the repository uses.
        launch({
            homedRepo.queryAnswerDetails(
                questionKey,pageIndex,20,answerDetailLiveData
            )
        }, {})
    }

    fun unFollow(followUid: String) {
        launch({
            homedRepo.unFollow(
                followUid,unfollowStatusLiveData
            )
        }, {})
    }

    fun follow(followUid: String) {
        launch({
            homedRepo.follow(
                followUid,followStatusLiveData
            )
        }, {})
    }

    /**
     * 问题关注
     */
    fun questionCollect(id: String?) {
        // The id may be null and is handed to the repository as is; this class adds no check.
        launch({
            homedRepo.questionCollect(
                id,questionFollowLiveData
            )
        }, {})
    }

    /**
     * 问题取消关注
     */
    fun questionUnCollect(id: String?) {
        launch({
            homedRepo.questionUnCollect(
                id,questionUnFollowLiveData
            )
        }, {})
    }

    // 关注问题用户
    fun userAnswerFollow(followUid: String) {
        // Uses its own repository call and LiveData, separate from follow, so the two follow flows
        // never post into each other's observers.
        launch({ homedRepo.userAnswerFollow(followUid, userAnswerFollowLiveData) }, {})
    }

    // 取消关注问题用户
    fun userAnswerUnFollow(followUid: String) {
        launch({ homedRepo.userAnswerUnFollow(followUid, userAnswerUnFollowLiveData) }, {})
    }

    /**
     * 点赞回答
     */
    fun questionLike(likeId: String) {
        launch({ homedRepo.questionLike(likeId, answerLikeLiveData) }, {})
    }

    /**
     * 取消点赞回答
     */
    fun questionUnLike(likeId: String) {
        launch({ homedRepo.questionUnLike(likeId, answerCancelLikeLiveData) }, {})
    }

    /**
     * 回答详情分享
     */
    fun getAnswerDetailShare(shareId: String, shareType: Int) {
        // Both the id and shareType are passed through unchanged, and the result is posted to
        // answerDetailShareLiveData.
        launch({ homedRepo.answerDetailshare(shareId, shareType, answerDetailShareLiveData) }, {})
    }
}
