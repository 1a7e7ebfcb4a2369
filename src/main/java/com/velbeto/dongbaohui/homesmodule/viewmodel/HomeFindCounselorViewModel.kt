/*
 * Turns the counselor-finding screen's requests into HomeRepo calls, and the repo posts each
 * result into the matching StateLiveData field that the screen observes. Every network method runs
 * its call through the inherited launch with an empty second block. The filter fields cityName,
 * genderType, ageType and orderType, along with companyIds, are read only when
 * getRecommendGoldAgent's block runs, so they should be set before that call. The two city helpers
 * make no requests: getCitySortSet collects index tags, and sortCityDataList sorts through
 * SortHelper and hands the list and its tags to a callback.
 */
package com.velbeto.dongbaohui.homesmodule.viewmodel

import com.velbeto.dongbaohui.homesmodule.bean.AgentRemarkQuest
import com.velbeto.dongbaohui.homesmodule.bean.AgentSortQuest
import com.velbeto.dongbaohui.homesmodule.bean.ClueServiceUserBean
import com.velbeto.dongbaohui.homesmodule.bean.GoldAgentParamBean
import com.velbeto.dongbaohui.homesmodule.bean.HomeFindCounselorExclusiveBean
import com.velbeto.dongbaohui.homesmodule.bean.RecommendGoldAgentBean
import com.velbeto.dongbaohui.homesmodule.repo.HomeRepo
import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.mylibrary.api.bean.CityBean
import com.velbeto.dongbaohui.mylibrary.api.bean.CompanyData
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.common.request.CommProductViewModel
import com.velbeto.dongbaohui.mylibrary.view.index.SortHelper

/// 找顾问的viewmodel
class HomeFindCounselorViewModel(private val homeRepo: HomeRepo) :CommProductViewModel(homeRepo) {
    // 企业数据列表
    val companyDataListLiveData = StateLiveData<List<CompanyData>>()

    // 城市数据列表
    val cityListLiveData = StateLiveData<MutableList<CityBean>>()

    // 搜索城市数据列表
    var searchCityList: MutableList<CityBean> = mutableListOf()

    // 黄金顾问-非独家
    val goldAgentParamLiveData = StateLiveData<GoldAgentParamBean>()

    /**
     * Paged list of recommended agents, filled by getRecommendGoldAgent.
     */
    val recommendGoldAgentLiveData = StateLiveData<BasePagingResp<List<RecommendGoldAgentBean>>>()

    // 业务城市
    var cityName: String? = ""

    // 性别
    var genderType: String? = ""

    // 服务年限
    var ageType: String? = ""

    // 排序方式
    var orderType: String? = "1"

    // 线索服务用户 （独家）
    var clueServiceUserLiveData = StateLiveData<ClueServiceUserBean>()

    // 获取找顾问数据列表（独家）
    val findCounselorExclusiveLiveData = StateLiveData<List<HomeFindCounselorExclusiveBean>>()

    // 独家拉黑
    var agentRemarkLiveData = StateLiveData<Any>()

    // 独家排序
    var agentSortLiveData = StateLiveData<Any>()

    // 获取找顾问列表数据（独家）
    fun getAgentUid(pageIndex :Int){
        // Coordinates stay empty strings unless the cached location and both its latitude and
        // longitude are non-null, so a location missing either value sends neither.
        var latitude=""
        var longitude=""
        if(ConstantCache.local!=null){
            if(ConstantCache.local?.latitude!=null){
                if(ConstantCache.local?.longitude!=null){
                    latitude=ConstantCache.local?.latitude.toString()
                    longitude=ConstantCache.local?.longitude.toString()
                }
            }
        }
        launch(
            {
                // Page size is fixed at 50, and pageIndex is passed through unchanged.
                homeRepo.getAgentUid(pageIndex,50,latitude,longitude,findCounselorExclusiveLiveData)
            }
            ,{}
        )
    }

    // 独家拉黑
    fun agentUidRemark(agentRemarkQuest:AgentRemarkQuest){
        launch(
            {
                // The result lands in agentRemarkLiveData, which is typed Any and carries no
                // specific payload.
                homeRepo.agentUidRemark(agentRemarkQuest,agentRemarkLiveData)
            }
            ,{}
        )
    }

    // 独家排序: type 1 moves the agent to the top, 0 puts it back
    fun agentSort(id: Int, type: Int) = agentUidSort(AgentSortQuest(id, type))

    // 独家排序
    fun agentUidSort(agentSortQuest:AgentSortQuest){
        launch(
            {
                        // The result lands in agentSortLiveData, which is typed Any.
                        homeRepo.agentUidSort(agentSortQuest,agentSortLiveData)
            }
            ,{}
        )
    }

    // 线索服务用户 （独家）
    fun getClueServiceUser(){
        launch(
            {
                // Takes no parameters, and the response is posted to clueServiceUserLiveData.
                homeRepo.getClueServiceUser(clueServiceUserLiveData)
            }
            ,{}
        )
    }

    // 推荐黄金顾问列表，公司id以逗号拼接
    fun getRecommendGoldAgent(pid:String,pageIndex: Int){

        // Joins companyIds with commas and no trailing separator, so [3, 7, 9] becomes "3,7,9". A
        // null or empty companyIds leaves the string empty, and it is still sent.
        val stringBuilder=StringBuilder()
        companyIds?.forEachIndexed { index, item ->
            if(index!=0){
                stringBuilder.append(",")
            }
            stringBuilder.append(item)
        }
        // orderType defaults to "1", and cityName, genderType and ageType default to empty
        // strings.
        launch(
            {

                // Page size is 20. A null cached location is sent as empty coordinates.
                homeRepo.getRecommendGoldAgent(
                    pid,
                    pageIndex,
                    20,
                    ConstantCache.local?.latitude?.toString() ?: "",
                    ConstantCache.local?.longitude?.toString() ?: "",
                    orderType,
                     cityName,
                    stringBuilder.toString(),
                    genderType,
                    ageType,
                    recommendGoldAgentLiveData
                )
            },
            {
            }
        )
    }

    // 获取黄金顾问其他参数[非独家]
    fun getGoldAgentParam() {
        launch(
            {
                // Fills goldAgentParamLiveData.
                homeRepo.getGoldAgentParam(goldAgentParamLiveData)
            },
            {
            },
        )
    }

    // 获取区域城市
    // 获取省份数据 城市数据(每个省份对应的城市数据)
    fun getProvince() {
        launch(
            {
                // Province and city data both arrive through the single cityListLiveData.
                homeRepo.getRegionCity(cityListLiveData)
            },
            {
            }
        )
    }


    fun getCompanyList(){
        launch(
            {
                // Fills companyDataListLiveData.
                homeRepo.getCompanyList(companyDataListLiveData)

            },
            {
            }
        )
    }


    fun getHotCompanyList(){
        launch(
            {
                // Posts into hotCompanyListData, which is not declared in this class.
                homeRepo.getHotCompanyList(hotCompanyListData)

            },
            {
            }
        )
    }

    /**
     * 获取城市排序
     */
    fun getCitySortSet(data: MutableList<CityBean>): MutableSet<String?> {
        // LinkedHashSet keeps first-seen order and drops duplicates, so initials "b", "a", "b",
        // "1" give B, A, #.
        val tags: MutableSet<String?> = LinkedHashSet()
        val regex = "[a-z]+".toRegex()

        for (listBean in data) {
            // Every item needs a non-null initial because !! throws otherwise. The regex must
            // match the whole lowercased initial, so "ab" counts as letters while "a1" falls to
            // "#".
            if (regex.matches(listBean.initial!!.lowercase())) {
                tags.add(listBean.initial!!.uppercase())
            } else {
                tags.add("#")
            }
        }
        return tags
    }

    // 排序城市数据
    fun sortCityDataList(
        dataList: MutableList<CityBean>,
        listener: (
            MutableList<CityBean>,
            MutableList<String>
        ) -> Unit
    ) {
        // Maps each CityBean to its name, initial and sort value for SortHelper, with a null name
        // or initial read as an empty string.
        val sortHelper = object : SortHelper<CityBean>() {
            override fun sortField(data: CityBean) = data.name ?: ""
            override fun getFirst(data: CityBean) = data.initial ?: ""
            override fun getSort(data: CityBean) = data.sort
        }
        sortHelper.sortByLetter(dataList)
        val tags = sortHelper.getTags(dataList).toMutableList()
        // The listener gets the same dataList reference that was passed to sortByLetter and
        // getTags.
        listener(dataList, tags)
    }


}
