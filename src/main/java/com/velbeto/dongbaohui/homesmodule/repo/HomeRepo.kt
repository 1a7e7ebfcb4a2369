/*
 * Turns home-screen requests for live events, payments, agents, questions, follows, feeds,
 * insurance topics and file uploads into network calls whose outcomes reach the caller only
 * through the StateLiveData each function takes, since every function returns Unit. Every method
 * except fileUploadTenXun wraps one call on homeApi, mineApi or insureNewApi in a lambda and
 * passes it, with the caller's liveData, to executeResp inherited from CommRepo. fileUploadTenXun
 * instead builds a request body from a local file and runs its own Flow to post the outcome.
 * Timestamps, signatures, paging values and filters are forwarded exactly as given. The repository
 * keeps no state between calls beyond its three API references.
 */
package com.velbeto.dongbaohui.homesmodule.repo

import com.blankj.utilcode.util.LogUtils
import com.velbeto.dongbaohui.homesmodule.bean.AgentRemarkQuest
import com.velbeto.dongbaohui.homesmodule.bean.AgentSortQuest
import com.velbeto.dongbaohui.homesmodule.bean.AnalysisData
import com.velbeto.dongbaohui.homesmodule.bean.BannerResultBean
import com.velbeto.dongbaohui.homesmodule.bean.ClueServiceUserBean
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
import com.velbeto.dongbaohui.homesmodule.bean.LikeResultBean
import com.velbeto.dongbaohui.homesmodule.bean.OtherDataList
import com.velbeto.dongbaohui.homesmodule.bean.RecommendCustomServiceBean
import com.velbeto.dongbaohui.homesmodule.bean.RecommendGoldAgentBean
import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.BitmapUtils
import com.velbeto.dongbaohui.libcoremodule.network.DataState
import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.mylibrary.api.HomedApi
import com.velbeto.dongbaohui.mylibrary.api.InsureNewApi
import com.velbeto.dongbaohui.mylibrary.api.MineApi
import com.velbeto.dongbaohui.mylibrary.api.bean.AgentCareBean
import com.velbeto.dongbaohui.mylibrary.api.bean.AnswerCareBean
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean
import com.velbeto.dongbaohui.mylibrary.api.bean.CityBean
import com.velbeto.dongbaohui.mylibrary.api.bean.CompanyData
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
import com.velbeto.dongbaohui.mylibrary.api.bean.UserFollowBean
import com.velbeto.dongbaohui.mylibrary.api.bean.VideoDetailBean
import com.velbeto.dongbaohui.mylibrary.common.request.CommRepo
import java.io.File
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody.Companion.asRequestBody
import org.koin.core.inject

/**
 * The constructor's HomedApi is kept for the methods below and the same instance is also handed to
 * the CommRepo constructor.
 */
class HomeRepo(private val homeApi: HomedApi) :
    CommRepo(homeApi) {
    /**
     * `by inject()` resolves lazily from Koin on first read, so a missing binding shows up at the
     * first company-list call rather than when HomeRepo is built.
     */
    private val insureNewApi: InsureNewApi by inject()
    /**
     * Read by three methods: the upload, the upload-address lookup and the region city list.
     */
    private val mineApi: MineApi by inject()

    //获取直播邀请列表
    suspend fun getLiveInvite(
        eventId: Long,
        timestamp: Long,
        sign: String,
        liveData: StateLiveData<HomeLiveListBean>
    ) {
        // timestamp and sign travel untouched; nothing here computes or checks the signature, so
        // the caller must supply both.
        executeResp({
            homeApi.getLiveInvite(eventId, timestamp, sign)
        }, liveData)
    }

    // Videos are uploaded as they are, images are compressed first.
    suspend fun fileUploadTenXun(
        path: String,
        url: String,
        videoFlag: Boolean = false,
        liveData: StateLiveData<Any>
    ) {
        // An exception thrown by compressImage is raised here, before the flow exists, so it
        // propagates to the caller instead of reaching the catch below.
        val file = if (videoFlag) File(path) else BitmapUtils.compressImage(path)
        // With no argument, asRequestBody gives the body no media type; the file's bytes are read
        // only when the request is written during the upload call.
        val body = file.asRequestBody()
        // The flow is cold and collected right here, so the upload runs in the caller's coroutine
        // and this function suspends until it completes; only one value is emitted, so
        // collectLatest acts like a plain collect.
        flow {
            // The server's reply is logged and emitted, but the collector ignores it and builds a
            // new BaseResp, so the caller sees none of the reply's fields.
            val result = mineApi.fileUploadTengxun(body, url)
            LogUtils.e("fileUploadTengxun body $result")
            // catch covers only what runs upstream of it (the upload, logging and emit), not an
            // exception raised inside the collectLatest block.
            emit(result)
        }.catch { e ->
            LogUtils.e(e)
            // A failure reaches liveData as null; a success, below, as a successful BaseResp.
            liveData.postValue(null)
        }.collectLatest { liveData.postValue(BaseResp<Any>().apply { errorCode = 200; dataState = DataState.STATE_SUCCESS }) }
    }

    /**
     * Goes through mineApi rather than homeApi; fileName and type are passed as given and the
     * String result is routed by executeResp.
     */
    suspend fun getTenXunUploadUrl(
        fileName: String,
        type: Int,
        liveData: StateLiveData<String>
    ) {
        executeResp({
            mineApi.getTengxunUploadUrl(fileName, type)
        }, liveData)
    }

    //更新直播
    suspend fun postLiveUpdate(
        homeLiveUpdateBean: HomeLiveUpdateBean,
        liveData: StateLiveData<Any>
    ) {
        // The whole HomeLiveUpdateBean is sent as the request body; this layer does not read or
        // change any of its fields.
        executeResp({
            homeApi.postLiveUpdate(homeLiveUpdateBean)
        }, liveData)
    }

    suspend fun postLiveContentCreate(
        homeLiveCreateBean: HomeLiveCreateBean,
        liveData: StateLiveData<Any>
    ) {
        // Takes the same HomeLiveCreateBean type as postLiveCreate below and differs from it only
        // in the homeApi method called.
        executeResp({
            homeApi.postLiveContentCreate(homeLiveCreateBean)
        }, liveData)
    }

    suspend fun postLiveCreate(
        homeLiveCreateBean: HomeLiveCreateBean,
        liveData: StateLiveData<Any>
    ) {
        executeResp({
            homeApi.postLiveCreate(homeLiveCreateBean)
        }, liveData)
    }

    //获取直播详情
    suspend fun getLiveInfo(
        eventId: Long,
        timestamp: Long,
        sign: String,
        liveData: StateLiveData<HomeLiveInfoBean>
    ) {
        // Shares its parameter shape and HomeLiveInfoBean result with getLiveContentInfo below;
        // the two differ only in the endpoint.
        executeResp({
            homeApi.getLiveInfo(eventId, timestamp, sign)
        }, liveData)
    }

    /**
     * 直播详情
     */
    suspend fun getLiveContentInfo(
        eventId : Long,timestamp:Long,sign:String,liveData: StateLiveData<HomeLiveInfoBean>) {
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
        // pageIndex and pageSize are not checked or clamped, so page numbering follows whatever
        // the endpoint expects.
        executeResp({
            homeApi.getLiveContentList(pageIndex, pageSize,timestamp,sign)
        }, liveData)
    }

    /**
     * 首页直播列表
     */
    suspend fun getLiveList(timestamp:Long,sign:String,liveData: StateLiveData<List<HomeLiveListBean>>) {
        // Unlike getLiveContentList, the result is a plain list without paging data, and only the
        // signature pair is sent.
        executeResp({
            homeApi.getLiveList(timestamp,sign)
        }, liveData)
    }

    /**
     * 直播详情
     */
    suspend fun getLiveDetail(liveData: StateLiveData<HomeLiveDetailData>) {
        // No identifier is passed from this layer, so the endpoint alone decides which detail
        // comes back.
        executeResp({
            homeApi.getLiveDetail()
        }, liveData)
    }

    /**
     * 是否支付过
     */
    suspend fun getLiveOrderStatus(orderNo :String,timestamp:Long,sign:String,liveData: StateLiveData<MineOrderBean>){
        // Looks up state by orderNo with the same timestamp/sign pair used by the live-info calls.
        executeResp({
            homeApi.getLiveOrderStatus(orderNo,timestamp,sign)
        },liveData)
    }

    /**
     * 直播活动支付微信
     */
    suspend fun postLiveWxAppPay(minePayBean: MinePayBean,liveData: StateLiveData<MinePayWechatBean>){
        // The WeChat and Alipay variants take the same MinePayBean and differ only in endpoint and
        // result type.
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
        // The order bean is sent unchanged; the CreateOrderResultBean comes back through liveData.
        executeResp({
            homeApi.postLiveOrder(mineCreateOrder)
        },liveData)
    }

    /**
     * 清除用户消息
     */
    suspend fun getUserMessageClean(liveData: StateLiveData<Any>){
        // Sends no parameters; the result is typed Any, so callers can rely only on the success or
        // failure state.
        executeResp({
            homeApi.getUserMessageClean()
        },liveData)

    }

    suspend fun getUserMessage(type:Int,pageIndex:Int,pageSize:Int,liveData:StateLiveData<BasePagingResp<List<HomeMessageNotificationBean>>>){
        // type selects the message category while pageIndex and pageSize page through it.
        executeResp({ homeApi.getUserMessage(type,pageIndex,pageSize) },liveData)
    }
    suspend fun getIndexSuspension(cityName:String,stateLiveData: StateLiveData<RecommendCustomServiceBean>){
        // cityName is the only input sent with this request.
        executeResp({ homeApi.getIndexSuspension(cityName) },stateLiveData)
    }
    suspend fun getAgentUid(pageIndex:Int,pageSize:Int,latitude:String,longitude:String, liveData:StateLiveData<List<HomeFindCounselorExclusiveBean>>?){
        // This and the next four functions accept a nullable StateLiveData and forward it as is,
        // so handling of null is up to executeResp.
        executeResp({ homeApi.getAgentUid(pageIndex,pageSize,latitude,longitude) },liveData)
    }
    suspend fun agentUidRemark(agentRemarkQuest: AgentRemarkQuest, liveData:StateLiveData<Any>?){
        // The AgentRemarkQuest is passed through as the request body.
        executeResp({ homeApi.agentUidRemark(agentRemarkQuest) },liveData)
    }
    suspend fun agentUidSort(agentSortQuest: AgentSortQuest, liveData:StateLiveData<Any>?){
        // The AgentSortQuest is passed through as the request body.
        executeResp({ homeApi.agentUidSort(agentSortQuest) },liveData)
    }
    suspend fun getRecommendDislike(videoId:String,liveData:StateLiveData<String>?){
        // videoId is forwarded unchanged; the String result goes to liveData.
        executeResp({ homeApi.getRecommendDislike(videoId) },liveData)
    }
    suspend fun getV2ResourceDetail(resourceId:String,liveData:StateLiveData<VideoDetailBean>?){
        executeResp({ homeApi.getV2ResourceDetail(resourceId) },liveData)
    }
    suspend fun getRecommendGoldAgent(pid:String,pageIndex:Int,pageSize:Int,latitude:String,longitude:String,orderType:String? = "",city:String? = "",companyId:String = "",gender:String? = "",ageType:String? = "",liveData:StateLiveData<BasePagingResp<List<RecommendGoldAgentBean>>>){
        // Ten values go positionally in declared order. Five filters default to empty strings;
        // companyId is the only non-nullable one, so unlike orderType, city, gender and ageType it
        // cannot be passed as null. For example, a call with only pid, pageIndex 1, pageSize 10,
        // latitude, longitude and liveData sends all five filters as "".
        executeResp({ homeApi.getRecommendGoldAgent(pid,pageIndex,pageSize,latitude,longitude,orderType,city,companyId,gender,ageType) },liveData)
    }

    /**
     * 获取线索服务用户
     */
    suspend fun getClueServiceUser(liveData: StateLiveData<ClueServiceUserBean>) {
        executeResp(
            {
                // Sends no parameters.
                homeApi.getClueServiceUser()
            },
            liveData
        )
    }

    /**
     * 获取金牌代理人参数
     */
    suspend fun getGoldAgentParam(liveData: StateLiveData<GoldAgentParamBean>) {
        executeResp(
            {
                // Sends no parameters; the result is typed GoldAgentParamBean.
                homeApi.getGoldAgentParam()
            },
            liveData
        )
    }

    /**
     * 获取地区
     */
    suspend fun getRegionCity(liveData: StateLiveData<MutableList<CityBean>>) {
        executeResp(
            {
                // The region list comes from mineApi, not homeApi, and is delivered as a
                // MutableList.
                mineApi.getRegionCity()
            },
            liveData
        )
    }

    //获取热门公司
    suspend fun getHotCompanyList(stateLiveData: StateLiveData<List<CompanyData>>) {
        executeResp(
            {
                // Served by the lazily injected insureNewApi; the first call here triggers its
                // Koin lookup if no earlier call has.
                insureNewApi.getHotCompanyList()
            },
            stateLiveData
        )
    }

    //获取所有公司
    suspend fun getCompanyList(stateLiveData: StateLiveData<List<CompanyData>>) {
        executeResp(
            {
                // Same API and result type as getHotCompanyList; only the endpoint differs.
                insureNewApi.getCompanyList()
            },
            stateLiveData
        )
    }

    /**
     * 获取产品分类
     * @param pid
     * @param stateLiveData
     */
    suspend fun getProductType(pid: String, stateLiveData: StateLiveData<ProductTypeBean>) {
        executeResp(
            {
                // pid is forwarded as the only argument.
                homeApi.getProductType(pid)
            },
            stateLiveData
        )
    }

    /**
     * 获取轮播图
     * @param stateLiveData
     */
    suspend fun getBanner(stateLiveData: StateLiveData<BannerResultBean>) {
        executeResp(
            {
                // Takes no type, unlike getBannerSiiList below, which fills the same
                // BannerResultBean for a given type.
                homeApi.getBanner()
            },
            stateLiveData
        )
    }

    /**
     * 获取产品列表
     * @param productFirstTypeId 一级分类id
     */
    suspend fun getProductList(productFirstTypeId: Int, stateLiveData: StateLiveData<ProductBean>) {
        executeResp(
            {
                // The first-level category id is the only filter sent.
                homeApi.getProductList(productFirstTypeId)
            },
            stateLiveData
        )
    }

    //按类型获取轮播图
    suspend fun getBannerSiiList(type: Int, stateLiveData: StateLiveData<BannerResultBean>) {
        executeResp(
            {
                homeApi.getBannerSiiList(type)
            },
            stateLiveData
        )
    }

    /**
     * 获取热搜关键字
     * @param stateLiveData
     */
    suspend fun getHotSearchWords(stateLiveData: StateLiveData<HomeKeyWordBean>) {
        executeResp(
            {
                // Sends no parameters.
                homeApi.getHotSearchWords()
            },
            stateLiveData
        )
    }

    /**
     * 简单的代理人
     */
    suspend fun getAgentSimple(
        stateLiveData: StateLiveData<HomeAgentSimpleBean>
    ) {
        executeResp(
            {
                // Sends no parameters.
                homeApi.getAgentSimple()
            }, stateLiveData
        )
    }

    suspend fun getCareList(
        pageIndex: Int,
        pageSize: Int,
        stateLiveData: StateLiveData<HomeCareListBean>
    ) {
        executeResp(
            {
                // Named arguments bind these values to the matching homeApi parameters whatever
                // order that interface declares them in.
                homeApi.getCareList(
                    pageIndex = pageIndex,
                    pageSize = pageSize
                )
            }, stateLiveData
        )
    }

    suspend fun getAgentMaterialList(
        categoryFirstId: Int,
        orderByType: Int,
        userId: String,
        pageIndex: Int,
        pageSize: Int,
        liveData: StateLiveData<List<MomentsBean>>,
        showNetErrorMsg:Boolean
    ) {
        // The only call in this class that passes a third argument to executeResp, letting the
        // caller set showNetErrorMsg; the api method's name differs slightly
        // (getAgentMaterialsList) and receives the five values in declared order.
        executeResp({
            homeApi.getAgentMaterialsList(categoryFirstId,orderByType, userId, pageIndex, pageSize)
        }, liveData, showNetErrorMsg)
    }

    /**
     * 动态，朋友圈获取分享数量
     */
    suspend fun getShareMomentsCount(liveData:StateLiveData<List<ShareMoments>>){
        executeResp(
            {
                // Sends no parameters; the share counts arrive as a list of ShareMoments.
                homeApi.getShareMomentsCount()
            },
            liveData
        )
    }

    /**
     * 获取首页新手专区
     */
    suspend fun getHomeInsureNoviceList(
        type:Int,
        stateLiveData:StateLiveData<List<HomeInsureTopicBean>>
    ){
        executeResp(
            {
                // type is the only argument; the tool list below takes the same shape but calls
                // getHomeInsureTool.
                homeApi.getHomeInsureNoviceList(type)
            }, stateLiveData
        )
    }
    /**
     * 获取首页工具列表
     */
    suspend fun getHomeInsureToolList(
        type:Int,
        stateLiveData:StateLiveData<List<HomeInsureTopicBean>>
    ){
        executeResp(
            {
                homeApi.getHomeInsureTool(type)
            }, stateLiveData
        )
    }

    /**
     * 获取首页每日发现
     */
    suspend fun getHomeInsureTopic(type: Int,stateLiveData: StateLiveData<HomeChannelBottomBean>){
        executeResp(
            {
                // Unlike the two list calls above, the result here is a single
                // HomeChannelBottomBean for the given type.
                homeApi.getHomeInsureTopic(type)
            }, stateLiveData
        )
    }

    suspend fun selectedQuestion(stateLiveData: StateLiveData<List<HomeClassificationBean>>){
        executeResp(
            {
                // Sends no parameters.
                homeApi.selectedQuestion()
            }, stateLiveData
        )
    }

    suspend fun queryQuerstionDetails(questionKey:String,stateLiveData: StateLiveData<HomeQuerstionDetailBean>){
        executeResp(
            {
                // questionKey is the only argument; the paged answers for the same key come from
                // queryAnswerDetails.
                homeApi.queryQuerstionDetails(questionKey)
            }, stateLiveData
        )
    }

    suspend fun queryAnswerDetails(
        questionKey: String,
        pageIndex: Int,
        pageSize: Int,
        stateLiveData: StateLiveData<HomeAnswerDetailBean>
    ) {
        // questionKey plus paging values go out in this order.
        executeResp({ homeApi.queryAnswerDetails(questionKey, pageIndex, pageSize) }, stateLiveData)
    }
    suspend fun questionCollect(id:String?,  liveData: StateLiveData<Boolean>) {
        executeResp({
            // id may be null and is wrapped in AnswerCareBean as given; questionUnCollect below
            // wraps it the same way for the unfollow endpoint.
            homeApi.answerFollow(AnswerCareBean(id))
        }, liveData)
    }
    suspend fun questionUnCollect(id:String?,  liveData: StateLiveData<Boolean>) {

        executeResp({
            homeApi.answerUnFollow(AnswerCareBean(id))
        }, liveData)
    }
    suspend fun unFollow(
        followUid: String,
        liveData: StateLiveData<UserFollowBean>
    ) {
        executeResp({
            // followUid is wrapped in AgentCareBean; follow below builds the same body for the
            // opposite endpoint.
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
        executeResp({
            // Issues exactly the same request as unFollow above.
            homeApi.unFollow(AgentCareBean(followUid))
        }, liveData)
    }

    // 关注问题用户
    suspend fun userAnswerFollow(
        followUid: String,
        liveData: StateLiveData<UserFollowBean>
    ) {
        executeResp({
            // Issues exactly the same request as follow above.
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
        // shareId and shareType go out unchanged; the result is an H5ShareBean.
        executeResp({ homeApi.answerDetailShare(shareId, shareType) }, stateLiveData)
    }
    /**
     * 点赞提问回答
     */
    suspend fun questionLike(likeId: String, stateLiveData: StateLiveData<LikeResultBean>){
        // likeId is wrapped in LikeAnswerBean; questionUnLike below sends the same body to the
        // opposite endpoint.
        executeResp({homeApi.questionLike(LikeAnswerBean(likeId))},stateLiveData)
    }

    suspend fun questionUnLike(
        likeId: String,
        stateLiveData: StateLiveData<LikeResultBean>
    ) {
        executeResp({ homeApi.questionUnLike(LikeAnswerBean(likeId)) }, stateLiveData)
    }


    /**
     * 首页数据收集
     * @param dataType 数据类型
     * @param timeType 时间类型
     * @param uId 用户id
     */
    suspend fun getAnalysisDateList(
        dataType: Int,
        timeType: Int,
        uId: String,
        stateLiveData: StateLiveData<List<AnalysisData>>
    ) {
        // dataType, timeType and uId are forwarded in this order without checks.
        executeResp({ homeApi.getAnalysisDateList(dataType, timeType, uId) }, stateLiveData)
    }


    /**
     * 首页资源位-资源收集 获取数据
     */
    suspend fun getOtherAnalysisList(
        stateLiveData: StateLiveData<OtherDataList>
    ) {
        // Sends no parameters.
        executeResp({ homeApi.getOtherAnalysisList() }, stateLiveData)
    }


    suspend fun getUserInfo(
        stateLiveData: StateLiveData<Int>
    ) {
        // Sends no parameters; the result is typed Int.
        executeResp({ homeApi.getUserInfo() }, stateLiveData)
    }


    suspend fun chineseNewYearGift(
        type: Int,
        stateLiveData: StateLiveData<FestivalGiftBean>
    ) {
        // The variant with a type argument; popUpChineseNewYearGift below sends none and fills the
        // same FestivalGiftBean.
        executeResp({ homeApi.chineseNewYearGift(type) }, stateLiveData)
    }

    suspend fun popUpChineseNewYearGift(stateLiveData: StateLiveData<FestivalGiftBean>) {
        executeResp({ homeApi.popUpChineseNewYearGift() }, stateLiveData)
    }



    /**
     * 关注人列表获取
     * @param pid 用户id
     */
    suspend fun getFollowUserList(
        pid: String,
        stateLiveData: StateLiveData<FollowUserBean>
    ) {
        // pid is the only argument.
        executeResp({ homeApi.getFollowUserList(pid) }, stateLiveData)
    }


    /**
     * 关注人视频列表获取
     */
    suspend fun getVideoList(
        pid: String,
        pageIndex: Int,
        pageSize: Int = 25,
        liveData: StateLiveData<BasePagingResp<List<FollowResourceVideo>>>
    ) {
        // pageSize has a default but is followed by liveData, so callers skip it with a named
        // argument: getVideoList(pid, 1, liveData = ld) sends pageSize 25.
        executeResp({homeApi.getVideoList(pid, pageIndex, pageSize)}, liveData)
    }


    /**
     * 关注页
     * @param attentionFlag 展开状态
     */
    suspend fun getFollowList(
        pid: String,
        pageIndex: Int,
        pageSize: Int = 20,
        attentionFlag: Int,
        liveData: StateLiveData<BasePagingResp<List<CardBean>>>
    ) {
        executeResp({
            // As with getVideoList, pageSize (default 20) is skipped only when attentionFlag and
            // liveData are passed by name; all four values are forwarded positionally.
            homeApi.getFollowList(
                pid,
                pageIndex,
                pageSize,
                attentionFlag
            )
        }, liveData)
    }

    /**
     * 更新访问跟进时间
     *
     */
    suspend fun updateVisitFollowTime(followUid: String, liveData: StateLiveData<String>){
        executeResp(
            {
                // followUid is the only argument; the String result goes to liveData.
                homeApi.updateVisitFollowTime(followUid)
            },
            liveData
        )
    }

    /**
     * 搜索视频
     *
     */
    suspend fun getSearchVideoList(
        query: String,
        pid: String?,
        recommend: String? = "",
        pageIndex: Int,
        pageSize: Int = 10,
        userId: String,
        appVersion: String,
        appPlatform: String,
        deviceId: String,
        latitude: String,
        longitude: String,
        liveData: StateLiveData<BasePagingResp<List<CardBean>>>
    ) {
        executeResp(
            {
                // Eleven values go positionally in declared order; pid may be null, recommend
                // defaults to "" and pageSize to 10, while the device and location fields must all
                // be supplied by the caller.
                homeApi.getSearchVideoList(query, pid, recommend, pageIndex, pageSize, userId, appVersion, appPlatform, deviceId, latitude, longitude)
            },
            liveData
        )
    }

    /**
     * 六大险种测评类型
     *
     */
    suspend fun getInsureSixAppraisal(liveData: StateLiveData<List<InsureSixAppraisalTypeBean>>){
        executeResp(
            {
                // Sends no parameters.
                homeApi.getInsureSixAppraisal()
            },
            liveData
        )
    }

    /**
     * 获取渠道Jgw数据
     *
     */
    suspend fun getChannelJgw(liveData: StateLiveData<List<HomeChannelJgwBean>>){
        executeResp(
            {
                // Sends no parameters.
                homeApi.getChannelJgw()
            },
            liveData
        )
    }

    /**
     * 了解保险列表
     *
     */
    suspend fun getUnderstandInureList(liveData: StateLiveData<List<HomeUnderstandInsureBean>>){
        executeResp(
            {
                // Sends no parameters; getUnderstandInureTypes below fills the same result type
                // from another endpoint.
                homeApi.getUnderstandInureList()
            },
            liveData
        )
    }

    /**
     * 了解保险类型
     *
     */
    suspend fun getUnderstandInureTypes(liveData: StateLiveData<List<HomeUnderstandInsureBean>>){
        executeResp(
            {
                // Sends no parameters.
                homeApi.getUnderstandInureTypes()
            },
            liveData
        )
    }

    /**
     * 按类型分页获取通俗易懂的保险列表
     *
     */
    suspend fun getEasilyUnderstandInsureList(
        type: Int,
        pageIndex: Int,
        pageSize: Int = 10,
        liveData: StateLiveData<BasePagingResp<List<CardBean>>>
    ){
        executeResp(
            {
                // pageSize defaults to 10 here; since liveData follows it, skipping it needs a
                // named liveData argument.
                homeApi.getEasilyUnderstandInsureList(type, pageIndex, pageSize)
            },
            liveData
        )
    }

    //获取角色
    suspend fun getRole(liveData: StateLiveData<Boolean>) {
        // Sends no parameters; the Boolean result is delivered as is.
        executeResp({ homeApi.getRole() }, liveData)
    }
}
