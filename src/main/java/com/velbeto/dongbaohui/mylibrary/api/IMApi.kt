/*
 * Declares the Retrofit endpoints for messaging and account-side features: looking up a user by IM
 * id, managing common phrases, notice counts and notice lists, sending IM messages, orders and
 * agent appointments. Retrofit builds the implementation from the annotations. Each method is a
 * suspend call, so a coroutine awaits the reply, and the JSON is decoded into a BaseResp wrapper
 * around the typed payload. Paths that begin with "/" resolve against the host of the base URL, so
 * any path segment in that base URL is dropped. The methods share no state, and the interface
 * imposes no call order.
 */
package com.velbeto.dongbaohui.mylibrary.api

import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.mylibrary.api.bean.AddCommonWordBean
import com.velbeto.dongbaohui.mylibrary.api.bean.AppointmentBean
import com.velbeto.dongbaohui.mylibrary.api.bean.AppointmentRequestBean
import com.velbeto.dongbaohui.mylibrary.api.bean.AppointmentResultBean
import com.velbeto.dongbaohui.mylibrary.api.bean.IMBean
import com.velbeto.dongbaohui.mylibrary.api.bean.NewAddFansBean
import com.velbeto.dongbaohui.mylibrary.api.bean.NoticeCountBean
import com.velbeto.dongbaohui.mylibrary.api.bean.PraiseAndCollectionBean
import com.velbeto.dongbaohui.mylibrary.api.bean.RequestVipOrder
import com.velbeto.dongbaohui.mylibrary.api.bean.SystemNoticeBean
import com.velbeto.dongbaohui.mylibrary.api.bean.UpdateCommonWordsBean
import com.velbeto.dongbaohui.mylibrary.api.bean.UsefulExpressItemBean
import com.velbeto.dongbaohui.mylibrary.api.bean.UserInfoBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface IMApi {
    /**
     * 获取用户信息
     */
    @GET("/v1/user/getByImId")
    suspend fun getUserInfoByImId(
        @Query("imId") imId: String
    ): BaseResp<UserInfoBean>

    /**
     * 获取常用语
     */
    @GET("/v1/user/common/words")
    suspend fun getCommonWords(): BaseResp<List<UsefulExpressItemBean>>

    /**
     * 添加常用语
     */
    @POST("/v1/user/common/word")
    suspend fun addCommonWord(
        @Body body: AddCommonWordBean
    ): BaseResp<UsefulExpressItemBean>

    /**
     * 更新常用语
     */
    @POST("/v1/user/common/word/update")
    suspend fun commonWordUpdate(
        @Body body: UpdateCommonWordsBean
    ): BaseResp<Any>

    /**
     * 通知消息数量
     */
    @GET("/v1/user/message/count")
    suspend fun noticeCount(): BaseResp<NoticeCountBean>

    /**
     * 消息红点
     */
    @GET("/v2/user/message/unread")
    suspend fun getUnreadCount(): BaseResp<NoticeCountBean>

    /**
     * 新增粉丝提醒列表
     */
    @GET("/v1/user/message/fans")
    suspend fun messageFans(
        @Query("uid") uid: String,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResp<NewAddFansBean>

    /**
     * 发送IM消息
     */
    @POST("/v2/im/send/message")
    suspend fun sendIMMsg(
        @Body body: IMBean
    ): BaseResp<Any>

    /**
     * 新增点赞/收藏提醒列表
     */
    @GET("/v1/user/message/fabulousCollect")
    suspend fun noticeFabulousCollect(
        @Query("uid") uid: String,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResp<PraiseAndCollectionBean>

    /**
     * 系统消息列表
     */
    @GET("/v1/user/message/system")
    suspend fun systemNoticeList(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResp<BasePagingResp<List<SystemNoticeBean>>>

    /**
     * 获取订单token
     */
    @GET("/v1/order/token")
    suspend fun getOrderToken(): BaseResp<String>

    /**
     * 创建订单
     */
    @POST("/v1/order")
    suspend fun getOrder(
        @Body body: RequestVipOrder
    ): BaseResp<Any>

    /**
     * 免费试用订单
     */
    @POST("/v1/order/track/free")
    suspend fun getOrderTrackFree(): BaseResp<Any>

    /**
     * 获取代理咨询结果
     */
    @GET("/v2/agent/appointment/result")
    suspend fun getAgentAppointmentResult(
        @Query("agentId") agentId: String
    ): BaseResp<AppointmentResultBean>

    /**
     * 代理咨询支付
     */
    @POST("/v2/agent/appointment/pay")
    suspend fun appointmentPay(
        @Body body: AppointmentBean
    ): BaseResp<Any>

    /**
     * 添加代理咨询
     */
    @POST("/v2/agent/appointment")
    suspend fun addAgentAppointment(
        @Body body: AppointmentRequestBean
    ): BaseResp<Any>
}
