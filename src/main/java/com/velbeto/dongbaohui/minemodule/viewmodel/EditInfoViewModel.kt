/*
 * Forwards profile-editing requests (area list, user info fetch and update, upload URL, file
 * upload) to MineRepo, each wrapped in BaseViewModel's launch with an empty second block. Results
 * reach the StateLiveData fields that are handed to the repository. Uploading goes through
 * getTengxunUploadUrl, which first records the local path under its derived file name.
 */
package com.velbeto.dongbaohui.minemodule.viewmodel

import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.minemodule.repo.MineRepo
import com.velbeto.dongbaohui.mylibrary.api.bean.AreaBean
import com.velbeto.dongbaohui.mylibrary.api.bean.UserInfoBean
import com.velbeto.dongbaohui.mylibrary.base.BaseViewModel
import com.velbeto.dongbaohui.mylibrary.ext.underlineInterception

class EditInfoViewModel(private val mineRepo: MineRepo) : BaseViewModel() {
    val areaLiveData = StateLiveData<AreaBean>()
    val udapteUserInfoLiveData = StateLiveData<Any>()

    val userInfoLiveData = StateLiveData<UserInfoBean>()


    val uploadHeadFileLiveData = StateLiveData<String>()
    val uploadHomeBgFileLiveData = StateLiveData<String>()
    /**
     * updateUserInfo sends this object as it stands, so edits must be made on it before that call.
     */
    var userInfo = UserInfoBean()
    fun getArea() {
        launch({ mineRepo.requestArea(areaLiveData) }, {})
    }


    fun getUserInfo_2() {
        launch({ mineRepo.requestGetUserInfo(userInfoLiveData) }, {})
    }

    fun updateUserInfo() {
        launch({ mineRepo.requestUpdateUserInfo(userInfo, udapteUserInfoLiveData) }, {})
    }

    fun fileUploadTengxun(path: String, url: String) {
        launch({ mineRepo.fileUploadTengxun(path, url) }, {})
    }

    val filePathMap = mutableMapOf<String, String>()
    fun getTengxunUploadUrl(
        path: String,//上传内容
        type: Int,
        liveData: StateLiveData<String>
    ) {
        val fileName = path.underlineInterception()
        // Lets a later step find the local path from the derived name; a repeated name overwrites
        // the earlier path.
        filePathMap[fileName] = path
        launch({ mineRepo.getTengxunUploadUrl(fileName, type, liveData) }, {})
    }


}
