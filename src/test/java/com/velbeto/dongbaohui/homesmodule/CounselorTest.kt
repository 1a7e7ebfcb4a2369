package com.velbeto.dongbaohui.homesmodule

import android.os.Bundle
import android.widget.EditText
import com.velbeto.dongbaohui.app.AppHost
import com.velbeto.dongbaohui.backendstub.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Finding a counselor (J11), my exclusive counselors' remarks (J12) and the "talk to a counselor" page (J13). */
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
    fun `J12 a changed remark on an exclusive counselor is stored and the page closes`() {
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
    }
}
