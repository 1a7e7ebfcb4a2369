/*
 * Robolectric tests of a question's page, finding a question through search and the Q&A page. Each
 * test starts a fresh process with user 10004 logged in as an ordinary user and ends it
 * afterwards. The collected helper counts the stored collect rows that link this user to question
 * 4001, so the collect button is checked by what the backend holds and not only by the screen.
 */
package com.velbeto.dongbaohui.homesmodule

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.velbeto.dongbaohui.app.AppHost
import com.velbeto.dongbaohui.backendstub.BackendServer
import com.velbeto.dongbaohui.homesmodule.ui.activity.HomeAnswerDetailActivity
import com.velbeto.dongbaohui.homesmodule.ui.activity.HomeQuestionAnswerActivity
import com.velbeto.dongbaohui.main.ui.webview.WebViewActivity
import com.velbeto.dongbaohui.mylibrary.common.router.RouterManager
import com.velbeto.search.JobSteps
import com.velbeto.search.ui.activity.SearchTabActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A question and its answers (J17), the selected questions and Q&A feed (J18). */
@RunWith(RobolectricTestRunner::class)
class QuestionTest {

    @Before
    fun userLoggedIn() = AppHost.newProcess().also { AppHost.loginAs("10004", "ordinary") }

    @After
    fun stop() = AppHost.endProcess()

    /**
     * Expected to be 0 or 1; a duplicate stored collect would show up as 2.
     */
    private fun collected() = BackendServer.store().where("collects") { it["uid"].asString == "10004" && it["target"].asString == "4001" }.size

    @Test
    fun `J17 a question shows its text and answer count and a collect is stored and taken back`() {
        // No control of the app leads here: the question page's callers are the bridges of web pages nothing opens
        // (HDWebViewJSInterface, CustomWebViewActivity) and the unreached question search; the bridges' provider opens it.
        RouterManager.build().communityService!!.goToContent(HomeHost.runApp(), """{"questionkey":"4001"}""")
        val detail = JobSteps.started(HomeAnswerDetailActivity::class.java)
        val texts = AppHost.texts(detail.window.decorView)
        // The answer count text holds two spaces between its label and the number.
        assertTrue(texts.containsAll(listOf("Is a critical illness plan worth it at 30?", "I already have medical cover from work.", "全部回答  2")))
        val collect = detail.findViewById<android.view.View>(R.id.bg_collect)!!
        AppHost.tap(collect)
        AppHost.settle()
        // The first tap stores exactly one collect row.
        assertEquals(1, collected())
        AppHost.tap(collect)
        AppHost.settle()
        // The second tap removes it again, bringing the count back to 0.
        assertEquals(0, collected())
        // 去回答 opens the answer form for this question.
        AppHost.tap(detail.findViewById<android.view.View>(R.id.bg_go_answer)!!)
        AppHost.settle(300)
        val answer = HomeHost.started().last()
        // The class and the id extra are compared as one pair, so a single assertion covers both.
        // The class is named by string.
        assertEquals("com.velbeto.dongbaohui.mvp.ui.activity.AnswerQuestionActivity" to "4001", answer.component!!.className to answer.getStringExtra("id"))
        // The newest answer, by its author.
        detail.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_answers)!!.scrollToPosition(1)
        AppHost.settle(300)
        assertTrue(AppHost.texts(detail.window.decorView).toString(), "Chen Yu" in AppHost.texts(detail.window.decorView))
    }

    @Test
    fun `J17 a question found by the home's search opens its question page`() {
        // JobSteps.mainTab(0) yields the first tab of the main screen.
        val main = JobSteps.mainTab(0)
        AppHost.tap(main.findViewById<android.view.View>(R.id.ll_search)!!)
        val search = JobSteps.started(SearchTabActivity::class.java)
        // The search is sent by the search action, as from the keyboard, rather than by a button.
        search.findViewById<EditText>(R.id.etInput)!!.apply { setText("worth it") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppHost.settle(2000)
        JobSteps.tap(search.window.decorView, "Is a critical illness plan worth it at 30?")
        val page = JobSteps.started(WebViewActivity::class.java)
        // The jump URL also serves as the failure message, so a mismatch shows it.
        assertTrue(page.intent.getStringExtra("jumpurl")!!, "questionDetail?questionKey=4001" in page.intent.getStringExtra("jumpurl")!!)
    }

    @Test
    fun `J18 the home's Q&A 更多 opens the Q&A page, which shows the selected questions and the answer feed, and its latest-answers tab`() {
        // atv_more is looked up inside qa_view because other blocks of the home use the same id.
        AppHost.tap(HomeHost.runApp().findViewById<android.view.View>(R.id.qa_view)!!.findViewById<android.view.View>(R.id.atv_more)!!)
        val qa = JobSteps.started(HomeQuestionAnswerActivity::class.java)
        val texts = AppHost.texts(qa.window.decorView)
        assertTrue(texts.containsAll(listOf("Which cover first for a newborn?", "What does a waiting period mean?", "Illness found in the first 90 to 180 days is not paid.")))
        // The page must offer 去回答 and must not show 审核中.
        assertTrue(texts.toString(), "去回答" in texts && "审核中" !in texts)
        // The tap on 更多 is tracked in the home page's index-index- event group.
        assertTrue(BackendServer.store().all("events").any { "index-index-questionMore-click" in it.toString() })
        // The tab's marker moves under it in the tab row.
        val latest = qa.findViewById<android.view.View>(R.id.tv_last_answer)!!
        AppHost.tap(latest)
        AppHost.settle()
        // The tab counts as switched only when it is selected and the triangle under it is shown.
        assertTrue(latest.isSelected && qa.findViewById<android.view.View>(R.id.aciv_down_triangle)!!.isShown)
    }
}
