/*
 * Holds login constants and the in-memory session fields, which LoginHelper fills from a login
 * result and clears on logout.
 */
package com.velbeto.dongbaohui.loginmodule.tools

import com.velbeto.dongbaohui.mylibrary.api.bean.LoginIMBean
import com.velbeto.dongbaohui.mylibrary.api.bean.UserInfoBean

object LoginContant {

    const val MOBILE_APP_ID = "YOUR_MOBILE_APP_ID"
    const val MOBILE_APP_KEY = "YOUR_MOBILE_APP_KEY"

    val PHONE_LENGTH = 11

    //闪验
    const val ONE_KEY_LOGIN_AUTH_PAGE_SUCC = "200087" // 闪验授权页面拉取成功
    const val ONE_KEY_LOGIN_AUTH_PAGE_CLOSE = "200020" // 一键登录页面点击关闭按钮
    const val ONE_KEY_LOGIN_ANDROID = "androidMobileOnekeyV1" // 一键登录android接口
    const val ONE_KEY_LOGIN_SUCC = "103000" // 一键登录成功

    /**
     * Set from the login result in LoginHelper.updateUserInfo, and reset to an empty string rather
     * than null on logout.
     */
    var token:String? = null
    var userInfo:UserInfoBean? = null
    var imInfo:LoginIMBean? = null

}
