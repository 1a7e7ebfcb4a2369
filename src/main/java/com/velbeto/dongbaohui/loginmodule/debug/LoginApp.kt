/*
 * Debug application for the login module. It hands moduleLogin to the base app as its Koin module
 * list. During high-priority init, it copies the saved token, IM info and user bean from the
 * default MMKV store into LoginContant, where the login interceptor and other code read them.
 */
package com.velbeto.dongbaohui.loginmodule.debug

import android.app.Application
import com.blankj.utilcode.util.ThreadUtils
import com.velbeto.dongbaohui.loginmodule.moduleLogin
import com.velbeto.dongbaohui.loginmodule.tools.LoginContant
import com.velbeto.dongbaohui.mylibrary.api.bean.LoginIMBean
import com.velbeto.dongbaohui.mylibrary.api.bean.UserInfoBean
import com.velbeto.dongbaohui.mylibrary.base.BaseApp
import com.tencent.mmkv.MMKV
import org.koin.core.module.Module

class LoginApp: BaseApp() {

    override fun initModel(): List<Module> {
        return  arrayListOf(moduleLogin)
    }

    override fun onInitHighPriority(application: Application) {
        super.onInitHighPriority(application)
        initLoginInfo()
    }

    private fun initLoginInfo() {
        // Restores only on the main thread and only when no token is held yet, so a token already
        // set in memory is kept.
        if (ThreadUtils.isMainThread() && LoginContant.token.isNullOrEmpty()) {
            LoginContant.token = MMKV.defaultMMKV() //获取默认MMKV实例
                .decodeString("key_token")
            LoginContant.imInfo = MMKV.defaultMMKV() //获取默认MMKV实例
                .decodeParcelable("key_im", LoginIMBean::class.java)
            LoginContant.userInfo = MMKV.defaultMMKV() //获取默认MMKV实例
                .decodeParcelable("key_userLoginBean", UserInfoBean::class.java)

        }
    }
}
