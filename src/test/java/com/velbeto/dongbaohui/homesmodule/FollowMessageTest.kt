/*
 * Robolectric tests that drive the app through its screens and then check the backend stub's store
 * as well as the screen. Each test logs in the seeded user with MineHost.start before launching,
 * and the After hook ends the app process. The follows helper reads the stored follow rows, so the
 * assertions see what the app actually sent to the backend.
 */
package com.velbeto.dongbaohui.homesmodule

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbeto.dongbaohui.app.AppHost
import com.velbeto.dongbaohui.backendstub.BackendServer
import com.velbeto.dongbaohui.homesmodule.ui.activity.HomeMessageNotificationActivity
import com.velbeto.dongbaohui.homesmodule.ui.activity.RecommendFollowActivity
import com.velbeto.dongbaohui.minemodule.MineHost
import com.velbeto.dongbaohui.minemodule.ui.activity.MineAttentionActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The follow feed (J19) and message notifications (J20). */
@RunWith(RobolectricTestRunner::class)
class FollowMessageTest {

    /**
     * JUnit runs this after every test, whether it passed or failed.
     */
    @After
    fun stop() = AppHost.endProcess()

    /**
     * Targets of the user-type follow rows of one uid, in store order; the exact-list check below
     * relies on that order and on the row count.
     */
    private fun follows(uid: String) = BackendServer.store().where("follows") { it["uid"].asString == uid && it["type"].asString == "user" }.map { it["target"].asString }

    @Test
    fun `J20 the home's message icon shows who replied to my comment, the comment and the reply, and reads them`() {
        MineHost.start(MineHost.USER)
        val main = HomeHost.runApp()
        // The notices page is reached through the home's message icon, not through a text.
        val notices = HomeHost.open(main, main.findViewById<View>(R.id.iv_msg)!!, HomeMessageNotificationActivity::class.java)
        val texts = AppHost.texts(notices.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Wang Lin", "replied", "Clear, thanks.", "Glad it helped. Ask me about riders any time.",
            "Critical illness in three minutes", "2024-05-02 10:00")))
        // all() is also true when no reply message matches, so this checks only that none of user
        // 10004's reply messages is left unread.
        assertTrue(BackendServer.store().where("messages") { it["uid"].asString == "10004" && it["kind"].asString == "reply" }.all { it["read"].asBoolean })
    }

    @Test
    fun `J19 the follow feed shows what the people I follow posted, and 更多 leads to advisers to follow`() {
        MineHost.start(MineHost.USER)
        val main = MineHost.mineTab()
        val attention = HomeHost.open(main, main.findViewById<View>(R.id.actv_follow)!!, MineAttentionActivity::class.java)
        // The seeded user follows Wang Lin (10001): the header shows the author, the feed their article and video.
        val texts = AppHost.texts(attention.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Wang Lin", "Five questions before buying medical cover", "Critical illness in three minutes")))
        val authors = attention.findViewById<RecyclerView>(R.id.rv_follow)!!
        // The last item of the authors' list is the entry that opens the suggestions, so its
        // position is itemCount - 1.
        val suggestions = HomeHost.open(attention, authors.findViewHolderForAdapterPosition(authors.adapter!!.itemCount - 1)!!.itemView, RecommendFollowActivity::class.java)
        // Before the tap the user follows 10001 and nothing else, so a new target afterwards can
        // only come from the tap.
        assertEquals(listOf("10001"), follows("10004"))
        // The follow button is looked up inside Zhao Min's row, and settle lets the request reach
        // the store.
        AppHost.tap(MineHost.row(suggestions.window.decorView, "Zhao Min").findViewById<View>(R.id.atv_follow)!!)
        AppHost.settle()
        // The new follow is stored with target 10003.
        assertTrue(follows("10004").contains("10003"))
    }
}
