package com.velbeto.dongbaohui.homesmodule

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.velbeto.dongbaohui.app.AppHost
import com.velbeto.dongbaohui.backendstub.BackendServer
import com.velbeto.dongbaohui.homesmodule.ui.activity.HomeFindCounselorActivity
import com.velbeto.dongbaohui.homesmodule.ui.activity.HomeFindCounselorRemarkActivity
import com.velbeto.dongbaohui.homesmodule.ui.activity.HomeFindCounselorTalkActivity
import com.velbeto.dongbaohui.minemodule.MineHost
import com.velbeto.dongbaohui.mylibrary.net.RetrofitManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Finding a counselor (J11), my exclusive counselors' remarks and order (J12) and the "talk to a counselor" page (J13). */
@RunWith(RobolectricTestRunner::class)
class CounselorTest {

    @Before
    fun userLoggedIn() = MineHost.start(MineHost.USER)

    @After
    fun stop() = AppHost.endProcess()

    private fun texts(a: android.app.Activity) = AppHost.texts(a.window.decorView)

    @Test
    fun `J11 the home's 找顾问 lists the backend's gold agents and 更多筛选 narrows them to women advisers`() {
        val main = HomeHost.runApp()
        val counselors = HomeHost.open(main, "Find an adviser", HomeFindCounselorActivity::class.java)
        // The user has booked Chen Yu (the second) only.
        assertTrue(texts(counselors).containsAll(listOf("Wang Lin", "Critical illness and medical cover, 8 years", "预约咨询", "Chen Yu", "已预约")))
        AppHost.tap(counselors.findViewById<View>(R.id.rb_more_tv)!!)
        AppHost.settle()
        val filters = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        HomeHost.click(filters, "女")
        // A pull-up's next page still on its way when 确定 is tapped (one call at a time, the first held by the backend):
        // its late, unfiltered answer neither replaces the women's list nor leaves the footer loading
        val calls = RetrofitManager.okHttpClient.dispatcher
        calls.maxRequests = 1
        val more = counselors.findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!
        synchronized(BackendServer.store()) {
            more.autoLoadMore()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            AppHost.tap(filters.findViewById<View>(R.id.tv_ok)!!)
        }
        AppHost.settle()
        calls.maxRequests = 64
        val women = texts(counselors)
        assertTrue(women.toString(), women.containsAll(listOf("Chen Yu", "Zhao Min")))
        assertFalse(women.contains("Wang Lin"))
        assertEquals(RefreshState.None, more.state)
    }

    @Test
    fun `J13 and J12 my exclusive counselors from the mine tab, a changed remark is stored, and one taken off the top moves down`() {
        // Location granted before (the list asks for it on its first start)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val main = MineHost.mineTab()
        val talk = HomeHost.open(main, main.findViewById<View>(R.id.aiv_exclusive_consultant)!!, HomeFindCounselorTalkActivity::class.java)
        assertTrue(texts(talk).contains("专属顾问"))
        fun first() = texts(talk).first { it == "Wang Lin" || it == "Chen Yu" }
        fun row() = talk.findViewById<RecyclerView>(R.id.comm_rv)!!.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Chen Yu", first())
        val remark = HomeHost.open(talk, row().findViewById<View>(R.id.remark_content_tv)!!, HomeFindCounselorRemarkActivity::class.java)
        val input = remark.findViewById<EditText>(R.id.useful_expressions_et)!!
        assertEquals("Family cover", input.text.toString())
        input.setText("Family and parents' cover")
        HomeHost.click(remark, "完成")
        assertEquals("Family and parents' cover", BackendServer.store().find("exclusive", "id", 2).get("remark").asString)
        assertTrue(remark.isFinishing)

        // The pinned one taken off the top: the list comes back in the new order at once
        AppHost.tap(row().findViewById<View>(R.id.more_iv)!!)
        AppHost.settle()
        AppHost.tap(AppHost.latestDialog()!!.findViewById<View>(R.id.tv_bottom)!!)
        AppHost.settle()
        assertEquals("Wang Lin", first())
    }
}
