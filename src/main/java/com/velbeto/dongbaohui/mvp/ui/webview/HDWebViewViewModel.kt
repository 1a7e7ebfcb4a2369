package com.velbeto.dongbaohui.mvp.ui.webview

import androidx.lifecycle.MutableLiveData
import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.mylibrary.base.BaseViewModel
import com.velbeto.dongbaohui.mylibrary.ext.questionMarkInterception
import com.velbeto.dongbaohui.mylibrary.ext.underlineInterception
import java.io.EOFException

class HDWebViewViewModel : BaseViewModel() {
    
    private val appRepo by lazy { AppRepo() }
    val tengxunUrlLiveData = StateLiveData<String>()
    val photoLiveData = MutableLiveData<String>()
    
    val filePathMap = mutableMapOf<String, String>()
    
    fun getTengxunUploadUrl(path: String, type: Int) {
        val fileName = path.underlineInterception()
        // Keyed by the derived name so the local path can be found again once the upload URL
        // arrives; a later path with the same name overwrites it.
        filePathMap[fileName] = path
        launch(
            block = {
                appRepo.getTengxunUploadUrl(fileName, type, tengxunUrlLiveData)
            },
            complete = {}
        )
    }
    
    /**
     * photoLiveData gets a value derived from url once the upload is done; a failed upload posts nothing.
     */
    fun fileUploadTengxun(path: String, url: String) {
        launch(
            block = {
                try {
                    appRepo.fileUploadTengxun(path, url)
                } catch (e: EOFException) {
                    // The cloud store answers 200 with an empty body, which the JSON converter reads as the end of input.
                }
                photoLiveData.postValue(url.questionMarkInterception(0))
            },
            complete = {}
        )
    }

    /**
     * 上传一张图片：取腾讯云上传地址后上传，photoLiveData 收到图片地址（type 7，同网页页面的相册上传）
     */
    fun fileUpload(path: String) {
        launch(
            block = {
                val url = appRepo.getTengxunUploadUrl(path.underlineInterception(), 7)
                if (!url.isNullOrEmpty()) {
                    try {
                        appRepo.fileUploadTengxun(path, url)
                    } catch (e: EOFException) {
                        // The cloud store answers 200 with an empty body, which the JSON converter reads as the end of input.
                    }
                    photoLiveData.postValue(url.questionMarkInterception(0))
                }
            }
        )
    }
}
