package com.velbeto.dongbaohui.recommendmodule

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.velbeto.dongbaohui.app.AppHost
import com.velbeto.dongbaohui.loginmodule.tools.LoginHelper
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean
import com.velbeto.dongbaohui.mylibrary.api.bean.LoginIMBean
import com.velbeto.dongbaohui.mylibrary.api.bean.LoginResultBean
import com.velbeto.dongbaohui.mylibrary.api.bean.UserInfoBean
import com.velbeto.dongbaohui.mylibrary.provider.RecommendProvider
import com.velbeto.dongbaohui.recommendmodule.ui.activity.RecommendActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class RecommendJobsTest {

    @Before
    fun setUp() = AppHost.newProcess()

    private val opened = ArrayList<ActivityController<*>>()

    /** The app's list of open activities outlasts the test's App. */
    @After
    fun end() {
        opened.forEach { it.pause().stop().destroy() }
        AppHost.endProcess()
    }

    private fun login(uid: String, role: String) {
        LoginHelper.loginSucc(null, LoginResultBean("seed-token-$uid", LoginIMBean("im$uid", "sig-im$uid"), UserInfoBean(uId = uid, role = role)))
        AppHost.settle(500)
    }

    private fun fragments(activity: FragmentActivity): List<Fragment> {
        fun under(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { under(it) }
        return activity.supportFragmentManager.fragments.flatMap { under(it) }
    }

    /** The special-topic page as its callers open it (a card list, as the product cards' dialogs are opened from). */
    private fun openTopic(key: String): RecommendActivity {
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/recommend/RecommendActivity").with(Bundle().apply { putString("topic_id", key) }).navigation(app)
        AppHost.settle(300)
        val page = Robolectric.buildActivity(RecommendActivity::class.java, shadowOf(app).nextStartedActivity!!).setup().also { opened += it }.get()
        AppHost.settle()
        return page
    }

    @Test
    fun `J69 special-topic page shows the topic and its questions`() {
        val page = openTopic("S1")
        val texts = AppHost.texts(page.window.decorView)
        assertTrue(texts.containsAll(listOf("Buying your first cover", "Questions people ask before their first plan")))
        assertTrue(texts.contains("Can my mother still buy medical cover at 60?"))
        assertTrue(texts.none { it.contains("What does a waiting period mean?") })
    }

    @Test
    fun `J71 a product card's adviser dialog lists the product's advisers`() {
        login("10004", "ordinary")
        val page = openTopic("S1")
        val card = GsonUtils.fromJson("""{"productCardVO":{"productCode":"P001","shortName":"Anning Guard 2024"}}""", CardBean::class.java)
        ARouter.getInstance().navigation(RecommendProvider::class.java).recommendProductAgentDialog(page, card, "test")
        AppHost.settle()
        val dialog = AppHost.latestDialog()!!
        val texts = AppHost.texts(dialog.window!!.decorView)
        assertTrue(texts.contains("Wang Lin"))
    }

    @Test
    fun `J71 comparison history dialog lists the user's comparisons with the product`() {
        login("10004", "ordinary")
        val page = openTopic("S1")
        ARouter.getInstance().navigation(RecommendProvider::class.java).recommendCompareHistoryDialog(page, "Product three", "P003")
        AppHost.settle()
        val texts = AppHost.texts(AppHost.latestDialog()!!.window!!.decorView)
        assertTrue(texts.contains("Huaxin Medical Plus"))
    }
}
