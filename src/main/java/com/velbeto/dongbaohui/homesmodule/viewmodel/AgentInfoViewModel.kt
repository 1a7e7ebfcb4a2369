package com.velbeto.dongbaohui.homesmodule.viewmodel

import com.velbeto.dongbaohui.homesmodule.bean.BannerResultBean
import com.velbeto.dongbaohui.homesmodule.bean.HomeAgentSimpleBean
import com.velbeto.dongbaohui.homesmodule.bean.HomeMenuBean
import com.velbeto.dongbaohui.homesmodule.repo.HomeRepo
import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.mylibrary.api.bean.NoticeCountBean
import com.velbeto.dongbaohui.mylibrary.base.BaseViewModel

/**
 * Holds banner results plus image width, height and scale; these stay at zero until a caller
 * assigns them.
 */
class AgentInfoViewModel(val homedRepo: HomeRepo) : BaseViewModel() {
    val homeBannerLiveData: StateLiveData<BannerResultBean> = StateLiveData()
    var bannerResultBean: BannerResultBean? = null
    var imageWidth: Int = 0
    var imageHeight:Int = 0
    var scale = 0f

    val userInfoLiveData: StateLiveData<Int> = StateLiveData()
    var agentSimpleLiveData: StateLiveData<HomeAgentSimpleBean> = StateLiveData()
    val noticeCountLiveData: StateLiveData<NoticeCountBean> = StateLiveData()

    /**
     * 显示额外的菜单.
     */
    var homeMenuList = mutableListOf<HomeMenuBean>()

    /**
     * 获取轮播图
     */
    fun getBanner(){
        // The repo posts the result into homeBannerLiveData rather than returning it, so observe
        // that LiveData.
        launch({
            homedRepo.getBanner(homeBannerLiveData)
        }, {})
    }

}
