/*
 * Drives the app's start under Robolectric through AppHost, with each test inside a process opened
 * in @Before and ended in @After. mainAfterAgreeing and tab are the shared path: launch the
 * splash, accept the agreement, move on to MainActivity, then tap a bottom tab and collect the
 * texts of the fragment of the expected type. The agreement's answer is read back through
 * ConstantCache under the key in agreed. Storing that key before launch is how a test makes a
 * start look like a second one.
 */
package com.velbeto.dongbaohui.app

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.velbeto.dongbaohui.R
import com.velbeto.dongbaohui.communitymodule.ui.fragment.CommunityHomeFragment
import com.velbeto.dongbaohui.homesmodule.ui.fragment.AgentHomeFragment
import com.velbeto.dongbaohui.homesmodule.ui.fragment.HomeUserNewFragment
import com.velbeto.dongbaohui.minemodule.ui.fragment.MineFragment
import com.velbeto.dongbaohui.mvp.ui.activity.MainActivity
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.insure.ui.fragment.InsureHomeNewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.security.Permission

/** J1, the start: the launcher's splash, the agreement, the main tab screen and its tabs, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * ConstantCache key for the accepted agreement: false before the accept tap and true after it.
     */
    private val agreed = "User Agreement and Privacy Policy"

    @Before
    fun start() = AppHost.newProcess()

    /** Each start is a new process. */
    @After
    fun end() = AppHost.endProcess()

    private fun mainAfterAgreeing(): MainActivity {
        val splash = AppHost.launch().get()
        AppHost.settle()
        AppHost.tap(AppHost.latestDialog()!!.findViewById<View>(R.id.tvRight)!!)
        AppHost.settle()
        return AppHost.next(splash, MainActivity::class.java).also { AppHost.settle(3000) }
    }

    /**
     * Tabs are addressed by their position in the tab layout's first child, from 0 to 4, and the
     * fragment is found by type, not by tag.
     */
    private fun tab(main: MainActivity, index: Int, type: Class<out Fragment>): List<String> {
        AppHost.tap((main.bottomTabFragment.mTabLayout.getChildAt(0) as ViewGroup).getChildAt(index))
        AppHost.settle(3000)
        // Gathers fragments recursively through each child manager, because a tab's fragment can
        // sit inside another fragment. first throws NoSuchElementException when none has the given
        // type, which fails the test.
        fun all(fs: List<Fragment>): List<Fragment> = fs + fs.flatMap { all(it.childFragmentManager.fragments) }
        return AppHost.texts(all(main.supportFragmentManager.fragments).first { type.isInstance(it) }.requireView())
    }

    /**
     * The assertion message lists every text found, so a failure shows what the tab did show.
     */
    private fun assertShows(text: String, texts: List<String>) = assertTrue(texts.toString(), text in texts)

    @Test
    fun firstStartShowsTheAgreementAndAcceptingReachesTheMainScreen() {
        val splash = AppHost.launch().get()
        AppHost.settle()
        val dialog = AppHost.latestDialog()
        assertNotNull(dialog)
        assertFalse(ConstantCache.getBoolean(agreed))
        AppHost.tap(dialog!!.findViewById<View>(R.id.tvRight)!!)
        AppHost.settle()
        assertTrue(ConstantCache.getBoolean(agreed))
        // Accepting the agreement also leaves a session id on App.
        assertNotNull(App.sessionId)
        val main = AppHost.next(splash, MainActivity::class.java)
        assertTrue(splash.isFinishing)
        // The tab layout's first child holds one view per bottom tab, and five are expected.
        assertEquals(5, (main.bottomTabFragment.mTabLayout.getChildAt(0) as ViewGroup).childCount)
    }

    @Test
    fun decliningTheAgreementClosesTheApp() {
        val splash = AppHost.launch().get()
        AppHost.settle()
        var exitStatus: Int? = null
        // A security manager turns System.exit into a recorded status plus a thrown
        // SecurityException, so the JVM keeps running. checkPermission is left empty so installing
        // and removing the manager is allowed, and the finally block removes it whatever the tap
        // did.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) { exitStatus = status; throw SecurityException("exit") }
        })
        try {
            AppHost.tap(AppHost.latestDialog()!!.findViewById<View>(R.id.tvLeft)!!)
        } catch (e: SecurityException) {
        } finally {
            System.setSecurityManager(null)
        }
        // Declining exits with status 0, stores no agreement and starts no activity from the
        // splash.
        assertEquals(0, exitStatus)
        assertFalse(ConstantCache.getBoolean(agreed))
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun aSecondStartShowsNoDialog() {
        // With the agreement already stored, the launch takes the later-start branch: no dialog
        // appears, and next still reaches MainActivity.
        ConstantCache.putBoolean(agreed, true)
        val splash = AppHost.launch().get()
        AppHost.settle()
        assertNull(AppHost.latestDialog())
        AppHost.next(splash, MainActivity::class.java)
    }

    @Test
    fun theTabsOpenWithTheStandInsData() {
        val main = mainAfterAgreeing()
        assertShows("Which accident plan covers cycling?", tab(main, 0, HomeUserNewFragment::class.java))
        assertShows("Critical illness circle", tab(main, 1, CommunityHomeFragment::class.java))
        // The publish tab opens a popup, not a fragment, so it is checked for showing and
        // dismissed before tab 3 is tapped.
        AppHost.tap(main.findViewById<View>(R.id.tab_publish)!!)
        AppHost.settle()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(popup.isShowing)
        popup.dismiss()
        assertShows("Anning Guard 2024", tab(main, 3, InsureHomeNewFragment::class.java))
        // The mine tab is only checked for showing some text, because while logged out it has no
        // fixed entry to look for.
        assertTrue(tab(main, 4, MineFragment::class.java).isNotEmpty())
    }

    @Test
    fun anAgentGetsTheAgentHome() {
        // Logging in with the agency argument before the start is what makes tab 0 hold
        // AgentHomeFragment instead of HomeUserNewFragment, and the mine tab then shows the
        // logged-in user's name.
        AppHost.loginAs("10001", "agency")
        val main = mainAfterAgreeing()
        val texts = tab(main, 0, AgentHomeFragment::class.java)
        assertTrue(texts.toString(), texts.isNotEmpty())
        assertShows("Wang Lin", tab(main, 4, MineFragment::class.java))
    }
}
