/*
 * Hosts the login screen and picks either a one-key login flow or an alternative-login fragment
 * from the KEY_LOGIN_TYPE extra. Both the first launch (initData) and later intents delivered to
 * the running instance (onNewIntent) read the extra and then call switchLoginUi. switchLoginUi
 * sets the shared ConsConfig.isShowLoginPage flag, and onDestroy clears it. A LoginPageEvent
 * received through EventBusCore closes the activity.
 */
package com.velbeto.dongbaohui.loginmodule.ui.activity

import android.content.Intent

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.biubiu.eventbus.core.EventBusCore
import com.blankj.utilcode.util.FragmentUtils
import com.velbeto.dongbaohui.loginmodule.R
import com.velbeto.dongbaohui.loginmodule.tools.OneKeyLoginHelper
import com.velbeto.dongbaohui.loginmodule.ui.fragment.OtherLoginFragment
import com.velbeto.dongbaohui.loginmodule.viewmodel.LoginViewModel
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.contant.ConsConfig
import com.velbeto.dongbaohui.mylibrary.event.LoginPageEvent

import kotlinx.coroutines.Dispatchers

import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/login/LoginActvity")
class LoginActvity : BaseActivity(R.layout.login_a_login) {
    var path: String = ""
    /**
     * Defaults to one-key login, so an intent without KEY_LOGIN_TYPE goes straight to
     * OneKeyLoginHelper.
     */
    var loginType: String? = "oneKeyLogin"

    internal val model by viewModel<LoginViewModel>()

    override fun initNetWorkRequest() {
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The type is replaced only when the new intent carries the extra. Otherwise the previous
        // value is reused, so an instance opened as otherLogin stays otherLogin.
        if (intent?.hasExtra("KEY_LOGIN_TYPE") == true) {
            loginType = intent.getStringExtra("KEY_LOGIN_TYPE")
        }
        switchLoginUi()
    }

    override fun initData() {
        if (intent?.hasExtra("KEY_LOGIN_TYPE") == true) {
            loginType = intent?.getStringExtra("KEY_LOGIN_TYPE")
        }
        switchLoginUi()

    }

    private fun switchLoginUi() {
        ConsConfig.isShowLoginPage.set(true)

        // A null or unrecognised type matches neither branch, so the flag is set but no login UI
        // is shown.
        when (loginType) {
            "oneKeyLogin" //一键登录
            -> {
                OneKeyLoginHelper().login(this)
            }
            "otherLogin" //其他登录方式
            -> {
                FragmentUtils.add(
                    supportFragmentManager,
                    OtherLoginFragment(),
                    R.id.fcv_container,
                    R.anim.base_anim_left_in,
                    R.anim.base_anim_right_out
                )

            }
        }
    }

    override fun initBindObserver() {
        // The handler ignores the event's contents and just finishes, running any exit transition.
        ViewModelProvider(this).get(EventBusCore::class.java)
            .observeEvent(
                this,
                LoginPageEvent::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false
            ) { _: LoginPageEvent ->
                finishAfterTransition()
            }
    }

    override fun initListener() {

    }

    override fun onDestroy() {
        ConsConfig.isShowLoginPage.set(false)
        super.onDestroy()
    }
}
