/*
 * Handles phone login for the login screen: code login, one-click carrier login, requesting a
 * code, logout, push-token reporting and refreshing the cached user. The UI sets phone and code
 * before calling login() or requestverificationCode(). Each call runs inside launch and passes its
 * StateLiveData to the repo, which posts the result for observers.
 */
package com.velbeto.dongbaohui.loginmodule.viewmodel

import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.loginmodule.repo.LoginRepo
import com.velbeto.dongbaohui.loginmodule.tools.LoginContant
import com.velbeto.dongbaohui.loginmodule.tools.LoginHelper
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonInfoBean
import com.velbeto.dongbaohui.mylibrary.api.bean.LoginResultBean
import com.velbeto.dongbaohui.mylibrary.api.bean.RequestLoginBean
import com.velbeto.dongbaohui.mylibrary.api.bean.UserInfoBean
import com.velbeto.dongbaohui.mylibrary.api.bean.VerificationCodeRequestBean
import com.velbeto.dongbaohui.mylibrary.base.BaseViewModel
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.tencent.mmkv.MMKV

class LoginViewModel(private val repo: LoginRepo) : BaseViewModel() {

    var phone: String = ""
    var code: String = ""
    var isAgree: Boolean = false
    /**
     * Both login() and oneClickLogin() post into this one live data, so observers cannot tell
     * which path produced a result.
     */
    val loginLiveData = StateLiveData<LoginResultBean>()  //登录
    val loginOutLiveData = StateLiveData<Boolean>()  //退出
    val codeLiveData = StateLiveData<String>()  //获取验证码


    //验证码登陆
    fun login() {
        launch({
            repo.verificationCodeLogin(
                RequestLoginBean(
                    phone, code, channelId = ConstantCache.getChannelId()
                ),
                loginLiveData
            )
        }, {})
    }

    //一键登录：用运营商给的token登录
    fun oneClickLogin(token: String) {
        launch({
            repo.oneClickLogin(
                RequestLoginBean(
                    token = token, pbSource = LoginContant.ONE_KEY_LOGIN_ANDROID,
                    channelId = ConstantCache.getChannelId()
                ),
                loginLiveData
            )
        }, {})
    }

    //获取验证码
    fun requestverificationCode() {
        launch({
            repo.verificationCode(
                VerificationCodeRequestBean(
                    mobile = phone, type = 1
                ),
                codeLiveData
            )
        }, {})
    }

    //退出登录
    suspend fun loginOut() = repo.loginOut()

    //用户上报信息
    fun upCommonInfo() {
        launch({
            // MMKV decodeString returns null when nothing is stored under this key, so the report
            // may carry a null token.
            repo.upCommonInfo(CommonInfoBean(MMKV.defaultMMKV().decodeString("KEY_TPNS_TOKEN")))
        }, {})
    }

    //更新本地用户信息
    fun updateLocalUserInfo(isSendEvent:Boolean=false,block:(UserInfoBean?)->Unit) {
        // With no token, this returns before launching, so block is never called and callers get
        // no callback.
        if (LoginContant.token.isNullOrEmpty()) return
        launch({
            // If isSendEvent is false and the role is unchanged, only the stored info is updated;
            // a changed role or isSendEvent=true takes the login-success path. Both reuse the
            // current token and IM info.
            val userInfoResp = repo.updateLocalUserInfo()
            //原本身份与现在相同,就更新下用户信息
            if (!isSendEvent && userInfoResp.data?.role==LoginContant.userInfo?.role) {
                LoginHelper.updateUserInfo(
                    null,
                    LoginResultBean(LoginContant.token, LoginContant.imInfo, userInfoResp.data)
                )
            } else {
                LoginHelper.loginSuccEvent(
                    null, LoginResultBean(LoginContant.token, LoginContant.imInfo, userInfoResp.data)
                )
            }
            // block runs after the local update and may receive null data.
            block(userInfoResp.data)
        }, {})
    }

}
