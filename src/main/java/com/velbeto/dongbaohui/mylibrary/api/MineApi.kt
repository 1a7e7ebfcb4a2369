/*
 * Declares the Retrofit endpoints for the account side of the app: profile, follows and fans,
 * clues, agent certification and archives, materials, courses, course orders and payment, coupons,
 * and phone-number changes. Every function suspends and, except the raw upload, returns its
 * payload wrapped in BaseResp (or BaseResp of BasePagingResp for paged lists), so callers unwrap
 * the envelope before using the data. Several course and coupon calls need a caller-computed
 * timestamp and sign sent as query values. A file upload takes two calls: getTengxunUploadUrl
 * yields a URL string, which fileUploadTengxun then receives as its full @Url.
 */
package com.velbeto.dongbaohui.mylibrary.api

import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.mylibrary.api.bean.AccountFollowBean
import com.velbeto.dongbaohui.mylibrary.api.bean.AccountSummaryBean
import com.velbeto.dongbaohui.mylibrary.api.bean.AgentArchivesDetailBean
import com.velbeto.dongbaohui.mylibrary.api.bean.AgentCareBean
import com.velbeto.dongbaohui.mylibrary.api.bean.AgentCertificationRequestBean
import com.velbeto.dongbaohui.mylibrary.api.bean.AgentStatusBean
import com.velbeto.dongbaohui.mylibrary.api.bean.AliPayOrderBean
import com.velbeto.dongbaohui.mylibrary.api.bean.AliPayOrderInfoBean
import com.velbeto.dongbaohui.mylibrary.api.bean.AreaBean
import com.velbeto.dongbaohui.mylibrary.api.bean.CityBean
import com.velbeto.dongbaohui.mylibrary.api.bean.ClassListBean
import com.velbeto.dongbaohui.mylibrary.api.bean.ClueBean
import com.velbeto.dongbaohui.mylibrary.api.bean.ClueDetailBean
import com.velbeto.dongbaohui.mylibrary.api.bean.ClueNoteList
import com.velbeto.dongbaohui.mylibrary.api.bean.ClueRequestBean
import com.velbeto.dongbaohui.mylibrary.api.bean.CompanyData
import com.velbeto.dongbaohui.mylibrary.api.bean.CourseBean
import com.velbeto.dongbaohui.mylibrary.api.bean.CourseDescBean
import com.velbeto.dongbaohui.mylibrary.api.bean.CreateOrderResultBean
import com.velbeto.dongbaohui.mylibrary.api.bean.FaceDiscernBean
import com.velbeto.dongbaohui.mylibrary.api.bean.FollowBean
import com.velbeto.dongbaohui.mylibrary.api.bean.GiftBagBean
import com.velbeto.dongbaohui.mylibrary.api.bean.GoldBeanTipBean
import com.velbeto.dongbaohui.mylibrary.api.bean.MineClassCategoryListBean
import com.velbeto.dongbaohui.mylibrary.api.bean.MineClassCoupon
import com.velbeto.dongbaohui.mylibrary.api.bean.MineCreateOrderBean
import com.velbeto.dongbaohui.mylibrary.api.bean.MineOrderBean
import com.velbeto.dongbaohui.mylibrary.api.bean.MinePayAliPayResultBean
import com.velbeto.dongbaohui.mylibrary.api.bean.MinePayBackBean
import com.velbeto.dongbaohui.mylibrary.api.bean.MinePayBean
import com.velbeto.dongbaohui.mylibrary.api.bean.MinePayWechatBean
import com.velbeto.dongbaohui.mylibrary.api.bean.MomentsBean
import com.velbeto.dongbaohui.mylibrary.api.bean.MomentsShare
import com.velbeto.dongbaohui.mylibrary.api.bean.MomentsType
import com.velbeto.dongbaohui.mylibrary.api.bean.MomentsTypeBody
import com.velbeto.dongbaohui.mylibrary.api.bean.MyFansBean
import com.velbeto.dongbaohui.mylibrary.api.bean.NoteParam
import com.velbeto.dongbaohui.mylibrary.api.bean.ReleaseBean
import com.velbeto.dongbaohui.mylibrary.api.bean.ShareMoments
import com.velbeto.dongbaohui.mylibrary.api.bean.SimpleBean
import com.velbeto.dongbaohui.mylibrary.api.bean.Track
import com.velbeto.dongbaohui.mylibrary.api.bean.UserInfoBean
import com.velbeto.dongbaohui.mylibrary.api.bean.VerificationCodeRequestBean
import com.velbeto.dongbaohui.mylibrary.api.bean.VerificationUploadBean
import com.velbeto.dongbaohui.mylibrary.api.bean.VerifyRequestBean
import com.velbeto.dongbaohui.mylibrary.common.request.CommApi
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Extends CommApi, so a proxy built from MineApi also carries every endpoint CommApi declares.
 */
interface MineApi : CommApi {
    /**
     * The leading slash resolves the path against the host root of the Retrofit base URL, dropping
     * any path segment the base URL has; most paths below follow this rule.
     */
    @GET("/v1/common/area")
    suspend fun requestArea(): BaseResp<AreaBean>

    @GET("/v1/account")
    suspend fun requestGetUserInfo(): BaseResp<UserInfoBean>

    /**
     * The whole UserInfoBean is serialized as the request body by the configured converter, and
     * the untyped Any payload is returned for callers that only need to know whether the call
     * succeeded.
     */
    @POST("/v1/account/info/update")
    suspend fun requestUpdateUserInfo(@Body userInfo: UserInfoBean): BaseResp<Any>

    /**
     * The defaults are filled in at the Kotlin call site, so a bare call requests page 1 with 10
     * items per page.
     */
    @GET("/v1/account/community/follow")
    suspend fun requestCommunityFollow(
        @Query("pageIndex") pageIndex: Int = 1,
        @Query("pageSize") pageSize: Int = 10
    ): BaseResp<FollowBean>

    /**
     * Same paging contract and FollowBean result as requestCommunityFollow; only the path differs.
     */
    @GET("/v1/account/topic/follow")
    suspend fun requestTopicFollow(
        @Query("pageIndex") pageIndex: Int = 1,
        @Query("pageSize") pageSize: Int = 10
    ): BaseResp<FollowBean>

    @GET("/v1/account/summary")
    suspend fun requestAccountSummary(): BaseResp<AccountSummaryBean>

    /**
     * type is forwarded as-is as a query value, and 1 is sent when the caller omits it.
     */
    @GET("/v1/account/published")
    suspend fun requestAccountPublished(
        @Query("pageIndex") pageIndex: Int = 1,
        @Query("pageSize") pageSize: Int = 10,
        @Query("type") type: Int = 1,
    ): BaseResp<ReleaseBean>

    /**
     * Mirrors requestAccountPublished exactly, with the same defaults and the same ReleaseBean
     * result, so one list adapter can serve both.
     */
    @GET("/v1/account/collected")
    suspend fun requestAccountCollected(
        @Query("pageIndex") pageIndex: Int = 1,
        @Query("pageSize") pageSize: Int = 10,
        @Query("type") type: Int = 1,
    ): BaseResp<ReleaseBean>

    /**
     * Unlike the other follow lists this one takes type and returns AccountFollowBean instead of
     * FollowBean.
     */
    @GET("/v1/account/followed")
    suspend fun accountFollowed(
        @Query("pageIndex") pageIndex: Int = 1,
        @Query("pageSize") pageSize: Int = 10,
        @Query("type") type: Int = 1
    ): BaseResp<AccountFollowBean>

    /**
     * Has no defaults, so both paging values must be passed explicitly.
     */
    @GET("/v1/user/my/fanList")
    suspend fun requestFansList(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResp<MyFansBean>

    /**
     * 我的线索
     * @param pageIndex 页码
     */
    @GET("/v2/my/clue/list")
    suspend fun getMineClueList(
        @Query("type") type: Int,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResp<ClueNoteList>

    /**
     * Identifies the clue by a numeric id, whereas getClueInfo and the ClueRequestBean calls
     * identify it by clueNo.
     */
    @GET("/v1/my/clue/detail")
    suspend fun getMineClueDetail(
        @Query("id") id: Int
    ): BaseResp<ClueDetailBean>

    /**
     * 人脸识别
     * @param companyId 公司id
     * @param name 姓名
     * @param idNo 身份证号
     */
    @GET("/v2/facediscern")
    suspend fun faceDiscern(
        @Query("companyId") companyId: Int,
        @Query("name") name: String,
        @Query("idNo") idNo: String
    ): BaseResp<FaceDiscernBean>

    /**
     * 人脸识别 回调验证
     */
    @POST("/v2/faced/callback")
    suspend fun getAgentCallback(
        @Body body: VerificationUploadBean
    ): BaseResp<Any>

    /**
     * 获取公司信息
     */
    @GET("/v1/companies")
    suspend fun getCompanyList(): BaseResp<MutableList<CompanyData>>

    /**
     * 获取上传地址
     * @param fileName 文件名
     * @param type 上传类型
     */
    @GET("/v1/upload/url")
    suspend fun getTengxunUploadUrl(
        @Query("fileName") fileName: String?,
        @Query("type") type: Int
    ): BaseResp<String>

    /**
     * 上传文件到腾讯云
     * @param url 上传地址
     */
    @PUT
    suspend fun fileUploadTengxun(
        @Body body: RequestBody,
        @Url url: String = ""
    ): Any

    /**
     * 放弃线索
     * @param clueNo
     */
    @POST("/v1/clue/cancel")
    suspend fun deleteClue(
        @Body clueNo: ClueRequestBean
    ): BaseResp<Any>

    /**
     * 提交线索
     * @param clueNo
     */
    @POST("/v1/clue/pay")
    suspend fun putClue(
        @Body clueNo: ClueRequestBean
    ): BaseResp<Any>

    /**
     * 更新线索字段
     * @param bean 线索字段结构
     */
    @POST("/v1/update/clue")
    suspend fun putClueNote(
        @Body bean: NoteParam
    ): BaseResp<Any>

    /**
     * 线索列表-分页
     * @param pageIndex 页码
     * @param pageSize
     */
    @GET("/v1/clue/list")
    suspend fun getClueList(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResp<BasePagingResp<MutableList<ClueBean>>>

    /**
     * 线索详情
     * @param clueNo
     */
    @GET("/v1/clue/detail")
    suspend fun getClueInfo(
        @Query("clueNo") clueNo: String?
    ): BaseResp<ClueBean>

    /**
     * 抢线索
     * @param clueRequestBean 线索唯一识别ID
     */
    @POST("/v1/clue/rob")
    suspend fun getClueRob(
        @Body clueRequestBean: ClueRequestBean
    ): BaseResp<ClueBean>

    /**
     * Paged like the other lists, but the result is a ClassListBean rather than a BasePagingResp
     * wrapper.
     */
    @GET("/v1/agent/material/audlt")
    suspend fun getClassList(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResp<ClassListBean>

    /**
     * 全部课程列表
     * @param pageIndex
     * @param pageSize
     */
    @GET("/v1/courses")
    suspend fun getCourses(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
        @Query("type") type: Int,
        @Query("timestamp") timestamp: Long,
        @Query("sign") sign: String
    ): BaseResp<BasePagingResp<MutableList<CourseBean>>>


    /**
     * 获取经纪人档案详情
     */
    @GET("/v1/agent/archives/detail")
    suspend fun getMomentsList(): BaseResp<AgentArchivesDetailBean>

    /**
     * 获取 素材分类
     */
    @GET("/v1/agent/material/category/list")
    suspend fun getMomentsTypeList(
        @Query("userId") userId: String
    ): BaseResp<MutableList<MomentsType>>

    /**
     * 用户自定义素材分类
     */
    @POST("/v1/agent//material/category")
    suspend fun addMomentsTypeToUser(
        @Body body: MomentsTypeBody
    ): BaseResp<Any>

    /***
     * 获取 素材
     * userId
     * categoryFirstId
     * pageIndex
     * pageSize
     */
    @GET("/v1/agent/material/list")
    suspend fun checkMoments(
        @Query("userId") userId: String,
        @Query("categoryFirstId") typeId: Int,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResp<Any>

    /**
     * The score arrives as a String payload, so any numeric use needs parsing by the caller.
     */
    @GET("/v1/activity/analysisReport/myScore")
    suspend fun getMyScore(): BaseResp<String>

    /**
     * Returns a list rather than a single count, despite the method name.
     */
    @GET("/v1/agent/material/share")
    suspend fun getShareMomentsCount(): BaseResp<MutableList<ShareMoments>>


    /**
     * Takes no arguments; the server decides which track entries belong to the caller.
     */
    @GET("/v1/agent/track")
    suspend fun getTrackList(
    ): BaseResp<MutableList<Track>>

    /** 支付宝支付回调 **/
    @POST("/v1/pay/ali/callback")
    suspend fun getPayAliCallback(): BaseResp<Any>

    /**
     * 支付宝客户端支付
     * */
    @POST("/v1/pay/order/ali")
    suspend fun getPayOrderAli(
        @Body body: AliPayOrderBean
    ): BaseResp<AliPayOrderInfoBean>

    /**
     * 创建订单
     */
    @POST("/v1/pay/order/create")
    suspend fun getPayOrderCreate(
    ): BaseResp<AliPayOrderBean>

    /**
     * 获取分享信息
     */
    @GET("/v2/agent/material/share")
    suspend fun getShare(
    ): BaseResp<MomentsShare>

    /**
     * 获取地区信息
     */
    @GET("/v1/common/region/city")
    suspend fun getRegionCity(
    ): BaseResp<MutableList<CityBean>>

    /**
     * 获取素材列表
     */
    @GET("/v2/agent/material/list")
    suspend fun getAgentMaterialsList(
        @Query("uid") userId: String,
        @Query("categoryFirstId") categoryFirstId: Int,
        @Query("orderByType") orderByType: Int,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResp<MutableList<MomentsBean>>

    /**
     * 获取素材列表（未解析的数据）
     */
    @GET("/v2/agent/material/list")
    suspend fun getAgentMaterialsList1(
        @Query("uid") userId: String,
        @Query("categoryFirstId") categoryFirstId: Int,
        @Query("orderByType") orderByType: Int,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResp<MutableList<Any>>

    /*课程目录*/
    @GET("/v1/course/catalog")
    suspend fun getCourseCatalog(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
        @Query("courseId") courseId: Int,
        @Query("timestamp") timestamp: Long,
        @Query("sign") sign: String
    ): BaseResp<BasePagingResp<MutableList<MineClassCategoryListBean>>>

    /**
     * Unlike getCourseCatalog, this takes only courseId plus the timestamp and sign pair, with no
     * paging.
     */
    @GET("/v1/course/desc")
    suspend fun getCourseDesc(
        @Query("courseId") courseId: Int,
        @Query("timestamp") timestamp: Long,
        @Query("sign") sign: String
    ): BaseResp<CourseDescBean>


    /**
     * Paged list of course orders; every call must carry a fresh timestamp and matching sign.
     */
    @GET("/v1/course/order")
    suspend fun getCourseOrder(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
        @Query("timestamp") timestamp: Long,
        @Query("sign") sign: String
    ): BaseResp<BasePagingResp<MutableList<MineOrderBean>>>

    /**
     * Creates a course order from MineCreateOrderBean; the resulting order data then feeds the
     * MinePayBean sent to postCourseWxAppPay or postCourseAliAppPay.
     */
    @POST("/v1/course/order")
    suspend fun postCourseOrder(
        @Body body: MineCreateOrderBean
    ): BaseResp<CreateOrderResultBean>

    /**
     * Returns the same MineOrderBean type as getCourseOrderStatus, so both can fill the same order
     * model.
     */
    @GET("/v1/course/order/detail")
    suspend fun getCourseOrderDetail(
        @Query("orderNo") orderNo: String,
        @Query("timestamp") timestamp: Long,
        @Query("sign") sign: String
    ): BaseResp<MineOrderBean>

    /**
     * Same inputs and result type as getCourseOrderDetail; only the path differs, which makes it
     * usable for polling an order after payment.
     */
    @GET("/v1/course/order/status")
    suspend fun getCourseOrderStatus(
        @Query("orderNo") orderNo: String,
        @Query("timestamp") timestamp: Long,
        @Query("sign") sign: String
    ): BaseResp<MineOrderBean>

    /**
     * Sends the same MinePayBean as the Ali variant; the MinePayWechatBean payload holds what the
     * client-side payment step needs.
     */
    @POST("/v1/course/wx/app/pay")
    suspend fun postCourseWxAppPay(
        @Body body: MinePayBean
    ): BaseResp<MinePayWechatBean>

    /**
     * Same request body as postCourseWxAppPay, with a MinePayAliPayResultBean payload for the
     * client-side payment step.
     */
    @POST("/v1/course/ali/app/pay")
    suspend fun postCourseAliAppPay(
        @Body body: MinePayBean
    ): BaseResp<MinePayAliPayResultBean>

    /**
     * Reports a client-side Wx payment result to the server through MinePayBackBean; the untyped
     * payload matters only through the BaseResp envelope.
     */
    @POST("/v1/pay/wx/sync/callback")
    suspend fun postPayWxSyncCallBack(
        @Body body: MinePayBackBean
    ): BaseResp<Any>

    /***
     * 支付宝支付成功 同步回调
     */
    @POST("/v1/pay/ali/sync/callback")
    suspend fun postPayAliSyncCallBack(
        @Body body: MinePayBackBean
    ): BaseResp<Any>

    // 获取礼包
    @GET("/coupon/v1/newUserGiftMyPage")
    suspend fun getMineGift(): BaseResp<GiftBagBean>

    /**
     * status and choice are forwarded as plain integers alongside paging and the timestamp and
     * sign pair.
     */
    @GET("/coupon/v1/course")
    suspend fun getCouponCourse(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
        @Query("status") status: Int,
        @Query("timestamp") timestamp: Long,
        @Query("sign") sign: String,
        @Query("choice") choice: Int,
    ): BaseResp<BasePagingResp<MutableList<MineClassCoupon>>>

    /**
     * Same defaults and FollowBean result as the other follow lists, served from the user path
     * instead of the account path.
     */
    @GET("/v1/user/followerList")
    suspend fun requestUserfollowerList(
        @Query("pageIndex") pageIndex: Int = 1,
        @Query("pageSize") pageSize: Int = 10,
    ): BaseResp<FollowBean>

    /**
     * Posts the certification form to the v2 agent callback path; success is read only from the
     * BaseResp envelope.
     */
    @POST("/v2/agent/callback")
    suspend fun updateAgent(@Body body: AgentCertificationRequestBean): BaseResp<Any>

    /**
     * Posts to the undoFollow path with the same AgentCareBean body that followUserV1 sends to the
     * follow path; the Boolean payload carries the server's result.
     */
    @POST("/v1/user/undoFollow")
    suspend fun loginFollow(@Body body: AgentCareBean): BaseResp<Boolean>

    /**
     * Pairs with loginFollow: same body type, opposite action.
     */
    @POST("/v1/user/follow")
    suspend fun followUserV1(@Body body: AgentCareBean): BaseResp<Boolean>

    /**
     * Fetches the agent's certification status as an AgentStatusBean.
     */
    @GET("/v2/agent/status")
    suspend fun requestAgentStatus(): BaseResp<AgentStatusBean>

    /**
     * Returns SimpleBean entries, the same shape used by certificateType and forwardType, so one
     * picker model can display all three.
     */
    @GET("/v1/agent/specialty")
    suspend fun agentSpecialtyList(): BaseResp<MutableList<SimpleBean>>

    /**
     * Same SimpleBean list shape as agentSpecialtyList.
     */
    @GET("/v1/agent/certificate/type")
    suspend fun certificateType(): BaseResp<MutableList<SimpleBean>>

    /**
     * Submits the whole archive bean; the Boolean payload reports whether the server accepted it.
     */
    @POST("/v1/agent/archives")
    suspend fun agentArchives(@Body bean: AgentArchivesDetailBean): BaseResp<Boolean>

    /**
     * Hits the same GET path and returns the same type as getMomentsList, so the two calls are
     * interchangeable.
     */
    @GET("/v1/agent/archives/detail")
    suspend fun updateAgentArchivesDetai(): BaseResp<AgentArchivesDetailBean>

    /**
     * Same SimpleBean list shape as the other option lists.
     */
    @GET("/v1/agent/forward/type")
    suspend fun forwardType(): BaseResp<MutableList<SimpleBean>>

    /**
     * Requests a code for the mobile number in the body; the String payload is returned as-is.
     */
    @POST("/v1/user/verificationCode")
    suspend fun verificationCode(@Body body: VerificationCodeRequestBean): BaseResp<String>

    /**
     * Checks a received code against its mobile number before changeMobile or userCancel is sent.
     */
    @GET("/v1/user/code/verify")
    suspend fun verify(
        @Query("mobile") mobile: String,
        @Query("code") code: String,
    ): BaseResp<Boolean>

    /**
     * Uses the same VerifyRequestBean body as userCancel.
     */
    @POST("/v1/user/mobile/change")
    suspend fun changeMobile(@Body body: VerifyRequestBean): BaseResp<Boolean>

    /**
     * Shares the GoldBeanTipBean result with myGoldBeanWindow; only the path differs.
     */
    @GET("/taskCenter/v1/myGoldBeanBubble")
    suspend fun myGoldBeanBubble(): BaseResp<GoldBeanTipBean>

    @GET("/taskCenter/v1/myGoldBeanWindow")
    suspend fun myGoldBeanWindow(): BaseResp<GoldBeanTipBean>

    /**
     * Posts the same VerifyRequestBean shape as changeMobile; the Boolean payload reports the
     * server's answer.
     */
    @POST("/v1/user/cancel")
    suspend fun userCancel(@Body body: VerifyRequestBean): BaseResp<Boolean>
}
