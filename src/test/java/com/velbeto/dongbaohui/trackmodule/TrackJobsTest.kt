/*
 * Tests for the usage events the app posts, read back from the backend stub's "events" collection.
 * Each test starts a new process, launches the splash screen and accepts the agreement dialog
 * through its tvRight button. It then waits for events to be posted before checking which ones
 * arrived.
 */
package com.velbeto.dongbaohui.trackmodule

import com.velbeto.dongbaohui.R
import com.velbeto.dongbaohui.app.AppHost
import com.velbeto.dongbaohui.backendstub.BackendServer
import com.velbeto.dongbaohui.mvp.ui.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrackJobsTest {

    @Before
    fun setUp() = AppHost.newProcess()

    @After
    fun end() = AppHost.endProcess()

    private fun events() = BackendServer.store().all("events").toList()

    @Test
    fun `J73 usage events reach the tracking URL only once the agreement is accepted`() {
        AppHost.launch()
        AppHost.settle()
        // Before the agreement is accepted, no event has been stored.
        assertTrue(events().isEmpty())
        AppHost.tap(AppHost.latestDialog()!!.findViewById<android.view.View>(R.id.tvRight)!!)
        AppHost.settle(3000)
        // Accepting the agreement lets the switch-to-front event through.
        assertTrue(events().any { it.toString().contains("app-switch-to-front") })
    }

    @Test
    fun `J73 turning the phone on the main screen posts no switch to the background`() {
        val splash = AppHost.launch()
        AppHost.settle()
        AppHost.tap(AppHost.latestDialog()!!.findViewById<android.view.View>(R.id.tvRight)!!)
        AppHost.settle(3000)
        val main = AppHost.next(splash.get(), MainActivity::class.java)
        // The splash has finished; Android stops and destroys it once the main screen shows.
        splash.pause().stop().destroy()
        AppHost.settle(3000)
        // recreate plays the part of turning the phone: the main screen is torn down and built
        // again.
        main.recreate()
        AppHost.settle(3000)
        // Recreating the main screen must not be reported as the app going to the background.
        assertFalse(events().any { it.toString().contains("app-switch-to-back") })
    }
}
