/*
 * Declares the Retrofit service for home, agent, live, comment and community features, on top of
 * the endpoints inherited from CommApi. Each member is a suspend function. Retrofit builds the
 * request from the path and the @Query or @Body annotations. The caller gets BaseResp directly
 * inside a coroutine, and network and HTTP failures are thrown. Most endpoints that take pageIndex
 * and pageSize wrap the page in BasePagingResp, and the rest return a bare list or their own bean.
 * The interface holds no state, so calls may be made in any order.
 */
package com.velbeto.dongbaohui.mylibrary.api

import com.velbeto.dongbaohui.homesmodule.bean.AgentRemarkQuest
import com.velbeto.dongbaohui.homesmodule.bean.AgentSortQuest
import com.velbeto.dongbaohui.homesmodule.bean.AnalysisData
import com.velbeto.dongbaohui.homesmodule.bean.BannerResultBean
import com.velbeto.dongbaohui.homesmodule.bean.ClueServiceUserBean
import com.velbeto.dongbaohui.homesmodule.bean.CommentReplyBean
import com.velbeto.dongbaohui.homesmodule.bean.CommentResourceBean
import com.velbeto.dongbaohui.homesmodule.bean.CommentResultData
import com.velbeto.dongbaohui.homesmodule.bean.FestivalGiftBean
import com.velbeto.dongbaohui.homesmodule.bean.FollowResourceVideo
import com.velbeto.dongbaohui.homesmodule.bean.FollowUserBean
import com.velbeto.dongbaohui.homesmodule.bean.GoldAgentParamBean
import com.velbeto.dongbaohui.homesmodule.bean.HomeAgentSimpleBean
import com.velbeto.dongbaohui.homesmodule.bean.HomeAnswerDetailBean
import com.velbeto.dongbaohui.homesmodule.bean.HomeCareListBean
import com.velbeto.dongbaohui.homesmodule.bean.HomeChannelJgwBean
import com.velbeto.dongbaohui.homesmodule.bean.HomeClassificationBean
import com.velbeto.dongbaohui.homesmodule.bean.HomeFindCounselorExclusiveBean
import com.velbeto.dongbaohui.homesmodule.bean.HomeKeyWordBean
import com.velbeto.dongbaohui.homesmodule.bean.HomeLiveCreateBean
import com.velbeto.dongbaohui.homesmodule.bean.HomeLiveDetailData
import com.velbeto.dongbaohui.homesmodule.bean.HomeLiveInfoBean
import com.velbeto.dongbaohui.homesmodule.bean.HomeLiveListBean
import com.velbeto.dongbaohui.homesmodule.bean.HomeLiveUpdateBean
import com.velbeto.dongbaohui.homesmodule.bean.HomeMessageNotificationBean
import com.velbeto.dongbaohui.homesmodule.bean.HomeQuerstionDetailBean
import com.velbeto.dongbaohui.homesmodule.bean.HomeUnderstandInsureBean
import com.velbeto.dongbaohui.homesmodule.bean.InsureSixAppraisalTypeBean
import com.velbeto.dongbaohui.homesmodule.bean.LikeAnswerBean
import com.velbeto.dongbaohui.homesmodule.bean.LikeCommentBean
import com.velbeto.dongbaohui.homesmodule.bean.LikeCommentResultBean
import com.velbeto.dongbaohui.homesmodule.bean.LikeResultBean
import com.velbeto.dongbaohui.homesmodule.bean.OtherDataList
import com.velbeto.dongbaohui.homesmodule.bean.RecommendCustomServiceBean
import com.velbeto.dongbaohui.homesmodule.bean.RecommendGoldAgentBean
import com.velbeto.dongbaohui.homesmodule.bean.Reply
import com.velbeto.dongbaohui.homesmodule.bean.ReportCommentBean
import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean
import com.velbeto.dongbaohui.mylibrary.api.bean.CardItemBean
import com.velbeto.dongbaohui.mylibrary.api.bean.CreateOrderResultBean
import com.velbeto.dongbaohui.mylibrary.api.bean.H5ShareBean
import com.velbeto.dongbaohui.mylibrary.api.bean.HomeChannelBottomBean
import com.velbeto.dongbaohui.mylibrary.api.bean.HomeInsureTopicBean
import com.velbeto.dongbaohui.mylibrary.api.bean.MineCreateOrderBean
import com.velbeto.dongbaohui.mylibrary.api.bean.MineOrderBean
import com.velbeto.dongbaohui.mylibrary.api.bean.MinePayAliPayResultBean
import com.velbeto.dongbaohui.mylibrary.api.bean.MinePayBean
import com.velbeto.dongbaohui.mylibrary.api.bean.MinePayWechatBean
import com.velbeto.dongbaohui.mylibrary.api.bean.MomentsBean
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductBean
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductTypeBean
import com.velbeto.dongbaohui.mylibrary.api.bean.ShareMoments
import com.velbeto.dongbaohui.mylibrary.api.bean.VideoDetailBean
import com.velbeto.dongbaohui.mylibrary.common.request.CommApi
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Extends CommApi, so one proxy created from this interface also serves every endpoint CommApi
 * declares.
 */
interface HomedApi : CommApi {

    /**
     * type is passed straight through as the type query value, and the novice and tool lists below
     * take the same parameter.
     */
    @GET("/v1/index/channel/botton")
    suspend fun getHomeInsureTopic(@Query("type") type: Int): BaseResp<HomeChannelBottomBean>

    /**
     * Novice entries for a channel type decode into HomeInsureTopicBean, the same element type as
     * the tool list.
     */
    @GET("/v1/index/channel/novice")
    suspend fun getHomeInsureNoviceList(@Query("type") type: Int): BaseResp<List<HomeInsureTopicBean>>

    /**
     * Tool entries share HomeInsureTopicBean with the novice list, so both decode into one element
     * type.
     */
    @GET("/v1/index/channel/tool")
    suspend fun getHomeInsureTool(@Query("type") type: Int): BaseResp<List<HomeInsureTopicBean>>

    /**
     * pid is a String query value, so pid "12" yields /recommend/v1/getProductType?pid=12.
     */
    @GET("/recommend/v1/getProductType")
    suspend fun getProductType(@Query("pid") pid: String): BaseResp<ProductTypeBean>

    /**
     * Retrofit URL-encodes cityName by default, so non-ASCII city names go out percent-encoded.
     */
    @GET("/v1/index/suspension")
    suspend fun getIndexSuspension(@Query("cityName") cityName: String): BaseResp<RecommendCustomServiceBean>

    /**
     * Kotlin fills in the default arguments before Retrofit sees the call, so an omitted filter is
     * sent with its default value. Passing null for a nullable filter drops that key from the
     * query string. companyId is non-null, so it is always sent.
     */
    @GET("/recommend/v2/goldAgent")
    suspend fun getRecommendGoldAgent(
        @Query("pid") pid: String,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String,
        @Query("orderType") orderType: String? = "",
        @Query("city") city: String? = "",
        @Query("companyId") companyId: String = "",
        @Query("gender") gender: String? = "",
        @Query("ageType") ageType: String? = ""
    ): BaseResp<BasePagingResp<List<RecommendGoldAgentBean>>>

    /**
     * Takes no parameters, so it does not depend on any filter chosen for getRecommendGoldAgent.
     */
    @GET("/recommend/v1/goldAgentParam")
    suspend fun getGoldAgentParam(): BaseResp<GoldAgentParamBean>

    /**
     * A parameterless GET that returns one HomeAgentSimpleBean.
     */
    @GET("/v1/agent/first/page")
    suspend fun getAgentSimple(): BaseResp<HomeAgentSimpleBean>

    /**
     * Paged by pageIndex and pageSize but returns a bare List with no paging metadata, so any
     * end-of-list check has to come from the list itself.
     */
    @GET("/v1/agent/uid")
    suspend fun getAgentUid(@Query("pageIndex") pageIndex: Int, @Query("pageSize") pageSize: Int, @Query("latitude") latitude: String, @Query("longitude") longitude: String): BaseResp<List<HomeFindCounselorExclusiveBean>>

    /**
     * dataType, timeType and uid are all required and go into one query string together.
     */
    @GET("/v1/agent/data/analysis")
    suspend fun getAnalysisDateList(@Query("dataType") dataType: Int, @Query("timeType") timeType: Int, @Query("uid") uid: String): BaseResp<List<AnalysisData>>

    /**
     * Returns a single OtherDataList bean rather than a list and takes no input.
     */
    @GET("/v1/agent/data/analysis/believe")
    suspend fun getOtherAnalysisList(): BaseResp<OtherDataList>

    /**
     * The AgentSortQuest body is serialized by the configured converter. The payload is typed Any,
     * so callers get no typed result beyond the BaseResp wrapper.
     */
    @POST("/v1/agent/uid/sort")
    suspend fun agentUidSort(@Body body: AgentSortQuest): BaseResp<Any>

    /**
     * Same shape as agentUidSort: a POSTed AgentRemarkQuest body and an untyped Any payload.
     */
    @POST("/v1/agent/uid/remark")
    suspend fun agentUidRemark(@Body body: AgentRemarkQuest): BaseResp<Any>

    /**
     * Paged /v2 list filtered by type, with CardBean items wrapped in BasePagingResp.
     */
    @GET("/v2/tool/know/ins")
    suspend fun getEasilyUnderstandInsureList(@Query("type") type: Int, @Query("pageIndex") pageIndex: Int, @Query("pageSize") pageSize: Int): BaseResp<BasePagingResp<List<CardBean>>>


    /**
     * The /v1 and /v2 screen endpoints decode into the same HomeUnderstandInsureBean list, so
     * switching between them needs no model change.
     */
    @GET("/v1/tool/know/ins/screen")
    suspend fun getUnderstandInureList(): BaseResp<List<HomeUnderstandInsureBean>>

    /**
     * Version two of the screen path, with the same element type as above.
     */
    @GET("/v2/tool/know/ins/screen")
    suspend fun getUnderstandInureTypes(): BaseResp<List<HomeUnderstandInsureBean>>

    /**
     * Takes no input and returns hot search words as one HomeKeyWordBean.
     */
    @GET("/v1/search/hot/keyword")
    suspend fun getHotSearchWords(): BaseResp<HomeKeyWordBean>

    /**
     * pageIndex=2 and pageSize=10 send ?pid=...&pageIndex=2&pageSize=10 and return one
     * BasePagingResp of CardItemBean.
     */
    @GET("/v1/recommend")
    suspend fun getHomeRecommend(@Query("pid") pid:String,@Query("pageIndex") pageIndex: Int, @Query("pageSize") pageSize: Int): BaseResp<BasePagingResp<List<CardItemBean>>>

    /**
     * productFirstTypeId is an Int here, while getProductType takes its id as a String.
     */
    @GET("/v1/product/recommend")
    suspend fun getProductList(@Query("productFirstTypeId") productFirstTypeId:  Int): BaseResp<ProductBean>

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL including that
     * URL's path. Every other path in this interface starts with / and replaces the base URL's
     * path. pid and recommend are nullable and are dropped from the query when null, while the
     * other nine values are always sent.
     */
    @GET("v2/search")
    suspend fun getSearchVideoList(
        @Query("query") query: String,
        @Query("pid") pid: String?,
        @Query("recommend") recommend: String?,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
        @Query("userId") userId: String,
        @Query("appVersion") appVersion: String,
        @Query("appPlatform") appPlatform: String,
        @Query("deviceId") deviceId: String,
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String
    ): BaseResp<BasePagingResp<List<CardBean>>>

    /**
     * Paged by pageIndex and pageSize but decoded into HomeCareListBean instead of BasePagingResp.
     */
    @GET("/v1/attentionList")
    suspend fun getCareList(@Query("pageIndex") pageIndex: Int, @Query("pageSize") pageSize: Int): BaseResp<HomeCareListBean>

    /**
     * Takes no input and returns an untyped Any payload inside BaseResp.
     */
    @GET("/v2/user/message/clean")
    suspend fun getUserMessageClean(): BaseResp<Any>

    /**
     * type is sent alongside the paging values, and results come back as BasePagingResp of
     * HomeMessageNotificationBean.
     */
    @GET("/v2/user/message")
    suspend fun getUserMessage(@Query("type") type: Int, @Query("pageIndex") pageIndex: Int, @Query("pageSize") pageSize: Int): BaseResp<BasePagingResp<List<HomeMessageNotificationBean>>>

    /**
     * Returns the appraisal types as a bare list, with no query parameters.
     */
    @GET("/v3/product/six/appraisal")
    suspend fun getInsureSixAppraisal(): BaseResp<List<InsureSixAppraisalTypeBean>>

    /**
     * The live GETs from here through getLiveList send timestamp and sign query values, except
     * getLiveDetail. This interface only forwards them, so the caller must supply a matching pair
     * for each request.
     */
    @GET("/v1/live/order/status")
    suspend fun getLiveOrderStatus(@Query("orderNo") orderNo: String,@Query("timestamp") timestamp: Long,@Query("sign") sign: String): BaseResp<MineOrderBean>

    /**
     * timestamp and sign go into the same query string as pageIndex and pageSize.
     */
    @GET("/v1/live/content/list")
    suspend fun getLiveContentList(@Query("pageIndex") pageIndex: Int,@Query("pageSize") pageSize: Int,@Query("timestamp") timestamp: Long,@Query("sign") sign: String): BaseResp<BasePagingResp<List<HomeLiveListBean>>>

    /**
     * eventId is a Long here, unlike the String ids used by the comment endpoints. getLiveInfo
     * takes the same three values and decodes into the same HomeLiveInfoBean.
     */
    @GET("/v1/live/content/info")
    suspend fun getLiveContentInfo(@Query("eventId") eventId: Long,@Query("timestamp") timestamp: Long,@Query("sign") sign: String): BaseResp<HomeLiveInfoBean>

    /**
     * Invite data decodes into HomeLiveListBean, the element type of the live lists.
     */
    @GET("/v1/live/invite")
    suspend fun getLiveInvite(@Query("eventId") eventId: Long,@Query("timestamp") timestamp: Long,@Query("sign") sign: String): BaseResp<HomeLiveListBean>

    /**
     * Same inputs and result type as getLiveContentInfo, but a different path.
     */
    @GET("/v1/live/info")
    suspend fun getLiveInfo(@Query("eventId") eventId: Long,@Query("timestamp") timestamp: Long,@Query("sign") sign: String): BaseResp<HomeLiveInfoBean>

    /**
     * The only live GET in this interface that sends neither timestamp nor sign.
     */
    @GET("/v1/live/detail")
    suspend fun getLiveDetail(): BaseResp<HomeLiveDetailData>

    /**
     * Returns the live items as a bare, unpaged list, with only timestamp and sign as input.
     */
    @GET("/v2/live/list")
    suspend fun getLiveList(@Query("timestamp") timestamp: Long,@Query("sign") sign: String): BaseResp<List<HomeLiveListBean>>

    /**
     * Creates a live order from MineCreateOrderBean and returns CreateOrderResultBean. The payment
     * requests below take a separate MinePayBean body.
     */
    @POST("/v1/live/order")
    suspend fun postLiveOrder(@Body body: MineCreateOrderBean): BaseResp<CreateOrderResultBean>

    /**
     * The WeChat and Alipay payment calls share the MinePayBean request body but decode into
     * different result beans.
     */
    @POST("/v1/live/wx/app/pay")
    suspend fun postLiveWxAppPay(@Body body: MinePayBean): BaseResp<MinePayWechatBean>

    /**
     * Alipay counterpart of postLiveWxAppPay, with its own result type.
     */
    @POST("/v1/live/ali/app/pay")
    suspend fun postLiveAliAppPay(@Body body: MinePayBean): BaseResp<MinePayAliPayResultBean>

    /**
     * postLiveContentCreate and postLiveCreate post the same HomeLiveCreateBean to different
     * paths, and both return an untyped payload.
     */
    @POST("/v1/live/content/create")
    suspend fun postLiveContentCreate(@Body body: HomeLiveCreateBean): BaseResp<Any>

    @POST("/v1/live/create")
    suspend fun postLiveCreate(@Body body: HomeLiveCreateBean): BaseResp<Any>

    /**
     * Updates use HomeLiveUpdateBean rather than the create bean.
     */
    @POST("/v1/live/update")
    suspend fun postLiveUpdate(@Body body: HomeLiveUpdateBean): BaseResp<Any>

    /**
     * Sends followUserId as a query value on a GET and returns a String payload.
     */
    @GET("/recommend/v1/follow/updateVisitFollowTime")
    suspend fun updateVisitFollowTime(@Query("followUserId") followUserId: String): BaseResp<String>

    /**
     * Followed users for pid come back in one unpaged FollowUserBean.
     */
    @GET("/recommend/v1/follow/user")
    suspend fun getFollowUserList(@Query("pid") pid: String): BaseResp<FollowUserBean>

    /**
     * Paged videos for pid, returned as BasePagingResp of FollowResourceVideo.
     */
    @GET("/recommend/v1/follow/followResourceVideo")
    suspend fun getVideoList(
        @Query("pid") pid: String,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResp<BasePagingResp<List<FollowResourceVideo>>>

    /**
     * Sends videoId as a GET query value and returns a String payload.
     */
    @GET("/recommend/dislike")
    suspend fun getRecommendDislike(
        @Query("videoId") videoId: String
    ): BaseResp<String>

    /**
     * The Kotlin parameter questionKey maps to the lowercase query name questionkey. Renaming the
     * parameter leaves the request unchanged, but editing the annotation string changes it.
     */
    @GET("/v3/community/queryAnswerDetails")
    suspend fun queryAnswerDetails(
        @Query("questionkey") questionKey: String,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResp<HomeAnswerDetailBean>


    /**
     * commentReply and commentReplyInteract post the same CommentReplyBean to different paths, and
     * both return a String payload.
     */
    @POST("/v1/comment/reply")
    suspend fun commentReply(@Body body: CommentReplyBean):BaseResp<String>

    /**
     * Posts a ReportCommentBean body and returns a String payload.
     */
    @POST("/v1/comment/report")
    suspend fun commentReport(@Body body: ReportCommentBean):BaseResp<String>

    @POST("/v1/comment/reply/interact")
    suspend fun commentReplyInteract(@Body body: CommentReplyBean):BaseResp<String>

    /**
     * commentLike and commentReplyLike share LikeCommentBean and LikeCommentResultBean and differ
     * only in path.
     */
    @POST("/v1/resource/comment/like")
    suspend fun commentLike(@Body body: LikeCommentBean):BaseResp<LikeCommentResultBean>

    @POST("/v1/resource/comment/reply/like")
    suspend fun commentReplyLike(@Body body: LikeCommentBean):BaseResp<LikeCommentResultBean>

    /**
     * resourceId is nullable. When it is null, Retrofit omits it and sends only pageIndex and
     * pageSize.
     */
    @GET("/v1/resource/comments")
    suspend fun getComments(@Query("resourceId") resourceId: String?, @Query("pageIndex") pageIndex: Int, @Query("pageSize") pageSize: Int):BaseResp<CommentResultData>

    /**
     * Paged replies for commentId, decoded as BasePagingResp of Reply.
     */
    @GET("/v1/resource/comment/replys")
    suspend fun getReplys(@Query("commentId") commentId: String, @Query("pageIndex") pageIndex: Int,@Query("pageSize") pageSize: Int ):BaseResp<BasePagingResp<List<Reply>>>

    /**
     * Posts a CommentResourceBean body and returns a String payload.
     */
    @POST("/v1/comment/resource")
    suspend fun sendSommentResource(@Body body: CommentResourceBean):BaseResp<String>

    /**
     * Fetches the resource detail by resourceId, decoded into VideoDetailBean.
     */
    @GET("/v2/resource/detail")
    suspend fun getV2ResourceDetail(@Query("resourceId") resourceId: String):BaseResp<VideoDetailBean>

    /**
     * attentionFlag is sent as an Int alongside pid and the paging values, so attentionFlag=1 adds
     * &attentionFlag=1.
     */
    @GET("/recommend/v1/follow/resource")
    suspend fun getFollowList(
        @Query("pid") pid: String,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
        @Query("attentionFlag") attentionFlag: Int
    ): BaseResp<BasePagingResp<List<CardBean>>>

    /**
     * questionLike and questionUnLike use separate paths with the same LikeAnswerBean body and
     * LikeResultBean result.
     */
    @POST("/v1/question/answer/like")
    suspend fun questionLike(@Body body: LikeAnswerBean):BaseResp<LikeResultBean>

    @POST("/v1/question/answer/unlike")
    suspend fun questionUnLike(@Body body: LikeAnswerBean):BaseResp<LikeResultBean>

    /**
     * Like queryAnswerDetails, this maps questionKey to the lowercase questionkey query name.
     */
    @GET("/v2/community/queryQuerstionDetails")
    suspend fun  queryQuerstionDetails(
        @Query("questionkey") questionKey: String
    ): BaseResp<HomeQuerstionDetailBean>

    /**
     * Returns the selected questions as a bare list of HomeClassificationBean.
     */
    @GET("/v2/inside/selectedQuestion")
    suspend fun  selectedQuestion(): BaseResp<List<HomeClassificationBean>>

    /**
     * A parameterless GET that decodes into one ClueServiceUserBean.
     */
    @GET("/v2/clue/service/user")
    suspend fun  getClueServiceUser(): BaseResp<ClueServiceUserBean>

    //获取角色
    @GET("/v1/user/role/agency")
    suspend fun getRole(): BaseResp<Boolean>

    /**
     * Returns only an Int payload from the agent archives path, not a user object.
     */
    @GET("/v1/agent/archives/perfect")
    suspend fun getUserInfo(): BaseResp<Int>

    /**
     * The Kotlin parameter userId is sent as the uid query value. Results are paged by pageIndex
     * and pageSize, yet they come back as a bare list.
     */
    @GET("/v1/agent/material/list")
    suspend fun getAgentMaterialsList(
        @Query("categoryFirstId") categoryFirstId: Int,
        @Query("orderByType") orderByType: Int,
        @Query("uid") userId: String,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResp<List<MomentsBean>>

    /**
     * Returns ShareMoments entries as a list and takes no input.
     */
    @GET("/v1/agent/material/share")
    suspend fun getShareMomentsCount(): BaseResp<List<ShareMoments>>

    /**
     * getBanner and getBannerSiiList both decode into BannerResultBean, and only getBannerSiiList
     * takes a type query.
     */
    @GET("/v1/bannerList")
    suspend fun getBanner(): BaseResp<BannerResultBean>

    @GET("/v1/bannerSiiList")
    suspend fun getBannerSiiList(@Query("type") type: Int): BaseResp<BannerResultBean>

    /**
     * Returns HomeChannelJgwBean entries as a bare list with no parameters.
     */
    @GET("/v1/index/jgw")
    suspend fun getChannelJgw(): BaseResp<List<HomeChannelJgwBean>>

    /**
     * shareId is a String and shareType an Int, and the result is an H5ShareBean.
     */
    @GET("/v1/share")
    suspend fun answerDetailShare(@Query("shareId") shareId:String,@Query("shareType") shareType: Int):BaseResp<H5ShareBean>

    /**
     * Both gift endpoints decode into FestivalGiftBean, and chineseNewYearGift adds a type query
     * value.
     */
    @GET("/festivalGift/v1/popUpChineseNewYearGift")
    suspend fun popUpChineseNewYearGift():BaseResp<FestivalGiftBean>

    @GET("/festivalGift/v1/chineseNewYearGift")
    suspend fun chineseNewYearGift(@Query("type") type: Int):BaseResp<FestivalGiftBean>


}
