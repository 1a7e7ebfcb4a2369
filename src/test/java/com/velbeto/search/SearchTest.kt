package com.velbeto.search

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import github.xuqk.kdtablayout.KDTabLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.velbeto.dongbaohui.R
import com.velbeto.dongbaohui.app.AppHost
import com.velbeto.dongbaohui.backendstub.BackendServer
import com.velbeto.dongbaohui.mvp.ui.activity.MainActivity
import com.velbeto.dongbaohui.mvp.ui.activity.QuestionSearchActivity
import com.velbeto.search.ui.activity.SearchTabActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J26 search with tabs, hot words and history; J27 question search. */
@RunWith(RobolectricTestRunner::class)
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
    fun `J26 search shows hot words, a word searched lists its results in tabs and is kept in history`() {
        AppHost.newProcess()
        val main = JobSteps.mainTab(0)
        val search = openSearch(main)
        assertTrue(AppHost.texts(search.window.decorView).containsAll(listOf("critical illness", "medical", "accident")))

        submit(search.findViewById(R.id.etInput)!!, "medical")
        // Each tab's rows, read as a user scrolls them: all results, then the community tab's matching circle alone
        val pager = search.findViewById<ViewPager2>(R.id.viewPager)!!
        fun rows() = AppHost.rows((pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!
            .itemView.findViewById(R.id.recyclerList)).flatten()
        val all = rows()
        assertTrue(all.toString(), all.containsAll(listOf("Huaxin Medical Plus", "Medical cover circle")) && "Critical illness circle" !in all)
        AppHost.tap(search.findViewById<KDTabLayout>(R.id.tabLayout)!!.getTab(2)!!)
        AppHost.settle()
        val circles = rows()
        assertTrue(circles.toString(), "Medical cover circle" in circles && "Huaxin Medical Plus" !in circles)
        AppHost.tap(search.findViewById<View>(R.id.tvCancel)!!)
        assertTrue(search.isFinishing)

        val history = openSearch(main).findViewById<RecyclerView>(R.id.recyclerList)!!
        assertTrue(history.isShown)
        assertTrue(AppHost.texts(history).toString(), "medical" in AppHost.texts(history))
    }

    @Test
    fun `J27 question search lists matching questions, keeps the word and stores a collect`() {
        AppHost.newProcess()
        AppHost.loginAs("10004", "")
        // No control of the app opens the question search (the Q&A home that did is reached by nothing): its route
        ARouter.getInstance().build("/app/QuestionSearchActivity").navigation()
        val search = JobSteps.started(QuestionSearchActivity::class.java)
        (search.findViewById<View>(R.id.search_input_text) as EditText).setText("waiting")
        AppHost.tap(search.findViewById<View>(R.id.search_button)!!)
        AppHost.settle(2000)
        val list = search.findViewById<View>(R.id.message_list) as RecyclerView
        val shown = AppHost.texts(list)
        assertTrue(shown.toString(), "What does a waiting period mean?" in shown)
        assertFalse(shown.toString(), "Which cover first for a newborn?" in shown)

        AppHost.tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.answer_collect_button)!!)
        AppHost.settle()
        assertTrue(BackendServer.store().where("collects") { it["uid"].asString == "10004" && it["target"].asString == "4003" }.isNotEmpty())
    }
}
