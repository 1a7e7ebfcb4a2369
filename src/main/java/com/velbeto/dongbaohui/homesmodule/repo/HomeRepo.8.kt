package com.velbeto.dongbaohui.homesmodule.repo

import com.velbeto.dongbaohui.homesmodule.bean.HomeChannelJgwBean
import com.velbeto.dongbaohui.homesmodule.bean.HomeUnderstandInsureBean
import com.velbeto.dongbaohui.homesmodule.bean.InsureSixAppraisalTypeBean
import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.mylibrary.api.HomedApi
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean
import com.velbeto.dongbaohui.mylibrary.common.request.CommRepo

// Each request hands its API call to the shared response executor together with
// the live data holder that receives the result.
class HomeRepo : CommRepo() {
    /**
     * One HomedApi proxy per HomeRepo, shared by every request below.
     */
    private val homeApi: HomedApi = RetrofitClient.create(HomedApi::class.java)

    /**
     * 更新访问跟进时间
     *
     */
    suspend fun updateVisitFollowTime(followUid: String, liveData: StateLiveData<String>){
        // The call is wrapped in a lambda so executeResp, not this method, decides when it runs
        // and where its result goes.
        executeResp(
            {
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
        pid: String,
        recommend: String = "",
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
                // Arguments are positional, so their order must match HomedApi's; swapping two
                // Strings such as latitude and longitude still compiles.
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
                // Types and list both deliver List<HomeUnderstandInsureBean>; give each its own
                // holder, or observers cannot tell which request a value came from.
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
                // type, pageIndex and pageSize are all Int, so a swapped order would compile
                // silently.
                homeApi.getEasilyUnderstandInsureList(type, pageIndex, pageSize)
            },
            liveData
        )
    }
}
