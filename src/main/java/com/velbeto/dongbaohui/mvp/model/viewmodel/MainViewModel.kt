/*
 * Keeps three StateLiveData fields with one method per field; each method runs an AppRepo request
 * inside BaseViewModel's launch and hands that request its matching field, so callers observe the
 * field rather than get a return value.
 */
package com.velbeto.dongbaohui.mvp.model.viewmodel

import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.mvp.ui.webview.AppRepo
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonConfigBean
import com.velbeto.dongbaohui.trackmodule.bean.CustomAreaBean
import com.velbeto.dongbaohui.mylibrary.api.bean.NoticeCountBean
import com.velbeto.dongbaohui.mylibrary.base.BaseViewModel

class MainViewModel(private val appRepo: AppRepo) : BaseViewModel() {

    /**
     * Each field is passed only to its own AppRepo call below, one field per request.
     */
    val noticeCountLiveData = StateLiveData<NoticeCountBean>()
    val areaLiveData = StateLiveData<CustomAreaBean>()
    val commonLiveData = StateLiveData<CommonConfigBean>()

    fun getNoticeCount() {
        launch(
            {
                appRepo.getNoticeCount(noticeCountLiveData)
            },
            {

            }
        )
    }

    fun getAreaList() {
        launch(
            {
                appRepo.requestArea(areaLiveData)
            },
            {

            }
        )
    }

    fun getCommonConfigInfo() {
        launch(
            {
                appRepo.getCommonConfig(commonLiveData)
            },
            {

            }
        )
    }
}
