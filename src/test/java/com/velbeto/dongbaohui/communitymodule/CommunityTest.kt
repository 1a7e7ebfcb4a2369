package com.velbeto.dongbaohui.communitymodule

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.velbeto.dongbaohui.R
import com.velbeto.dongbaohui.app.AppHost
import com.velbeto.dongbaohui.app.BackendStandIn
import com.velbeto.dongbaohui.backendstub.BackendServer
import com.velbeto.dongbaohui.communitymodule.ui.activity.CommunityDetailActivity
import com.velbeto.dongbaohui.communitymodule.ui.activity.CommunityQuestionActivity
import com.velbeto.dongbaohui.communitymodule.ui.activity.CommunityTopicDetailActivity
import com.velbeto.dongbaohui.mvp.ui.activity.MainActivity
import com.velbeto.search.JobSteps
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J33 community home, J34 community detail, J35 topic detail, J36 Q&A home. */
@RunWith(RobolectricTestRunner::class)
class CommunityTest {

    @After
    fun clearRoutes() = JobSteps.clearRoutes()

    /** The one view with [id] the user sees (the title bar holds a hidden twin of some). */
    private fun shownView(root: View, id: Int): View {
        val out = ArrayList<View>()
        fun walk(v: View) {
            if (v.id == id && v.isShown) out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out.single()
    }

    private fun follows(uid: String, target: String) =
        BackendServer.store().where("follows") { it["uid"].asString == uid && it["target"].asString == target }.isNotEmpty()

    @Test
    fun `J33 community home`() {
        JobSteps.backend()
        JobSteps.login("seed-token-10004", "10004", "")
        val splash = AppHost.launch().get()
        AppHost.settle()
        AppHost.latestDialog()!!.findViewById<View>(R.id.tvRight)!!.performClick()
        AppHost.settle(2000)
        val main = AppHost.next(splash, MainActivity::class.java)
        AppHost.settle(2000)
        AppHost.latestDialog()?.dismiss()
        val tabs = main.bottomTabFragment.mTabLayout.getChildAt(0) as ViewGroup
        tabs.getChildAt(1).performClick()
        AppHost.settle(2000)
        println("J33 " + AppHost.texts(main.window.decorView))
    }

    @Test
    fun `J34 community detail`() {
        JobSteps.backend()
        JobSteps.login("seed-token-10004", "10004", "")
        ARouter.getInstance().build("/CommunityModule/CommunityDetailActivity").withString("communityId", "102").navigation()
        val detail = JobSteps.started(CommunityDetailActivity::class.java)
        AppHost.settle(2000)
        println("J34 " + AppHost.texts(detail.window.decorView))
        shownView(detail.window.decorView, R.id.tv_follow).performClick()
        AppHost.settle()
        println("J34 follows " + follows("10004", "102"))
    }

    @Test
    fun `J35 topic detail`() {
        JobSteps.backend()
        JobSteps.login("seed-token-10004", "10004", "")
        ARouter.getInstance().build("/CommunityModule/CommunityTopicDetailActivity").withString("communityId", "202").navigation()
        val detail = JobSteps.started(CommunityTopicDetailActivity::class.java)
        AppHost.settle(2000)
        println("J35 " + AppHost.texts(detail.window.decorView))
        shownView(detail.window.decorView, R.id.tv_follow).performClick()
        AppHost.settle()
        println("J35 follows " + follows("10004", "202"))
    }

    @Test
    fun `J36 QA home`() {
        JobSteps.backend()
        JobSteps.login("seed-token-10004", "10004", "")
        val app = RuntimeEnvironment.getApplication()
        val qa = Robolectric.buildActivity(CommunityQuestionActivity::class.java, Intent(app, CommunityQuestionActivity::class.java)).setup().get()
        AppHost.settle(2000)
        println("J36 " + AppHost.texts(qa.window.decorView))
    }
}
