package com.velbeto.dongbaohui.homesmodule.repo

import com.velbeto.dongbaohui.homesmodule.BuildConfig
import com.velbeto.dongbaohui.homesmodule.bean.AgentRemarkQuest
import com.velbeto.dongbaohui.homesmodule.bean.AgentSortQuest
import com.velbeto.dongbaohui.homesmodule.bean.HomeFindCounselorExclusiveBean
import com.velbeto.dongbaohui.homesmodule.bean.HomeMessageNotificationBean
import com.velbeto.dongbaohui.homesmodule.bean.RecommendCustomServiceBean
import com.velbeto.dongbaohui.homesmodule.bean.RecommendGoldAgentBean
import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.mylibrary.api.HomedApi
import com.velbeto.dongbaohui.mylibrary.api.bean.VideoDetailBean
import com.velbeto.dongbaohui.mylibrary.common.request.CommRepo

// Home-page requests: each call runs the API request and posts the result to the given live data.
class HomeRepo : CommRepo() {
    /**
     * Built once per repo from this module's BuildConfig.API_HOST, so every call on this instance
     * uses that host.
     */
    private val homeApi = mRetrofit.getInstance(HomedApi::class.java,BuildConfig.API_HOST)

    suspend fun getUserMessage(type:Int,pageIndex:Int,pageSize:Int,liveData:StateLiveData<BasePagingResp<List<HomeMessageNotificationBean>>>){
        // The request is passed as a lambda, so it only runs when executeResp invokes it.
        executeResp({ homeApi.getUserMessage(type,pageIndex,pageSize) },liveData)
    }
    suspend fun getIndexSuspension(cityName:String,stateLiveData: StateLiveData<RecommendCustomServiceBean>){
        executeResp({ homeApi.getIndexSuspension(cityName) },stateLiveData)
    }
    /**
     * liveData may be null here and in the calls below; it is handed to executeResp unchanged.
     */
    suspend fun getAgentUid(pageIndex:Int,pageSize:Int,latitude:String,longitude:String, liveData:StateLiveData<List<HomeFindCounselorExclusiveBean>>?){
        executeResp({ homeApi.getAgentUid(pageIndex,pageSize,latitude,longitude) },liveData)
    }
    suspend fun agentUidRemark(agentRemarkQuest: AgentRemarkQuest, liveData:StateLiveData<Any>?){
        executeResp({ homeApi.agentUidRemark(agentRemarkQuest) },liveData)
    }
    suspend fun agentUidSort(agentSortQuest: AgentSortQuest, liveData:StateLiveData<Any>?){
        executeResp({ homeApi.agentUidSort(agentSortQuest) },liveData)
    }
    suspend fun getRecommendDislike(videoId:String,liveData:StateLiveData<String>?){
        executeResp({ homeApi.getRecommendDislike(videoId) },liveData)
    }
    suspend fun getV2ResourceDetail(resourceId:String,liveData:StateLiveData<VideoDetailBean>?){
        executeResp({ homeApi.getV2ResourceDetail(resourceId) },liveData)
    }
    /**
     * liveData comes after the defaulted filters and has no default, so callers must pass it by
     * name or give every filter. Empty filter strings are sent to the API as they are.
     */
    suspend fun getRecommendGoldAgent(pid:String,pageIndex:Int,pageSize:Int,latitude:String,longitude:String,orderType:String = "",city:String = "",companyId:String = "",gender:String = "",ageType:String = "",liveData:StateLiveData<BasePagingResp<List<RecommendGoldAgentBean>>>){
        executeResp({ homeApi.getRecommendGoldAgent(pid,pageIndex,pageSize,latitude,longitude,orderType,city,companyId,gender,ageType) },liveData)
    }
}
