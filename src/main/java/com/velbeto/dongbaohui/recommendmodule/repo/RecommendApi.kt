/*
 * Declares the Retrofit endpoints the recommend module calls: insurance agents, product agents and
 * comparisons, banners and charts, community feeds and topics, new-user gifts, channel menus and
 * special topics. Every method is a suspend function, so it must be called from a coroutine. Every
 * result comes wrapped in BaseResp, and paged endpoints nest a BasePagingResp around a list. Paged
 * calls take a pageIndex from the caller.
 */
package com.velbeto.dongbaohui.recommendmodule.repo

import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean
import com.velbeto.dongbaohui.mylibrary.api.bean.GiftBagBean
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductAgentBean
import com.velbeto.dongbaohui.mylibrary.api.bean.RecommendInsuranceConsultantBean
import com.velbeto.dongbaohui.mylibrary.api.bean.RecommendProductBean
import com.velbeto.dongbaohui.mylibrary.common.request.CommApi
import com.velbeto.dongbaohui.recommendmodule.bean.CommunityHotBean
import com.velbeto.dongbaohui.recommendmodule.bean.CommunityHotTalkBean
import com.velbeto.dongbaohui.recommendmodule.bean.CommunityRecommendBean
import com.velbeto.dongbaohui.recommendmodule.bean.HomeRecommendChatListBean
import com.velbeto.dongbaohui.recommendmodule.bean.RecommendChannelMenu
import com.velbeto.dongbaohui.recommendmodule.bean.RecommendCommunityOperationsBean
import com.velbeto.dongbaohui.recommendmodule.bean.SpecialBean
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Extending CommApi lets the single service built from this interface also expose CommApi's calls.
 * Paths start with a slash, so Retrofit resolves them against the base URL's host root. A null
 * String query value is left out of the URL. The coordinates default to 0.0, not null, so they are
 * sent unless the caller passes null. For example, getAgents(code, uid, pageIndex = 1) sends
 * latitude=0.0, longitude=0.0 and pageSize=20. The page size defaults to 20 for agents, product
 * agents and comparisons and to 10 for specialList. getCommunityRecommend has no default and needs
 * an explicit size.
 */
interface RecommendApi : CommApi {

    /**
     * 保险顾问列表
     */
    @GET("/v2/product/agent")
    suspend fun getAgents(
        @Query("productCode") productCode: String?,
        @Query("uid") uid: String?,
        @Query("latitude") latitude: Double? = 0.0,
        @Query("longitude") longitude: Double? = 0.0,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int = 20
    ): BaseResp<BasePagingResp<List<RecommendInsuranceConsultantBean>>>

    /**
     * 轮播图和图表列表
     */
    @GET("/v1/bannerChartList")
    suspend fun getBannerChartList(): BaseResp<HomeRecommendChatListBean>

    /**
     * 社区热门
     */
    @GET("/v1/community/hot")
    suspend fun getCommunityHot(): BaseResp<List<CommunityHotBean>>

    /**
     * 社区运营
     */
    @GET("/v1/subject/operations")
    suspend fun getCommunityOperations(): BaseResp<List<RecommendCommunityOperationsBean>>

    /**
     * 社区推荐
     */
    @GET("/v2/community/recommend")
    suspend fun getCommunityRecommend(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResp<BasePagingResp<List<CommunityRecommendBean>>>

    /**
     * 热门话题
     */
    @GET("/v1/topic/hot")
    suspend fun getCommunityTopicHot(
        @Query("count") count: Int,
    ): BaseResp<List<CommunityHotTalkBean>>

    /**
     * 获取营销优惠券
     */
    @GET("/coupon/v1/newUserGiftHomepage")
    suspend fun getHomeUserGift(): BaseResp<GiftBagBean>

    /**
     * 顾问获取产品列表
     */
    @GET("/v3/product/agent")
    suspend fun getProductAgents(
        @Query("authorUid") authorUid: String?,
        @Query("productCode") productCode: String?,
        @Query("uid") uid: String?,
        @Query("resourceClassify") resourceClassify: String?,
        @Query("latitude") latitude: Double? = 0.0,
        @Query("longitude") longitude: Double? = 0.0,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int = 20
    ): BaseResp<ProductAgentBean>

    /**
     * 获取产品对比历时记录
     */
    @GET("/v1/product/contrast/history")
    suspend fun getProductContrasts(
        @Query("productCode") productCode: String?,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int = 20
    ): BaseResp<BasePagingResp<List<RecommendProductBean>>>

    /**
     * 推荐频道
     */
    @GET("/v1/index/channel/recommend")
    suspend fun getRecommendChannelMenus(): BaseResp<List<RecommendChannelMenu>>

    /**
     * 专题详情
     */
    @GET("/v1/special/detail")
    suspend fun specialDetail(
        @Query("specialKey") specialKey: String?
    ): BaseResp<SpecialBean>

    /**
     * 专区列表
     */
    @GET("/v2/special/list")
    suspend fun specialList(
        @Query("specialKey") specialKey: String?,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int = 10
    ): BaseResp<BasePagingResp<List<CardBean>>>
}
