package com.velbeto.dongbaohui.trackmodule

import com.alibaba.android.arouter.launcher.ARouter
import com.velbeto.dongbaohui.R
import com.velbeto.dongbaohui.app.AppHost
import com.velbeto.dongbaohui.app.BackendStandIn
import com.velbeto.dongbaohui.backendstub.BackendServer
import com.velbeto.dongbaohui.loginmodule.tools.LoginHelper
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrackJobsTest {

    @Before
    fun setUp() {
        ARouter.openDebug()
        BackendStandIn.start()
    }

    /** The login lives in statics that outlast the test's App: log out as the app does. */
    @After
    fun logOut() {
        LoginHelper.loginOut()
    }

    private fun events() = BackendServer.store().all("events").toList()

    @Test
    fun `J73 usage events reach the tracking URL only once the agreement is accepted`() {
        AppHost.launch()
        AppHost.settle()
        assertTrue(events().isEmpty())
        AppHost.latestDialog()!!.findViewById<android.view.View>(R.id.tvRight)!!.performClick()
        AppHost.settle(3000)
        assertTrue(events().any { it.toString().contains("app-switch-to-front") })
    }
}
