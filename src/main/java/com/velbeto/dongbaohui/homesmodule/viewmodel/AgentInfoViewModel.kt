/*
 * Holds the agent home screen's state. Banner and simple-agent requests run through
 * BaseViewModel's launch, and HomeRepo is handed the StateLiveData fields to publish into, so
 * callers observe those fields rather than taking a return value. The menu list and the
 * placeholder banner are built locally, with no request.
 */
package com.velbeto.dongbaohui.homesmodule.viewmodel

import android.app.Activity
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.bean.BannerBean
import com.velbeto.dongbaohui.homesmodule.bean.BannerResultBean
import com.velbeto.dongbaohui.homesmodule.bean.HomeAgentSimpleBean
import com.velbeto.dongbaohui.homesmodule.bean.HomeMenuBean
import com.velbeto.dongbaohui.homesmodule.repo.HomeRepo
import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.mylibrary.api.bean.NoticeCountBean
import com.velbeto.dongbaohui.mylibrary.base.BaseViewModel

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
        launch({
            // The repo receives homeBannerLiveData itself, so observers see the banners there; the
            // second launch argument is an empty lambda.
            homedRepo.getBanner(homeBannerLiveData)
        }, {})
    }

    /**
     * 简单的代理人
     */
    fun getAgentSimple() {
        // Same pattern as getBanner: the result is expected in agentSimpleLiveData.
        launch({ homedRepo.getAgentSimple(agentSimpleLiveData) }, {})
    }

    /**
     * 功能菜单: the order is the one AgentInfoFragment acts on by position.
     */
    fun getHomeMenuData(activity: Activity) {
        // Clearing first keeps the list at exactly five entries however often this runs; a second
        // call still yields five, not ten.
        homeMenuList.clear()
        homeMenuList.add(HomeMenuBean(R.drawable.tab_insure_selected, "选保险"))
        homeMenuList.add(HomeMenuBean(R.drawable.recommend_icon_insure_product, "保险比较器"))
        homeMenuList.add(HomeMenuBean(R.drawable.tab_community_selected, "社区"))
        homeMenuList.add(HomeMenuBean(R.drawable.recommend_icon_insure_introduction, "班会"))
        homeMenuList.add(HomeMenuBean(R.drawable.recommend_icon_insure_strategy, "上增轨迹"))
    }

    /**
     * One blank banner, shown until the real ones arrive.
     */
    fun getEmptyBannerData(): List<BannerBean> = mutableListOf(BannerBean())
}
