/*
 * Checks for an app update by passing the installed version name to MineDataManager and routing
 * the callback: a success code posts the returned VersionBean to liveData, and any other code
 * posts to netErrorLiveData instead.
 */
package com.velbeto.dongbaohui.minemodule.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.AppUtils
import com.velbeto.dongbaohui.minemodule.tools.MineDataManager
import com.velbeto.dongbaohui.mylibrary.api.bean.VersionBean
import com.velbeto.dongbaohui.mylibrary.base.BaseViewModel
import com.velbeto.dongbaohui.mylibrary.common.ext.CommonHelper

/**
 * 描述　: 版本更新
 */
class VersionViewModel : BaseViewModel() {
    val liveData = MutableLiveData<VersionBean>()
    val netErrorLiveData = MutableLiveData<Boolean>()

    fun checkVersion() {
        MineDataManager.build().checkVersion(
            AppUtils.getAppVersionName(),
        ) { code, versionBean ->
            if (CommonHelper.isSuccess(code)) {
                liveData.postValue(versionBean)
            } else {
                // The failure signal carries false, so observers must treat any emission here as
                // an error rather than checking for true.
                netErrorLiveData.postValue(false)
            }
        }
    }
}
