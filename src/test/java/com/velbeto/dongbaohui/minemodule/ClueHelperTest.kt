/*
 * Checks the agent's clue helper against the backend store: a message from the helper's IM account
 * opens the clue list, grabbing a clue assigns it to agent 10001, and paying for it with too few
 * beans is refused while the clue keeps its status. A second test opens the clues the agent
 * already holds from the mine tab. Each test starts its own process and login through
 * MineHost.start, and logOut ends that process afterwards.
 */
package com.velbeto.dongbaohui.minemodule

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.velbeto.dongbaohui.app.AppHost
import com.velbeto.dongbaohui.backendstub.BackendServer
import com.velbeto.dongbaohui.homesmodule.HomeHost
import com.velbeto.dongbaohui.minemodule.ui.activity.ClueActivity
import com.velbeto.dongbaohui.minemodule.ui.activity.ClueHelpActivity
import com.velbeto.dongbaohui.minemodule.ui.activity.ClueInfoActivity
import com.velbeto.search.JobSteps
import github.xuqk.kdtablayout.KDTabLayout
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

    /**
     * Reads the clue row by clueNo at call time, so it sees whatever the app's requests wrote into
     * the store.
     */
    private fun clue(no: String) = BackendServer.store().find("clues", "clueNo", no)

    @Test
    fun `J60 the clue helper's chat on the agent home opens its clues, a grabbed clue is the agent's and with too few beans paying is refused`() {
        MineHost.start(MineHost.AGENT)
        // The clue helper's IM account (the production one, as the app's environment names it) tells the agent of new clues.
        V2TIMManager.getInstance().login("velbeto.xiansuozhushou.prod", "sig", object : V2TIMCallback {
            override fun onSuccess() {}
            override fun onError(code: Int, desc: String?) {}
        })
        V2TIMManager.getInstance().sendC2CTextMessage("New clues for you", "im10001", null)
        val main = HomeHost.runApp()
        // Tab 1 of the main screen's tab layout holds the conversation list; settle lets the
        // message appear before it is tapped by its text.
        AppHost.tap((MineHost.find(main) { it is KDTabLayout } as KDTabLayout).getTab(1)!!)
        AppHost.settle()
        JobSteps.tap(main.window.decorView, "New clues for you")
        val helper = MineHost.next(main, ClueHelpActivity::class.java)
        val texts = MineHost.texts(helper)
        assertTrue(texts.toString(), texts.containsAll(listOf("线索助手", "Mr Zhang", "Ms Liu")))
        val list = MineHost.find(helper) { it is RecyclerView } as RecyclerView
        // Grabs the clue in the first row; the 1500 ms wait lets the grab request reach the store
        // before it is queried.
        AppHost.tap(list.getChildAt(0).findViewById<View>(R.id.grab_clue_now_sv)!!)
        AppHost.settle(1500)
        // Rows whose robUid is missing or JSON null are skipped; exactly one row grabbed by 10001
        // with status 40 must exist.
        val grabbed = BackendServer.store().where("clues") { it["robUid"]?.takeIf { u -> !u.isJsonNull }?.asString == "10001" && it["status"].asInt == 40 }
        assertEquals(1, grabbed.size)
        val info = MineHost.next(helper, ClueInfoActivity::class.java)
        assertTrue(grabbed[0]["clueName"].asString in MineHost.texts(info))
        AppHost.tap(info.findViewById<View>(R.id.tvCommit)!!)
        AppHost.settle(1000)
        // The refusal shows only in the latest dialog's text; the clue's status is checked below
        // to stay at 40.
        assertTrue(AppHost.texts(AppHost.latestDialog()!!.window!!.decorView).any { it.startsWith("金豆不足") })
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
