package com.velbeto.dongbaohui.homesmodule

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.velbeto.dongbaohui.R
import com.velbeto.dongbaohui.app.AppHost
import com.velbeto.dongbaohui.mvp.ui.activity.MainActivity
import com.velbeto.search.JobSteps
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The home jobs' way into the app: the tabs reached from the launcher, the screens their controls open. */
object HomeHost {

    private val app get() = RuntimeEnvironment.getApplication()

    /** Starts the app from its launcher, accepts the agreement and reaches the tabs. */
    fun runApp(): MainActivity {
        val splash = AppHost.launch().get()
        AppHost.settle()
        AppHost.tap(AppHost.latestDialog()!!.findViewById<View>(R.id.tvRight)!!)
        AppHost.settle(3000)
        val main = AppHost.next(splash, MainActivity::class.java)
        AppHost.settle(3000)
        started()
        return main
    }

    /** The activities started since the last call, oldest first. */
    fun started(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.toList().reversed()

    /** Builds and shows the activity [intent] names. */
    fun show(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get().also { AppHost.settle() }
    }

    /** Opens [path] as the app's buttons do and shows the activity it started. */
    fun route(path: String, extras: Bundle = Bundle()): Activity {
        ARouter.getInstance().build(path).with(extras).navigation()
        AppHost.settle(300)
        return show(started().last())
    }

    /** Clicks the shown view of [a] whose text is [text] and lets the app answer. */
    fun click(a: Activity, text: String) = click(a.window.decorView, text)

    /** Clicks the shown view under [root] whose text is [text], or the row or control holding it, and lets the app answer. */
    fun click(root: View, text: String) = JobSteps.tap(root, text)

    /** Taps [view] of [from] and shows the activity of [type] the tap started. */
    fun <T : Activity> open(from: Activity, view: View, type: Class<T>): T {
        AppHost.tap(view)
        return com.velbeto.dongbaohui.minemodule.MineHost.next(from, type)
    }

    /** Clicks the text [text] on [from] and shows the activity of [type] the click started. */
    fun <T : Activity> open(from: Activity, text: String, type: Class<T>): T {
        click(from, text)
        return com.velbeto.dongbaohui.minemodule.MineHost.next(from, type)
    }

    /** The text of the last toast (utilcode shows it in its own view). */
    fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
}
