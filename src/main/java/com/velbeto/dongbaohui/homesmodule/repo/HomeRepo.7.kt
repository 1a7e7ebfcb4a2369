package com.velbeto.dongbaohui.homesmodule.repo

import com.velbeto.dongbaohui.homesmodule.bean.AnalysisData
import com.velbeto.dongbaohui.homesmodule.bean.FestivalGiftBean
import com.velbeto.dongbaohui.homesmodule.bean.FollowResourceVideo
import com.velbeto.dongbaohui.homesmodule.bean.FollowUserBean
import com.velbeto.dongbaohui.homesmodule.bean.LikeAnswerBean
import com.velbeto.dongbaohui.homesmodule.bean.LikeResultBean
import com.velbeto.dongbaohui.homesmodule.bean.OtherDataList
import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.mylibrary.api.HomedApi
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean
import com.velbeto.dongbaohui.mylibrary.common.request.CommRepo

/**
 * Every method returns Unit; its result reaches the caller only through the StateLiveData passed
 * to executeResp. The request is passed as a lambda, so it is not made before executeResp is
 * entered.
 */
class HomeRepo : CommRepo() {

    /**
     * Created once per HomeRepo and shared by all of its requests.
     */
    private val homeApi: HomedApi = ApiServer.create<HomedApi>()


    suspend fun questionUnLike(
        likeId: String,
        stateLiveData: StateLiveData<LikeResultBean>
    ) {
        // The id is sent wrapped in a LikeAnswerBean rather than as a bare argument.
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
        executeResp({ homeApi.getAnalysisDateList(dataType, timeType, uId) }, stateLiveData)
    }


    /**
     * 首页资源位-资源收集 获取数据
     */
    suspend fun getOtherAnalysisList(
        stateLiveData: StateLiveData<OtherDataList>
    ) {
        executeResp({ homeApi.getOtherAnalysisList() }, stateLiveData)
    }


    suspend fun getUserInfo(
        stateLiveData: StateLiveData<Int>
    ) {
        executeResp({ homeApi.getUserInfo() }, stateLiveData)
    }


    suspend fun chineseNewYearGift(
        type: Int,
        stateLiveData: StateLiveData<FestivalGiftBean>
    ) {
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
        // pageSize defaults to 25 but comes before liveData, so a caller that leaves it out must
        // pass liveData by name.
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
        // pageSize defaults to 20 here, not 25. Because attentionFlag and liveData follow it,
        // omitting pageSize requires naming both.
        executeResp({
            homeApi.getFollowList(
                pid,
                pageIndex,
                pageSize,
                attentionFlag
            )
        }, liveData)
    }

}
