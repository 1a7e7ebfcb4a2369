/*
 * Exposes agent archive editing to the UI: each public method runs one MineRepo call through
 * BaseViewModel's launch and hands it a StateLiveData that the screen observes for the result.
 * Shared state includes saveBean, the form that agentArchives submits, and filePathMap, which
 * records local file paths under keys derived by getTengxunUploadUrl.
 */
package com.velbeto.dongbaohui.minemodule.viewmodel

import androidx.lifecycle.MutableLiveData
import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.minemodule.repo.MineRepo
import com.velbeto.dongbaohui.mylibrary.api.bean.AgentArchivesDetailBean
import com.velbeto.dongbaohui.mylibrary.api.bean.CardItemBean
import com.velbeto.dongbaohui.mylibrary.api.bean.Certificate
import com.velbeto.dongbaohui.mylibrary.api.bean.CompanyProductBean
import com.velbeto.dongbaohui.mylibrary.api.bean.Product
import com.velbeto.dongbaohui.mylibrary.api.bean.SimpleBean
import com.velbeto.dongbaohui.mylibrary.api.bean.UploadBean
import com.velbeto.dongbaohui.mylibrary.base.BaseViewModel
import com.velbeto.dongbaohui.mylibrary.ext.underlineInterception

class ExhibitionArchivesViewModel(private val mineRepo: MineRepo) : BaseViewModel() {

    /**
     * The three String holders match getTengxunUploadUrl's liveData parameter, so each upload kind
     * can report its URL to its own observer.
     */
    val photoLiveData: StateLiveData<String> = StateLiveData()
    val wechatLiveData: StateLiveData<String> = StateLiveData()
    val mainBgLiveData: StateLiveData<String> = StateLiveData()
    val businessExpertiseLiveData: StateLiveData<UploadBean> = StateLiveData()
    val agentArchivesDetailLiveData: StateLiveData<AgentArchivesDetailBean> = StateLiveData()
    val agentSpecialtyLiveData: StateLiveData<MutableList<SimpleBean>> = StateLiveData()
    val forwardTypeLiveData: StateLiveData<MutableList<SimpleBean>> = StateLiveData()
    val agentArchivesLiveData: StateLiveData<Boolean> = StateLiveData()
    val certificateTypeLiveData: StateLiveData<MutableList<SimpleBean>> = StateLiveData()
    val productsLiveData: StateLiveData<CompanyProductBean> = StateLiveData()
    /**
     * No method here writes these two; callers set them directly.
     */
    val selectProductsLiveData = MutableLiveData<MutableList<Product>>()
    val selectUrlLiveData = MutableLiveData<CardItemBean>()
    /**
     * Submitted by agentArchives as it stands at call time, so fill it before that call.
     */
    var saveBean = AgentArchivesDetailBean()
    var certificateList = mutableListOf<Certificate>()
    /**
     * Keys come from underlineInterception on the local path, so two paths with the same key keep
     * only the later one.
     */
    val filePathMap = mutableMapOf<String, String>()


    fun fileUploadTengxun(path: String, url: String) {
        launch({
            mineRepo.fileUploadTengxun(path, url)
        },
            {

            })
    }

    fun getTengxunUploadUrl(path: String, type: Int, liveData: StateLiveData<String>) {
        // Remember the local path under the derived file key
        val fileKey = path.underlineInterception()
        filePathMap[fileKey] = path
        launch({
            mineRepo.getTengxunUploadUrl(fileKey, type, liveData)
        },
            {

            })
    }

    fun updateAgentArchivesDetail() {
        launch({
            // The loaded detail is delivered through agentArchivesDetailLiveData.
            mineRepo.updateAgentArchivesDetai(agentArchivesDetailLiveData)
        },
            {

            })
    }


    fun agentSpecialtyList() {
        launch({
            mineRepo.agentSpecialtyList(agentSpecialtyLiveData)
        },
            {

            })
    }

    fun forwardType() {
        launch({
            mineRepo.forwardType(forwardTypeLiveData)
        },
            {

            })
    }

    /**
     * Success or failure arrives as a Boolean on agentArchivesLiveData.
     */
    fun agentArchives() {
        launch({
            mineRepo.agentArchives(saveBean,agentArchivesLiveData)
        },
            {

            })
    }



    fun certificateType() {
        launch({
            mineRepo.certificateType(certificateTypeLiveData)
        },
            {

            })
    }

    fun getProjectListDataByCompany(companyId: Int) {
        launch({
            // The repo expects a list of company ids, so the single id is wrapped, e.g. 7 becomes
            // [7].
            val listOf = mutableListOf(companyId)
            mineRepo.getProjectListDataByCompany(listOf, liveData = productsLiveData)
        },
            {

            })
    }

    fun getProjectListDataByName(name: String) {
        launch({
            // Both this and the company lookup post to productsLiveData, so whichever result
            // arrives last is what observers see.
            mineRepo.getProjectListDataByCompany(name = name, liveData = productsLiveData)
        },
            {

            })
    }
}
