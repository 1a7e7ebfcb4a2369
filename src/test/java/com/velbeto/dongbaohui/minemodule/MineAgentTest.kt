package com.velbeto.dongbaohui.minemodule

import com.velbeto.dongbaohui.app.AppHost
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.velbeto.dongbaohui.minemodule.ui.activity.BusinessEmpowermentActivity
import com.velbeto.dongbaohui.minemodule.ui.activity.MineActivity
import com.velbeto.dongbaohui.minemodule.ui.activity.MomentsActivity
import com.velbeto.dongbaohui.minemodule.ui.fragment.QualificationCertificationFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J56-J59: becoming an agent (certification), the agent's archive, moments and visitor track. */
@RunWith(RobolectricTestRunner::class)
class MineAgentTest {
    @After
    fun logOut() = AppHost.endProcess()

    @Test
    fun `J56 a user opens the certification form from the mine tab`() {
        MineHost.start(MineHost.USER)
        val main = MineHost.mineTab()
        AppHost.tap(MineHost.mine(main).binding.typeItemView.binding.viewBecomeInsureConsultant)
        val form = MineHost.next(main, MineActivity::class.java)
        MineHost.shown(form, QualificationCertificationFragment::class.java)
    }

    @Test
    fun `J57 J58 J59 the agent's archive, visitor track and moments`() {
        MineHost.start(MineHost.AGENT)
        val main = MineHost.mineTab()
        val agent = MineHost.mine(main).binding.topView.binding.businessEmpowermentView.binding
        AppHost.tap(agent.tvExhibitionArchives)
        val archive = MineHost.texts(MineHost.next(main, BusinessEmpowermentActivity::class.java))
        assertTrue(archive.toString(), archive.containsAll(listOf("Wang Lin", "Critical illness、Medical", "Anning Life Insurance Co.")))
        ARouter.getInstance().build("/Mine/BusinessEmpowermentActivity").with(Bundle().apply { putString("key_label", "TrackFragment") }).navigation(main)
        val track = MineHost.next(main, BusinessEmpowermentActivity::class.java)
        assertTrue("素材分类" in MineHost.texts(track))
        assertEquals(3, (MineHost.find(track) { it is RecyclerView } as RecyclerView).adapter!!.itemCount)
        AppHost.tap(agent.tvMomentsLibrary)
        val be = MineHost.next(main, BusinessEmpowermentActivity::class.java)
        val moments = MineHost.texts(MineHost.next(be, MomentsActivity::class.java))
        assertTrue(moments.toString(), moments.any { it.startsWith("Morning greetings") })
    }
}
