/*
 * Hosts the login flow and picks its UI from the KEY_LOGIN_TYPE extra: one-key login through
 * OneKeyLoginHelper, or OtherLoginNewFragment placed in fcv_container. The choice is made in
 * initData on first launch and again in onNewIntent when the instance is reused. A new intent
 * without the extra keeps the previous loginType. ConsConfig.isShowLoginPage is set true on every
 * UI switch and false in onDestroy. A posted LoginPageEvent closes the page.
 */
package com.velbeto.dongbaohui.loginmodule.ui.activity

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.biubiu.eventbus.core.EventBusCore
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.LogUtils
import com.velbeto.dongbaohui.loginmodule.R
import com.velbeto.dongbaohui.loginmodule.tools.OneKeyLoginHelper
import com.velbeto.dongbaohui.loginmodule.ui.fragment.OtherLoginNewFragment
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.contant.ConsConfig
import com.velbeto.dongbaohui.mylibrary.event.LoginPageEvent
import kotlinx.coroutines.Dispatchers

class LoginActivity : BaseActivity(R.layout.login_a_login) {

    /**
     * Defaults to one-key login when the launching intent has no type extra.
     */
    var loginType: String? = "oneKeyLogin"

    var path: String = ""

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        LogUtils.e("onNewIntent")
        setTheme(R.style.LoginAcTheme)
        if (intent != null && intent.hasExtra("KEY_LOGIN_TYPE")) {
            loginType = intent.getStringExtra("KEY_LOGIN_TYPE")
        }
        switchLoginUi()
    }

    override fun initData() {
        pageName = "LoginPage"
        LogUtils.e("initData")
        if (intent?.hasExtra("KEY_LOGIN_TYPE") == true) {
            loginType = intent?.getStringExtra("KEY_LOGIN_TYPE")
        }
        switchLoginUi()
    }

    private fun switchLoginUi() {
        ConsConfig.isShowLoginPage.set(true)

        // Any other value, including null from a non-string extra, shows no login UI but still
        // sets the flag above.
        when (loginType) {
            "oneKeyLogin" -> {
                val oneKeyLoginHelper = OneKeyLoginHelper()
                oneKeyLoginHelper.login(this)
            }
            "otherLogin" -> {
                // Adds rather than replaces, so each call puts a new fragment into fcv_container.
                FragmentUtils.add(
                    supportFragmentManager, OtherLoginNewFragment(), R.id.fcv_container
                )
            }
        }
    }

    override fun initListener() {
    }

    override fun initNetWorkRequest() {
    }

    override fun initBindObserver() {
        // Close this page when a LoginPageEvent is posted
        ViewModelProvider(this).get(EventBusCore::class.java).observeEvent(
            this,
            LoginPageEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { _: LoginPageEvent ->
            finishAfterTransition()
        }
    }

    override fun onDestroy() {
        LogUtils.e("IM onDestroy")
        // Cleared before super so the flag is reset whatever the base class does on teardown.
        ConsConfig.isShowLoginPage.set(false)
        super.onDestroy()
    }
}
