package com.velbeto.dongbaohui.trackmodule

import com.velbeto.dongbaohui.R
import com.velbeto.dongbaohui.app.AppHost
import com.velbeto.dongbaohui.backendstub.BackendServer
import org.junit.After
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
        assertTrue(events().isEmpty())
        AppHost.tap(AppHost.latestDialog()!!.findViewById<android.view.View>(R.id.tvRight)!!)
        AppHost.settle(3000)
        assertTrue(events().any { it.toString().contains("app-switch-to-front") })
    }
}
