/*
 * Robolectric tests for the product library, which is main tab 3, the product comparison, a
 * company's page and the score ranking. Each test starts its own process with AppHost.newProcess,
 * and end stops it afterwards. onScreen chooses, among the views that share an id, the one
 * actually visible, because each type page holds its own copy. popup reads the newest popup
 * window's content, where the filter choices appear. Lists are checked as on-screen texts filtered
 * to known product names, in the order shown.
 */
package com.velbeto.insure

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.velbeto.common.manager.InsureCache
import com.velbeto.dongbaohui.R
import com.velbeto.dongbaohui.app.AppHost
import com.velbeto.dongbaohui.main.ui.webview.WebViewActivity
import com.velbeto.insure.ui.activity.CompanyNewActivity
import com.velbeto.insure.ui.activity.InsureSelectProductActivity
import com.velbeto.insure.ui.activity.ProductCompareActivity
import com.velbeto.insure.ui.activity.ScoreRankingActivity
import com.velbeto.insure.ui.adapter.InsureCompanyHotAdapter
import com.velbeto.dongbaohui.minemodule.MineHost
import com.velbeto.search.JobSteps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J28 product library, J29 compare, J30 company, J31 ranking. */
@RunWith(RobolectricTestRunner::class)
class InsureTest {

    @After
    fun end() = AppHost.endProcess()

    /** The view with [id] that shows on the screen (each type page holds one). */
    private fun onScreen(a: Activity, id: Int): View = MineHost.find(a) { it.id == id && it.getGlobalVisibleRect(Rect()) }!!

    /**
     * Only the newest popup is returned, so this must be called after the filter has opened it.
     */
    private fun popup() = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView

    @Test
    fun `J28 the product library lists a type's products and narrows them by period, age and company, and searches within the page`() {
        AppHost.newProcess()
        val main = JobSteps.mainTab(3)
        assertTrue(AppHost.texts(main.window.decorView).containsAll(listOf("Critical illness", "Medical", "Accident", "Pension")))
        val products = listOf("Anning Guard 2024", "Little Star", "Huaxin Medical Plus", "Kangning Care", "Huaxin Safe Trip", "Yuanhang Pension")
        // Keeps only the six product names, in screen order, so each check tests both which
        // products are listed and in what order.
        fun listed() = AppHost.texts(onScreen(main, R.id.refresh_layout)).filter { it in products }
        JobSteps.tap(main.window.decorView, "Critical illness")
        AppHost.settle()
        // The age selected at the start (不限) leaves every product of the type
        assertEquals(listOf("Anning Guard 2024", "Little Star"), listed())
        AppHost.tap(onScreen(main, R.id.rb_period))
        AppHost.settle()
        JobSteps.tap(popup(), "长期")
        // The period filter applies only once tv_ok is tapped, while the age choice below applies
        // as soon as it is picked.
        AppHost.tap(popup().findViewById<View>(R.id.tv_ok)!!)
        AppHost.settle()
        assertEquals(listOf("Anning Guard 2024", "Little Star"), listed())
        AppHost.tap(onScreen(main, R.id.rb_age))
        AppHost.settle()
        JobSteps.tap(popup(), "60岁以上")
        AppHost.settle()
        // Only Anning Guard 2024 remains once the 60岁以上 age choice is added to the period filter.
        assertEquals(listOf("Anning Guard 2024"), listed())

        JobSteps.tap(main.window.decorView, "Medical")
        AppHost.settle()
        assertEquals(listOf("Huaxin Medical Plus", "Kangning Care"), listed())
        AppHost.tap(onScreen(main, R.id.rb_insure_company))
        AppHost.settle()
        // The company is picked from the popup's list of all companies.
        JobSteps.tap(popup().findViewById(R.id.rv_all_companys), "Kangning Health")
        AppHost.tap(popup().findViewById<View>(R.id.tv_ok)!!)
        AppHost.settle()
        assertEquals(listOf("Kangning Care"), listed())

        val input = main.findViewById<View>(R.id.search_view)!!.findViewById<EditText>(R.id.etInput)!!
        input.setText("Plus")
        // Sends the keyboard's search action, as pressing search on the keyboard would, and the
        // wait covers the search request.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppHost.settle(2000)
        assertEquals(listOf("Huaxin Medical Plus"), listed())
    }

    @Test
    fun `J29 two products picked from the recommended list are compared in the H5 comparison`() {
        AppHost.newProcess()
        // The product library's PK button: the comparison starts empty
        val main = JobSteps.mainTab(3)
        AppHost.tap(main.findViewById<View>(R.id.buttonPK)!!)
        val pk = JobSteps.started(ProductCompareActivity::class.java)
        AppHost.tap(pk.findViewById<View>(R.id.viewAdd)!!)
        val select = JobSteps.started(InsureSelectProductActivity::class.java)
        AppHost.settle(2000)
        // Logged out and with nothing picked, the picker lists the recommended products
        val offered = AppHost.rows(select.findViewById(R.id.comm_rv)!!).flatten()
        assertTrue(offered.toString(), offered.containsAll(listOf("Huaxin Medical Plus", "Anning Guard 2024", "Huaxin Safe Trip")))
        JobSteps.tap(select.window.decorView, "Huaxin Medical Plus")
        AppHost.tap(select.findViewById<View>(R.id.insure_sure_tv)!!)
        AppHost.settle()
        assertTrue(select.isFinishing)
        // One product cannot be compared
        AppHost.tap(pk.findViewById<View>(R.id.tvCommit)!!)
        // Drains the started intents until one names a component. null means the tap started no
        // activity, so one product alone is refused.
        assertNull(generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.firstOrNull { it.component != null })

        AppHost.tap(pk.findViewById<View>(R.id.viewAdd)!!)
        val more = JobSteps.started(InsureSelectProductActivity::class.java)
        AppHost.settle(2000)
        JobSteps.tap(more.window.decorView, "Kangning Care")
        AppHost.tap(more.findViewById<View>(R.id.insure_sure_tv)!!)
        AppHost.settle()

        AppHost.tap(pk.findViewById<View>(R.id.tvCommit)!!)
        AppHost.settle(500)
        val web = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity!!
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        // The comparison page's address travels in the "jumpurl" extra and carries both picked
        // product codes.
        val url = web.getStringExtra("jumpurl")!!
        assertTrue(url, "P003" in url && "P004" in url)
    }

    @Test
    fun `J30 a hot company of the product library opens its page with its info and its products by type`() {
        AppHost.newProcess()
        // The product library's 全部 shows the hot companies' logos; the second is Huaxin's
        val main = JobSteps.mainTab(3)
        // The hot-company list is the RecyclerView whose adapter is InsureCompanyHotAdapter;
        // position 1 is its second logo.
        val hot = MineHost.find(main) { it is RecyclerView && it.adapter is InsureCompanyHotAdapter } as RecyclerView
        AppHost.tap(hot.findViewHolderForAdapterPosition(1)!!.itemView)
        val company = JobSteps.started(CompanyNewActivity::class.java)
        AppHost.settle(2000)
        val shown = AppHost.texts(company.window.decorView)
        // Each type tab shows its product count in brackets, one medical and one accident product
        // for this company.
        assertTrue(shown.toString(), shown.containsAll(listOf("Huaxin Insurance Co.", "Huaxin Medical Plus", "Huaxin Safe Trip", "Medical (1)", "Accident (1)")))
        // Products of other companies stay off the page.
        assertFalse(shown.toString(), "Kangning Care" in shown)
    }

    @Test
    fun `J31 a product's score ranking lists the products of the same type best first`() {
        AppHost.newProcess()
        // A medical product's H5 page from the product library; its ranking link calls the bridge (the page's script does not run here)
        val main = JobSteps.mainTab(3)
        JobSteps.tap(main.window.decorView, "Medical")
        AppHost.settle()
        JobSteps.tap(main.window.decorView, "Kangning Care")
        val page = MineHost.find(JobSteps.started(WebViewActivity::class.java)) { it is WebView } as WebView
        // The product page loads with Kangning Care's code, P004.
        assertTrue(shadowOf(page).lastLoadedUrl, "productCode=P004" in shadowOf(page).lastLoadedUrl)
        val bridge = shadowOf(page).getJavascriptInterface("androidMethod")!!
        // jumpRanking is called by reflection on the "androidMethod" bridge with the ranking's
        // name and the product code, standing in for the page's link.
        bridge.javaClass.getMethod("jumpRanking", String::class.java, String::class.java).invoke(bridge, "Million medical", "P004")
        val ranking = JobSteps.started(ScoreRankingActivity::class.java)
        AppHost.settle(2000)
        val shown = AppHost.texts(ranking.window.decorView)
        assertTrue(shown.toString(), "Million medical" in shown)
        val list = shown.filter { it == "Huaxin Medical Plus" || it == "Kangning Care" }
        // Kangning Care shows twice, once before and once after Huaxin Medical Plus.
        assertEquals(shown.toString(), listOf("Kangning Care", "Huaxin Medical Plus", "Kangning Care"), list)
    }

    @Test
    fun `J29 clear-all on the product picker drops the filter chips and brings the recommended feed back`() {
        AppHost.newProcess()
        // The comparison's picks live in memory: a new process starts with none (an earlier case may leave its own)
        InsureCache.build().freeAll()
        val main = JobSteps.mainTab(3)
        AppHost.tap(main.findViewById<View>(R.id.buttonPK)!!)
        AppHost.tap(JobSteps.started(ProductCompareActivity::class.java).findViewById<View>(R.id.viewAdd)!!)
        val select = JobSteps.started(InsureSelectProductActivity::class.java)
        AppHost.settle(2000)
        val chips = select.findViewById<RecyclerView>(R.id.rv_selected_list)!!
        // The recommended feed has one header whose text starts with 为你推荐; counting it shows
        // whether the feed is on screen.
        fun header() = AppHost.texts(select.findViewById(R.id.comm_rv)!!).filter { it.startsWith("为你推荐") }
        assertEquals(1, header().size)
        // An age filter makes a chip and replaces the recommended feed with the filtered search
        AppHost.tap(select.findViewById<View>(R.id.rb_age)!!)
        AppHost.settle()
        JobSteps.tap(popup(), "60岁以上")
        // One age choice makes one chip, and the header disappears because the filtered search has
        // replaced the feed.
        assertEquals(1, chips.adapter!!.itemCount)
        assertEquals(emptyList<String>(), header())
        AppHost.tap(select.findViewById<View>(R.id.tv_clear)!!)
        AppHost.settle()
        // Clear-all drops every chip and brings back the header and the recommended products.
        assertEquals(0, chips.adapter!!.itemCount)
        assertEquals(1, header().size)
        val offered = AppHost.rows(select.findViewById(R.id.comm_rv)!!).flatten()
        assertTrue(offered.toString(), offered.containsAll(listOf("Huaxin Medical Plus", "Anning Guard 2024", "Huaxin Safe Trip")))
    }
}
