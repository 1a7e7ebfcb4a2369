/*
 * Gathers the app's shared network calls for payment, notices, likes, collections, follows,
 * sharing and paged home feeds, and routes each one to one of three API objects. CommRepo gets its
 * CommApi through the constructor and pulls IMApi and MineApi from Koin, so all three must be
 * available there before use. Every method has the same shape: it hands executeResp from
 * BaseRepository a lambda holding the API call, together with the StateLiveData that should
 * receive the outcome. Because the call sits inside a lambda, it runs only when executeResp
 * invokes it, and results reach callers through the LiveData rather than a return value.
 */
package com.velbeto.dongbaohui.mylibrary.common.request

import com.velbeto.dongbaohui.homesmodule.bean.HomeSayInsureBean
import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.mylibrary.api.IMApi
import com.velbeto.dongbaohui.mylibrary.api.MineApi
import com.velbeto.dongbaohui.mylibrary.api.bean.AgentCareBean
import com.velbeto.dongbaohui.mylibrary.api.bean.AliPayOrderBean
import com.velbeto.dongbaohui.mylibrary.api.bean.AliPayOrderInfoBean
import com.velbeto.dongbaohui.mylibrary.api.bean.AnswerCareBean
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonConfigBean
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonInfoBean
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonShareGoldBean
import com.velbeto.dongbaohui.mylibrary.api.bean.H5ShareBean
import com.velbeto.dongbaohui.mylibrary.api.bean.LikeRequestBean
import com.velbeto.dongbaohui.mylibrary.api.bean.LikeResponseBean
import com.velbeto.dongbaohui.mylibrary.api.bean.MinePayBackBean
import com.velbeto.dongbaohui.mylibrary.api.bean.NoticeCountBean
import com.velbeto.dongbaohui.mylibrary.api.bean.ShareAddGoldBean
import com.velbeto.dongbaohui.mylibrary.api.bean.UserFollowBean
import com.velbeto.dongbaohui.mylibrary.base.BaseRepository
import com.velbeto.dongbaohui.mylibrary.tools.OtherUtils
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Desc: 通用
 */
open class CommRepo(private val commApi: CommApi) : BaseRepository(), KoinComponent {
    /**
     * Koin resolves this lazily on first access, not at construction, so a missing IMApi binding
     * shows up only when a notice method first runs.
     */
    private val imApi: IMApi by inject()
    private val mineApi: MineApi by inject()


    /**
     * WeChat and Alipay each have their own sync callback method taking the same MinePayBackBean
     * type, so the caller picks the payment channel by which method it calls.
     */
    suspend fun postPayWeChatSyncCallBack(
        minePayBackBean: MinePayBackBean,
        liveData: StateLiveData<Any>
    ) {
        executeResp({
            mineApi.postPayWxSyncCallBack(minePayBackBean)
        }, liveData)
    }

    suspend fun getPayAliCallback(liveData: StateLiveData<Any>) {
        executeResp({
            mineApi.getPayAliCallback()
        }, liveData)
    }

    /**
     * The AliPayOrderBean delivered here is the same type getPayOrderAli takes as its request, so
     * a caller can pass the created order straight on to fetch the Alipay order info.
     */
    suspend fun getPayOrderCreate(liveData: StateLiveData<AliPayOrderBean>) {
        executeResp({
            mineApi.getPayOrderCreate()
        }, liveData)
    }

    suspend fun getPayOrderAli(
        aliPayOrderRequestBean: AliPayOrderBean,
        liveData: StateLiveData<AliPayOrderInfoBean>
    ) {
        executeResp({
            mineApi.getPayOrderAli(aliPayOrderRequestBean)
        }, liveData)
    }

    suspend fun postPayAliSyncCallBack(
        minePayBackBean: MinePayBackBean,
        liveData: StateLiveData<Any>
    ) {
        executeResp({
            mineApi.postPayAliSyncCallBack(minePayBackBean)
        }, liveData)
    }

    /**
     * 小红点数量
     */
    suspend fun getNoticeCount(stateLiveData: StateLiveData<NoticeCountBean>) {
        executeResp({
            imApi.noticeCount()
        }, stateLiveData)
    }


    /**
     * Uses the same NoticeCountBean result type as getNoticeCount but a different IMApi endpoint,
     * so one observer type can receive either.
     */
    suspend fun getUnreadCount(stateLiveData: StateLiveData<NoticeCountBean>) {
        executeResp({
            imApi.getUnreadCount()
        }, stateLiveData)
    }

    suspend fun recommendVideoClickFilter(
        videoId: String?,
        stateLiveData: StateLiveData<Any>
    ) {
        executeResp({
            // The device's Android ID is attached here rather than by the caller, while videoId is
            // passed on as given, null included.
            commApi.recommendVideoClickFilter(videoId, OtherUtils.getAndroidId())
        }, stateLiveData)
    }

    /**
     * 资源上报
     */
    suspend fun resourceReport(resourceId: String?, stateLiveData: StateLiveData<Any>) {
        executeResp({
            // Report, collect, cancel-collect, like and unlike all wrap the id in the same
            // LikeRequestBean, so they differ only in which CommApi endpoint receives it.
            commApi.resourceReport(LikeRequestBean(resourceId))
        }, stateLiveData)
    }

    suspend fun searchNoRecommend(
        productCode: String?,
        userId: String?,
        stateLiveData: StateLiveData<Boolean>
    ) {
        executeResp({
            // Both ids are forwarded as separate arguments, nulls included, and the outcome is
            // typed as a Boolean.
            commApi.searchNoRecommend(productCode, userId)
        }, stateLiveData)
    }

    /**
     * 收藏
     */
    suspend fun resourceCollect(resourceId: String?, stateLiveData: StateLiveData<LikeResponseBean>) {
        executeResp({
            commApi.resourceCollect(LikeRequestBean(resourceId))
        }, stateLiveData)
    }

    /**
     * 取消收藏
     */
    suspend fun resourceCancelCollect(
        resourceId: String?,
        stateLiveData: StateLiveData<LikeResponseBean>
    ) {
        executeResp({
            commApi.resourceCancelCollect(LikeRequestBean(resourceId))
        }, stateLiveData)
    }

    /**
     * 点赞
     */
    suspend fun giveThumbsUp(toId: String?, stateLiveData: StateLiveData<LikeResponseBean>) {
        executeResp({
            commApi.giveThumbsUp(LikeRequestBean(toId))
        }, stateLiveData)
    }

    /**
     * 取消点赞
     */
    suspend fun cancelLike(toId: String?, stateLiveData: StateLiveData<LikeResponseBean>) {
        executeResp({
            commApi.cancelLike(LikeRequestBean(toId))
        }, stateLiveData)
    }


    suspend fun share(
        shareId: String?,
        shareType: String?,
        stateLiveData: StateLiveData<H5ShareBean>
    ) {
        executeResp({
            // shareType is a String here, while getShareAddGoldBeanNum takes it as an Int, so a
            // caller holding one form must convert it before calling the other.
            commApi.share(shareId, shareType)
        }, stateLiveData)
    }

    /**
     * 关注
     */
    suspend fun answerFollow(id: String?, liveData: StateLiveData<Boolean>) {
        executeResp({
            // Answer follow and unfollow build an AnswerCareBean and report a Boolean, whereas the
            // user follow pair below builds an AgentCareBean and reports a UserFollowBean.
            commApi.answerFollow(AnswerCareBean(id))
        }, liveData)
    }

    suspend fun answerUnFollow(id: String?, liveData: StateLiveData<Boolean>) {
        executeResp({
            commApi.answerUnFollow(AnswerCareBean(id))
        }, liveData)
    }

    suspend fun commonInfo(info: CommonInfoBean) {
        executeResp({
            // null is passed where every other method passes a LiveData, so no observer is given
            // to receive the result of this call.
            commApi.commonInfo(info)
        }, null)
    }

    /**
     * 首页按分页接口获取保险商品
     */
    suspend fun getHomeRecommendNew(
        pid: String,
        pageIndex: Int,
        pageSize: Int = 10,
        deviceId: String,
        latitude: String,
        longitude: String,
        appPlatform: String,
        appVersion: String,
        userId: String,
        flag: Boolean,
        details: Int,
        liveData: StateLiveData<BasePagingResp<List<CardBean>>>
    ) {
        // pageSize defaults to 10 but sits before required parameters, so a caller relying on the
        // default must name the later arguments, e.g. getHomeRecommendNew(pid = p, pageIndex = 1,
        // deviceId = d, ...) asks for ten items of page 1.
        executeResp({
            commApi.getHomeRecommendNew(
                pid,
                pageIndex,
                pageSize,
                deviceId,
                latitude,
                longitude,
                appPlatform,
                appVersion,
                userId,
                flag,
                details
            )
        }, liveData)
    }

    /**
     * 分享加金币
     */
    suspend fun getShareAddGoldBeanNum(
        shareId: String?,
        shareType: Int?,
        liveData: StateLiveData<ShareAddGoldBean>
    ) {
        executeResp({
            // shareId and shareType are packed into one CommonShareGoldBean body, unlike share,
            // which sends them as two separate arguments.
            commApi.getShareAddGoldBeanNum(CommonShareGoldBean(shareId, shareType))
        }, liveData)
    }

    /**
     * 取消关注用户
     */
    suspend fun userUnFollow(followUid: String?, liveData: StateLiveData<UserFollowBean>) {
        executeResp({
            // Both user follow methods build an AgentCareBean from followUid and report a
            // UserFollowBean; only the CommApi endpoint differs.
            commApi.unFollow(AgentCareBean(followUid))
        }, liveData)
    }

    /**
     * 关注用户
     */
    suspend fun userFollow(followUid: String?, liveData: StateLiveData<UserFollowBean>) {
        executeResp({
            commApi.follow(AgentCareBean(followUid))
        }, liveData)
    }

    /**
     * 问答列表，请求首页推荐接口
     */
    suspend fun getQuestionAnswerList(
        pid: String,
        pageIndex: Int,
        pageSize: Int = 10,
        deviceId: String,
        latitude: String,
        longitude: String,
        appPlatform: String,
        appVersion: String,
        userId: String,
        flag: Boolean,
        details: Int,
        liveData: StateLiveData<BasePagingResp<List<CardBean>>>
    ) {
        executeResp({
            // This issues the same commApi.getHomeRecommendNew request, with the same arguments
            // and result type, as getHomeRecommendNew, so the question-and-answer list differs
            // only in the pid and other values the caller supplies.
            commApi.getHomeRecommendNew(
                pid,
                pageIndex,
                pageSize,
                deviceId,
                latitude,
                longitude,
                appPlatform,
                appVersion,
                userId,
                flag,
                details
            )
        }, liveData)
    }

    /**
     * 首页按分页接口获取说保险列表
     */
    suspend fun getHomeSayInsureList(
        pid: String,
        pageIndex: Int,
        pageSize: Int = 10,
        deviceId: String,
        latitude: String,
        longitude: String,
        appPlatform: String,
        appVersion: String,
        userId: String,
        flag: Boolean,
        details: Int,
        liveData: StateLiveData<BasePagingResp<List<HomeSayInsureBean>>>
    ) {
        executeResp({
            // Takes the same eleven parameters as the recommend feed but calls a separate endpoint
            // whose pages hold HomeSayInsureBean items instead of CardBean.
            commApi.getHomeSayInsureList(
                pid,
                pageIndex,
                pageSize,
                deviceId,
                latitude,
                longitude,
                appPlatform,
                appVersion,
                userId,
                flag,
                details
            )
        }, liveData)
    }

    suspend fun getCommonConfig(stateLiveData: StateLiveData<CommonConfigBean>) {
        // Takes no arguments; the whole CommonConfigBean comes back through stateLiveData.
        executeResp({
            commApi.commonConfig()
        }, stateLiveData)
    }
}
