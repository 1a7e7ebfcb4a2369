/*
 * Exposes the app's shared actions (payment sync callbacks, follows, likes, favourites, reports,
 * shares, notice counts and recommendation paging) to screens through one StateLiveData per
 * action. Each public method wraps a single CommRepo call in BaseViewModel's launch and hands the
 * repo the LiveData it should fill, so results reach observers only through those fields. The
 * second block passed to launch is empty in every method here. The two payment callbacks are the
 * only methods that prepare data first, building an HMAC-SHA1 signature over their parameters
 * before the request goes out.
 */
package com.velbeto.dongbaohui.mylibrary.common.request

import com.blankj.utilcode.util.AppUtils
import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean
import com.velbeto.dongbaohui.mylibrary.api.bean.H5ShareBean
import com.velbeto.dongbaohui.mylibrary.api.bean.LikeResponseBean
import com.velbeto.dongbaohui.mylibrary.api.bean.MinePayBackBean
import com.velbeto.dongbaohui.mylibrary.api.bean.NoticeCountBean
import com.velbeto.dongbaohui.mylibrary.api.bean.ShareAddGoldBean
import com.velbeto.dongbaohui.mylibrary.api.bean.UserFollowBean
import com.velbeto.dongbaohui.mylibrary.base.BaseViewModel
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.tools.OtherUtils
import com.velbeto.dongbaohui.mylibrary.tools.SignUtils
import java.util.TreeMap

/**
 * Open so that subclasses inherit these calls and fields; commRepo is the only data source and is
 * given the target LiveData on each call.
 */
open class CommViewModel(private val commRepo: CommRepo) : BaseViewModel() {

    //回答关注 Response LiveData
    val communityAnswerFollowLiveData = StateLiveData<Boolean>()

    //回答取消关注 Response LiveData
    val communityAnswerUnFollowLiveData = StateLiveData<Boolean>()

    // 底部推荐Recommend New 数据
    val homeRecommendNewListBeanLiveData = StateLiveData<BasePagingResp<List<CardBean>>>()

    // 分享
    val h5ShareBeanBottomLiveData = StateLiveData<H5ShareBean>()

    // 点赞
    val thumbsUpLiveData = StateLiveData<LikeResponseBean>()

    // 取消点赞
    val cancelLikeLiveData = StateLiveData<LikeResponseBean>()

    // 搜索无商品推荐猜您喜欢
    val searchNoRecommendLiveData = StateLiveData<Boolean>()

    // 分享增加金豆数量
    val shareAddGoldBeanLiveData = StateLiveData<ShareAddGoldBean>()

    var hotArticleList: List<CardBean>? = ArrayList()

    // 关注
    val userFollowLiveData = StateLiveData<UserFollowBean>()

    // 取消关注
    val userUnFollowLiveData = StateLiveData<UserFollowBean>()

    // 收藏
    val collectLiveData = StateLiveData<LikeResponseBean>()

    // 取消收藏
    val cancelCollectLiveData = StateLiveData<LikeResponseBean>()

    // 投诉
    val reportLiveData = StateLiveData<Any>()

    // 视频点击量过滤
    val recommendVideoClickFilterLiveData = StateLiveData<Any>()

    // 站内支持同步回调（支付宝）
    val syncCallBackAppPayLiveData = StateLiveData<Any>()

    // 站内支持同步回调（微信支付）
    val syncCallBackAppPayWechatLiveData = StateLiveData<Any>()

    // 获取消息条数
    val noticeCountLiveData = StateLiveData<NoticeCountBean>()

    // me - 微信 同步回调接口
    fun postPayWeChatSyncCallBack(orderNo: String, data: String) {
        // The timestamp is read once so that the value that is signed is the same value placed in
        // the bean.
        val time = System.currentTimeMillis()
        // TreeMap keeps the keys in sorted order (data, orderNo, timestamp), so the map passed to
        // getHmacValue has a fixed key order whatever the insertion order.
        val globalSignMap = TreeMap<String?, Any>()
        globalSignMap["orderNo"] = orderNo
        globalSignMap["timestamp"] = time
        globalSignMap["data"] = data
        // The signature covers orderNo, timestamp and data together, so changing any of them after
        // this line would make the bean disagree with its sign.
        val sign = SignUtils.appHmacSha1(getSignKey(), SignUtils.getHmacValue(globalSignMap))
        val bean = MinePayBackBean(orderNo, sign, time, data)
        launch({ commRepo.postPayWeChatSyncCallBack(bean, syncCallBackAppPayWechatLiveData) }, {})
    }

    // me - 支付宝 同步回调接口
    fun postPayAliSyncCallBack(orderNo: String, data: String) {
        // Same signing steps as the WeChat callback; only the repo method and the target LiveData
        // (syncCallBackAppPayLiveData) differ.
        val time = System.currentTimeMillis()
        val globalSignMap = TreeMap<String?, Any>()
        globalSignMap["orderNo"] = orderNo
        globalSignMap["timestamp"] = time
        globalSignMap["data"] = data
        val sign = SignUtils.appHmacSha1(getSignKey(), SignUtils.getHmacValue(globalSignMap))
        val bean = MinePayBackBean(orderNo, sign, time, data)
        launch({ commRepo.postPayAliSyncCallBack(bean, syncCallBackAppPayLiveData) }, {})
    }


    /**
     * Writes into noticeCountLiveData, the same field getNoticeCount fills, so an observer cannot
     * tell which of the two calls produced a given value.
     */
    fun getUnreadCount() {
        launch({
            commRepo.getUnreadCount(noticeCountLiveData)
        }, {

        })
    }

    fun getNoticeCount() {
        launch({
            commRepo.getNoticeCount(noticeCountLiveData)
        }, {

        })
    }

    fun recommendVideoClickFilter(videoId: String?) {
        launch({
            commRepo.recommendVideoClickFilter(videoId, recommendVideoClickFilterLiveData)
        }, {

        })
    }


    fun resourceReport(resourceId: String?) {
        launch({
            commRepo.resourceReport(resourceId, reportLiveData)
        }, {

        })
    }
    /**
     * Collecting and cancelling post to separate LiveData, so a screen must observe both to follow
     * the current state.
     */
    fun resourceCollect(toId: String?) {
        launch({
            commRepo.resourceCollect(toId, collectLiveData)
        }, {

        })
    }

    fun resourceCancelCollect(toId: String?) {
        launch({
            commRepo.resourceCancelCollect(toId, cancelCollectLiveData)
        }, {

        })
    }

    fun searchNoRecommend(productCode: String?, userId: String?) {
        launch({
            commRepo.searchNoRecommend(productCode, userId, searchNoRecommendLiveData)
        }, {

        })
    }

    /**
     * Like and unlike also use separate LiveData fields (thumbsUpLiveData and cancelLikeLiveData),
     * both carrying LikeResponseBean.
     */
    fun giveThumbsUp(toId: String?) {
        launch({
            commRepo.giveThumbsUp(toId, thumbsUpLiveData)
        }, {

        })
    }

    fun cancelLike(toId: String?) {
        launch({
            commRepo.cancelLike(toId, cancelLikeLiveData)
        }, {

        })
    }

    fun getShare(shareId: String?, shareType: String?) {
        launch({
            commRepo.share(shareId, shareType, h5ShareBeanBottomLiveData)
        }, {

        })
    }

    //回答关注
    fun answerFollow(id: String?) {
        launch({
            commRepo.answerFollow(id, communityAnswerFollowLiveData)
        }, {

        })
    }

    //回答取消关注
    fun answerUnFollow(id: String?) {
        launch({
            commRepo.answerUnFollow(id, communityAnswerUnFollowLiveData)
        }, {

        })
    }

    /**
     * With only pid given, the request asks for page 1 of 20 items, with flag false and details 0;
     * callers pass pageIndex themselves to load later pages.
     */
    fun getHomeRecommendNew(pid: String, pageIndex: Int = 1, pageSize: Int = 20,
                         flag: Boolean = false, details: Int = 0) {
        launch({
            // Location, device id, app version and uid are read at call time; when
            // ConstantCache.local or its latitude or longitude is null, an empty string is sent
            // for that coordinate.
            commRepo.getHomeRecommendNew(
                pid,
                pageIndex,
                pageSize,
                OtherUtils.getAndroidId(),
                ConstantCache.local?.latitude?.toString() ?: "",
                ConstantCache.local?.longitude?.toString() ?: "",
                "2",
                AppUtils.getAppVersionName(),
                ConstantCache.uid.toString(),
                flag,
                details,
                homeRecommendNewListBeanLiveData
            )
        }, {
        })
    }

    fun getShareAddGoldBeanNum(shareId: String?, shareType: Int?) {
        launch({
            commRepo.getShareAddGoldBeanNum(
                shareId,
                shareType,
                shareAddGoldBeanLiveData
            )
        }, {
        })
    }

    /**
     * Unlike most methods here, followUid is non-null, so callers must resolve the id before
     * calling; results go to userFollowLiveData.
     */
    fun userFollow(followUid: String) {
        launch({
            commRepo.userFollow(followUid, userFollowLiveData)
        }, {
        })
    }

    fun userUnFollow(followUid: String) {
        launch({
            commRepo.userUnFollow(followUid, userUnFollowLiveData)
        }, {
        })
    }

}
