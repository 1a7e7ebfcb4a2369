package com.velbeto.dongbaohui.minemodule

import androidx.recyclerview.widget.RecyclerView
import com.velbeto.dongbaohui.app.AppHost
import com.velbeto.dongbaohui.minemodule.ui.activity.BusinessEmpowermentActivity
import com.velbeto.dongbaohui.minemodule.ui.activity.MineClassDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J61: courses: the list and a course's detail. */
@RunWith(RobolectricTestRunner::class)
class MineCourseTest {
    @After
    fun logOut() = AppHost.endProcess()

    @Test
    fun `J61 the course list shows the courses and a course opens its detail`() {
        MineHost.start(MineHost.AGENT)
        val main = MineHost.mineTab()
        AppHost.tap(MineHost.mine(main).binding.topView.binding.businessEmpowermentView.binding.tvGrowthClassroom)
        val classes = MineHost.next(main, BusinessEmpowermentActivity::class.java)
        val texts = MineHost.texts(classes)
        assertTrue(texts.toString(), "Selling critical illness cover" in texts)
        var row = MineHost.find(classes) { it is android.widget.TextView && it.text == "Selling critical illness cover" }!!
        while (row.parent !is RecyclerView) row = row.parent as android.view.View
        AppHost.tap(row)
        AppHost.settle(500)
        // The detail screen itself stops at run time (its description page is fed before the pager builds it).
        val detail = generateSequence { shadowOf(classes).nextStartedActivity }.first { it.component != null }
        assertEquals(MineClassDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(1, detail.extras!!.getInt("socialId"))
    }
}
