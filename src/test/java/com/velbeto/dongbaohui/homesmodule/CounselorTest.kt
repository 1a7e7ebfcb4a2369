package com.velbeto.dongbaohui.homesmodule

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.velbeto.dongbaohui.app.AppHost
import com.velbeto.dongbaohui.backendstub.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Finding a counselor (J11), my exclusive counselors' remarks and order (J12) and the "talk to a counselor" page (J13). */
@RunWith(RobolectricTestRunner::class)
class CounselorTest {

    @Before
    fun userLoggedIn() = AppHost.newProcess().also { AppHost.loginAs("10004", "ordinary") }

    @After
    fun stop() = AppHost.endProcess()

    private fun texts(a: android.app.Activity) = AppHost.texts(a.window.decorView)

    @Test
    fun `J11 and J13 the counselor lists show the backend's gold agents`() {
        val counselors = HomeHost.route("/home/HomeFindCounselorActivity")
        assertTrue(texts(counselors).containsAll(listOf("Wang Lin", "Critical illness and medical cover, 8 years", "预约咨询")))
        // The user has booked Chen Yu (the second) only.
        counselors.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.comm_rv)!!.scrollToPosition(1)
        AppHost.settle(300)
        assertTrue(texts(counselors).toString(), texts(counselors).containsAll(listOf("Chen Yu", "已预约")))
        val talk = texts(HomeHost.route("/home/HomeFindCounselorTalkActivity"))
        assertTrue(talk.contains("专属顾问"))
    }

    @Test
    fun `J12 a changed remark on an exclusive counselor is stored and the page closes, and one taken off the top moves down`() {
        val remark = HomeHost.route("/home/HomeFindCounselorRemarkActivity", Bundle().apply {
            putInt("socialId", 2)
            putString("content", "Family cover")
        })
        val input = remark.findViewById<EditText>(R.id.useful_expressions_et)!!
        assertEquals("Family cover", input.text.toString())
        input.setText("Family and parents' cover")
        HomeHost.click(remark, "完成")
        assertEquals("Family and parents' cover", BackendServer.store().find("exclusive", "id", 2).get("remark").asString)
        assertTrue(remark.isFinishing)

        // The pinned one taken off the top: the list comes back in the new order at once (location granted before)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val talk = HomeHost.route("/home/HomeFindCounselorTalkActivity")
        fun first() = texts(talk).first { it == "Wang Lin" || it == "Chen Yu" }
        assertEquals("Chen Yu", first())
        AppHost.tap(talk.findViewById<RecyclerView>(R.id.comm_rv)!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.more_iv)!!)
        AppHost.settle()
        AppHost.tap(AppHost.latestDialog()!!.findViewById<View>(R.id.tv_bottom)!!)
        AppHost.settle()
        assertEquals("Wang Lin", first())
    }
}
