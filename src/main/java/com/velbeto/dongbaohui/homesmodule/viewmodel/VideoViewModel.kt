/*
 * Exposes video actions to the UI: each public method starts work through the inherited launch and
 * passes HomeRepo a request along with the StateLiveData field it is paired with, which observers
 * watch. The second lambda given to launch is empty in every call.
 */
package com.velbeto.dongbaohui.homesmodule.viewmodel

import com.blankj.utilcode.util.AppUtils
import com.velbeto.dongbaohui.homesmodule.repo.HomeRepo
import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean
import com.velbeto.dongbaohui.mylibrary.api.bean.VideoDetailBean
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.common.request.CommViewModel
import com.velbeto.dongbaohui.mylibrary.tools.OtherUtils

class VideoViewModel(private val homedRepo:HomeRepo):CommViewModel(homedRepo) {

    val videoDetailBeanLiveData = StateLiveData<VideoDetailBean>()
    val dislikeLiveData = StateLiveData<String>()

    /**
     * 不喜欢视频
     */
    fun getRecommendDislike(videoId:String) {
        launch({
            homedRepo.getRecommendDislike(videoId,dislikeLiveData)
        },{})
    }

    /**
     * 获取视频详情
     */
    fun getV2ResourceDetail(resourceId:String) {
        launch({
            homedRepo.getV2ResourceDetail(resourceId,videoDetailBeanLiveData)
        },{})
    }

    /**
     * Each getSearchVideoList call, whatever its page, is paired with this one field.
     */
    val searchVideoListBeanLiveData = StateLiveData<BasePagingResp<List<CardBean>>>()

    /**
     * Defaults request page 1 with 20 items, and pid may be null.
     */
    fun getSearchVideoList(query:String,pid:String?,pageIndex:Int=1,pageSize:Int=20){
        launch({
            // Latitude and longitude go through string templates, so when ConstantCache.local is
            // null the repo receives the text "null" for each rather than a null value.
            homedRepo.getSearchVideoList(query,pid,null,pageIndex,pageSize,ConstantCache.uid.toString(),
                AppUtils.getAppVersionName(),"2",OtherUtils.getAndroidId(),
                "${ConstantCache.local?.latitude}","${ConstantCache.local?.longitude}",
                searchVideoListBeanLiveData)
        },{})
    }

}
