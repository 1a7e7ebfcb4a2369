package com.velbeto.dongbaohui.homesmodule.repo

import com.velbeto.dongbaohui.homesmodule.bean.BannerResultBean
import com.velbeto.dongbaohui.homesmodule.bean.ClueServiceUserBean
import com.velbeto.dongbaohui.homesmodule.bean.GoldAgentParamBean
import com.velbeto.dongbaohui.homesmodule.bean.HomeKeyWordBean
import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.mylibrary.api.HomedApi
import com.velbeto.dongbaohui.mylibrary.api.bean.CityBean
import com.velbeto.dongbaohui.mylibrary.api.bean.CompanyData
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductBean
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductTypeBean
import com.velbeto.dongbaohui.mylibrary.common.request.CommRepo

// This file shows part 4 of 8 of the class HomeRepo, which holds the home-screen
// data requests: clue service user, gold agent parameters, regional cities,
// company lists, product types, banners and hot search words.
// Members used here but declared in other parts:
//   private fun getInsureNewApi(): InsureNewApi
//   private fun getMineApi(): MineApi
class HomeRepo : CommRepo() {
    // Assigned where the class is constructed, in another part.
    private val homeApi: HomedApi

    /**
     * 获取线索服务用户
     */
    suspend fun getClueServiceUser(liveData: StateLiveData<ClueServiceUserBean>) {
        // The request is passed as a lambda rather than called here, so it runs only when
        // executeResp invokes it. Every method in this part follows the same pattern.
        executeResp(
            {
                homeApi.getClueServiceUser()
            },
            liveData
        )
    }

    /**
     * 获取金牌代理人参数
     */
    suspend fun getGoldAgentParam(liveData: StateLiveData<GoldAgentParamBean>) {
        executeResp(
            {
                homeApi.getGoldAgentParam()
            },
            liveData
        )
    }

    /**
     * 获取地区
     */
    suspend fun getRegionCity(liveData: StateLiveData<List<CityBean>>) {
        executeResp(
            {
                // Regions come from mineApi rather than homeApi, so a change to the home endpoints
                // does not affect this call.
                mineApi.getRegionCity()
            },
            liveData
        )
    }

    //获取热门公司
    suspend fun getHotCompanyList(stateLiveData: StateLiveData<List<CompanyData>>) {
        executeResp(
            {
                // Hot companies and the full company list both come from insureNewApi and share
                // the List<CompanyData> type, so one observer type can consume either.
                insureNewApi.getHotCompanyList()
            },
            stateLiveData
        )
    }

    //获取所有公司
    suspend fun getCompanyList(stateLiveData: StateLiveData<List<CompanyData>>) {
        executeResp(
            {
                insureNewApi.getCompanyList()
            },
            stateLiveData
        )
    }

    /**
     * 获取产品分类
     * @param pid
     * @param stateLiveData
     */
    suspend fun getProductType(pid: String, stateLiveData: StateLiveData<ProductTypeBean>) {
        executeResp(
            {
                // pid is forwarded unchanged; an empty string is not checked here.
                homeApi.getProductType(pid)
            },
            stateLiveData
        )
    }

    /**
     * 获取轮播图
     * @param stateLiveData
     */
    suspend fun getBanner(stateLiveData: StateLiveData<BannerResultBean>) {
        executeResp(
            {
                homeApi.getBanner()
            },
            stateLiveData
        )
    }

    /**
     * 获取产品列表
     * @param productFirstTypeId 一级分类id
     */
    suspend fun getProductList(productFirstTypeId: Int, stateLiveData: StateLiveData<ProductBean>) {
        executeResp(
            {
                // productFirstTypeId is the first-level category id and is forwarded without range
                // checks.
                homeApi.getProductList(productFirstTypeId)
            },
            stateLiveData
        )
    }

    //按类型获取轮播图
    suspend fun getBannerSiiList(type: Int, stateLiveData: StateLiveData<BannerResultBean>) {
        executeResp(
            {
                // This yields the same BannerResultBean type as getBanner, so banner observers can
                // take either source.
                homeApi.getBannerSiiList(type)
            },
            stateLiveData
        )
    }

    /**
     * 获取热搜关键字
     * @param stateLiveData
     */
    suspend fun getHotSearchWords(stateLiveData: StateLiveData<HomeKeyWordBean>) {
        executeResp(
            {
                homeApi.getHotSearchWords()
            },
            stateLiveData
        )
    }

}
