/*
 * Provides suspend calls for the web page features: sharing, following, checking whether material
 * may be shared, claiming share rewards and uploading images. Most wrap an API call in a lambda
 * passed to the inherited executeResp, with an optional StateLiveData for the result. The upload
 * instead calls MineApi directly and returns nothing.
 */
package com.velbeto.dongbaohui.main.repo

import com.velbeto.dongbaohui.libcoremodule.network.BitmapUtils
import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.mylibrary.api.IMApi
import com.velbeto.dongbaohui.mylibrary.api.MineApi
import com.velbeto.dongbaohui.mylibrary.api.WebApi
import com.velbeto.dongbaohui.mylibrary.api.bean.AgentCareBean
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonShareGoldBean
import com.velbeto.dongbaohui.mylibrary.api.bean.H5ShareBean
import com.velbeto.dongbaohui.mylibrary.api.bean.ShareAddGoldBean
import com.velbeto.dongbaohui.mylibrary.api.bean.UserFollowBean
import com.velbeto.dongbaohui.mylibrary.base.BaseRepository
import com.velbeto.dongbaohui.mylibrary.net.RetrofitManager

import okhttp3.RequestBody.Companion.asRequestBody

import org.koin.core.inject

class WebRepo(private val webApi: WebApi) : BaseRepository() {

    /**
     * Resolved lazily through Koin on first use, unlike webApi, which comes through the
     * constructor.
     */
    private val mineApi: MineApi by inject()
    private val imApi: IMApi by inject()

    constructor() : this(RetrofitManager.initRetrofit().getService(WebApi::class.java))

    suspend fun share(shareId: String?, shareType: String?, stateLiveData: StateLiveData<H5ShareBean>?) {
        executeResp({ webApi.share(shareId, shareType) }, stateLiveData)
    }

    suspend fun userUnFollow(followUid: String?, liveData: StateLiveData<UserFollowBean>?) {
        // Follow and unfollow both send an AgentCareBean wrapping the target uid, which may be
        // null.
        executeResp({ webApi.unFollow(AgentCareBean(followUid)) }, liveData)
    }

    suspend fun userFollow(followUid: String?, liveData: StateLiveData<UserFollowBean>?) {
        executeResp({ webApi.follow(AgentCareBean(followUid)) }, liveData)
    }

    /**
     * 判断素材是否能分享
     */
    suspend fun materialJudgeShare(materialId: Int?, liveData: StateLiveData<Boolean>?) {
        executeResp({ webApi.materialJudgeShare(materialId) }, liveData)
    }

    /**
     * 领取奖励，返回具体获取金币数量/贝德币数量
     */
    suspend fun getShareAddGoldBeanNum(shareId: String?, shareType: Int?, liveData: StateLiveData<ShareAddGoldBean>?) {
        executeResp({ webApi.getShareAddGoldBeanNum(CommonShareGoldBean(shareId, shareType)) }, liveData)
    }

    /**
     * 文件流上传
     */
    suspend fun fileUploadTengxun(path: String?, url: String?) {
        // path must not be null, or the !! throws before any request; the image is compressed
        // first and that file becomes the raw request body.
        val file = BitmapUtils.compressImage(path!!)
        val body = file.asRequestBody()
        // url is required too; any exception from this call reaches the caller, since no
        // StateLiveData is involved.
        mineApi.fileUploadTengxun(body, url!!)
    }

    /**
     * 获取腾讯云上传url
     */
    suspend fun getTengxunUploadUrl(fileName: String?, type: Int, liveData: StateLiveData<String>?) {
        executeResp({ mineApi.getTengxunUploadUrl(fileName, type) }, liveData)
    }
}
