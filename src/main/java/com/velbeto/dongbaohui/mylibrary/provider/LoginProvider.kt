/*
 * Declares account operations as an ARouter IProvider that is also a KoinComponent, so
 * implementations can resolve Koin dependencies. It covers login state, token, IM login data and
 * cached user info.
 */
package com.velbeto.dongbaohui.mylibrary.provider

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.template.IProvider
import com.velbeto.dongbaohui.mylibrary.api.bean.LoginIMBean
import com.velbeto.dongbaohui.mylibrary.api.bean.UserInfoBean

import org.koin.core.KoinComponent

/**
 *desc   : 登录账户相关
 */
interface LoginProvider : IProvider,KoinComponent {
    /**
     * 是否是代理、用户，
     */
    fun isAgent(): Boolean

    /**
     * IM相关登录信息
     */
    fun getImInfo(): LoginIMBean?

    /**
     * 登录token
     */
    fun getToken(): String?

    fun updateLocalUserInfo(isSendEvent: Boolean = false, block: (UserInfoBean?) -> Unit = {})

    /**
     * 获取完整的用户信息
     */
    val userInfo: UserInfoBean?

    fun loginOut(activity: FragmentActivity? = null, loginOutBlock: (isLogout: Boolean?) -> Unit = {})

    /**
     * Returns a non-null String, unlike getToken, which may return null.
     */
    fun uid(): String

    fun isLogin(): Boolean

    fun clearCacheUserInfo()
}
