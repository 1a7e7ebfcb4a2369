/*
 * Home screen data loader: each public method starts one repository request through the inherited
 * launch call and passes the repository the StateLiveData field that should receive that result.
 * Nothing is returned to the caller. The UI observes the public fields and triggers loads by
 * calling the methods. Each method writes to exactly one field, so calls are independent and need
 * no set order. Calling a method again targets the same field, and the newer response becomes the
 * value observers see.
 */
package com.velbeto.dongbaohui.homesmodule.viewmodel

import com.blankj.utilcode.util.AppUtils
import com.velbeto.dongbaohui.homesmodule.bean.BannerResultBean
import com.velbeto.dongbaohui.homesmodule.bean.HomeChannelJgwBean
import com.velbeto.dongbaohui.homesmodule.bean.HomeKeyWordBean
import com.velbeto.dongbaohui.homesmodule.bean.HomeSayInsureBean
import com.velbeto.dongbaohui.homesmodule.bean.RecommendCustomServiceBean
import com.velbeto.dongbaohui.homesmodule.repo.HomeRepo
import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean
import com.velbeto.dongbaohui.mylibrary.api.bean.HomeChannelBottomBean
import com.velbeto.dongbaohui.mylibrary.api.bean.HomeInsureTopicBean
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductBean
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductTypeBean
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.common.request.CommViewModel
import com.velbeto.dongbaohui.mylibrary.tools.OtherUtils

/**
 * The same HomeRepo is handed to CommViewModel and kept here for the home-specific calls below.
 */
class HomeUserViewModel(private val homedRepo: HomeRepo) : CommViewModel(homedRepo) {

    /*首页轮播图*/
    val bannerResultBeanLiveData = StateLiveData<BannerResultBean>()

    /*首页top列表数据*/
    val productListBeanLiveData = StateLiveData<ProductBean>()

    /*首页保险资讯列表上部分*/
    val homeInsureTopicBeanLiveData = StateLiveData<List<HomeInsureTopicBean>>()

    /*首页保险资讯列表下部分*/
    val homeInsureBottomLiveData = StateLiveData<HomeChannelBottomBean>()

    /*首页精选保险产品列表三级分类*/
    val productTypeLiveData = StateLiveData<ProductTypeBean>()

    /*首页保险资讯列表工具项目*/
    val homeInsureToolBeanLiveData = StateLiveData<List<HomeInsureTopicBean>>()

    /*热门搜索词汇*/
    val searchKeyLiveData = StateLiveData<HomeKeyWordBean>()

    /*经纪网列表数据*/
    val homeChannelJgwLiveData = StateLiveData<List<HomeChannelJgwBean>>()

    /*专用推荐客服 数据*/
    val recommendCustomServiceBeanLiveData = StateLiveData<RecommendCustomServiceBean>()

    /*我有问题要问请求*/
    val questionAnswerLiveData = StateLiveData<BasePagingResp<List<CardBean>>>()

    /*保险随谈请求*/
    val sayInsureLiveData = StateLiveData<BasePagingResp<List<HomeSayInsureBean>>>()


    //专用推荐客服
    fun getIndexSuspension(cityName: String) {
        launch({
            // cityName is forwarded unchanged and is not checked here, so an empty name reaches
            // the repository as-is.
            homedRepo.getIndexSuspension(cityName, recommendCustomServiceBeanLiveData)
        }, {})
    }


    //热门搜索词汇
    fun getHotSearchWords() {
        launch({
            homedRepo.getHotSearchWords(searchKeyLiveData)
        }, {})
    }

    //首页精选保险分类列表数据
    fun getProductType(pid: String) {
        launch({
            // Note that pid is a String here, while getProductList takes an Int
            // productFirstTypeId; each is forwarded unchanged.
            homedRepo.getProductType(pid, productTypeLiveData)
        }, {})
    }

    /**
     * 首页产品种类和本地服务 TOP列表数据
     */
    fun getProductList(productFirstTypeId: Int) {
        launch({
            homedRepo.getProductList(productFirstTypeId, productListBeanLiveData)
        }, {})
    }

    /**
     * 首页Banner轮播图
     */
    fun getBannerSiiList(type: Int) {
        // The type argument is forwarded unchanged; banners of different types all land in the
        // single bannerResultBeanLiveData, so only the most recent call's result is visible.
        launch({ homedRepo.getBannerSiiList(type, bannerResultBeanLiveData) }, {})
    }


    /**
     * 首页神奇实用工具获取列表数据
     */
    fun getHomeInsureToolList(type: Int) {
        // Fills its own field even though it shares the element type of the novice list, so the
        // two lists never overwrite each other.
        launch({ homedRepo.getHomeInsureToolList(type, homeInsureToolBeanLiveData) }, {})
    }


    /**
     * 首页最近热度高获取列表数据
     */
    fun getHomeInsureNoviceList(type: Int) {
        // The novice list fills homeInsureTopicBeanLiveData, not a field named after novice.
        launch({ homedRepo.getHomeInsureNoviceList(type, homeInsureTopicBeanLiveData) }, {})
    }


    /**
     * 首页保险资讯获取列表数据
     */
    fun getHomeInsureTopic(type: Int) {
        // The topic request fills homeInsureBottomLiveData, which holds a HomeChannelBottomBean,
        // not the topic list field.
        launch({ homedRepo.getHomeInsureTopic(type, homeInsureBottomLiveData) }, {})
    }

    /*经纪网列表数据*/
    fun getChannelJgw() {
        launch({ homedRepo.getChannelJgw(homeChannelJgwLiveData) }, {})
    }


    /*我有问题要问*/
    fun getQuestionAnswerList(pid: String, pageIndex: Int = 1, pageSize: Int = 20, flag: Boolean = false, details: Int = 0) {
        // When ConstantCache.local is null, latitude and longitude are sent empty. Paging starts
        // at pageIndex 1 with 20 items per page by default.
        launch({
            // The device id, coordinates, app version and uid are read at call time, so each page
            // request carries the current values. Every page goes to the same
            // questionAnswerLiveData, so a later page replaces the earlier one for observers.
            homedRepo.getQuestionAnswerList(pid, pageIndex, pageSize, OtherUtils.getAndroidId(), ConstantCache.local?.latitude?.toString() ?: "", ConstantCache.local?.longitude?.toString() ?: "", "2", AppUtils.getAppVersionName(), ConstantCache.uid.toString(), flag, details, questionAnswerLiveData)
        }, {})
    }

    /*保险随谈请求*/
    fun getHomeSayInsureList(pid: String, pageIndex: Int = 1, pageSize: Int = 10, flag: Boolean = false, details: Int = 0) {
        // Same request fields as the question list, including empty coordinates when no location
        // is cached, but the default page size is 10.
        launch({
            // Uses sayInsureLiveData, separate from the question list, so the two paged lists can
            // load at the same time without overwriting each other.
            homedRepo.getHomeSayInsureList(pid, pageIndex, pageSize, OtherUtils.getAndroidId(), ConstantCache.local?.latitude?.toString() ?: "", ConstantCache.local?.longitude?.toString() ?: "", "2", AppUtils.getAppVersionName(),ConstantCache.uid.toString(), flag, details, sayInsureLiveData)
        }, {})
    }
}
