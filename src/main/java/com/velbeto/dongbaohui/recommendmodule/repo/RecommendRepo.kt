/*
 * Exposes suspend functions that each fetch one home or recommend screen resource and publish it
 * through a StateLiveData the caller supplies. Each method wraps a single API call in a lambda and
 * hands that lambda, with the live data, to executeResp inherited from CommRepo, so the method
 * itself never invokes the API directly. Most calls go to the injected RecommendApi, which is also
 * passed up to CommRepo, while getIndexSuspension, getBanner and getChannelJgw use HomedApi,
 * resolved lazily from the Koin root scope. No other state is kept, so the methods can be called
 * in any order.
 */
package com.velbeto.dongbaohui.recommendmodule.repo

import com.velbeto.dongbaohui.homesmodule.bean.BannerResultBean
import com.velbeto.dongbaohui.homesmodule.bean.HomeChannelJgwBean
import com.velbeto.dongbaohui.homesmodule.bean.RecommendCustomServiceBean
import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.mylibrary.api.HomedApi
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean
import com.velbeto.dongbaohui.mylibrary.api.bean.GiftBagBean
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductAgentBean
import com.velbeto.dongbaohui.mylibrary.api.bean.RecommendInsuranceConsultantBean
import com.velbeto.dongbaohui.mylibrary.api.bean.RecommendProductBean
import com.velbeto.dongbaohui.mylibrary.common.request.CommRepo
import com.velbeto.dongbaohui.recommendmodule.bean.CommunityHotBean
import com.velbeto.dongbaohui.recommendmodule.bean.CommunityHotTalkBean
import com.velbeto.dongbaohui.recommendmodule.bean.CommunityRecommendBean
import com.velbeto.dongbaohui.recommendmodule.bean.HomeRecommendChatListBean
import com.velbeto.dongbaohui.recommendmodule.bean.RecommendChannelMenu
import com.velbeto.dongbaohui.recommendmodule.bean.RecommendCommunityOperationsBean
import com.velbeto.dongbaohui.recommendmodule.bean.SpecialBean
import org.koin.core.rootScope

/**
 * 首页相关接口
 */
class RecommendRepo constructor(
    private val recommendApi: RecommendApi
) : CommRepo(recommendApi) {

    /**
     * 首页接口，从 Koin 根作用域获取
     */
    private val homeApi: HomedApi by lazy { getKoin().rootScope.get()}

    /**
     * 悬浮客服信息选用城市接口
     */
    suspend fun getIndexSuspension(
        cityName: String,
        stateLiveData: StateLiveData<RecommendCustomServiceBean>
    ) {
        // The first access to homeApi in this, getBanner or getChannelJgw triggers the Koin
        // lookup, and later calls reuse that resolved instance; cityName is forwarded unchanged.
        executeResp({ homeApi.getIndexSuspension(cityName) }, stateLiveData)
    }

    /**
     * 首页banner列表
     */
    suspend fun getBanner(stateLiveData: StateLiveData<BannerResultBean>) {
        // Uses homeApi with no arguments, so it shares the lazily resolved instance.
        executeResp({ homeApi.getBanner() }, stateLiveData)
    }

    /**
     * 获得社群运营列表
     */
    suspend fun getCommunityOperations(liveData: StateLiveData<List<RecommendCommunityOperationsBean>>) {
        executeResp({ recommendApi.getCommunityOperations() }, liveData)
    }

    /**
     * 获得社群热段子列表
     */
    suspend fun getCommunityHot(liveData: StateLiveData<List<CommunityHotBean>>) {
        executeResp({ recommendApi.getCommunityHot() }, liveData)
    }

    /**
     * 获得社群推荐话题
     */
    suspend fun getCommunityTopicHot(
        count: Int = 5,
        liveData: StateLiveData<List<CommunityHotTalkBean>>
    ) {
        // count defaults to 5 and is forwarded as is; because liveData follows the defaulted
        // count, a caller relying on the default must pass liveData by name.
        executeResp({ recommendApi.getCommunityTopicHot(count) }, liveData)
    }

    /**
     * Fetches one page of community recommendations wrapped in BasePagingResp; pageSize defaults
     * to 20, and since liveData comes after it, callers keeping that default must name liveData.
     */
    suspend fun getCommunityRecommend(
        pageIndex: Int,
        pageSize: Int = 20,
        liveData: StateLiveData<BasePagingResp<List<CommunityRecommendBean>>>
    ) {
        executeResp({ recommendApi.getCommunityRecommend(pageIndex, pageSize) }, liveData)
    }

    /**
     * 获取banner聊天列表
     */
    suspend fun getBannerChartList(liveData: StateLiveData<HomeRecommendChatListBean>) {
        executeResp({ recommendApi.getBannerChartList() }, liveData)
    }

    /**
     * 获取专题详情
     */
    suspend fun specialDetail(specialKey: String?, liveData: StateLiveData<SpecialBean>) {
        // specialKey may be null and is passed through without any check, leaving the null case to
        // the API.
        executeResp({ recommendApi.specialDetail(specialKey) }, liveData)
    }

    /**
     * 获取专题列表
     */
    suspend fun specialList(
        specialKey: String?,
        pageIndex: Int,
        liveData: StateLiveData<BasePagingResp<List<CardBean>>>
    ) {
        // Both the nullable specialKey and pageIndex go straight to the API; no page size is sent
        // from here.
        executeResp({ recommendApi.specialList(specialKey, pageIndex) }, liveData)
    }

    /**
     * 首页渠道列表
     */
    suspend fun getRecommendChannelMenus(liveData: StateLiveData<List<RecommendChannelMenu>>) {
        executeResp({ recommendApi.getRecommendChannelMenus() }, liveData)
    }

    /**
     * 获得产品服务的运营者列表
     */
    suspend fun getAgents(
        productCode: String?,
        uid: String?,
        latitude: Double? = 0.0,
        longitude: Double? = 0.0,
        pageIndex: Int,
        liveData: StateLiveData<BasePagingResp<List<RecommendInsuranceConsultantBean>>>
    ) {
        // latitude and longitude become 0.0 only when omitted, while an explicit null is forwarded
        // as null; since pageIndex and liveData follow these defaults, a caller skipping the
        // coordinates must name both.
        executeResp({
            recommendApi.getAgents(
                productCode,
                uid,
                latitude,
                longitude,
                pageIndex
            )
        }, liveData)
    }

    /**
     * 获得产品的运营者列表
     */
    suspend fun getProductAgents(
        authorUid: String?,
        productCode: String?,
        uid: String?,
        resourceClassify: String?,
        latitude: Double? = 0.0,
        longitude: Double? = 0.0,
        pageIndex: Int,
        liveData: StateLiveData<ProductAgentBean>
    ) {
        // Seven arguments go to the API in declaration order, authorUid first; unlike getAgents
        // the result is a single ProductAgentBean rather than a BasePagingResp list, with the same
        // coordinate defaults.
        executeResp({
            recommendApi.getProductAgents(
                authorUid,
                productCode,
                uid,
                resourceClassify,
                latitude,
                longitude,
                pageIndex
            )
        }, liveData)
    }

    /**
     * 获得相关产品API
     */
    suspend fun getProductContrasts(
        productCode: String?,
        pageIndex: Int,
        liveData: StateLiveData<BasePagingResp<List<RecommendProductBean>>>
    ) {
        // The nullable productCode is forwarded unchecked together with pageIndex.
        executeResp({ recommendApi.getProductContrasts(productCode, pageIndex) }, liveData)
    }

    /**
     * 新手礼包投放
     */
    suspend fun getHomeUserGift(liveData: StateLiveData<GiftBagBean>) {
        executeResp({ recommendApi.getHomeUserGift() }, liveData)
    }

    /**
     * 获取顶部快捷入口
     */
    suspend fun getChannelJgw(liveData: StateLiveData<List<HomeChannelJgwBean>>) {
        // The third and last method served by homeApi rather than recommendApi.
        executeResp({ homeApi.getChannelJgw() }, liveData)
    }
}
