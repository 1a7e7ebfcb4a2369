/*
 * Robolectric tests of the category, basics and six-way review screens. Each test starts a fresh
 * process, logs in user 10004 as an ordinary user and ends the process afterwards. Some tests
 * change the BackendServer store before the app runs or before a pull, so the screens show the
 * changed data. The tests then drive the screens through HomeHost, JobSteps and MineHost and
 * assert on the shown texts, view visibility, started intents and the count of open popup windows.
 */
package com.velbeto.dongbaohui.homesmodule

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velbeto.dongbaohui.app.AppHost
import com.velbeto.dongbaohui.backendstub.BackendServer
import com.velbeto.dongbaohui.homesmodule.ui.activity.HomeInsureActivity
import com.velbeto.dongbaohui.homesmodule.ui.activity.HomeSixAppraisalActivity
import com.velbeto.dongbaohui.homesmodule.ui.activity.HomeUnderstandInsureNewActivity
import com.velbeto.dongbaohui.homesmodule.ui.fragment.InsureTypeContentFragment
import com.velbeto.dongbaohui.homesmodule.ui.fragment.InsureTypeFragment
import com.velbeto.dongbaohui.homesmodule.ui.fragment.UnderstandInsureTypeFragment
import com.velbeto.dongbaohui.minemodule.MineHost
import com.velbeto.insure.ui.activity.InsureSixAppraisalSelectProductActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.velbeto.search.JobSteps
import github.xuqk.kdtablayout.KDTabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Insurance by category (J8), insurance basics (J9) and the six-dimension appraisal (J10). */
@RunWith(RobolectricTestRunner::class)
class InsureLearnTest {

    /**
     * The login comes after newProcess, in that order, so that it belongs to the process the test
     * drives.
     */
    @Before
    fun userLoggedIn() = AppHost.newProcess().also { AppHost.loginAs("10004", "ordinary") }

    @After
    fun stop() = AppHost.endProcess()

    @Test
    fun `J10 the home's six-way review shows the companies and types, and its hot ranking opens`() {
        val main = HomeHost.runApp()
        // The review is opened from the home's background image of the six-way block.
        val six = HomeHost.open(main, main.findViewById<View>(R.id.insure_six_test_iv_bg)!!, HomeSixAppraisalActivity::class.java)
        assertTrue(AppHost.texts(six.window.decorView).containsAll(listOf("Anning Life", "Huaxin", "Critical illness", "Medical")))
        // The four appraisal tools of the backend give the ranking entries (热门 and PK 排行, 自助预约)
        listOf(R.id.aiv_hot, R.id.aiv_pk, R.id.aiv_appoint).forEach { assertTrue(six.findViewById<View>(it)!!.isShown) }
        // A pull after the backend makes a third company hot: three hot rows under one header, then one header per letter
        BackendServer.store().all("companies").first { it["id"].asInt == 3 }.addProperty("hot", true)
        // autoRefresh starts the pull from code, and settle lets the backend's answer arrive and
        // redraw the list.
        six.findViewById<SmartRefreshLayout>(R.id.refresh_layout)!!.autoRefresh()
        AppHost.settle()
        val companies = six.findViewById<RecyclerView>(R.id.rv_companys)!!
        // Position 2 is the third row: with company 3 made hot, it follows the two companies that
        // were already hot.
        assertEquals("Kangning Health", AppHost.texts(companies.findViewHolderForAdapterPosition(2)!!.itemView).first())
        // Header rows are those children whose top decoration has a height above 0. Only children
        // laid out at the moment are checked.
        val headed = (0 until companies.childCount).map { companies.getChildAt(it) }
            .filter { companies.layoutManager!!.getTopDecorationHeight(it) > 0 }.map { companies.getChildAdapterPosition(it) }
        // 0 heads the three hot rows 0 to 2, and each of rows 3 to 6 starts a new letter, so each
        // of them carries its own header.
        assertEquals(listOf(0, 3, 4, 5, 6), headed)
        AppHost.tap(six.findViewById<View>(R.id.aiv_hot)!!)
        AppHost.settle(300)
        // The ranking may start from the activity itself or through the application, so the
        // activity's own started intent is taken first and the latest app-wide one otherwise.
        val web = shadowOf(six).nextStartedActivity ?: HomeHost.started().last()
        assertTrue(web.extras.toString(), web.extras.toString().contains("/h5/#/ranking?kind=hot&sixdseval=1"))
    }

    @Test
    fun `J10 without exactly four appraisal tools the ranking entries stay hidden`() {
        // Removing channel 12 before launch leaves the backend with other than four appraisal
        // tools.
        BackendServer.store().all("channels").removeIf { it["id"].asString == "12" }
        val main = HomeHost.runApp()
        val six = HomeHost.open(main, main.findViewById<View>(R.id.insure_six_test_iv_bg)!!, HomeSixAppraisalActivity::class.java)
        assertTrue(AppHost.texts(six.window.decorView).contains("Anning Life"))
        // isShown is false when the view or any of its ancestors is not visible.
        listOf(R.id.aiv_hot, R.id.aiv_pk, R.id.aiv_appoint).forEach { assertFalse(six.findViewById<View>(it)!!.isShown) }
    }

    @Test
    fun `J8 the home's 重疾险 opens the categories with the backend's news, novice picks, tools and similar products`() {
        val main = HomeHost.runApp()
        AppHost.tap(main.findViewById<View>(R.id.zhong_ji_xian_sv)!!)
        // JobSteps.started yields the activity of that type that the tap started.
        val insure = JobSteps.started(HomeInsureActivity::class.java)
        assertTrue(AppHost.texts(insure.window.decorView).containsAll(listOf("Insurance in five minutes", "Cover calculator")))
        // Finds the shown content fragment whose pidType argument matches. requireView throws if
        // that fragment has no view yet.
        fun tab(pid: String) = MineHost.shown(insure, InsureTypeContentFragment::class.java) { it.arguments?.getString("pidType") == pid }.requireView()
        // The critical-illness news tab lists the videos and articles about critical-illness products only
        val news = AppHost.rows(tab("200002") as RecyclerView).flatten()
        assertTrue(news.toString(), news.containsAll(listOf("A claim story", "Cover for a newborn")) && "Reading a medical policy" !in news)
        // The medical page's news recommends the medical products, and its similar tab shows them on sale
        AppHost.tap(insure.findViewById<KDTabLayout>(R.id.tab_layout)!!.getTab(1)!!)
        AppHost.settle()
        // The page whose type argument is 3 is the medical page the second tab switches to.
        val page = MineHost.shown(insure, InsureTypeFragment::class.java) { it.arguments?.getInt("type") == 3 }.requireView()
        // A pull reloads the news with the recommended products at hand (the first two answers may come in either order)
        page.findViewById<SmartRefreshLayout>(R.id.refresh_layout)!!.autoRefresh()
        AppHost.settle()
        // The medical news is read again after the pull, so it reflects the reloaded list.
        val medical = AppHost.rows(tab("200010") as RecyclerView).flatten()
        assertTrue(medical.toString(), medical.containsAll(listOf("医疗险推荐", "Huaxin Medical Plus", "Kangning Care")) && "Huaxin Safe Trip" !in medical)
        JobSteps.tap(page, "同类产品")
        // The similar tab's product name is found by its exact text among all the views of that
        // tab.
        val similar = MineHost.find(tab("200022")) { it is TextView && it.text == "Huaxin Medical Plus" } as TextView
        // The sell label must be the start compound drawable, which is checked by the resource it
        // was built from.
        assertEquals(R.drawable.base_icon_img_label_sell, shadowOf(similar.compoundDrawablesRelative[0]).createdFromResId)
    }

    @Test
    fun `J9 the home's Learn insurance channel shows the basics and the backend's groups`() {
        val main = HomeHost.runApp()
        AppHost.tap(main.findViewById<View>(R.id.scheme_project_tv)!!)
        val basics = JobSteps.started(HomeUnderstandInsureNewActivity::class.java)
        assertTrue(AppHost.texts(basics.window.decorView).containsAll(listOf("Critical illness in three minutes", "What a critical illness plan pays and when.")))
        // 产品测评, the fourth of the groups the backend screens
        AppHost.tap(basics.findViewById<KDTabLayout>(R.id.tab_layout)!!.getTab(4)!!)
        AppHost.settle()
        // The reviews page is the shown fragment whose type argument is 4.
        val reviews = AppHost.texts(MineHost.shown(basics, UnderstandInsureTypeFragment::class.java) { it.arguments?.getInt("type") == 4 }.requireView())
        assertTrue(reviews.toString(), "Huaxin Medical Plus reviewed" in reviews && "Critical illness in three minutes" !in reviews)
    }

    @Test
    fun `J10 the company filter of a type picked in the six-way review opens one panel while no company list is loaded`() {
        val main = HomeHost.runApp()
        val six = HomeHost.open(main, main.findViewById<View>(R.id.insure_six_test_iv_bg)!!, HomeSixAppraisalActivity::class.java)
        JobSteps.tap(six.window.decorView, "Medical")
        val select = JobSteps.started(InsureSixAppraisalSelectProductActivity::class.java).also { AppHost.settle(2000) }
        // Several company filters may exist, so the one that is actually visible on screen is
        // chosen.
        AppHost.tap(MineHost.find(select) { it.id == R.id.rb_insure_company && it.getGlobalVisibleRect(Rect()) }!!)
        AppHost.settle(2000)
        // The windows besides the activities' own: the company panel alone, and none once it is confirmed
        val global = Class.forName("android.view.WindowManagerGlobal")
        // WindowManagerGlobal is reached by reflection. Its root names list every window, and only
        // those whose name contains PopupWindow are counted.
        fun popups() = (global.getMethod("getViewRootNames").invoke(global.getMethod("getInstance").invoke(null)) as Array<*>)
            .count { "PopupWindow" in it.toString() }
        // A single tap must leave exactly one company panel open, not a stack of them.
        assertEquals(1, popups())
        AppHost.tap(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.tv_ok)!!)
        AppHost.settle()
        // Confirming with tv_ok must close the panel and leave no popup window behind.
        assertEquals(0, popups())
    }
}
