/*
 * Login entry of the app screens: opens the login page, and stores a login result the way the
 * login module does (token, IM login, user), so every screen sees the same login.
 */
package com.velbeto.dongbaohui.common.manager

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.velbeto.dongbaohui.loginmodule.tools.LoginHelper
import com.velbeto.dongbaohui.mylibrary.api.bean.LoginIMBean
import com.velbeto.dongbaohui.mylibrary.api.bean.LoginResultBean
import com.velbeto.dongbaohui.mylibrary.api.bean.LoginResultEntity
import com.velbeto.dongbaohui.mylibrary.api.bean.UserInfoBean
import com.velbeto.dongbaohui.mylibrary.common.router.RouterManager

class LoginManager {

    companion object {
        private val instance by lazy { LoginManager() }

        fun build(): LoginManager {
            return instance
        }
    }

    fun login(activity: Activity) {
        RouterManager.build().toLogin()
    }

    fun loginSuccess(activity: Activity, entity: LoginResultEntity?) {
        val user = entity?.user?.let { UserInfoBean(uId = it.getuId(), role = it.role) }
        val im = entity?.im?.let { LoginIMBean(it.imId ?: "", it.imSig ?: "") }
        LoginHelper.updateUserInfo(activity as? FragmentActivity, LoginResultBean(entity?.token, im, user))
    }
}
