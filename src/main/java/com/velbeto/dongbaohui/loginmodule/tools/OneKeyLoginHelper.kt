/*
 * login must run before anything else, because it sets the lateinit model and observer that
 * otherLogin uses. It attaches the observer to loginLiveData with the activity as owner, then
 * starts the carrier auth. A success code sends the token through oneClickLogin. The observer then
 * handles the result: on success it finishes the activity, and on error it falls back to the SMS
 * login.
 */
package com.velbeto.dongbaohui.loginmodule.tools

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.LogUtils
import com.cmic.gen.sdk.auth.GenAuthnHelper
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.loginmodule.R
import com.velbeto.dongbaohui.loginmodule.ui.fragment.OtherLoginFragment
import com.velbeto.dongbaohui.loginmodule.viewmodel.LoginViewModel
import com.velbeto.dongbaohui.mylibrary.api.bean.LoginResultBean
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 一键登录: the carrier sign-in gives a token for this phone's number and LoginApi.oneClickLogin
 * trades it for the app login. Closing the carrier page closes the login page; any other failure
 * shows the SMS login instead, whose own observer then alone answers the login calls.
 */
class OneKeyLoginHelper {

    /**
     * Set only in login; calling otherLogin before login would throw.
     */
    private lateinit var model: LoginViewModel
    private lateinit var observer: IStateObserver<LoginResultBean>

    fun login(activity: FragmentActivity) {
        model = activity.getViewModel<LoginViewModel>()
        observer = object : IStateObserver<LoginResultBean>() {
            override fun onDataChange(data: LoginResultBean?) {
                super.onDataChange(data)
                LoginHelper.loginSucc(activity, data)
                // Runs after loginSucc has handled the result and before the activity finishes.
                model.upCommonInfo()
                activity.finishAfterTransition()
            }

            override fun onDataError(data: BaseResp<LoginResultBean>) {
                super.onDataError(data)
                otherLogin(activity)
            }
        }
        // Registered before the auth starts, so the oneClickLogin result cannot arrive without an
        // observer.
        model.loginLiveData.observe(activity, observer)
        val helper = GenAuthnHelper.getInstance(activity)
        // Carrier page events are only logged here.
        helper.setPageInListener { resultCode, _ ->
            LogUtils.d("one key login page: $resultCode")
        }
        helper.loginAuth(LoginContant.MOBILE_APP_ID, LoginContant.MOBILE_APP_KEY) { _, json ->
            when (json.optString("resultCode")) {
                // Only the success code reads a token from the JSON.
                LoginContant.ONE_KEY_LOGIN_SUCC -> model.oneClickLogin(json.optString("token"))
                LoginContant.ONE_KEY_LOGIN_AUTH_PAGE_CLOSE -> activity.finishAfterTransition()
                else -> otherLogin(activity)
            }
        }
    }

    private fun otherLogin(activity: FragmentActivity) {
        // Removing this observer leaves the SMS login's own observer as the only one answering
        // later login calls.
        model.loginLiveData.removeObserver(observer)
        // The carrier auth page may still be open after a failure, so it is closed before the SMS
        // login is shown.
        GenAuthnHelper.getInstance(activity).quitAuthActivity()
        // The SMS login is added into this activity's fcv_container.
        FragmentUtils.add(activity.supportFragmentManager, OtherLoginFragment(), R.id.fcv_container)
    }
}
