/*
 * Runs the network actions of a web page screen: share info, following and unfollowing a user,
 * checking whether material can be shared, share gold rewards, and a two-step upload to Tencent
 * storage. Each method starts a coroutine through BaseViewModel.launch and passes a StateLiveData
 * to WebRepo to receive the result. This class adds no error handling of its own, since every
 * error lambda is empty. An upload first calls getTengxunUploadUrl, which records the local path
 * in filePathMap and has the repository publish to tengxunUrlLiveData. It then calls
 * fileUploadTengxun with a url, which posts the resulting address to photoLiveData.
 */
package com.velbeto.dongbaohui.main.vm

import androidx.lifecycle.MutableLiveData
import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.main.repo.WebRepo
import com.velbeto.dongbaohui.mylibrary.api.bean.H5ShareBean
import com.velbeto.dongbaohui.mylibrary.api.bean.ShareAddGoldBean
import com.velbeto.dongbaohui.mylibrary.api.bean.UserFollowBean
import com.velbeto.dongbaohui.mylibrary.base.BaseViewModel
import com.velbeto.dongbaohui.mylibrary.ext.questionMarkInterception
import com.velbeto.dongbaohui.mylibrary.ext.underlineInterception
import java.io.EOFException

class WebViewModel(private val webRepo: WebRepo) : BaseViewModel() {

    /**
     * This is kept apart from unfollowStatusLiveData, though both carry UserFollowBean, so an
     * observer can tell a follow answer from an unfollow one.
     */
    val followStatusLiveData = StateLiveData<UserFollowBean>()
    val unfollowStatusLiveData = StateLiveData<UserFollowBean>()

    /**
     * 分享链接 获取
     */
    val h5ShareBeanLiveData = StateLiveData<H5ShareBean>()

    /**
     * 分享素材判定是否可以分享H5成功返回
     */
    val materialJudgeShareLiveData = StateLiveData<Boolean>()

    /**
     * 分享获取可添加的金币
     */
    val shareAddGoldBeanLiveData = StateLiveData<ShareAddGoldBean>()

    /**
     * 获取腾讯上传 url
     */
    val tengxunUrlLiveData = StateLiveData<String>()

    /**
     * This is a plain MutableLiveData, written with postValue from inside the coroutine.
     */
    val photoLiveData = MutableLiveData<String>()

    /**
     * 文件名 -> 本地路径
     */
    val filePathMap: MutableMap<String, String> = mutableMapOf()

    /**
     * 获取分享信息
     */
    fun share(shareId: String?, shareType: String?) {
        launch(block = {
            webRepo.share(shareId, shareType, h5ShareBeanLiveData)
        }, error = {
        })
    }

    /**
     * 取消关注
     */
    fun unFollow(followUid: String) {
        launch(block = {
            webRepo.userUnFollow(followUid, unfollowStatusLiveData)
        }, error = {
        })
    }

    /**
     * 关注
     */
    fun follow(followUid: String) {
        launch(block = {
            webRepo.userFollow(followUid, followStatusLiveData)
        }, error = {
        })
    }

    /**
     * 分享素材  是否可以分享 H5
     * materialId  素材ID
     */
    fun materialJudgeShare(materialId: Int?) {
        launch(block = {
            webRepo.materialJudgeShare(materialId, materialJudgeShareLiveData)
        }, error = {
        })
    }


    /**
     * 分享加金币
     */
    fun getShareAddGoldBeanNum(shareId: String, shareType: Int) {
        launch(block = {
            webRepo.getShareAddGoldBeanNum(shareId, shareType, shareAddGoldBeanLiveData)
        }, error = {
        })
    }


    /**
     * 获取腾讯上传 地址
     */
    fun getTengxunUploadUrl(path: String, type: Int) {
        // The request key comes from underlineInterception, so two paths that yield the same key
        // overwrite each other in filePathMap.
        val key = path.underlineInterception()
        // The entry is stored before the request starts, so the local path can be found by key as
        // soon as a result arrives.
        filePathMap[key] = path
        launch(block = {
            webRepo.getTengxunUploadUrl(key, type, tengxunUrlLiveData)
        }, error = {
        })
    }

    /**
     * 上传文件 到 腾讯
     */
    fun fileUploadTengxun(path: String, url: String) {
        // photoLiveData is posted once the upload is done, with the url cut by
        // questionMarkInterception(0); a failed upload posts nothing.
        launch(block = {
            try {
                webRepo.fileUploadTengxun(path, url)
            } catch (e: EOFException) {
                // The cloud store answers 200 with an empty body, which the JSON converter reads as the end of input.
            }
            photoLiveData.postValue(url.questionMarkInterception(0))
        }, error = {
        })
    }

}
