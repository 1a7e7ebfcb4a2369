package com.velbeto.dongbaohui.loginmodule

import com.alibaba.android.arouter.launcher.ARouter
import com.cmic.gen.sdk.auth.GenAuthnHelper
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.mmkv.MMKV
import com.velbeto.dongbaohui.app.AppHost
import com.velbeto.dongbaohui.backendstub.BackendServer
import com.velbeto.dongbaohui.immodule.ui.activity.IMActivity
import com.velbeto.dongbaohui.loginmodule.tools.LoginContant
import com.velbeto.dongbaohui.loginmodule.tools.LoginHelper
import com.velbeto.dongbaohui.loginmodule.ui.activity.LoginActvity
import com.velbeto.dongbaohui.loginmodule.ui.fragment.OtherLoginFragment
import com.velbeto.dongbaohui.mylibrary.api.bean.LoginIMBean
import com.velbeto.dongbaohui.mylibrary.api.bean.LoginResultBean
import com.velbeto.dongbaohui.mylibrary.api.bean.UserInfoBean
import com.velbeto.dongbaohui.mylibrary.contant.ConsConfig
import com.velbeto.dongbaohui.mylibrary.provider.LoginProvider
import com.velbeto.dongbaohui.mylibrary.view.LabelValueViewOne
import com.velbeto.dongbaohui.minemodule.MineHost
import com.velbeto.search.JobSteps
import android.widget.TextView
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
    private fun openLogin(): LoginActvity {
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/login/LoginActvity").navigation(app)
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
    fun `J67 without a carrier number the SMS login shows, sends a code, keeps the form on a wrong code and logs in once with the right one`() {
        System.setProperty(GenAuthnHelper.SIM_PROPERTY, "none")
        // The mine tab's login entry of a guest
        val main = JobSteps.mainTab(4)
        AppHost.tap(MineHost.find(main) { it.id == R.id.actv_login_in }!!)
        val login = JobSteps.started(LoginActvity::class.java).also { System.clearProperty(GenAuthnHelper.SIM_PROPERTY) }
        val form = login.supportFragmentManager.fragments.filterIsInstance<OtherLoginFragment>().single()
        val phone = form.requireView().findViewById<LabelValueViewOne>(R.id.lvvo_phone_code)
        val code = form.requireView().findViewById<LabelValueViewOne>(R.id.lvvo_input_verification_code)
        phone.acetInputView.setText("13900000005")
        AppHost.tap(phone.rightTextView)
        AppHost.settle()
        val sent = BackendServer.lastCode("13900000005")
        // The resend countdown ticks from a wall-clock thread: stopped once the code is sent, so that no tick queued
        // on the host's fast clock lands after the screen has closed
        form.timer?.cancel()
        AppHost.settle()
        AppHost.tap(form.requireView().findViewById(R.id.accb_checkbox))
        code.acetInputView.setText(if (sent == "000000") "000001" else "000000")
        AppHost.tap(form.requireView().findViewById(R.id.btn_login))
        AppHost.settle()
        // A wrong code: no login, and the form the user filled stays, the only one
        assertTrue(LoginContant.token.isNullOrEmpty())
        assertTrue(!login.isFinishing)
        assertEquals(listOf(form), login.supportFragmentManager.fragments.filterIsInstance<OtherLoginFragment>())
        assertEquals("13900000005", phone.acetInputView.text.toString())

        fun loginToasts() = shadowOf(RuntimeEnvironment.getApplication()).shownToasts.count { it.view?.findViewById<TextView>(android.R.id.message)?.text == login.getString(R.string.login_login_succ) }
        code.acetInputView.setText(sent)
        AppHost.tap(form.requireView().findViewById(R.id.btn_login))
        AppHost.settle()
        assertEquals("10005", uidOfToken(LoginContant.token))
        assertEquals("10005", LoginContant.userInfo?.uId)
        assertTrue(login.isFinishing)
        assertEquals(1, loginToasts())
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
    fun `J68 a token the server no longer knows forces a logout, again after a new login`() {
        ConsConfig.isShowLoginPage.set(false) // as in a new process: a login page an earlier test left open holds it
        loginAs("expired-token", "10004")
        val app = RuntimeEnvironment.getApplication()
        fun notices() {
            ARouter.getInstance().build("/immodule/IMActivity").withString("key_label", "SystemNoticeFragment").navigation(app)
            AppHost.settle(300)
            Robolectric.buildActivity(IMActivity::class.java, shadowOf(app).nextStartedActivity!!).setup()
            AppHost.settle()
        }
        notices()
        assertEquals("", LoginContant.token)
        assertNull(MMKV.defaultMMKV().decodeString("key_token"))
        assertEquals(V2TIMManager.V2TIM_STATUS_LOGOUT, V2TIMManager.getInstance().loginStatus)

        // The login page it opened logs in anew and closes; when the server forgets that token too, the app logs out again.
        val opened = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == LoginActvity::class.java.name }
        val login = Robolectric.buildActivity(LoginActvity::class.java, opened).setup()
        AppHost.settle()
        assertEquals("10004", uidOfToken(LoginContant.token))
        login.pause().stop().destroy()
        BackendServer.store().all("tokens").removeIf { it["token"].asString == LoginContant.token }
        notices()
        assertEquals("", LoginContant.token)
    }
}
