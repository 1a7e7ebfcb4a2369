package com.velbeto.dongbaohui.homesmodule.repo

import com.velbeto.dongbaohui.homesmodule.bean.HomeAgentSimpleBean
import com.velbeto.dongbaohui.homesmodule.bean.HomeCareListBean
import com.velbeto.dongbaohui.homesmodule.bean.HomeClassificationBean
import com.velbeto.dongbaohui.homesmodule.bean.HomeQuerstionDetailBean
import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.mylibrary.api.HomedApi
import com.velbeto.dongbaohui.mylibrary.api.bean.HomeChannelBottomBean
import com.velbeto.dongbaohui.mylibrary.api.bean.HomeInsureTopicBean
import com.velbeto.dongbaohui.mylibrary.api.bean.MomentsBean
import com.velbeto.dongbaohui.mylibrary.api.bean.ShareMoments
import com.velbeto.dongbaohui.mylibrary.common.request.CommRepo

/**
 * Each method wraps one HomedApi call in executeResp and returns Unit, so callers get results only
 * through the StateLiveData they pass in.
 */
class HomeRepo : CommRepo() {
    /**
     * Created once per HomeRepo instance and shared by every request below.
     */
    private val homeApi: HomedApi = AppRetrofit.getHomedService(HomedApi::class.java)
    /**
     * 简单的代理人
     */
    suspend fun getAgentSimple(
        stateLiveData: StateLiveData<HomeAgentSimpleBean>
    ) {
        executeResp(
            {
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
                // Named arguments keep pageIndex and pageSize from being swapped.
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
        // Only this request passes showNetErrorMsg through; the others take executeResp's default.
        executeResp({
            // Arguments are positional: categoryFirstId and orderByType are both Int, as are
            // pageIndex and pageSize, so swapped values would still compile. Keep this order in
            // step with getAgentMaterialsList.
            homeApi.getAgentMaterialsList(categoryFirstId,orderByType, userId, pageIndex, pageSize)
        }, liveData, showNetErrorMsg)
    }

    /**
     * 动态，朋友圈获取分享数量
     */
    suspend fun getShareMomentsCount(liveData:StateLiveData<List<ShareMoments>>){
        executeResp(
            {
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
                homeApi.getHomeInsureTopic(type)
            }, stateLiveData
        )
    }

    suspend fun selectedQuestion(stateLiveData: StateLiveData<List<HomeClassificationBean>>){
        executeResp(
            {
                homeApi.selectedQuestion()
            }, stateLiveData
        )
    }

    /**
     * questionKey is passed through unchanged; an empty key is not rejected here.
     */
    suspend fun queryQuerstionDetails(questionKey:String,stateLiveData: StateLiveData<HomeQuerstionDetailBean>){
        executeResp(
            {
                homeApi.queryQuerstionDetails(questionKey)
            }, stateLiveData
        )
    }
}
