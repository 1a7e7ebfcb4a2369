/*
 * Runs the data requests behind a recommendation and community home screen. Each public method
 * calls launch with a block that makes one RecommendRepo call and hands it the StateLiveData field
 * for that section. The view observes these fields rather than taking return values. The methods
 * share no state except these fields and the cached values read from ConstantCache, and the shown
 * code needs no call order. Calling a method again targets the same LiveData, so any new result
 * goes to the same observers.
 */
package com.velbeto.dongbaohui.recommendmodule.viewmodel

import com.blankj.utilcode.util.AppUtils
import com.velbeto.dongbaohui.homesmodule.bean.BannerResultBean
import com.velbeto.dongbaohui.homesmodule.bean.HomeChannelJgwBean
import com.velbeto.dongbaohui.homesmodule.bean.HomeSayInsureBean
import com.velbeto.dongbaohui.homesmodule.bean.RecommendCustomServiceBean
import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean
import com.velbeto.dongbaohui.mylibrary.api.bean.GiftBagBean
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductAgentBean
import com.velbeto.dongbaohui.mylibrary.api.bean.RecommendInsuranceConsultantBean
import com.velbeto.dongbaohui.mylibrary.api.bean.RecommendProductBean
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.common.request.CommViewModel
import com.velbeto.dongbaohui.mylibrary.tools.OtherUtils
import com.velbeto.dongbaohui.recommendmodule.bean.CommunityHotBean
import com.velbeto.dongbaohui.recommendmodule.bean.CommunityHotTalkBean
import com.velbeto.dongbaohui.recommendmodule.bean.CommunityRecommendBean
import com.velbeto.dongbaohui.recommendmodule.bean.HomeRecommendChatListBean
import com.velbeto.dongbaohui.recommendmodule.bean.RecommendChannelMenu
import com.velbeto.dongbaohui.recommendmodule.bean.RecommendCommunityOperationsBean
import com.velbeto.dongbaohui.recommendmodule.repo.RecommendRepo

/**
 * The repo is passed both to CommViewModel and kept as a private property, so each request method
 * can call it directly inside launch.
 */
class CommunityRecommendViewModel(private val recommendRepo: RecommendRepo) :
    CommViewModel(recommendRepo) {

    //社群精华
    val communityHotListBeanLiveData = StateLiveData<List<CommunityHotBean>>()

    //社群热门板块
    val communityHotTopicListBeanLiveData = StateLiveData<List<CommunityHotTalkBean>>()

    //社群推荐
    val communityRecommendListBeanLiveData =
        StateLiveData<BasePagingResp<List<CommunityRecommendBean>>>()

    //Banner图表
    val homeBannerChartListBeanLiveData = StateLiveData<HomeRecommendChatListBean>()

    //推荐菜单列表
    val recommendChannelMenuListLiveData = StateLiveData<List<RecommendChannelMenu>>()

    //推荐保险顾问
    val recommendInsureConsultantLiveData =
        StateLiveData<BasePagingResp<List<RecommendInsuranceConsultantBean>>>()

    //查询某个产品能够提供服务的代理人
    val productAgentsLiveData = StateLiveData<ProductAgentBean>()

    // 查询同类产品对比记录
    val recommendCompareHistoryLiveData =
        StateLiveData<BasePagingResp<List<RecommendProductBean>>>()

    //社群运营-列表
    val communityOperationsListLiveData =
        StateLiveData<List<RecommendCommunityOperationsBean>>()

    //Gift
    val giftLiveData = StateLiveData<GiftBagBean>()

    //banner
    val homeBannerLiveData = StateLiveData<BannerResultBean>()

    //客服
    val recommendCustomServiceBeanLiveData = StateLiveData<RecommendCustomServiceBean>()

    //问答列表
    val questionAnswerLiveData = StateLiveData<BasePagingResp<List<CardBean>>>()

    //渠道角标
    val homeChannelJgwLiveData = StateLiveData<List<HomeChannelJgwBean>>()

    //说保险
    val sayInsureLiveData = StateLiveData<BasePagingResp<List<HomeSayInsureBean>>>()

    /**
     * 角标
     */
    fun getChannelJgw() {
        // The second lambda given to launch is empty, so this class adds no handling of its own on
        // that path. The repo receives homeChannelJgwLiveData as the target for the channel badge
        // list.
        launch({
            recommendRepo.getChannelJgw(homeChannelJgwLiveData)
        }, {})
    }

    /**
     * 浮标
     */
    fun getIndexSuspension(cityName: String) {
        // cityName is passed to the repo unchanged, with no check for blank or unknown names.
        launch({
            recommendRepo.getIndexSuspension(cityName, recommendCustomServiceBeanLiveData)
        }, {})
    }

    /**
     * Banner
     */
    fun getBanner() {
        // Targets homeBannerLiveData, which is separate from homeBannerChartListBeanLiveData used
        // by getBannerChartList, so the two banner requests never share an observer.
        launch({
            recommendRepo.getBanner(homeBannerLiveData)
        }, {})
    }

    /**
     * 查询社群运营-列表
     */
    fun getCommunityOperations() {
        // Takes no parameters, so every call repeats the same request into
        // communityOperationsListLiveData.
        launch({
            recommendRepo.getCommunityOperations(communityOperationsListLiveData)
        }, {})
    }

    /**
     * 获取首页-社群精华
     */
    fun getCommunityHot() {
        // The result type is a plain List, not BasePagingResp, so this section has no paging
        // parameters.
        launch({
            recommendRepo.getCommunityHot(communityHotListBeanLiveData)
        }, {})
    }

    /**
     * 获取首页-社群热门板块
     */
    fun getCommunityTopicHot() {
        // The LiveData is passed as a named argument, so any other repo parameters keep their own
        // defaults.
        launch({
            recommendRepo.getCommunityTopicHot(liveData = communityHotTopicListBeanLiveData)
        }, {})
    }

    /**
     * 获取首页-社群推荐
     */
    fun getCommunityRecommend(pageIndex: Int = 1) {
        // pageIndex defaults to 1, so a call with no arguments asks for the first page. The paged
        // result is wrapped in BasePagingResp inside communityRecommendListBeanLiveData.
        launch({
            recommendRepo.getCommunityRecommend(
                pageIndex,
                liveData = communityRecommendListBeanLiveData
            )
        }, {})
    }

    /**
     * 获取首页-Banner图表
     */
    fun getBannerChartList() {
        // Fills homeBannerChartListBeanLiveData, which holds a single HomeRecommendChatListBean
        // rather than a list.
        launch({
            recommendRepo.getBannerChartList(homeBannerChartListBeanLiveData)
        }, {})
    }

    /**
     * 获取-推荐菜单
     */
    fun getRecommendChannelMenus() {
        // Takes no parameters, so the menu request is the same on every call.
        launch({
            recommendRepo.getRecommendChannelMenus(recommendChannelMenuListLiveData)
        }, {})
    }

    /**
     * 推荐保险顾问
     */
    fun getAgents(
        productCode: String?,
        uid: String?,
        latitude: Double? = 0.0,
        longitude: Double? = 0.0,
        pageIndex: Int
    ) {
        // latitude and longitude default to 0.0 when omitted. An explicit null is passed through
        // as null, because both are nullable. pageIndex has no default and must always be
        // supplied.
        launch({
            recommendRepo.getAgents(
                productCode,
                uid,
                latitude,
                longitude,
                pageIndex,
                recommendInsureConsultantLiveData
            )
        }, {})
    }

    /**
     * 查询某个产品能够提供服务的代理人
     */
    fun getProductAgents(
        authorUid: String? = "",
        productCode: String? = "",
        uid: String? = "",
        resourceClassify: String? = "",
        latitude: Double? = 0.0,
        longitude: Double? = 0.0,
        pageIndex: Int
    ) {
        // Omitted string arguments default to "" rather than null, and omitted coordinates default
        // to 0.0. The paging index is forwarded, but productAgentsLiveData holds a single
        // ProductAgentBean, not a BasePagingResp.
        launch({
            recommendRepo.getProductAgents(
                authorUid,
                productCode,
                uid,
                resourceClassify,
                latitude,
                longitude,
                pageIndex,
                productAgentsLiveData
            )
        }, {})
    }

    /**
     * 查询同类产品对比记录
     */
    fun getProductContrasts(productCode: String?, pageIndex: Int) {
        // productCode may be null and is forwarded as is. Pages of comparison records arrive as
        // BasePagingResp in recommendCompareHistoryLiveData.
        launch({
            recommendRepo.getProductContrasts(
                productCode,
                pageIndex,
                recommendCompareHistoryLiveData
            )
        }, {})
    }

    /**
     * 请求礼包中心
     */
    fun getHomeUserGift() {
        // Takes no parameters and fills giftLiveData with one GiftBagBean.
        launch({
            recommendRepo.getHomeUserGift(giftLiveData)
        }, {})
    }

    /**
     * 问答列表
     */
    fun getQuestionAnswerList(
        pid: String,
        pageIndex: Int = 1,
        pageSize: Int = 20,
        flag: Boolean = false,
        details: Int = 0
    ) {
        // A missing ConstantCache.local sends empty coordinates. The
        // platform is always passed as the fixed "2". With no arguments beyond pid, this requests
        // page 1 of 20 items.
        launch({
            // The device id, app version name, cached location and uid are all read inside the
            // block passed to launch. They reflect ConstantCache at the moment that block runs,
            // not when getQuestionAnswerList was called. flag and details default to false and 0
            // and are forwarded unchanged.
            recommendRepo.getQuestionAnswerList(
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
                questionAnswerLiveData
            )
        }, {})
    }

    /**
     * 说保险
     */
    fun getHomeSayInsureList(
        pid: String,
        pageIndex: Int = 1,
        pageSize: Int = 10,
        flag: Boolean = false,
        details: Int = 0
    ) {
        // This builds the same argument list as getQuestionAnswerList, with the same empty
        // coordinates when no location is cached. The only difference is a default page size of 10 instead of
        // 20. The result is written to sayInsureLiveData.
        launch({
            // Results go to sayInsureLiveData rather than questionAnswerLiveData. This keeps the
            // two lists from overwriting each other even when both are requested with the same
            // pid.
            recommendRepo.getHomeSayInsureList(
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
                sayInsureLiveData
            )
        }, {})
    }
}
