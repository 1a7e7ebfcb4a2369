package com.velbeto.dongbaohui.homesmodule

import android.os.Bundle
import com.velbeto.dongbaohui.app.AppHost
import com.velbeto.dongbaohui.backendstub.BackendServer
import com.velbeto.dongbaohui.homesmodule.ui.activity.HomeAnswerDetailActivity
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

    private fun collected() = BackendServer.store().where("collects") { it["uid"].asString == "10004" && it["target"].asString == "4001" }.size

    @Test
    fun `J17 a question shows its text and answer count and a collect is stored and taken back`() {
        val detail = HomeHost.route("/home/QuestionDetailActivity", Bundle().apply { putString("questionId", "4001") })
        val texts = AppHost.texts(detail.window.decorView)
        assertTrue(texts.containsAll(listOf("Is a critical illness plan worth it at 30?", "I already have medical cover from work.", "全部回答  2")))
        val collect = detail.findViewById<android.view.View>(R.id.bg_collect)!!
        AppHost.tap(collect)
        AppHost.settle()
        assertEquals(1, collected())
        AppHost.tap(collect)
        AppHost.settle()
        assertEquals(0, collected())
        // The newest answer, by its author.
        detail.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_answers)!!.scrollToPosition(1)
        AppHost.settle(300)
        assertTrue(AppHost.texts(detail.window.decorView).toString(), "Chen Yu" in AppHost.texts(detail.window.decorView))
    }

    @Test
    fun `J18 the Q&A page shows the selected questions and the answer feed`() {
        val texts = AppHost.texts(HomeHost.route("/home/HomeQuestionAnswerActivity").window.decorView)
        assertTrue(texts.containsAll(listOf("Which cover first for a newborn?", "What does a waiting period mean?", "Illness found in the first 90 to 180 days is not paid.")))
        assertTrue(texts.toString(), "去回答" in texts && "审核中" !in texts)
    }
}
