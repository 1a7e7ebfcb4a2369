package com.velbeto.search

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import github.xuqk.kdtablayout.KDTabLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.velbeto.dongbaohui.R
import com.velbeto.dongbaohui.app.AppHost
import com.velbeto.dongbaohui.backendstub.BackendServer
import com.velbeto.dongbaohui.immodule.ui.activity.IMActivity
import com.velbeto.dongbaohui.minemodule.MineHost
import com.velbeto.dongbaohui.mvp.ui.activity.MainActivity
import com.velbeto.dongbaohui.mvp.ui.activity.QuestionSearchActivity
import com.velbeto.insure.ui.activity.CompanyInfoActivity
import com.velbeto.search.ui.activity.SearchTabActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** J26 search with tabs, hot words and history; J27 question search. */
@RunWith(RobolectricTestRunner::class)
// Native graphics measure the words, by which the J26 history folds to two lines (one sandbox: the app loads its native library once).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchTest {

    @After
    fun end() = AppHost.endProcess()

    /** The user home's search box, tapped. */
    private fun openSearch(main: MainActivity): SearchTabActivity {
        AppHost.tap(main.findViewById<View>(R.id.ll_search)!!)
        return JobSteps.started(SearchTabActivity::class.java)
    }

    private fun submit(input: EditText, word: String) {
        input.setText(word)
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppHost.settle(2000)
    }

    @Test
    fun `J26 search shows hot words, a word searched lists its results in tabs (an adviser to follow and chat with, a company to open) and is kept in history`() {
        AppHost.newProcess()
        AppHost.loginAs("10004", "")
        val main = JobSteps.mainTab(0)
        val search = openSearch(main)
        assertTrue(AppHost.texts(search.window.decorView).containsAll(listOf("critical illness", "medical", "accident")))

        val input = search.findViewById<EditText>(R.id.etInput)!!
        submit(input, "medical")
        // Each tab's rows, read as a user scrolls them: all results, then the community tab's matching circle alone
        fun list() = search.findViewById<ViewPager2>(R.id.viewPager)!!.let { pager ->
            (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView.findViewById<RecyclerView>(R.id.recyclerList)
        }
        fun rows() = AppHost.rows(list()).flatten()
        fun tab(i: Int) = AppHost.tap(search.findViewById<KDTabLayout>(R.id.tabLayout)!!.getTab(i)!!).also { AppHost.settle() }
        val all = rows()
        assertTrue(all.toString(), all.containsAll(listOf("Huaxin Medical Plus", "Medical cover circle")) && "Critical illness circle" !in all)
        tab(2)
        val circles = rows()
        assertTrue(circles.toString(), "Medical cover circle" in circles && "Huaxin Medical Plus" !in circles)
        // The products tab: a lowest price typed in the filter panel, closed without its confirm, filters nothing
        tab(3)
        assertTrue(rows().toString(), "Kangning Care" in rows())
        val products = list().parent.parent.parent as View // the products page
        AppHost.tap(products.findViewById<View>(R.id.viewMore)!!)
        AppHost.settle()
        products.findViewById<EditText>(R.id.tvZd)!!.setText("280")
        // A tap beside the panel closes it
        AppHost.tap(products.findViewById<View>(R.id.fragment_dialog_content)!!.parent as View)
        AppHost.settle()
        products.findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.autoRefresh()
        AppHost.settle(2000)
        assertTrue(rows().toString(), "Kangning Care" in rows())
        // The advisers' tab: the adviser found is followed (关注), then chatted with
        submit(input, "travel")
        tab(6)
        AppHost.tap(MineHost.find(list()) { it.id == R.id.tvCare }!!)
        AppHost.settle()
        assertTrue(BackendServer.store().where("follows") { it["uid"].asString == "10004" && it["target"].asString == "10003" }.isNotEmpty())
        AppHost.tap(MineHost.find(list()) { it.id == R.id.ivChart }!!)
        assertEquals("im10003", JobSteps.started(IMActivity::class.java).intent.getStringExtra("key_im_id"))
        // A company searched opens its page
        submit(input, "Huaxin")
        tab(8)
        JobSteps.tap(list(), "Huaxin")
        assertEquals(2, JobSteps.started(CompanyInfoActivity::class.java).intent.getIntExtra("companyId", 0))
        // Long words fill the history past the two lines it shows folded
        for (w in listOf("critical illness cover for a newborn child", "million medical renewal after a claim")) submit(input, w)
        AppHost.tap(search.findViewById<View>(R.id.tvCancel)!!)
        assertTrue(search.isFinishing)

        val history = openSearch(main).findViewById<RecyclerView>(R.id.recyclerList)!!
        assertTrue(history.isShown)
        assertTrue(AppHost.texts(history).toString(), "medical" in AppHost.texts(history) && "million medical renewal after a claim" !in AppHost.texts(history))
        // Its expand control (the arrow after the words) opens the rest
        AppHost.tap(history.rootView.findViewById<View>(R.id.ivMore)!!.parent as View)
        AppHost.settle()
        assertTrue(AppHost.texts(history).toString(), "million medical renewal after a claim" in AppHost.texts(history))
    }

    @Test
    fun `J27 question search lists matching questions, keeps the word, stores a collect and takes no empty search`() {
        AppHost.newProcess()
        AppHost.loginAs("10004", "")
        // No control of the app opens the question search (the Q&A home that did is reached by nothing): its route
        ARouter.getInstance().build("/app/QuestionSearchActivity").navigation()
        val search = JobSteps.started(QuestionSearchActivity::class.java)
        val input = search.findViewById<View>(R.id.search_input_text) as EditText
        input.setText("waiting")
        AppHost.tap(search.findViewById<View>(R.id.search_button)!!)
        AppHost.settle(2000)
        val list = search.findViewById<View>(R.id.message_list) as RecyclerView
        val shown = AppHost.texts(list)
        assertTrue(shown.toString(), "What does a waiting period mean?" in shown)
        assertFalse(shown.toString(), "Which cover first for a newborn?" in shown)

        AppHost.tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.answer_collect_button)!!)
        AppHost.settle()
        assertTrue(BackendServer.store().where("collects") { it["uid"].asString == "10004" && it["target"].asString == "4003" }.isNotEmpty())

        // The box emptied brings the history back; searching from it again changes nothing
        input.setText("")
        AppHost.tap(search.findViewById<View>(R.id.search_button)!!)
        AppHost.settle()
        assertTrue(search.findViewById<View>(R.id.history_layout)!!.isShown)
        assertEquals(1, (search.findViewById<View>(R.id.searchHistory) as ViewGroup).childCount)
    }

    @Test
    fun `J27 question search loads the next page after a load-more that failed once`() {
        AppHost.newProcess()
        AppHost.loginAs("10004", "")
        // Ten more questions on waiting periods: eleven results, one more than the first page holds
        fun asked() = BackendServer.store().all("questions").let { qs ->
            val q = qs.first { it["questionKey"].asString == "4003" }
            for (i in 1..10) qs.add(q.deepCopy().apply { addProperty("questionKey", "49$i"); addProperty("title", "How long is the waiting period $i?") })
        }
        asked()
        ARouter.getInstance().build("/app/QuestionSearchActivity").navigation()
        val search = JobSteps.started(QuestionSearchActivity::class.java)
        (search.findViewById<View>(R.id.search_input_text) as EditText).setText("waiting")
        AppHost.tap(search.findViewById<View>(R.id.search_button)!!)
        AppHost.settle(2000)
        val list = search.findViewById<View>(R.id.message_list) as RecyclerView
        assertEquals(10, list.adapter!!.itemCount)
        // The network drops during a load-more, then comes back
        val port = BackendServer.port()
        BackendServer.stop()
        val footer = search.findViewById<View>(R.id.refreshLayout) as SmartRefreshLayout
        footer.autoLoadMore()
        AppHost.settle(2000)
        BackendServer.start(port)
        asked()
        footer.autoLoadMore()
        AppHost.settle(2000)
        assertEquals(11, list.adapter!!.itemCount)
    }

}
