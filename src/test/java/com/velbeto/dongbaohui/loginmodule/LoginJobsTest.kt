/*
 * Robolectric tests of the login journeys: one-tap carrier login, the SMS fallback, logout from
 * settings, and forced logout when the server no longer knows the token. Each journey is checked
 * against three stores of the login: LoginContant's in-memory fields, MMKV's "key_token", and the
 * tokens table in BackendServer.store(). setUp and end give each test a fresh process state.
 */
package com.velbeto.dongbaohui.loginmodule

import com.cmic.gen.sdk.auth.GenAuthnHelper
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.mmkv.MMKV
import com.velbeto.dongbaohui.app.AppHost
import com.velbeto.dongbaohui.backendstub.BackendServer
import com.velbeto.dongbaohui.loginmodule.tools.LoginContant
import com.velbeto.dongbaohui.loginmodule.tools.LoginHelper
import com.velbeto.dongbaohui.loginmodule.ui.activity.LoginActvity
import com.velbeto.dongbaohui.loginmodule.ui.fragment.OtherLoginFragment
import com.velbeto.dongbaohui.mylibrary.api.bean.LoginIMBean
import com.velbeto.dongbaohui.mylibrary.api.bean.LoginResultBean
import com.velbeto.dongbaohui.mylibrary.api.bean.UserInfoBean
import com.velbeto.dongbaohui.mylibrary.contant.ConsConfig
import com.velbeto.dongbaohui.mylibrary.view.LabelValueViewOne
import com.velbeto.dongbaohui.minemodule.MineHost
import com.velbeto.search.JobSteps
import android.view.View
import android.widget.TextView
import com.velbeto.dongbaohui.mvp.ui.activity.MineSettingActivity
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

    /** A guest's way to the login page: the mine tab's login entry. */
    private fun loginEntry(): LoginActvity {
        // Tab 4 of the main screen is the mine tab, and actv_login_in on it opens the login page.
        val main = JobSteps.mainTab(4)
        AppHost.tap(MineHost.find(main) { it.id == R.id.actv_login_in }!!)
        return JobSteps.started(LoginActvity::class.java)
    }

    /**
     * Returns the uid that owns token, or null when the token is null or the tokens table has no
     * row for it.
     */
    private fun uidOfToken(token: String?) = BackendServer.store().find("tokens", "token", token)?.get("uid")?.asString

    @Test
    fun `J66 one-tap login trades the carrier token for a stored login and closes the page`() {
        val login = loginEntry()
        // One-tap login finishes while the page is still opening, so the page is already finishing
        // when it is returned.
        assertTrue(login.isFinishing)
        assertEquals("10004", uidOfToken(LoginContant.token))
        // The same token is kept in memory and in MMKV, and it maps to uid 10004 on the server.
        assertEquals(LoginContant.token, MMKV.defaultMMKV().decodeString("key_token"))
        assertEquals("im10004", LoginContant.imInfo?.imId)
    }

    @Test
    fun `J67 without a carrier number the SMS login shows, sends a code, keeps the form on a wrong code and logs in once with the right one`() {
        // The SIM property "none" makes the carrier helper report no number, so the SMS form is
        // shown. The property is cleared right after the page opens, so later steps see the
        // default again.
        System.setProperty(GenAuthnHelper.SIM_PROPERTY, "none")
        val login = loginEntry().also { System.clearProperty(GenAuthnHelper.SIM_PROPERTY) }
        val form = login.supportFragmentManager.fragments.filterIsInstance<OtherLoginFragment>().single()
        val phone = form.requireView().findViewById<LabelValueViewOne>(R.id.lvvo_phone_code)
        val code = form.requireView().findViewById<LabelValueViewOne>(R.id.lvvo_input_verification_code)
        phone.acetInputView.setText("13900000005")
        // The phone field's right text view sends the code, and BackendServer records the code it
        // issued for that number.
        AppHost.tap(phone.rightTextView)
        AppHost.settle()
        val sent = BackendServer.lastCode("13900000005")
        // The resend countdown ticks from a wall-clock thread: stopped once the code is sent, so that no tick queued
        // on the host's fast clock lands after the screen has closed
        form.timer?.cancel()
        AppHost.settle()
        // The form's checkbox is ticked before the login button is tapped.
        AppHost.tap(form.requireView().findViewById(R.id.accb_checkbox))
        // Picks a code sure to differ from the one sent. If "000000" was sent, "000001" is typed,
        // otherwise "000000".
        code.acetInputView.setText(if (sent == "000000") "000001" else "000000")
        AppHost.tap(form.requireView().findViewById(R.id.btn_login))
        AppHost.settle()
        // A wrong code: no login, and the form the user filled stays, the only one
        assertTrue(LoginContant.token.isNullOrEmpty())
        assertTrue(!login.isFinishing)
        // The wrong code leaves the form as the single OtherLoginFragment, with the phone number
        // still filled in.
        assertEquals(listOf(form), login.supportFragmentManager.fragments.filterIsInstance<OtherLoginFragment>())
        assertEquals("13900000005", phone.acetInputView.text.toString())

        // Counts the toasts whose message text equals the login-success string. Exactly one shows
        // that the login is handled once.
        fun loginToasts() = shadowOf(RuntimeEnvironment.getApplication()).shownToasts.count { it.view?.findViewById<TextView>(android.R.id.message)?.text == login.getString(R.string.login_login_succ) }
        code.acetInputView.setText(sent)
        AppHost.tap(form.requireView().findViewById(R.id.btn_login))
        AppHost.settle()
        // The right code logs in uid 10005, and the server token and the in-memory user both agree
        // on that uid.
        assertEquals("10005", uidOfToken(LoginContant.token))
        assertEquals("10005", LoginContant.userInfo?.uId)
        assertTrue(login.isFinishing)
        assertEquals(1, loginToasts())
    }

    /**
     * Sets the logged-in state through LoginHelper.updateUserInfo directly, with no page flow and
     * no server call first.
     */
    private fun loginAs(token: String, uid: String) =
        LoginHelper.updateUserInfo(null, LoginResultBean(token, LoginIMBean("im$uid", "sig-im$uid"), UserInfoBean(uId = uid, role = "ordinary")))

    @Test
    fun `J68 log out from the settings ends the server session and clears the stored login`() {
        loginAs("seed-token-10004", "10004")
        val main = MineHost.mineTab()
        AppHost.tap(MineHost.mine(main).binding.ivSetting)
        val settings = MineHost.next(main, MineSettingActivity::class.java)
        // LL_sign_out shows a confirm dialog, and its "确认" text is tapped to log out.
        AppHost.tap(settings.findViewById<View>(R.id.LL_sign_out)!!)
        AppHost.settle(500)
        AppHost.tap(MineHost.find(AppHost.latestDialog()!!.window!!.decorView) { it is TextView && it.text == "确认" }!!)
        AppHost.settle()
        // Logging out deletes the token on the server, sets the in-memory token to "" and removes
        // key_token from MMKV.
        assertNull(uidOfToken("seed-token-10004"))
        assertEquals("", LoginContant.token)
        assertNull(MMKV.defaultMMKV().decodeString("key_token"))
    }

    @Test
    fun `J68 a token the server no longer knows forces a logout, again after a new login`() {
        ConsConfig.isShowLoginPage.set(false) // as in a new process: a login page an earlier test left open holds it
        // "expired-token" has no row in the tokens table, so the server refuses the first request
        // that carries it.
        loginAs("expired-token", "10004")
        // The server's answer to the stale token, on the way from the launcher to the mine tab, logs out and opens the login page
        val main = MineHost.mineTab()
        assertEquals("", LoginContant.token)
        assertNull(MMKV.defaultMMKV().decodeString("key_token"))
        // The forced logout also logs the IM SDK out.
        assertEquals(V2TIMManager.V2TIM_STATUS_LOGOUT, V2TIMManager.getInstance().loginStatus)

        // The login page it opened logs in anew and closes; when the server forgets that token too, the mine tab's account request logs out again.
        val app = RuntimeEnvironment.getApplication()
        // Reads the started intents until the login page's intent appears. first() throws
        // NoSuchElementException if the queue runs out without one.
        val opened = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == LoginActvity::class.java.name }
        val login = Robolectric.buildActivity(LoginActvity::class.java, opened).setup()
        AppHost.settle()
        // The rebuilt login page logs in again as uid 10004 and gets a new token.
        assertEquals("10004", uidOfToken(LoginContant.token))
        // The login page is paused, stopped and destroyed before the token is removed on the
        // server.
        login.pause().stop().destroy()
        // The new token is deleted on the server while the app still holds it, so the mine tab's
        // next account request is refused.
        BackendServer.store().all("tokens").removeIf { it["token"].asString == LoginContant.token }
        MineHost.backToMineTab(main)
        assertEquals("", LoginContant.token)
    }
}
