package com.velbeto.dongbaohui.minemodule

import androidx.recyclerview.widget.RecyclerView
import com.velbeto.dongbaohui.app.AppHost
import com.velbeto.dongbaohui.backendstub.BackendServer
import com.velbeto.dongbaohui.minemodule.ui.activity.BusinessEmpowermentActivity
import com.velbeto.dongbaohui.minemodule.ui.activity.MineClassDetailActivity
import com.velbeto.dongbaohui.minemodule.ui.activity.MinePayActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J61: courses: the list, a course's detail, buying it (an order that stays unpaid). */
@RunWith(RobolectricTestRunner::class)
class MineCourseTest {
    @After
    fun logOut() = MineHost.stop()

    @Test
    fun `J61 a course from the list opens its detail and buying makes an unpaid order`() {
        MineHost.start(MineHost.AGENT)
        val main = MineHost.mineTab()
        MineHost.mine(main).binding.topView.binding.businessEmpowermentView.binding.tvGrowthClassroom.performClick()
        val classes = MineHost.next(main, BusinessEmpowermentActivity::class.java)
        val texts = MineHost.texts(classes)
        println("CLASSES $texts")
        assertTrue(texts.toString(), "Selling critical illness cover" in texts)
        val list = MineHost.find(classes) { it is RecyclerView && it.childCount > 0 && MineHost.texts(it).contains("Selling critical illness cover") } as RecyclerView
        list.getChildAt(0).performClick()
        val detail = MineHost.next(classes, MineClassDetailActivity::class.java)
        println("DETAIL " + MineHost.texts(detail))
        detail.binding.buySv.performClick()
        AppHost.settle(1500)
        val orders = BackendServer.store().all("orders")
        println("ORDERS $orders")
        assertEquals(1, orders.size)
        val pay = MineHost.next(detail, MinePayActivity::class.java)
        println("PAY " + MineHost.texts(pay))
    }
}
