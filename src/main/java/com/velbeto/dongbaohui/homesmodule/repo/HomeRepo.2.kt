package com.velbeto.dongbaohui.homesmodule.repo

import com.velbeto.dongbaohui.homesmodule.bean.HomeLiveDetailData
import com.velbeto.dongbaohui.homesmodule.bean.HomeLiveInfoBean
import com.velbeto.dongbaohui.homesmodule.bean.HomeLiveListBean
import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.mylibrary.api.HomedApi
import com.velbeto.dongbaohui.mylibrary.api.bean.CreateOrderResultBean
import com.velbeto.dongbaohui.mylibrary.api.bean.MineCreateOrderBean
import com.velbeto.dongbaohui.mylibrary.api.bean.MineOrderBean
import com.velbeto.dongbaohui.mylibrary.api.bean.MinePayAliPayResultBean
import com.velbeto.dongbaohui.mylibrary.api.bean.MinePayBean
import com.velbeto.dongbaohui.mylibrary.api.bean.MinePayWechatBean
import com.velbeto.dongbaohui.mylibrary.common.request.CommRepo

 class HomeRepo : CommRepo() {
    /**
     * Built once when the repo is constructed, so the base URL is read at that moment and every
     * call below shares this one service.
     */
    private val homeApi: HomedApi =
        getRetrofit(BuildConfig.INSTANCE.getBASE_URL()).create(HomedApi::class.java)


    /**
     * 直播详情
     */
    suspend fun getLiveContentInfo(
        eventId : Long,timestamp:Long,sign:String,liveData: StateLiveData<HomeLiveInfoBean>) {
        // The request runs only when executeResp invokes this block; its outcome is delivered
        // through liveData, not returned from this function.
        executeResp({
            homeApi.getLiveContentInfo(eventId,timestamp,sign)
        }, liveData)
    }

    /**
     *
     * 直播列表或者当前正在进行直播
     *
     */
    suspend fun getLiveContentList(pageIndex: Int,
                                   pageSize: Int,timestamp:Long,sign:String,liveData: StateLiveData<BasePagingResp<List<HomeLiveListBean>>>) {
        // timestamp and sign are forwarded unchanged, so callers must compute them for these exact
        // paging arguments.
        executeResp({
            homeApi.getLiveContentList(pageIndex, pageSize,timestamp,sign)
        }, liveData)
    }

    /**
     * 首页直播列表
     */
    suspend fun getLiveList(timestamp:Long,sign:String,liveData: StateLiveData<List<HomeLiveListBean>>) {
        executeResp({
            homeApi.getLiveList(timestamp,sign)
        }, liveData)
    }

    /**
     * 直播详情
     */
    suspend fun getLiveDetail(liveData: StateLiveData<HomeLiveDetailData>) {
        // Unlike the other live calls, this one sends no timestamp or sign.
        executeResp({
            homeApi.getLiveDetail()
        }, liveData)
    }

    /**
     * 是否支付过
     */
    suspend fun getLiveOrderStatus(orderNo :String,timestamp:Long,sign:String,liveData: StateLiveData<MineOrderBean>){
        // orderNo, timestamp and sign go out as given; this function does no checking of them.
        executeResp({
            homeApi.getLiveOrderStatus(orderNo,timestamp,sign)
        },liveData)
    }

    /**
     * 直播活动支付微信
     */
    suspend fun postLiveWxAppPay(minePayBean: MinePayBean,liveData: StateLiveData<MinePayWechatBean>){
        executeResp({
            homeApi.postLiveWxAppPay(minePayBean)
        },liveData)
    }

    /**
     *  直播活动支付宝
     */
    suspend fun postLiveAliAppPay(minePayBean: MinePayBean,liveData: StateLiveData<MinePayAliPayResultBean>){
        executeResp({
            homeApi.postLiveAliAppPay(minePayBean)
        },liveData)
    }

    /**
     *  直播活动下单
     */
    suspend fun postLiveOrder(mineCreateOrder: MineCreateOrderBean,liveData: StateLiveData<CreateOrderResultBean>){
        executeResp({
            homeApi.postLiveOrder(mineCreateOrder)
        },liveData)
    }

    /**
     * 清除用户消息
     */
    suspend fun getUserMessageClean(liveData: StateLiveData<Any>){
        // The result type is Any, so observers get no typed payload.
        executeResp({
            homeApi.getUserMessageClean()
        },liveData)

    }

}
