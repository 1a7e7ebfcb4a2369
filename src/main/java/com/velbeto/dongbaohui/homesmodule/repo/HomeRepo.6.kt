package com.velbeto.dongbaohui.homesmodule.repo

import com.velbeto.dongbaohui.homesmodule.bean.HomeAnswerDetailBean
import com.velbeto.dongbaohui.homesmodule.bean.LikeAnswerBean
import com.velbeto.dongbaohui.homesmodule.bean.LikeResultBean
import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.mylibrary.api.HomedApi
import com.velbeto.dongbaohui.mylibrary.api.bean.AgentCareBean
import com.velbeto.dongbaohui.mylibrary.api.bean.AnswerCareBean
import com.velbeto.dongbaohui.mylibrary.api.bean.H5ShareBean
import com.velbeto.dongbaohui.mylibrary.api.bean.UserFollowBean
import com.velbeto.dongbaohui.mylibrary.common.request.CommRepo

class HomeRepo : CommRepo() {
    /**
     * Each HomeRepo builds its own API proxy from the inherited retrofit instance.
     */
    private val homeApi: HomedApi = retrofit.create(HomedApi::class.java)
    suspend fun queryAnswerDetails(
        questionKey: String,
        pageIndex: Int,
        pageSize: Int,
        stateLiveData: StateLiveData<HomeAnswerDetailBean>
    ) {
        // The request is handed to executeResp as a lambda rather than run here, and its result
        // goes to stateLiveData.
        executeResp({ homeApi.queryAnswerDetails(questionKey, pageIndex, pageSize) }, stateLiveData)
    }
    suspend fun questionCollect(id:String,  liveData: StateLiveData<Boolean>) {
        executeResp({
            // Collecting a question goes through the answer-follow endpoint, with the question id
            // wrapped in AnswerCareBean.
            homeApi.answerFollow(AnswerCareBean(id))
        }, liveData)
    }
    suspend fun questionUnCollect(id:String,  liveData: StateLiveData<Boolean>) {

        executeResp({
            homeApi.answerUnFollow(AnswerCareBean(id))
        }, liveData)
    }
    suspend fun unFollow(
        followUid: String,
        liveData: StateLiveData<UserFollowBean>
    ) {
        executeResp({
            homeApi.unFollow(AgentCareBean(followUid))
        }, liveData)
    }

    suspend fun follow(
        followUid: String,
        liveData: StateLiveData<UserFollowBean>
    ) {
        executeResp({
            homeApi.follow(AgentCareBean(followUid))
        }, liveData)
    }

    // 取消关注问题用户
    suspend fun userAnswerUnFollow(
        followUid: String,
        liveData: StateLiveData<UserFollowBean>
    ) {
        // Calls the same endpoint with the same body as unFollow, so both methods have the same
        // effect on the server.
        executeResp({
            homeApi.unFollow(AgentCareBean(followUid))
        }, liveData)
    }

    // 关注问题用户
    suspend fun userAnswerFollow(
        followUid: String,
        liveData: StateLiveData<UserFollowBean>
    ) {
        // Calls the same endpoint with the same body as follow, so both methods have the same
        // effect on the server.
        executeResp({
            homeApi.follow(AgentCareBean(followUid))
        }, liveData)
    }

    /**
     * 回答详情分享
     */
    suspend fun answerDetailshare(
        shareId: String,
        shareType: Int,
        stateLiveData: StateLiveData<H5ShareBean>
    ) {
        executeResp({ homeApi.answerDetailShare(shareId, shareType) }, stateLiveData)
    }
    /**
     * 点赞提问回答
     */
    suspend fun questionLike(likeId: String, stateLiveData: StateLiveData<LikeResultBean>){
        executeResp({homeApi.questionLike(LikeAnswerBean(likeId))},stateLiveData)
    }
}
