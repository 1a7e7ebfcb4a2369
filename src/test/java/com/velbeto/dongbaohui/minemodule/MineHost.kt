package com.velbeto.dongbaohui.minemodule

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.velbeto.dongbaohui.app.AppHost
import com.velbeto.dongbaohui.minemodule.ui.fragment.MineFragment
import com.velbeto.dongbaohui.mvp.ui.activity.MainActivity
import com.velbeto.dongbaohui.mylibrary.R
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The mine tab as its user reaches it: launcher, the agreement accepted, the fifth tab of the main screen. */
object MineHost {
    const val AGENT = "seed-token-10001"
    const val USER = "seed-token-10004"
    /** A new process and, unless [token] is null, a login with the seeded token: agent 10001 or user 10004. */
    fun start(token: String?) {
        AppHost.newProcess()
        if (token == AGENT) AppHost.loginAs("10001", "agency", "13800000001")
        if (token == USER) AppHost.loginAs("10004", "ordinary", "13900000004")
    }

    fun mineTab(): MainActivity {
        val splash = AppHost.launch().get()
        AppHost.settle(300)
        AppHost.tap(AppHost.latestDialog()!!.findViewById<android.view.View>(R.id.tvRight)!!)
        AppHost.settle(1000)
        val main = AppHost.next(splash, MainActivity::class.java)
        AppHost.settle(1000)
        AppHost.tap((main.bottomTabFragment.mTabLayout.getChildAt(0) as ViewGroup).getChildAt(4))
        AppHost.settle(2000)
        return main
    }

    fun mine(main: MainActivity) = main.supportFragmentManager.fragments.first { it is MineFragment } as MineFragment

    /** The activity [from] started (after the app's threads settle), built and shown, and its texts. */
    fun <T : Activity> next(from: Activity, type: Class<T>, ms: Long = 2000): T {
        val intent = checkNotNull(startedIntent(from)) { "nothing started" }
        check(intent.component!!.className == type.name) { "started ${intent.component}" }
        return Robolectric.buildActivity(type, intent).setup().get().also { AppHost.settle(ms) }
    }

    /** The class of the activity [from] started (a screen of another job, not built). */
    fun started(from: Activity): String? = startedIntent(from)?.component?.className

    /** The intent of the activity [from] started, once the app's threads settle. */
    private fun startedIntent(from: Activity): Intent? {
        // openArouterPath starts from the top activity utilcode tracks; ARouter from the application without one.
        // (The system's permission prompts the screens ask for are not screens of the app.)
        fun next(a: Activity?): Intent? = a?.let { generateSequence { shadowOf(it).nextStartedActivity }.firstOrNull { i -> i.component != null } }
        // A tap's request may leave late on a loaded machine: look again for a few seconds.
        repeat(10) {
            AppHost.settle(300)
            (next(from) ?: next(ActivityUtils.getTopActivity())
                ?: generateSequence { shadowOf(from.application).nextStartedActivity }.firstOrNull { it.component != null })?.let { return it }
        }
        return null
    }

    /** Goes to main tab [tab] and back to the mine tab, whose page asks for its data again when shown. */
    fun backToMineTab(main: MainActivity, tab: Int = 0) {
        val tabs = main.bottomTabFragment.mTabLayout.getChildAt(0) as ViewGroup
        AppHost.tap(tabs.getChildAt(tab))
        AppHost.settle(1000)
        AppHost.tap(tabs.getChildAt(4))
        AppHost.settle(2000)
    }

    fun texts(a: Activity) = AppHost.texts(a.window.decorView)

    fun texts(v: View) = AppHost.texts(v)

    /** The fragment shown in [a]'s nav host (or container), deepest first. */
    fun <T : Fragment> shown(a: FragmentActivity, type: Class<T>, test: (T) -> Boolean = { true }): T {
        @Suppress("UNCHECKED_CAST")
        return fragments(a.supportFragmentManager.fragments).first { type.isInstance(it) && test(it as T) } as T
    }

    /** [fs] and the fragments under each, each before its own. */
    fun fragments(fs: List<Fragment>): List<Fragment> = fs.flatMap { listOf(it) + fragments(it.childFragmentManager.fragments) }

    /** The first shown view of [a] that [test] accepts. */
    fun find(a: Activity, test: (View) -> Boolean): View? = find(a.window.decorView, test)

    fun find(root: View, test: (View) -> Boolean): View? {
        fun walk(v: View): View? = when {
            !v.isShown -> null
            test(v) -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { walk(v.getChildAt(it)) }
            else -> null
        }
        return walk(root)
    }

    /** The list row under [root] that shows [text]. */
    fun row(root: View, text: String): View {
        var v = find(root) { it is TextView && it.text.toString() == text }!!
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /** Clicks the shown view of [a] whose text is [text]. */
    fun click(a: Activity, text: String) {
        AppHost.tap(find(a) { it is TextView && it.text.toString() == text }!!)
        AppHost.settle(1000)
    }

}
