package com.velbeto.dongbaohui.loginmodule

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.mmkv.MMKV
import com.velbeto.dongbaohui.app.AppHost
import com.velbeto.dongbaohui.backendstub.BackendServer
import com.velbeto.dongbaohui.immodule.ui.activity.IMActivity
import com.velbeto.dongbaohui.loginmodule.tools.LoginContant
import com.velbeto.dongbaohui.loginmodule.tools.LoginHelper
import com.velbeto.dongbaohui.loginmodule.ui.activity.LoginActvity
import com.velbeto.dongbaohui.mylibrary.api.bean.LoginIMBean
import com.velbeto.dongbaohui.mylibrary.api.bean.LoginResultBean
import com.velbeto.dongbaohui.mylibrary.api.bean.UserInfoBean
import com.velbeto.dongbaohui.mylibrary.contant.ConsConfig
import com.velbeto.dongbaohui.mylibrary.provider.LoginProvider
import com.velbeto.dongbaohui.mylibrary.view.LabelValueViewOne
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {

    @Before
    fun setUp() = AppHost.newProcess()

    @After
    fun end() = AppHost.endProcess()

    /** Opens the login page as RouterManager.toLogin and the gates do, and returns it built. */
    private fun openLogin(extras: Bundle = Bundle()): LoginActvity {
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/login/LoginActvity").with(extras).navigation(app)
        AppHost.settle(300)
        val login = Robolectric.buildActivity(LoginActvity::class.java, shadowOf(app).nextStartedActivity!!).setup().get()
        AppHost.settle()
        return login
    }

    private fun uidOfToken(token: String?) = BackendServer.store().find("tokens", "token", token)?.get("uid")?.asString

    @Test
    fun `J66 one-tap login trades the carrier token for a stored login and closes the page`() {
        val login = openLogin()
        assertTrue(login.isFinishing)
        assertEquals("10004", uidOfToken(LoginContant.token))
        assertEquals(LoginContant.token, MMKV.defaultMMKV().decodeString("key_token"))
        assertEquals("im10004", LoginContant.imInfo?.imId)
    }

    @Test
    fun `J67 SMS login sends a code, logs in with it and refuses a wrong one`() {
        val login = openLogin(Bundle().apply { putString("KEY_LOGIN_TYPE", "otherLogin") })
        val page = login.window.decorView
        val phone = page.findViewById<LabelValueViewOne>(R.id.lvvo_phone_code)!!
        val code = page.findViewById<LabelValueViewOne>(R.id.lvvo_input_verification_code)!!
        phone.acetInputView.setText("13900000005")
        AppHost.tap(phone.rightTextView)
        AppHost.settle()
        val sent = BackendServer.lastCode("13900000005")
        page.findViewById<android.widget.CheckBox>(R.id.accb_checkbox)!!.isChecked = true
        code.acetInputView.setText(if (sent == "000000") "000001" else "000000")
        AppHost.tap(page.findViewById<android.view.View>(R.id.btn_login)!!)
        AppHost.settle()
        assertTrue(LoginContant.token.isNullOrEmpty())
        assertTrue(!login.isFinishing)

        code.acetInputView.setText(sent)
        AppHost.tap(page.findViewById<android.view.View>(R.id.btn_login)!!)
        AppHost.settle()
        assertEquals("10005", uidOfToken(LoginContant.token))
        assertEquals("10005", LoginContant.userInfo?.uId)
        assertTrue(login.isFinishing)
    }

    private fun loginAs(token: String, uid: String) =
        LoginHelper.updateUserInfo(null, LoginResultBean(token, LoginIMBean("im$uid", "sig-im$uid"), UserInfoBean(uId = uid, role = "ordinary")))

    @Test
    fun `J68 log out ends the server session and clears the stored login`() {
        loginAs("seed-token-10004", "10004")
        ARouter.getInstance().navigation(LoginProvider::class.java).loginOut(null) {}
        AppHost.settle()
        assertNull(uidOfToken("seed-token-10004"))
        assertEquals("", LoginContant.token)
        assertNull(MMKV.defaultMMKV().decodeString("key_token"))
    }

    @Test
    fun `J68 a token the server no longer knows forces a logout`() {
        ConsConfig.isShowLoginPage.set(false) // as in a new process: LoginActvity never clears it
        loginAs("expired-token", "10004")
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/immodule/IMActivity").withString("key_label", "SystemNoticeFragment").navigation(app)
        AppHost.settle(300)
        Robolectric.buildActivity(IMActivity::class.java, shadowOf(app).nextStartedActivity!!).setup()
        AppHost.settle()
        assertEquals("", LoginContant.token)
        assertNull(MMKV.defaultMMKV().decodeString("key_token"))
        assertEquals(V2TIMManager.V2TIM_STATUS_LOGOUT, V2TIMManager.getInstance().loginStatus)
    }
}
