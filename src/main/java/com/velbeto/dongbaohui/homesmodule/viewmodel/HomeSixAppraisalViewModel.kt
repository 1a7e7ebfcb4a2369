/*
 * Exposes four StateLiveData streams for a home screen and starts a load for each through
 * HomeRepo, passing the matching LiveData into the repository call rather than taking a return
 * value. The four loaders do not depend on each other and can be called in any order; each runs
 * inside the inherited launch helper.
 */
package com.velbeto.dongbaohui.homesmodule.viewmodel

import com.velbeto.dongbaohui.homesmodule.bean.InsureSixAppraisalTypeBean
import com.velbeto.dongbaohui.homesmodule.repo.HomeRepo
import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.mylibrary.api.bean.CompanyData
import com.velbeto.dongbaohui.mylibrary.api.bean.HomeInsureTopicBean
import com.velbeto.dongbaohui.mylibrary.common.request.CommProductViewModel

/**
 * The same HomeRepo goes to the base class, so inherited product requests and these loaders share
 * one repository.
 */
class HomeSixAppraisalViewModel(private val homeRepo: HomeRepo) : CommProductViewModel(homeRepo) {

    /**
     * 六种评估类型
     */
    val sixAppraisalLiveData = StateLiveData<List<InsureSixAppraisalTypeBean>>()

    /**
     * 保险公司列表
     */
    val companyDataListLiveData = StateLiveData<List<CompanyData>>()

    /**
     * 热门保险公司
     */
    val hotCompanyDataListLiveData = StateLiveData<List<CompanyData>>()

    /**
     * 工具列表
     */
    val homeInsureToolBeanLiveData = StateLiveData<List<HomeInsureTopicBean>>()

    fun getSixAppraisal() {
        launch({
            homeRepo.getInsureSixAppraisal(sixAppraisalLiveData)
        }, {

        })
    }

    /**
     * The type is forwarded unchanged, and every type targets the same homeInsureToolBeanLiveData.
     */
    fun getHomeInsureToolList(type: Int) {
        launch({
            homeRepo.getHomeInsureToolList(type, homeInsureToolBeanLiveData)
        }, {

        })
    }

    fun getCompanyList() {
        launch({
            homeRepo.getCompanyList(companyDataListLiveData)
        }, {

        })
    }

    /**
     * Hot companies get their own LiveData, separate from the full company list, so the two loads
     * never share a target.
     */
    fun getHotCompanyList() {
        launch({
            homeRepo.getHotCompanyList(hotCompanyDataListLiveData)
        }, {

        })
    }
}
