/*
 * Exposes area data to the splash screen: requestArea calls the repository inside launch and
 * passes it areaLiveData, so observers of areaLiveData receive the result.
 */
package com.velbeto.dongbaohui.mvp.model.viewmodel

import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.mvp.ui.webview.AppRepo
import com.velbeto.dongbaohui.mylibrary.base.BaseViewModel
import com.velbeto.dongbaohui.trackmodule.bean.CustomAreaBean

class SplashViewModel : BaseViewModel() {

    /**
     * Built on first use in requestArea, not when the view model is created.
     */
    private val appRepo: AppRepo by lazy {
        AppRepo()
    }

    val areaLiveData = StateLiveData<CustomAreaBean>()

    fun requestArea() {
        launch(
            { appRepo.requestArea(areaLiveData) },
            { }
        )
    }
}
