package com.velbeto.dongbaohui.homesmodule

import com.velbeto.dongbaohui.app.AppHost
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Message notifications (J20). */
@RunWith(RobolectricTestRunner::class)
class MessageTest {

    @Before
    fun fresh() = HomeHost.freshProcess()

    @After
    fun stop() = HomeHost.endProcess()

    @Test
    fun `J20 an agent's notifications show who commented on which video`() {
        HomeHost.login("10001", "agency")
        val texts = AppHost.texts(HomeHost.route("/home/HomeMessageNotificationActivity").window.decorView)
        assertTrue(texts.containsAll(listOf("Li Hua", "Critical illness in three minutes", "2024-05-01 12:00")))
    }
}
