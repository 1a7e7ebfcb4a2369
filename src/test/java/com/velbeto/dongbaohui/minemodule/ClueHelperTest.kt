package com.velbeto.dongbaohui.minemodule

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.velbeto.dongbaohui.app.AppHost
import com.velbeto.dongbaohui.backendstub.BackendServer
import com.velbeto.dongbaohui.minemodule.ui.activity.ClueActivity
import com.velbeto.dongbaohui.minemodule.ui.activity.ClueHelpActivity
import com.velbeto.dongbaohui.minemodule.ui.activity.ClueInfoActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J60: the agent's clue helper: grab a clue, its detail (paying answers unpaid), my clues. */
@RunWith(RobolectricTestRunner::class)
class ClueHelperTest {
    @After
    fun logOut() = AppHost.endProcess()

    private fun clue(no: String) = BackendServer.store().find("clues", "clueNo", no)

    @Test
    fun `J60 a grabbed clue is the agent's, its detail opens and with too few beans paying is refused`() {
        MineHost.start(MineHost.AGENT)
        val main = MineHost.mineTab()
        ARouter.getInstance().build("/Mine/ClueHelpActivity").with(Bundle().apply { putString("key_label", "ClueHelperFragment") })
            .navigation(main)
        val helper = MineHost.next(main, ClueHelpActivity::class.java)
        val texts = MineHost.texts(helper)
        assertTrue(texts.toString(), "Mr Zhang" in texts || "Ms Liu" in texts)
        val list = MineHost.find(helper) { it is RecyclerView } as RecyclerView
        AppHost.tap(list.getChildAt(0).findViewById<View>(R.id.grab_clue_now_sv)!!)
        AppHost.settle(1500)
        val grabbed = BackendServer.store().where("clues") { it["robUid"]?.takeIf { u -> !u.isJsonNull }?.asString == "10001" && it["status"].asInt == 40 }
        assertEquals(1, grabbed.size)
        val info = MineHost.next(helper, ClueInfoActivity::class.java)
        AppHost.tap(info.findViewById<View>(R.id.tvCommit)!!)
        AppHost.settle(1000)
        assertTrue(AppHost.latestDialog() != null)
        assertEquals(40, clue(grabbed[0]["clueNo"].asString)["status"].asInt)
    }

    @Test
    fun `J60 my clues list the clues the agent holds`() {
        MineHost.start(MineHost.AGENT)
        val main = MineHost.mineTab()
        AppHost.tap(MineHost.mine(main).binding.topView.binding.businessEmpowermentView.binding.tvMineClue)
        val mine = MineHost.next(main, ClueActivity::class.java)
        val texts = MineHost.texts(mine)
        assertTrue(texts.toString(), "Mr Xu" in texts)
    }
}
