package com.velbeto.dongbaohui.mvp.ui.webview

import androidx.lifecycle.MutableLiveData
import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.mylibrary.base.BaseViewModel
import com.velbeto.dongbaohui.mylibrary.ext.questionMarkInterception
import com.velbeto.dongbaohui.mylibrary.ext.underlineInterception

class HDWebViewViewModel : BaseViewModel() {
    
    private val appRepo by lazy { AppRepo() }
    val tengxunUrlLiveData = StateLiveData<String>()
    val photoLiveData = MutableLiveData<String>()
    
    val filePathMap = mutableMapOf<String, String>()
    
    fun getTengxunUploadUrl(path: String, type: Int) {
        val fileName = underlineInterception(path)
        // Keyed by the derived name so the local path can be found again once the upload URL
        // arrives; a later path with the same name overwrites it.
        filePathMap[fileName] = path
        launch(
            request = {
                appRepo.getTengxunUploadUrl(fileName, type, tengxunUrlLiveData)
            },
            requestCallback = {}
        )
    }
    
    /**
     * photoLiveData gets a value derived from url, posted in requestCallback.
     */
    fun fileUploadTengxun(path: String, url: String) {
        launch(
            request = {
                appRepo.fileUploadTengxun(path, url)
            },
            requestCallback = {
                photoLiveData.postValue(questionMarkInterception(url, 0))
            }
        )
    }
}
