/*
 * Wraps several Retrofit service interfaces behind suspend functions that must be called from a
 * coroutine. Four service instances are obtained from RetrofitManager when the repository is
 * constructed: AppApi is passed in or fetched by the secondary constructor, and MineApi, IMApi and
 * CommApi are always fetched. Most functions hand a service call and a StateLiveData to the
 * inherited executeResp. The upload function and one URL overload call the service directly, so
 * any failure propagates to the caller.
 */
package com.velbeto.dongbaohui.mvp.ui.webview

import com.velbeto.dongbaohui.libcoremodule.network.BitmapUtils
import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.mylibrary.api.AppApi
import com.velbeto.dongbaohui.mylibrary.api.IMApi
import com.velbeto.dongbaohui.mylibrary.api.MineApi
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonConfigBean
import com.velbeto.dongbaohui.trackmodule.bean.CustomAreaBean
import com.velbeto.dongbaohui.mylibrary.api.bean.NoticeCountBean
import com.velbeto.dongbaohui.mylibrary.base.BaseRepository
import com.velbeto.dongbaohui.mylibrary.common.request.CommApi
import com.velbeto.dongbaohui.mylibrary.net.RetrofitManager
import okhttp3.RequestBody.Companion.asRequestBody

class AppRepo(private val appApi: AppApi) : BaseRepository() {
    private val mineApi: MineApi = RetrofitManager.initRetrofit().getService(MineApi::class.java)
    private val imApi: IMApi = RetrofitManager.initRetrofit().getService(IMApi::class.java)

    private val commonApi =
        RetrofitManager.initRetrofit().getService(CommApi::class.java)



    /**
     * The primary constructor accepts any AppApi, while this one fetches it from RetrofitManager
     * in the same way as the other services.
     */
    constructor() : this(
        RetrofitManager.initRetrofit().getService(AppApi::class.java)
    )




    suspend fun getCommonConfig(stateLiveData: StateLiveData<CommonConfigBean>) {
        executeResp(
            {
                commonApi.commonConfig()
            },
            stateLiveData
        )
    }

    /** 上传的腾讯云文件 */
    suspend fun fileUploadTengxun(path: String, url: String) {
        // The request body is built from the compressed file, not from the original at path. No
        // content type is passed to asRequestBody. The upload's return value is discarded.
        val file = BitmapUtils.compressImage(path)
        val body = file.asRequestBody()
        mineApi.fileUploadTengxun(body, url)
    }


    /**
     * This overload routes the call through executeResp. The overload below returns the response's
     * data directly and lets exceptions escape.
     */
    suspend fun getTengxunUploadUrl(fileName: String, type: Int, liveData: StateLiveData<String>) {
        executeResp({ mineApi.getTengxunUploadUrl(fileName, type) }, liveData)
    }

    /** 腾讯云上传地址，取不到时为 null */
    suspend fun getTengxunUploadUrl(fileName: String, type: Int): String? =
        mineApi.getTengxunUploadUrl(fileName, type).data

    /**
     * Takes the area data from AppApi, which is the only call here that uses the injected service.
     */
    suspend fun requestArea(liveData: StateLiveData<CustomAreaBean>){
        executeResp({appApi.requestArea()},liveData)
    }

    suspend fun getNoticeCount(stateLiveData: StateLiveData<NoticeCountBean>) {
        executeResp({ imApi.noticeCount() }, stateLiveData)
    }


}
