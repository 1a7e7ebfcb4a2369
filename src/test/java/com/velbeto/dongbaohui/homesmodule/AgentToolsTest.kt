package com.velbeto.dongbaohui.homesmodule

import android.Manifest
import android.content.ContentUris
import android.graphics.BitmapFactory
import android.provider.MediaStore
import android.view.View
import com.velbeto.dongbaohui.app.AppHost
import com.velbeto.dongbaohui.backendstub.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The agent's tools on the agent home: consult QR code (J14), live sessions (J21) and buying the live service (J22). */
@RunWith(RobolectricTestRunner::class)
class AgentToolsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun agentLoggedIn() = AppHost.newProcess().also { AppHost.loginAs("10001", "agency") }

    @After
    fun stop() = AppHost.endProcess()

    @Test
    fun `J14 the consult QR code is saved to the album on a long press`() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val consult = HomeHost.route("/home/HomeConsultActivity")
        AppHost.tap(consult.findViewById<View>(R.id.consult_right_now_sv)!!)
        AppHost.settle(300)
        AppHost.tap(AppHost.latestDialog()!!.findViewById<View>(R.id.qr_code_iv)!!, long = true)
        AppHost.settle()
        assertEquals(app.getString(com.velbeto.dongbaohui.mylibrary.R.string.base_save_picture), HomeHost.toast())
        val saved = File(app.contentResolver.query(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), null, null, null, null)!!.use { it.moveToFirst(); it.getString(0) })
        assertNotNull(BitmapFactory.decodeFile(saved.path))
    }

    @Test
    fun `J21 the live page leads to the agent's live sessions from the backend, with their start, and an invite shares`() {
        val live = HomeHost.route("/home/HomeLiveActivity")
        HomeHost.click(live, "进入我的直播")
        val list = HomeHost.show(HomeHost.started().last())
        val start = java.text.SimpleDateFormat("yyyy/MM/dd HH:mm").format(java.util.Date(1767254400000))
        assertTrue(AppHost.texts(list.window.decorView).containsAll(listOf("Live: choosing medical cover", start)))
        AppHost.tap(list.findViewById<View>(R.id.invite_info_tv)!!)
        AppHost.settle()
        val invite = AppHost.latestDialog()!!
        AppHost.tap(invite.findViewById<View>(R.id.share_sv)!!)
        AppHost.settle()
        assertTrue(AppHost.latestDialog() !== invite)
    }

    @Test
    fun `J22 a seeded agent is offered the live service at its price, and paying by the chosen method leaves the order unpaid`() {
        val main = HomeHost.runApp()
        AppHost.tap(main.findViewById<View>(R.id.tvLive)!!)
        AppHost.settle()
        val live = HomeHost.show(HomeHost.started().last())
        assertTrue(AppHost.texts(live.window.decorView).toString(), "¥199.0" in AppHost.texts(live.window.decorView))
        AppHost.tap(live.findViewById<View>(R.id.buy_now_sv)!!)
        AppHost.settle()
        val pay = HomeHost.show(HomeHost.started().last())
        assertTrue("¥199.00" in AppHost.texts(pay.window.decorView))
        // Alipay, the chosen method, answers as a user who cancelled.
        assertEquals(R.drawable.base_icon_order_select, shadowOf(pay.findViewById<android.widget.ImageView>(R.id.pay_ali_iv)!!.drawable).createdFromResId)
        AppHost.tap(pay.findViewById<View>(R.id.action_sv)!!)
        AppHost.settle()
        val order = BackendServer.store().where("orders") { it["uid"].asString == "10001" && it["kind"].asString == "live" }.single()
        assertEquals(10, order["payStatus"].asInt)
    }
}
