/*
 * Robolectric tests that go from the home screen to the special-topic page, and from a collected
 * product's card to its adviser and comparison-history dialogs. setUp starts a new process, and
 * login marks a user as logged in by calling LoginHelper.loginSucc with a result built in the
 * test, without going through the login screen. The started helper builds each page from the
 * intent that the page before it started and records the controller in opened. end takes those
 * controllers through pause, stop and destroy before ending the process. Both J71 cases begin from
 * collected.
 */
package com.velbeto.dongbaohui.recommendmodule

import android.Manifest
import android.app.Activity
import android.view.View
import com.velbeto.dongbaohui.R
import com.velbeto.dongbaohui.app.AppHost
import com.velbeto.dongbaohui.homesmodule.HomeHost
import com.velbeto.dongbaohui.minemodule.MineHost
import com.velbeto.dongbaohui.homesmodule.ui.activity.HomeInsureActivity
import com.velbeto.dongbaohui.homesmodule.ui.activity.HomeQuestionAnswerActivity
import com.velbeto.dongbaohui.homesmodule.ui.fragment.InsureTypeFragment
import com.velbeto.dongbaohui.loginmodule.tools.LoginHelper
import com.velbeto.dongbaohui.mylibrary.api.bean.LoginIMBean
import com.velbeto.dongbaohui.mylibrary.api.bean.LoginResultBean
import com.velbeto.dongbaohui.mylibrary.api.bean.UserInfoBean
import com.velbeto.dongbaohui.recommendmodule.ui.activity.RecommendActivity
import com.velbeto.search.JobSteps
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

/** The special-topic page (J69) and a product card's adviser and comparison-history dialogs (J71). */
@RunWith(RobolectricTestRunner::class)
class RecommendJobsTest {

    @Before
    fun setUp() = AppHost.newProcess()

    /**
     * Controllers of the activities that started built, so that end can tear them down.
     */
    private val opened = ArrayList<ActivityController<*>>()

    /** The app's list of open activities outlasts the test's App. */
    @After
    fun end() {
        // Lifecycle order: pause, then stop, then destroy, for each page the test built.
        opened.forEach { it.pause().stop().destroy() }
        AppHost.endProcess()
    }

    private fun login(uid: String, role: String) {
        // The token is "seed-token-" followed by the uid, and the IM id and signature come from
        // the uid the same way.
        LoginHelper.loginSucc(null, LoginResultBean("seed-token-$uid", LoginIMBean("im$uid", "sig-im$uid"), UserInfoBean(uId = uid, role = role)))
        AppHost.settle(500)
    }

    /** The activity the page before started, built and shown. */
    private fun <T : Activity> started(type: Class<T>): T {
        // Builds the activity from the intent the previous page started; the !! fails if no page
        // was started. setup runs the activity up to resumed and visible.
        val page = Robolectric.buildActivity(type, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity!!).setup().also { opened += it }.get()
        AppHost.settle()
        return page
    }

    @Test
    fun `J69 the home's Q&A leads through its page's four specials to the special-topic page with its questions`() {
        login("10004", "ordinary")
        // runApp gives the home screen, and atv_more inside its Q&A block opens the Q&A page.
        AppHost.tap(HomeHost.runApp().findViewById<View>(R.id.qa_view)!!.findViewById<View>(R.id.atv_more)!!)
        AppHost.settle(300)
        val qa = started(HomeQuestionAnswerActivity::class.java)
        val specials = AppHost.texts(qa.window.decorView)
        assertTrue(specials.toString(), specials.containsAll(listOf("Buying your first cover", "Understanding the small print", "Cover for the family", "Making a claim")))
        // tv_select_all leads on to the special-topic page.
        AppHost.tap(qa.findViewById<View>(R.id.tv_select_all)!!)
        AppHost.settle(300)
        val texts = AppHost.texts(started(RecommendActivity::class.java).window.decorView)
        assertTrue(texts.containsAll(listOf("Buying your first cover", "Questions people ask before their first plan")))
        assertTrue(texts.contains("Can my mother still buy medical cover at 60?"))
        // A question outside the chosen topic must not show on the page.
        assertTrue(texts.none { it.contains("What does a waiting period mean?") })
    }

    /** The card of a product the user collected: the home's 医疗险, then the collect tab of its page. */
    private fun collected(): View {
        login("10004", "ordinary")
        AppHost.tap(HomeHost.runApp().findViewById<View>(R.id.yi_liao_xian_sv)!!)
        AppHost.settle(300)
        val insure = started(HomeInsureActivity::class.java)
        // Picks the InsureTypeFragment whose "type" argument is 3 and taps its 收藏 tab.
        JobSteps.tap(MineHost.fragments(insure.supportFragmentManager.fragments).first { it is InsureTypeFragment && it.arguments?.getInt("type") == 3 }.requireView(), "收藏")
        // The lookup runs after that tap, so it sees the fragments the collect tab shows, and
        // takes the one whose pidType argument is "200021".
        return MineHost.fragments(insure.supportFragmentManager.fragments).first { it.arguments?.getString("pidType") == "200021" }.requireView()
    }

    @Test
    fun `J71 a collected product's card opens the adviser dialog with the product's advisers`() {
        // Only this case grants the location permissions; the comparison-history case does without
        // them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        AppHost.tap(collected().findViewById<View>(R.id.find_counselor_sv)!!)
        AppHost.settle()
        val texts = AppHost.texts(AppHost.latestDialog()!!.window!!.decorView)
        assertTrue(texts.toString(), texts.contains("Chen Yu"))
    }

    @Test
    fun `J71 a collected product's card opens the comparison history with the user's comparisons`() {
        AppHost.tap(collected().findViewById<View>(R.id.compare_history_sv)!!)
        AppHost.settle()
        val texts = AppHost.texts(AppHost.latestDialog()!!.window!!.decorView)
        // The dialog lists the comparison's name together with the product that was compared.
        assertTrue(texts.toString(), texts.contains("Million medical") && texts.contains("Huaxin Medical Plus"))
    }
}
