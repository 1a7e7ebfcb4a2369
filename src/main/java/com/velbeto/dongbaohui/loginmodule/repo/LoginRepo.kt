/*
 * Repository for the login flow. The code request and both login calls pass their API call as a
 * lambda, together with the caller's StateLiveData, to BaseRepository.executeResp. Logout,
 * common-info upload and the user-info fetch return the raw API result to the suspending caller.
 */
package com.velbeto.dongbaohui.loginmodule.repo

import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.mylibrary.api.LoginApi
import com.velbeto.dongbaohui.mylibrary.api.MineApi
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonInfoBean
import com.velbeto.dongbaohui.mylibrary.api.bean.LoginResultBean
import com.velbeto.dongbaohui.mylibrary.api.bean.RequestLoginBean
import com.velbeto.dongbaohui.mylibrary.api.bean.VerificationCodeRequestBean
import com.velbeto.dongbaohui.mylibrary.base.BaseRepository
import org.koin.core.KoinComponent
import org.koin.core.rootScope

class LoginRepo constructor(
        private val api: LoginApi,
    ) : BaseRepository(), KoinComponent {

    //保证只在调用时候 注入
    private val rootScope = getKoin().rootScope

    private val mineApi by lazy { rootScope.get<MineApi>() }

    //登陆授权 验证码
    suspend fun verificationCode(
        bean: VerificationCodeRequestBean,
        liveData: StateLiveData<String>
    ) {
        // The verification code request goes through MineApi, not the injected LoginApi.
        executeResp({ mineApi.verificationCode(bean) }, liveData)
    }

    //验证码登录
    suspend fun verificationCodeLogin(
        bean: RequestLoginBean,
        liveData: StateLiveData<LoginResultBean>
    ) {
        executeResp({ api.verificationCodeLogin(bean) }, liveData)
    }

    //一键登录
    suspend fun oneClickLogin(
        bean: RequestLoginBean,
        liveData: StateLiveData<LoginResultBean>
    ) {
        executeResp({ api.oneClickLogin(bean) }, liveData)
    }

    //退出登录
    suspend fun loginOut() = api.loginOut()

    //设置通用信息
    suspend fun upCommonInfo(info: CommonInfoBean) =
        api.commonInfo(info)

    //登录后补齐用户数据
    suspend fun updateLocalUserInfo() =
        mineApi.requestGetUserInfo()
}
