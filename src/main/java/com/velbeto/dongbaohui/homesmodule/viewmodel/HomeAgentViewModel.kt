/*
 * Backs the agent home page. Each public method starts one HomeRepo request through
 * BaseViewModel's launch and hands the repo the matching StateLiveData, so results are observed on
 * searchKeyLiveData, noticeCountLiveData or materialsLiveData.
 */
package com.velbeto.dongbaohui.homesmodule.viewmodel

import com.velbeto.dongbaohui.homesmodule.bean.HomeKeyWordBean
import com.velbeto.dongbaohui.homesmodule.repo.HomeRepo
import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.mylibrary.api.bean.MomentsBean
import com.velbeto.dongbaohui.mylibrary.api.bean.NoticeCountBean
import com.velbeto.dongbaohui.mylibrary.base.BaseViewModel

class HomeAgentViewModel(val homedRepo: HomeRepo) : BaseViewModel() {
    val searchKeyLiveData: StateLiveData<HomeKeyWordBean> = StateLiveData()
    val noticeCountLiveData: StateLiveData<NoticeCountBean> = StateLiveData()
    val roleLiveData: StateLiveData<Boolean?> = StateLiveData()
    val materialsLiveData: StateLiveData<List<MomentsBean>> = StateLiveData()

    /**
     * 获取热门搜索词汇
     */
    fun getHotSearchWords(){
        launch({ homedRepo.getHotSearchWords(searchKeyLiveData) }, {})
    }

    /**
     * 小红点数量
     */
    fun getNoticeCount() {
        launch({ homedRepo.getNoticeCount(noticeCountLiveData) }, {})
    }

    /**
     * 朋友圈素材列表
     */
    fun getAgentMaterialsList(categoryFirstId: Int, orderByType: Int, uId: String, pageIndex: Int, pageSize: Int = 10) {
        // pageSize is 10 when the caller omits it. The other arguments pass through unchanged,
        // along with a fixed true flag. Every page is delivered to the same materialsLiveData.
        launch({
            homedRepo.getAgentMaterialList(categoryFirstId, orderByType, uId, pageIndex, pageSize, materialsLiveData, true)
        }, {})
    }
}
