/*
 * Implements LoginService by handing login to LoginManager and keeping a one-time tip flag in
 * shared preferences under the key tip_tag.
 */
package com.velbeto.dongbaohui.common.router

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.velbeto.dongbaohui.common.manager.LoginManager
import com.velbeto.dongbaohui.libcoremodule.network.AppExt
import com.velbeto.dongbaohui.mylibrary.provider.LoginService
import com.velbeto.dongbaohui.utils.SPUtils

@Route(path = "/app/group_login")
class LoginImpl : LoginService {
    override fun login(activity: Activity) {
        LoginManager.build().login(activity)
    }

    override fun init(context: Context?) {
    }

    override fun hasTip(): Boolean {
        // Reads false until saveTip has stored true, and nothing here clears the flag again.
        return SPUtils.get(AppExt.getApp(), "tip_tag", false) as Boolean
    }

    override fun saveTip() {
        SPUtils.put(AppExt.getApp(), "tip_tag", true)
    }
}
