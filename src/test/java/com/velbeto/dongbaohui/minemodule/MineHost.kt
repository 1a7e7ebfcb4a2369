package com.velbeto.dongbaohui.minemodule

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.velbeto.dongbaohui.app.AppHost
import com.velbeto.dongbaohui.app.BackendStandIn
import com.velbeto.dongbaohui.loginmodule.tools.LoginContant
import com.velbeto.dongbaohui.minemodule.ui.fragment.MineFragment
import com.velbeto.dongbaohui.mvp.ui.activity.MainActivity
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.common.ext.CommonHelper
import com.velbeto.dongbaohui.loginmodule.tools.LoginHelper
import com.velbeto.dongbaohui.mylibrary.api.bean.LoginResultBean
import com.velbeto.dongbaohui.mylibrary.api.bean.UserInfoBean
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The mine tab as its user reaches it: launcher, the agreement accepted, the fifth tab of the main screen. */
object MineHost {
    const val AGENT = "seed-token-10001"
    const val USER = "seed-token-10004"
    private var port = 0

    /**
     * Starts the backend stand-in and, unless [token] is null, keeps a login with the seeded token (agent 10001 or
     * user 10004) as the app keeps one after login: LoginHelper stores it (and ConstantCache.putLogin with it).
     */
    fun start(token: String?) {
        ARouter.openDebug()
        // The app keeps its Retrofit clients (and their base URL) in statics that outlive one test's App.
        port = BackendStandIn.start(port)
        if (token == null) return
        val user = if (token == AGENT) UserInfoBean(uId = "10001", role = "agency", mobile = "13800000001")
        else UserInfoBean(uId = "10004", role = "ordinary", mobile = "13900000004")
        LoginHelper.updateUserInfo(null, LoginResultBean(token, user = user))
    }

    /** What the app keeps in memory ends with its process: the login and the running flag the splash reads. */
    fun stop() {
        LoginContant.token = null
        LoginContant.userInfo = null
        CommonHelper.isRunning = false
        // A debounced click blocks the next one until a runnable on the clicked view's looper runs, which a test's end stops.
        Class.forName("com.blankj.utilcode.util.ClickUtils\$OnDebouncingClickListener").getDeclaredField("mEnabled")
            .apply { isAccessible = true }.setBoolean(null, true)
        // So does utilcode's list of live activities, whose top one opens the next screens.
        Class.forName("com.blankj.utilcode.util.UtilsActivityLifecycleImpl").let { c ->
            val impl = c.getDeclaredField("INSTANCE").apply { isAccessible = true }.get(null)
            (c.getDeclaredField("mActivityList").apply { isAccessible = true }.get(impl) as MutableList<*>).clear()
        }
    }

    fun mineTab(): MainActivity {
        val splash = AppHost.launch().get()
        AppHost.settle(300)
        AppHost.latestDialog()!!.findViewById<android.view.View>(R.id.tvRight)!!.performClick()
        AppHost.settle(1000)
        val main = AppHost.next(splash, MainActivity::class.java)
        AppHost.settle(1000)
        (main.bottomTabFragment.mTabLayout.getChildAt(0) as ViewGroup).getChildAt(4).performClick()
        AppHost.settle(2000)
        return main
    }

    fun mine(main: MainActivity) = main.supportFragmentManager.fragments.first { it is MineFragment } as MineFragment

    /** The activity [from] started (after the app's threads settle), built and shown, and its texts. */
    fun <T : Activity> next(from: Activity, type: Class<T>, ms: Long = 2000): T {
        AppHost.settle(300)
        // openArouterPath starts from the top activity utilcode tracks; ARouter from the application without one.
        // (The system's permission prompts the screens ask for are not screens of the app.)
        fun next(a: Activity?): Intent? = a?.let { generateSequence { shadowOf(it).nextStartedActivity }.firstOrNull { i -> i.component != null } }
        val intent = next(from) ?: next(ActivityUtils.getTopActivity())
            ?: generateSequence { shadowOf(from.application).nextStartedActivity }.first { it.component != null }
        check(intent.component!!.className == type.name) { "started ${intent.component}" }
        return Robolectric.buildActivity(type, intent).setup().get().also { AppHost.settle(ms) }
    }

    fun texts(a: Activity) = AppHost.texts(a.window.decorView)

    fun texts(v: View) = AppHost.texts(v)

    /** The fragment shown in [a]'s nav host (or container), deepest first. */
    fun <T : Fragment> shown(a: FragmentActivity, type: Class<T>, test: (T) -> Boolean = { true }): T {
        fun all(fs: List<Fragment>): List<Fragment> = fs.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        @Suppress("UNCHECKED_CAST")
        return all(a.supportFragmentManager.fragments).first { type.isInstance(it) && test(it as T) } as T
    }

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

    /** Clicks the shown view of [a] whose text is [text]. */
    fun click(a: Activity, text: String) {
        find(a) { it is TextView && it.text.toString() == text }!!.performClick()
        AppHost.settle(1000)
    }

    fun started(a: Activity) = shadowOf(a).peekNextStartedActivity()
}
