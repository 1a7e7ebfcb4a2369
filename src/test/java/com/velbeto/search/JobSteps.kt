package com.velbeto.search

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velbeto.dongbaohui.R
import com.velbeto.dongbaohui.app.AppHost
import com.velbeto.dongbaohui.minemodule.MineHost
import com.velbeto.dongbaohui.mvp.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Steps the search, insure, community and publish job tests share. */
object JobSteps {

    /** The app from its launcher, the agreement accepted, on its main screen with tab [tab] chosen. */
    fun mainTab(tab: Int): MainActivity {
        val splash = AppHost.launch().get()
        AppHost.settle()
        AppHost.tap(AppHost.latestDialog()!!.findViewById<View>(R.id.tvRight)!!)
        AppHost.settle(2000)
        val main = AppHost.next(splash, MainActivity::class.java)
        AppHost.settle(2000)
        AppHost.latestDialog()?.dismiss()
        AppHost.tap((main.bottomTabFragment.mTabLayout.getChildAt(0) as ViewGroup).getChildAt(tab))
        AppHost.settle(2000)
        return main
    }

    /** The activity the app started last (ARouter starts it after its interceptors ran), built and shown. */
    fun <T : Activity> started(type: Class<T>): T {
        AppHost.settle(500)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity!!
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get().also { AppHost.settle() }
    }

    /**
     * Taps the list row (or the view) under [root] that shows [text] (the one on the screen first: a pager keeps other
     * pages beside it), or the control holding it that takes the click, and lets the app answer.
     */
    fun tap(root: View, text: String) {
        val found = ArrayList<View>()
        fun find(v: View) {
            if (v is TextView && v.isShown && v.text.toString().trim() == text) found.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))
        }
        find(root)
        var v: View = found.firstOrNull { it.getGlobalVisibleRect(Rect()) } ?: found.firstOrNull()
            ?: throw AssertionError("no \"$text\" shown in ${AppHost.texts(root)}")
        while (v.parent is View && v.parent !is RecyclerView && !v.hasOnClickListeners()) v = v.parent as View
        AppHost.tap(v)
        AppHost.settle()
    }

    /** The community or topic that list [list] of the community tab's recommended page shows as [name], tapped, and its page. */
    fun <T : Activity> subject(main: MainActivity, list: Int, name: String, type: Class<T>): T {
        tap(MineHost.find(main) { it.id == list }!!, name)
        return started(type).also { AppHost.settle(1500) }
    }

}
