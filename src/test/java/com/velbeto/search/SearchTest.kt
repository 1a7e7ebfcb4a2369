package com.velbeto.search

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.velbeto.dongbaohui.R
import com.velbeto.dongbaohui.app.AppHost
import com.velbeto.dongbaohui.backendstub.BackendServer
import com.velbeto.dongbaohui.mylibrary.common.router.RouterManager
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

    private fun openSearch(): SearchTabActivity {
        // The community tab's search icon
        RouterManager.build().putParams("pid", "100004").getSearchService()!!.jumpSearch()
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
        val search = openSearch()
        assertTrue(AppHost.texts(search.window.decorView).containsAll(listOf("critical illness", "medical", "accident")))

        submit(search.findViewById(R.id.etInput)!!, "medical")
        val results = AppHost.texts(search.window.decorView)
        assertTrue(results.toString(), "Medical cover circle" in results)
        assertFalse(results.toString(), "Critical illness circle" in results)
        search.finish()

        val again = openSearch()
        val history = again.findViewById<RecyclerView>(R.id.recyclerList)!!
        assertTrue(history.isShown)
        assertTrue(AppHost.texts(history).toString(), "medical" in AppHost.texts(history))
    }

    @Test
    fun `J27 question search lists matching questions, keeps the word and stores a collect`() {
        AppHost.newProcess()
        AppHost.loginAs("10004", "")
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
