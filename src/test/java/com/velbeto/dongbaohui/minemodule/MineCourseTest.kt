/*
 * Covers the course screens reached from the mine tab as agent 10001: the list, a course's detail,
 * its pay page, the orders, playback gated by purchase, and the VIP entry. The helpers chain the
 * navigation: courses opens the list, open taps a course row and returns its detail, and lesson
 * switches to the catalog tab and taps a lesson. playing reads the player's private mUrl by
 * reflection, and mark reads the resource an icon was created from. Together they let the tests
 * check what plays and which pay method is chosen. A payment is modelled by changing the order row
 * in the backend store directly.
 */
package com.velbeto.dongbaohui.minemodule

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import com.velbeto.dongbaohui.app.AppHost
import com.velbeto.dongbaohui.backendstub.BackendServer
import com.velbeto.dongbaohui.homesmodule.HomeHost
import com.velbeto.dongbaohui.main.ui.webview.WebViewActivity
import com.velbeto.dongbaohui.minemodule.ui.activity.BusinessEmpowermentActivity
import com.velbeto.dongbaohui.minemodule.ui.activity.MineClassDetailActivity
import com.velbeto.dongbaohui.minemodule.ui.activity.MinePayActivity
import com.velbeto.dongbaohui.minemodule.ui.fragment.ClassFragment
import com.velbeto.dongbaohui.minemodule.ui.fragment.MineClassListFragment
import com.velbeto.dongbaohui.mvp.ui.activity.MainActivity
import com.velbeto.dongbaohui.wxapi.WXPayEntryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J61: courses: the list, a course's detail, buying it (never paid here), the orders, and a bought course's lessons; J51: the VIP entry. */
@RunWith(RobolectricTestRunner::class)
class MineCourseTest {
    @After
    fun logOut() = AppHost.endProcess()

    /** The seeded agent's course list, from the mine tab's growth classroom. */
    private fun courses(main: MainActivity): BusinessEmpowermentActivity {
        AppHost.tap(MineHost.mine(main).binding.topView.binding.businessEmpowermentView.binding.tvGrowthClassroom)
        return MineHost.next(main, BusinessEmpowermentActivity::class.java)
    }

    /** Taps the course [name] in [classes] and shows its detail. */
    private fun open(classes: Activity, name: String): MineClassDetailActivity {
        // row climbs from the matching text up to the RecyclerView's child, so the whole row
        // receives the tap.
        AppHost.tap(MineHost.row(classes.window.decorView, name))
        return MineHost.next(classes, MineClassDetailActivity::class.java)
    }

    /** Taps the lesson [name] in the detail's catalog tab. */
    private fun lesson(detail: MineClassDetailActivity, name: String) {
        // Tab 1 is the catalog; both waits let the list load and the tap take effect before the
        // caller inspects the detail.
        AppHost.tap(detail.binding.tabLayout.getTab(1)!!)
        AppHost.settle(500)
        AppHost.tap(MineHost.row(detail.window.decorView, name))
        AppHost.settle(500)
    }

    /** The address the course player plays. */
    private fun playing(detail: MineClassDetailActivity) =
        GSYVideoView::class.java.getDeclaredField("mUrl").apply { isAccessible = true }.get(detail.binding.coverVideo) as String?

    private fun mark(a: Activity, id: Int) = shadowOf(a.findViewById<ImageView>(id)!!.drawable).createdFromResId

    @Test
    fun `J61 the course list shows the courses, a course its description, teacher and catalog, its pay page the chosen method and the order stays unpaid, the orders show it`() {
        MineHost.start(MineHost.AGENT)
        val main = MineHost.mineTab()
        val classes = courses(main)
        assertTrue(MineHost.texts(classes).toString(), "Selling critical illness cover" in MineHost.texts(classes))
        val detail = open(classes, "Selling critical illness cover")
        val shown = MineHost.texts(detail)
        assertTrue(shown.toString(), shown.containsAll(listOf("From needs to proposal in six lessons.", "Zhao Min", "Finding the gap")))
        val buy = detail.findViewById<View>(R.id.buy_sv)!!
        // getGlobalVisibleRect must return true, so the teacher's name is on screen; the buy
        // button's rect must then not overlap it.
        val teacher = Rect().also { assertTrue(detail.findViewById<View>(R.id.author_name_tv)!!.getGlobalVisibleRect(it)) }
        assertFalse(Rect.intersects(Rect().also { buy.getGlobalVisibleRect(it) }, teacher))
        AppHost.tap(buy)
        val pay = MineHost.next(detail, MinePayActivity::class.java)
        assertTrue(MineHost.texts(pay).toString(), "\u00A599.00" in MineHost.texts(pay))
        AppHost.tap(pay.findViewById<View>(R.id.pay_wechat_title_tv)!!)
        // After tapping the WeChat title its icon uses the selected drawable and the Alipay icon
        // the unselected one.
        assertEquals(listOf(R.drawable.base_icon_order_select, R.drawable.base_icon_order_unselect), listOf(mark(pay, R.id.pay_wechat_iv), mark(pay, R.id.pay_ali_iv)))
        AppHost.tap(pay.findViewById<View>(R.id.action_sv)!!)
        // WeChat answers as a user who cancelled; the order stays unpaid and the pay page open.
        MineHost.next(pay, WXPayEntryActivity::class.java, 1000)
        assertEquals("取消支付", HomeHost.toast())
        // Orders without a courseId, or with a null one, are skipped; every order of 10001 for
        // course 1 must still have payStatus 10.
        assertTrue(BackendServer.store().where("orders") { it["uid"].asString == "10001" && it["courseId"]?.takeIf { c -> !c.isJsonNull }?.asInt == 1 }.all { it["payStatus"].asInt == 10 })
        AppHost.tap(pay.binding.titleBar.ivClose)
        AppHost.tap(detail.binding.coverVideo.backButton)
        // Closes the pay page and the player, then tab 1 of the class screen lists the courses the
        // agent bought.
        AppHost.tap(MineHost.shown(classes, ClassFragment::class.java).binding.tabLayout.getTab(1)!!)
        AppHost.settle(1500)
        val bought = MineHost.texts(MineHost.shown(classes, MineClassListFragment::class.java).requireView())
        // Only the paid course is listed, so the unpaid order keeps the new course out.
        assertTrue(bought.toString(), "Using short video" in bought && "Selling critical illness cover" !in bought)
        AppHost.tap(MineHost.mine(main).binding.typeItemView.binding.atvOrder)
        val orders = MineHost.next(main, BusinessEmpowermentActivity::class.java)
        // Each order row with its pay state (buying above added an unpaid order of its own).
        val rows = AppHost.rows(MineHost.find(orders) { it is RecyclerView } as RecyclerView)
        // One row must pair the paid course with its completed state and another the new course
        // with its unpaid state.
        assertTrue(rows.toString(), rows.any { it.containsAll(listOf("Using short video", "已完成")) })
        assertTrue(rows.toString(), rows.any { it.containsAll(listOf("Selling critical illness cover", "未支付")) })
    }

    @Test
    fun `J61 a course not bought plays only its trial and offers itself for a picked lesson, once paid by the test its lessons play from their decrypted addresses`() {
        MineHost.start(MineHost.AGENT)
        val classes = courses(MineHost.mineTab())
        val locked = open(classes, "Selling critical illness cover")
        // Without a purchase the player starts on the course's first file, kept to compare after a
        // lesson is picked.
        val trial = playing(locked)!!
        assertTrue(trial, trial.endsWith("/static/course1-1.mp4"))
        lesson(locked, "Sizing cover")
        // A locked lesson shows the buy prompt and leaves the trial playing, checked by comparing
        // the addresses.
        assertTrue(locked.findViewById<View>(R.id.no_vip_buy_sv)!!.isShown)
        assertEquals(trial, playing(locked))
        AppHost.tap(locked.findViewById<View>(R.id.no_vip_close_iv)!!)
        AppHost.tap(locked.binding.coverVideo.backButton)
        // A payment made by the test alone: the backend stand-in's pay answers stay unpaid.
        BackendServer.store().find("orders", "orderNo", "COURSE90001")!!.addProperty("payStatus", 30)
        val bought = open(classes, "Selling critical illness cover")
        lesson(bought, "Sizing cover")
        assertFalse(bought.findViewById<View>(R.id.no_vip_buy_sv)!!.isShown)
        // The lesson address must be a loopback http URL on any port ending in the lesson's file;
        // a regex is used since the port is not fixed.
        assertTrue(playing(bought), playing(bought)!!.matches(Regex("http://127\\.0\\.0\\.1:\\d+/static/course1-2\\.mp4")))
    }

    @Test
    fun `J51 the seeded agent has no VIP, the mine tab offers it and opens the VIP page`() {
        MineHost.start(MineHost.AGENT)
        val main = MineHost.mineTab()
        val vip = MineHost.mine(main).binding.topView.binding.vipMemberView.binding
        // Compared with the string resource read through main, so both sides use the same
        // resources.
        assertEquals(main.getString(R.string.mine_immediately_open), vip.vipMemberBtn.text.toString())
        AppHost.tap(vip.aivVipBg)
        val web = MineHost.next(main, WebViewActivity::class.java)
        val page = MineHost.find(web) { it is WebView } as WebView
        // The VIP banner opens a web page whose loaded address must contain the VIP route.
        assertTrue(shadowOf(page).lastLoadedUrl, shadowOf(page).lastLoadedUrl.contains("/h5/#/vip"))
    }
}
