/*
 * Robolectric tests for the settings screen, account security, the feedback entry and the update
 * check. Most cases reach settings through the private settings helper, which logs in with the
 * given token (null for a guest), opens the mine tab and taps its settings icon. The assertions
 * read the MMKV flags the screens persist, the stubbed backend store, the visibility of rows and
 * the intents that were started. The update case also installs a temporary SecurityManager so the
 * app's System.exit call can be caught and recorded instead of ending the JVM.
 */
package com.velbeto.dongbaohui.minemodule

import android.view.View
import com.bumptech.glide.Glide
import com.tencent.mmkv.MMKV
import com.velbeto.dongbaohui.R
import com.velbeto.dongbaohui.app.AppHost
import com.velbeto.dongbaohui.backendstub.BackendServer
import com.velbeto.dongbaohui.loginmodule.tools.LoginContant
import com.velbeto.dongbaohui.main.ui.webview.WebViewActivity
import com.velbeto.dongbaohui.minemodule.ui.activity.MineActivity
import com.velbeto.dongbaohui.minemodule.ui.activity.NoticeSettingActivity
import com.velbeto.dongbaohui.minemodule.ui.fragment.VerifyOldMobileFragment
import com.velbeto.dongbaohui.mvp.ui.activity.MineSettingActivity
import com.velbeto.dongbaohui.mylibrary.view.LabelValueViewOne
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** J62-J65: settings (switches, cache, about, log out), account and security, feedback, the update check. */
@RunWith(RobolectricTestRunner::class)
class MineSettingsTest {
    /**
     * Ends the process after each test, so each test's login starts from nothing.
     */
    @After
    fun logOut() = AppHost.endProcess()

    private fun settings(token: String?): MineSettingActivity {
        MineHost.start(token)
        val main = MineHost.mineTab()
        AppHost.tap(MineHost.mine(main).binding.ivSetting)
        // Returns the settings activity that the tap started.
        return MineHost.next(main, MineSettingActivity::class.java)
    }

    @Test
    fun `J62 settings show the image cache's size, keep the recommendation switch and open about us with the version`() {
        // 50 KB of images in Glide's disk cache, the cache the row measures and clears.
        File(Glide.getPhotoCacheDir(RuntimeEnvironment.getApplication()), "cached-image.0").writeBytes(ByteArray(50 * 1024))
        val settings = settings(MineHost.USER)
        assertEquals("0.05 MB", settings.findViewById<LabelValueViewOne>(R.id.lvvo_clear_cache)!!.rightTextView.text.toString())
        AppHost.tap(settings.findViewById<View>(R.id.sv_btn)!!)
        // The read uses a default of true, so false means the switch tap actually stored false.
        assertFalse(MMKV.defaultMMKV().decodeBool("key_recommend_switch_type", true))
        AppHost.tap(settings.findViewById<View>(R.id.LL_about_us)!!)
        val about = MineHost.next(settings, MineActivity::class.java)
        // The about page shows the app's version text ending in "1.0".
        assertTrue(MineHost.texts(about).any { it.endsWith("1.0") })
    }

    @Test
    fun `J62 notice settings store the message switch`() {
        val settings = settings(MineHost.USER)
        // Calls the row's click callback directly instead of tapping the row.
        settings.findViewById<com.velbeto.dongbaohui.mylibrary.view.LabelValueViewOne>(R.id.lvvo_notice_remind)!!.itemClickCallback.invoke()
        val notice = MineHost.next(settings, NoticeSettingActivity::class.java)
        // The switch is found by its class's simple name.
        AppHost.tap(MineHost.find(notice) { it.javaClass.simpleName == "SwitchView" }!!)
        // The read uses a default of false, so true proves the switch was stored.
        assertTrue(MMKV.defaultMMKV().decodeBool("msg_notice_switch", false))
    }

    @Test
    fun `J62 log out after confirming ends the login`() {
        val settings = settings(MineHost.USER)
        AppHost.tap(settings.findViewById<View>(R.id.LL_sign_out)!!)
        AppHost.settle(500)
        val dialog = AppHost.latestDialog()!!
        // Logging out asks first; only the dialog's 确认 button ends the login.
        AppHost.tap(MineHost.find(dialog.window!!.decorView) { it is android.widget.TextView && it.text == "确认" }!!)
        AppHost.settle(1000)
        assertTrue(LoginContant.token.isNullOrEmpty())
        assertTrue(settings.isFinishing)
    }

    @Test
    fun `J62 a guest's settings offer neither account safety nor log out`() {
        val settings = settings(null)
        // A guest sees neither row, so only a logged-in user can log out or change the account.
        assertEquals(View.GONE, settings.findViewById<View>(R.id.LL_sign_out)!!.visibility)
        assertEquals(View.GONE, settings.findViewById<View>(R.id.LL_account_safe)!!.visibility)
    }

    @Test
    fun `J63 change phone by SMS codes to the old and the new number`() {
        val settings = settings(MineHost.USER)
        AppHost.tap(settings.findViewById<View>(R.id.LL_account_safe)!!)
        val account = MineHost.next(settings, MineActivity::class.java)
        // The rows say what each does: change the phone, cancel the account.
        assertTrue(MineHost.texts(account).toString(), MineHost.texts(account).containsAll(listOf("账号与安全", "更换手机号", "13900000004", "注销账号")))
        AppHost.tap(MineHost.find(account) { it.id == com.velbeto.dongbaohui.minemodule.R.id.lvvo_phone }!!)
        AppHost.settle(1000)
        val old = MineHost.shown(account, VerifyOldMobileFragment::class.java)
        // rightTextView is the send-code button; the backend stub records the code it sends.
        AppHost.tap(old.binding.lvvoVerificationCode.rightTextView)
        AppHost.settle(1000)
        // A wrong code is refused and the old-number step stays.
        old.binding.lvvoVerificationCode.acetInputView.setText("000000")
        AppHost.tap(old.binding.btnNext)
        AppHost.settle(1500)
        // The old-number step shows the number masked as 139****0004, so finding that text means
        // the step is still on screen.
        assertTrue(MineHost.texts(account).contains("139****0004"))
        // BackendServer.lastCode gives the last code sent to that number, which is the correct
        // one.
        old.binding.lvvoVerificationCode.acetInputView.setText(BackendServer.lastCode("13900000004"))
        AppHost.tap(old.binding.btnNext)
        AppHost.settle(1500)
        // The second VerifyOldMobileFragment, with verifyType 1, is the new-number step.
        val new = MineHost.shown(account, VerifyOldMobileFragment::class.java) { it.args.verifyType == 1 }
        new.binding.lvvoPhoneIsbound.acetInputView.setText("13900000044")
        AppHost.tap(new.binding.lvvoVerificationCode.rightTextView)
        AppHost.settle(1000)
        new.binding.lvvoVerificationCode.acetInputView.setText(BackendServer.lastCode("13900000044"))
        AppHost.tap(new.binding.btnNext)
        AppHost.settle(1500)
        // The stored mobile changes only after both codes have passed.
        assertEquals("13900000044", BackendServer.store().find("users", "uid", "10004").get("mobile").asString)
        assertTrue(account.isFinishing)
    }

    @Test
    fun `J64 feedback opens the feedback page`() {
        MineHost.start(MineHost.USER)
        val main = MineHost.mineTab()
        AppHost.tap(MineHost.mine(main).binding.typeItemView.binding.atvFeedback)
        val web = MineHost.next(main, WebViewActivity::class.java)
        // The feedback entry opens the web page whose address, passed in the intent's extras,
        // holds the feedback route.
        assertTrue(web.intent.extras.toString().contains("/#/feedback"))
    }

    @Test
    fun `J65 about us checks the version and a newer one is downloaded and installed through the file provider`() {
        val settings = settings(MineHost.USER)
        // Raising the stored version to 9.9.9 makes the app's 1.0 the older one, so the check
        // offers an update.
        BackendServer.store().all("version")[0].addProperty("version", "9.9.9")
        AppHost.tap(settings.findViewById<View>(R.id.LL_about_us)!!)
        val about = MineHost.next(settings, MineActivity::class.java)
        // The storage permission is granted before the check, so the download can write the
        // package.
        shadowOf(about.application).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        AppHost.tap(MineHost.find(about) { it.id == com.velbeto.dongbaohui.minemodule.R.id.viewVersion }!!)
        AppHost.settle(1500)
        val dialog = AppHost.latestDialog()!!
        AppHost.tap(MineHost.find(dialog.window!!.decorView) { it is android.widget.TextView && it.text.toString() == "确定" }!!)
        // The downloaded package goes to the installer, then the app exits.
        var exit: Int? = null
        // The manager allows every permission check but records the status of any exit and throws,
        // so the app's exit is stopped and its code kept.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission) {}
            override fun checkExit(status: Int) { exit = status; throw SecurityException("exit") }
        })
        // The thrown exception is swallowed, and finally always removes the manager so later tests
        // run without it.
        try { AppHost.settle(2000) } catch (e: SecurityException) {} finally { System.setSecurityManager(null) }
        val install = shadowOf(about.application).nextStartedActivity!!
        assertEquals("com.velbeto.dongbaohui.utilcode.fileprovider", install.data!!.authority)
        // The install intent points at the downloaded dongbaohui.apk through the file provider's
        // authority.
        assertTrue(install.data!!.path!!.endsWith("dongbaohui.apk"))
        // The app exited with status 0 after handing the package to the installer.
        assertEquals(0, exit)
    }
}
