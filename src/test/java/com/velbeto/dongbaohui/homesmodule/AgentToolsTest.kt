/*
 * Tests the agent's tools on the agent home: the consult QR code, live sessions with their invite,
 * poster and relay, and buying the live service. @Before gives every test a fresh process with
 * agent 10001 logged in. HomeHost starts the app and opens each page from a tapped control. Every
 * check reads what is shown, the latest toast or dialog, or records in BackendServer's store. J21
 * adds a paid live order to the store itself, and J22 adds none, so the two see the live page with
 * and without the service.
 */
package com.velbeto.dongbaohui.homesmodule

import android.Manifest
import android.content.ContentUris
import android.graphics.BitmapFactory
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import com.google.gson.JsonObject
import com.velbeto.dongbaohui.app.AppHost
import com.velbeto.dongbaohui.minemodule.MineHost
import com.velbeto.dongbaohui.backendstub.BackendServer
import com.velbeto.dongbaohui.homesmodule.ui.activity.HomeConsultActivity
import com.velbeto.dongbaohui.homesmodule.ui.activity.HomeLiveActivity
import com.velbeto.dongbaohui.homesmodule.ui.activity.HomeLiveListActivity
import com.velbeto.dongbaohui.homesmodule.ui.activity.HomeLiveSettingActivity
import github.xuqk.kdtablayout.KDTabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

    /**
     * A getter, so every use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun agentLoggedIn() = AppHost.newProcess().also { AppHost.loginAs("10001", "agency") }

    @After
    fun stop() = AppHost.endProcess()

    @Test
    fun `J14 the agent fold's 咨询 opens the consult QR code, saved to the album on a long press`() {
        // Storage permissions are granted up front, so saving the QR code to the album is not
        // stopped by a permission check.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val main = HomeHost.runApp()
        val consult = HomeHost.open(main, main.findViewById<View>(R.id.tvCommunity)!!, HomeConsultActivity::class.java)
        AppHost.tap(consult.findViewById<View>(R.id.consult_right_now_sv)!!)
        AppHost.settle(300)
        // A long press, not a tap, saves the code.
        AppHost.tap(AppHost.latestDialog()!!.findViewById<View>(R.id.qr_code_iv)!!, long = true)
        AppHost.settle()
        assertEquals(app.getString(com.velbeto.dongbaohui.mylibrary.R.string.base_save_picture), HomeHost.toast())
        // Reads the MediaStore image row with id 1, takes its column 0 as the saved file's path,
        // and closes the cursor through use.
        val saved = File(app.contentResolver.query(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), null, null, null, null)!!.use { it.moveToFirst(); it.getString(0) })
        // decodeFile gives null for a missing or unreadable image, so the file must hold a real
        // picture.
        assertNotNull(BitmapFactory.decodeFile(saved.path))
    }

    @Test
    fun `J21 an agent with the live service creates a live session from the live page, the list shows it with its invite and poster, and the relay tab relays a recorded talk`() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The live service bought (paid orders are no seed: the test gives the agent one)
        BackendServer.store().all("orders").add(JsonObject().apply {
            addProperty("orderNo", "LIVE-TEST"); addProperty("uid", "10001"); addProperty("kind", "live"); addProperty("payStatus", 30)
        })
        val main = HomeHost.runApp()
        val live = HomeHost.open(main, main.findViewById<View>(R.id.tvLive)!!, HomeLiveActivity::class.java)
        // With the service: its steps and 开始直播, no offer to buy
        assertTrue(live.findViewById<View>(R.id.start_live_sv)!!.isShown)
        assertFalse(live.findViewById<View>(R.id.buy_now_sv)!!.isShown)
        val setting = HomeHost.open(live, live.findViewById<View>(R.id.step_03_tv)!!, HomeLiveSettingActivity::class.java)
        // A session needs a topic: without one nothing is sent
        val lives = BackendServer.store().all("lives").size
        AppHost.tap(setting.findViewById<View>(R.id.create_live_sv)!!)
        AppHost.settle()
        assertEquals("请输入直播主题", HomeHost.toast())
        assertEquals(lives, BackendServer.store().all("lives").size)
        setting.findViewById<EditText>(R.id.topic_et)!!.setText("Live: pensions explained")
        // HomeHost.open taps create and expects the live list page to open.
        val list = HomeHost.open(setting, setting.findViewById<View>(R.id.create_live_sv)!!, HomeLiveListActivity::class.java)
        // Exactly one record for this agent with this title: a second create would fail the check.
        assertEquals(1, BackendServer.store().where("lives") { it["uid"].asString == "10001" && it["title"].asString == "Live: pensions explained" }.size)
        // The expected start text is formatted from fixed epoch milliseconds with the device's
        // default time zone and this pattern; the list must show the same string.
        val start = java.text.SimpleDateFormat("yyyy/MM/dd HH:mm").format(java.util.Date(1767254400000))
        assertTrue(AppHost.texts(list.window.decorView).containsAll(listOf("Live: pensions explained", "Live: choosing medical cover", start)))
        AppHost.tap(MineHost.row(list.window.decorView, "Live: choosing medical cover").findViewById<View>(R.id.invite_info_tv)!!)
        AppHost.settle()
        val invite = AppHost.latestDialog()!!
        AppHost.tap(invite.findViewById<View>(R.id.share_sv)!!)
        AppHost.settle()
        // Share must open a new dialog, not return the invite dialog.
        assertTrue(AppHost.latestDialog() !== invite)
        AppHost.tap(AppHost.latestDialog()!!.findViewById<View>(R.id.acb_cancel)!!)
        // Back closes the invite dialog before the next row is tapped.
        invite.onBackPressed()
        // 生成海报: the live's poster (its host, start and QR code), saved to the album
        AppHost.tap(MineHost.row(list.window.decorView, "Live: choosing medical cover").findViewById<View>(R.id.create_poster_tv)!!)
        AppHost.settle()
        val poster = AppHost.latestDialog()!!
        // The poster must show the host's name and the same start text as the list.
        assertTrue(AppHost.texts(poster.window!!.decorView).containsAll(listOf("Wang Lin", start)))
        AppHost.tap(poster.findViewById<View>(R.id.tv_save_iphone)!!)
        AppHost.settle()
        assertEquals(app.getString(com.velbeto.dongbaohui.mylibrary.R.string.base_save_picture), HomeHost.toast())
        AppHost.tap(poster.findViewById<View>(R.id.acb_cancel)!!)
        // 转播 lists the platform's recorded talks; 进入 opens their setting, where the first talk is picked and relayed
        AppHost.tap(list.findViewById<KDTabLayout>(R.id.tab_layout)!!.getTab(1)!!)
        AppHost.settle()
        val relay = HomeHost.open(list, MineHost.row(list.window.decorView, "Insurance week: recorded talks").findViewById<View>(R.id.action_sv)!!, HomeLiveSettingActivity::class.java)
        // The talk is picked by tapping its row in the relay setting page.
        AppHost.tap(MineHost.row(relay.window.decorView, "Talk: reading a medical policy"))
        AppHost.tap(relay.findViewById<View>(R.id.create_live_sv)!!)
        AppHost.settle()
        // The single live record of 10001 with content set to true must hold exactly one slice id,
        // 502, from the picked talk.
        assertEquals(listOf(502L), BackendServer.store().where("lives") { it["uid"].asString == "10001" && it["content"].asBoolean }.single()["sliceIds"].asJsonArray.map { it.asLong })
    }

    @Test
    fun `J22 a seeded agent is offered the live service at its price, and paying by the chosen method leaves the order unpaid`() {
        // No order is added here, so the agent has no live service and the buy offer is shown.
        val main = HomeHost.runApp()
        AppHost.tap(main.findViewById<View>(R.id.tvLive)!!)
        AppHost.settle()
        // HomeHost.started().last() is the page most recently started by the tap.
        val live = HomeHost.show(HomeHost.started().last())
        // The live page shows the price as ¥199.0, the pay page below as ¥199.00.
        assertTrue(AppHost.texts(live.window.decorView).toString(), "¥199.0" in AppHost.texts(live.window.decorView))
        AppHost.tap(live.findViewById<View>(R.id.buy_now_sv)!!)
        AppHost.settle()
        val pay = HomeHost.show(HomeHost.started().last())
        assertTrue("¥199.00" in AppHost.texts(pay.window.decorView))
        // Alipay, the chosen method, answers as a user who cancelled.
        assertEquals(R.drawable.base_icon_order_select, shadowOf(pay.findViewById<android.widget.ImageView>(R.id.pay_ali_iv)!!.drawable).createdFromResId)
        AppHost.tap(pay.findViewById<View>(R.id.action_sv)!!)
        AppHost.settle()
        // single(): exactly one live order for this agent exists after paying.
        val order = BackendServer.store().where("orders") { it["uid"].asString == "10001" && it["kind"].asString == "live" }.single()
        // The cancelled Alipay answer leaves the order's payStatus at 10.
        assertEquals(10, order["payStatus"].asInt)
    }
}
