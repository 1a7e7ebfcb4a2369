package com.velbeto.dongbaohui.homesmodule.repo

import com.blankj.utilcode.util.LogUtils
import com.velbeto.dongbaohui.homesmodule.bean.HomeLiveCreateBean
import com.velbeto.dongbaohui.homesmodule.bean.HomeLiveInfoBean
import com.velbeto.dongbaohui.homesmodule.bean.HomeLiveListBean
import com.velbeto.dongbaohui.homesmodule.bean.HomeLiveUpdateBean
import com.velbeto.dongbaohui.libcoremodule.network.BitmapUtils
import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.mylibrary.api.HomedApi
import com.velbeto.dongbaohui.mylibrary.api.InsureNewApi
import com.velbeto.dongbaohui.mylibrary.api.MineApi
import com.velbeto.dongbaohui.mylibrary.common.request.CommRepo
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody.Companion.asRequestBody
import org.koin.core.inject
import java.io.File

class HomeRepo(private val homeApi: HomedApi) :
    CommRepo(homeApi) {
    /**
     * Both APIs are injected lazily and resolved on first use.
     */
    private val insureNewApi: InsureNewApi by inject()
    private val mineApi: MineApi by inject()

    //获取直播邀请列表
    suspend fun getLiveInvite(
        eventId: Long,
        timestamp: Long,
        sign: String,
        liveData: StateLiveData<HomeLiveListBean>
    ) {
        executeResp({
            homeApi.getLiveInvite(eventId, timestamp, sign)
        }, liveData)
    }

    // Videos are uploaded as they are, images are compressed first.
    suspend fun fileUploadTenXun(
        path: String,
        url: String,
        videoFlag: Boolean = false,
        liveData: StateLiveData<Any>
    ) {
        // Compression runs before the flow, so a failure here is not caught by the catch below and
        // reaches the caller.
        val file = if (videoFlag) File(path) else BitmapUtils.compressImage(path)
        // The body reads the file when the request is written, so the file must still exist then.
        // No media type is given.
        val body = file.asRequestBody()
        // The flow is cold. collectLatest starts the upload and suspends until it finishes or
        // fails.
        flow {
            val result = mineApi.fileUploadTengxun(body, url)
            LogUtils.e("fileUploadTengxun body $result")
            emit(result)
        }.catch { e ->
            LogUtils.e(e)
            // Only a failure reaches liveData, as null. A successful result is only logged,
            // because the collector below is empty.
            liveData.postValue(null)
        }.collectLatest { }
    }

    suspend fun getTenXunUploadUrl(
        fileName: String,
        type: Int,
        liveData: StateLiveData<String>
    ) {
        executeResp({
            mineApi.getTengxunUploadUrl(fileName, type)
        }, liveData)
    }

    //更新直播
    suspend fun postLiveUpdate(
        homeLiveUpdateBean: HomeLiveUpdateBean,
        liveData: StateLiveData<Any>
    ) {
        executeResp({
            homeApi.postLiveUpdate(homeLiveUpdateBean)
        }, liveData)
    }

    suspend fun postLiveContentCreate(
        homeLiveCreateBean: HomeLiveCreateBean,
        liveData: StateLiveData<Any>
    ) {
        executeResp({
            homeApi.postLiveContentCreate(homeLiveCreateBean)
        }, liveData)
    }

    suspend fun postLiveCreate(
        homeLiveCreateBean: HomeLiveCreateBean,
        liveData: StateLiveData<Any>
    ) {
        executeResp({
            homeApi.postLiveCreate(homeLiveCreateBean)
        }, liveData)
    }

    //获取直播详情
    suspend fun getLiveInfo(
        eventId: Long,
        timestamp: Long,
        sign: String,
        liveData: StateLiveData<HomeLiveInfoBean>
    ) {
        executeResp({
            homeApi.getLiveInfo(eventId, timestamp, sign)
        }, liveData)
    }

}
