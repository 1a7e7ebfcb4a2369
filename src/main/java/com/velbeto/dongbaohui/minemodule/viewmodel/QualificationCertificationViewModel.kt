/*
 * Qualification-certification screen state: most methods launch one MineRepo call through
 * BaseViewModel.launch, with an empty second lambda, and the repository posts results into the
 * StateLiveData the UI observes. Some state is shared across calls and must be set first: the UI
 * fills agentBean before updateAgent, and getTengxunUploadUrl records each local path in
 * filePathMap under its derived file name. sortDataList is the only synchronous method and hands
 * its result to a callback.
 */
package com.velbeto.dongbaohui.minemodule.viewmodel

import androidx.lifecycle.MutableLiveData

import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.minemodule.repo.MineRepo
import com.velbeto.dongbaohui.mylibrary.api.bean.AgentCertificationRequestBean
import com.velbeto.dongbaohui.mylibrary.api.bean.CompanyData
import com.velbeto.dongbaohui.mylibrary.api.bean.FaceDiscernBean
import com.velbeto.dongbaohui.mylibrary.api.bean.VerificationUploadBean
import com.velbeto.dongbaohui.mylibrary.base.BaseViewModel
import com.velbeto.dongbaohui.mylibrary.ext.underlineInterception
import com.velbeto.dongbaohui.mylibrary.view.ItemBean
import com.velbeto.dongbaohui.mylibrary.view.index.SortHelper

/**
 *  @Description 资质认证VM
 */
class QualificationCertificationViewModel(private val mineRepo: MineRepo) : BaseViewModel() {

    //机构列表
    val companyListLiveData = StateLiveData<MutableList<CompanyData>>()

    //更新代理人结果
    val updateAgentLiveData = StateLiveData<Any>()

    val certificateLiveData = StateLiveData<String>()

    //选择的机构
    val currentChooseCompanyLiveData = MutableLiveData<CompanyData>()

    //卡号
    val cardIdList = mutableListOf("", "")

    //更新代理人Bean
    val agentBean = AgentCertificationRequestBean()

    //文件名到文件路径的映射
    val filePathMap: MutableMap<String, String> = mutableMapOf()

    //资质列表数据
    var ertificationListLiveData = MutableLiveData<MutableList<ItemBean>>()

    val faceDiscernLiveData = StateLiveData<FaceDiscernBean>()

    //获取认证结果
    val agentCallbackLiveData = StateLiveData<Any>()

    /**
    * @Description 获取认证结果
    */
    fun getAgentCallback(verificationUploadBean: VerificationUploadBean) {
        // The result is not returned here; it arrives through agentCallbackLiveData.
        launch({ mineRepo.getAgentCallback(verificationUploadBean, agentCallbackLiveData) }, {})
    }

    /**
    * @Description 人脸识别
    */
    fun faceDiscern(companyId: Int, name: String, idNo: String) {
        launch({
            mineRepo.faceDiscern(
                companyId, name, idNo, faceDiscernLiveData
            )
        }, {})
    }

    /**
     * No LiveData is passed, so this method gives the caller no upload result.
     */
    fun fileUploadTengxun(path: String, url: String) {
        launch({ mineRepo.fileUploadTengxun(path, url) }, {})
    }

    fun getTengxunUploadUrl(path: String, type: Int, liveData: StateLiveData<String>) {
        // The map is keyed by the derived name so the local path can be found from it; two paths
        // yielding the same name overwrite each other.
        val fileName = path.underlineInterception()
        filePathMap[fileName] = path
        // Results go to the caller-supplied liveData, so separate uploads can use separate
        // observers.
        launch({ mineRepo.getTengxunUploadUrl(fileName, type, liveData) }, {})
    }

    fun getCompanyList() {
        launch({ mineRepo.getCompanyList(companyListLiveData) }, {})
    }

    fun updateAgent() {
        // agentBean is sent as it stands, so its fields must be filled before this call.
        launch({ mineRepo.updateAgent(agentBean, updateAgentLiveData) }, {})
    }

    /**
     * 字母分类排序
     */
    fun sortDataList(
        dataList: MutableList<CompanyData>,
        listener: (MutableList<CompanyData>, MutableList<String>) -> Unit
    ) {
        // The helper sorts by shortName, groups by initial and takes its order from sort.
        val sortHelper = object : SortHelper<CompanyData>() {
            override fun sortField(data: CompanyData) = data.shortName
            override fun getFirst(data: CompanyData) = data.initial
            override fun getSort(data: CompanyData) = data.sort
        }
        sortHelper.sortByLetter(dataList)
        // Tags are read after sortByLetter, from the same list that goes to the listener.
        val tagList = sortHelper.getTags(dataList).toMutableList()
        listener(dataList, tagList)
    }
}
