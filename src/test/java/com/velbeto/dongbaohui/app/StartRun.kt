/*
 * Walks the app from its launcher to each bottom tab and saves a shot of every screen reached to
 * an output directory. It first calls BackendStandIn.start, so the app's base URLs point at the
 * local server before the first screen builds its clients. It then shoots the splash and the
 * agreement dialog, accepts the agreement, and shoots any first dialog on the main screen. Last it
 * goes through tabs 0 to 4 in order. File names start with 0 for start-up shots and 1 plus the tab
 * index for tabs, so they sort in the order taken.
 */
package com.velbeto.dongbaohui.app

import android.view.ViewGroup
import com.velbeto.dongbaohui.R
import com.velbeto.dongbaohui.mvp.ui.activity.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The README's start command (mvn -Pstart): the app from its launcher against the backend stand-in, the
 * agreement accepted, each tab opened; a PNG and the texts of every screen shown go to -Dstart.out.
 * Not part of the normal test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xxhdpi")
class StartRun {

    @Test
    fun start() {
        // The start.out system property picks the directory, with target/start-screens as the
        // default, made absolute so the printed path is unambiguous.
        val out = File(System.getProperty("start.out", "target/start-screens")).absoluteFile
        val port = BackendStandIn.start()
        println("Backend stand-in on http://127.0.0.1:$port/, screens to $out")

        val splash = AppHost.launch().get()
        AppHost.settle()
        AppHost.shoot(splash.window.decorView, out, "01-splash")
        // The agreement dialog must be showing on a first start; the !! stops the run here if it
        // is not.
        val agreement = AppHost.latestDialog()!!
        AppHost.shoot(agreement.window!!.decorView, out, "02-agreement")
        AppHost.tap(agreement.findViewById<android.view.View>(R.id.tvRight)!!)
        AppHost.settle(3000)

        val main = AppHost.next(splash, MainActivity::class.java)
        AppHost.settle(3000)
        // The main screen may open a dialog of its own on entry. It is shot and dismissed so it
        // does not cover the tabs.
        AppHost.latestDialog()?.let { AppHost.shoot(it.window!!.decorView, out, "03-main-first-dialog"); it.dismiss() }
        val tabs = main.bottomTabFragment.mTabLayout.getChildAt(0) as ViewGroup
        val names = listOf("home", "community", "publish", "insure", "mine")
        for (i in names.indices) {
            // Index 2 is the publish tab. Tapping it shows a popup window instead of switching
            // fragments, so the popup's root view is shot and dismissed and the loop moves on.
            if (i == 2) {
                AppHost.tap(main.findViewById<android.view.View>(R.id.tab_publish)!!)
                AppHost.settle()
                val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
                AppHost.shoot(popup.contentView.rootView, out, "1${i}-tab-${names[i]}-popup")
                popup.dismiss()
                continue
            }
            AppHost.tap(tabs.getChildAt(i))
            AppHost.settle(3000)
            AppHost.shoot(main.window.decorView, out, "1${i}-tab-${names[i]}")
        }
        println("Screens written to $out")
    }
}
