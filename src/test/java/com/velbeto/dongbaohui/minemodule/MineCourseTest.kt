package com.velbeto.dongbaohui.minemodule

import androidx.recyclerview.widget.RecyclerView
import com.velbeto.dongbaohui.app.AppHost
import com.velbeto.dongbaohui.minemodule.ui.activity.BusinessEmpowermentActivity
import com.velbeto.dongbaohui.minemodule.ui.activity.MineClassDetailActivity
import com.velbeto.dongbaohui.minemodule.ui.activity.MinePayActivity
import com.velbeto.dongbaohui.minemodule.ui.fragment.ClassFragment
import com.velbeto.dongbaohui.minemodule.ui.fragment.MineClassListFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J61: courses: the list and a course's detail. */
@RunWith(RobolectricTestRunner::class)
class MineCourseTest {
    @After
    fun logOut() = AppHost.endProcess()

    @Test
    fun `J61 the course list shows the courses, a course its description and catalog, buying it opens the pay page, the bought tab and the orders show what was bought`() {
        MineHost.start(MineHost.AGENT)
        val main = MineHost.mineTab()
        AppHost.tap(MineHost.mine(main).binding.topView.binding.businessEmpowermentView.binding.tvGrowthClassroom)
        val classes = MineHost.next(main, BusinessEmpowermentActivity::class.java)
        val texts = MineHost.texts(classes)
        assertTrue(texts.toString(), "Selling critical illness cover" in texts)
        var row = MineHost.find(classes) { it is android.widget.TextView && it.text == "Selling critical illness cover" }!!
        while (row.parent !is RecyclerView) row = row.parent as android.view.View
        AppHost.tap(row)
        val detail = MineHost.next(classes, MineClassDetailActivity::class.java)
        val shown = MineHost.texts(detail)
        assertTrue(shown.toString(), shown.containsAll(listOf("From needs to proposal in six lessons.", "Finding the gap")))
        AppHost.tap(detail.findViewById<android.view.View>(R.id.buy_sv)!!)
        val pay = MineHost.next(detail, MinePayActivity::class.java)
        assertTrue(MineHost.texts(pay).toString(), "\u00A599.00" in MineHost.texts(pay))
        MineHost.shown(classes, ClassFragment::class.java).binding.viewPager.currentItem = 1
        AppHost.settle(1500)
        val bought = MineHost.texts(MineHost.shown(classes, MineClassListFragment::class.java).requireView())
        assertTrue(bought.toString(), "Using short video" in bought && "Selling critical illness cover" !in bought)
        AppHost.tap(MineHost.mine(main).binding.typeItemView.binding.atvOrder)
        val orders = MineHost.next(main, BusinessEmpowermentActivity::class.java)
        // Each order row with its pay state (buying above added an unpaid order of its own).
        val rows = AppHost.rows(MineHost.find(orders) { it is RecyclerView } as RecyclerView)
        assertTrue(rows.toString(), rows.any { it.containsAll(listOf("Using short video", "已完成")) })
        assertTrue(rows.toString(), rows.any { it.containsAll(listOf("Selling critical illness cover", "未支付")) })
    }
}
