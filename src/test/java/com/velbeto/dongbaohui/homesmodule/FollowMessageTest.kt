package com.velbeto.dongbaohui.homesmodule

import com.velbeto.dongbaohui.app.AppHost
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The follow feed (J19) and message notifications (J20). */
@RunWith(RobolectricTestRunner::class)
class FollowMessageTest {

    @Before
    fun fresh() = AppHost.newProcess()

    @After
    fun stop() = AppHost.endProcess()

    @Test
    fun `J20 an agent's notifications show who commented on which video`() {
        AppHost.loginAs("10001", "agency")
        val texts = AppHost.texts(HomeHost.route("/home/HomeMessageNotificationActivity").window.decorView)
        assertTrue(texts.containsAll(listOf("Li Hua", "Critical illness in three minutes", "2024-05-01 12:00")))
    }

    @Test
    fun `J19 the follow feed shows what the people I follow posted`() {
        AppHost.loginAs("10004", "ordinary")
        // The seeded user follows Wang Lin (10001): the header shows the author, the feed their article and video.
        val texts = AppHost.texts(HomeHost.route("/Mine/MineAttentionActivity").window.decorView)
        assertTrue(texts.containsAll(listOf("Wang Lin", "Five questions before buying medical cover", "Critical illness in three minutes")))
    }
}
