package com.velbeto.dongbaohui.app

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.velbeto.dongbaohui.backendstub.BackendServer
import com.velbeto.dongbaohui.loginmodule.tools.LoginHelper
import com.velbeto.dongbaohui.main.ui.activity.SplashActivity
import com.velbeto.dongbaohui.mylibrary.api.bean.LoginIMBean
import com.velbeto.dongbaohui.mylibrary.api.bean.LoginResultBean
import com.velbeto.dongbaohui.mylibrary.api.bean.UserInfoBean
import com.velbeto.dongbaohui.mylibrary.base.moduleList
import com.velbeto.dongbaohui.mylibrary.common.ext.CommonHelper
import com.velbeto.dongbaohui.mylibrary.net.RetrofitManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** Drives the app in Robolectric as its user would: from the launcher, through the agreement, to the tabs. */
object AppHost {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * What a new process has, for this test's App: its own Koin from the App's modules (Koin is a static that would keep
     * an earlier App's, with its API clients), ARouter in debug mode (App.onTerminate's ARouter.destroy then lets the
     * next App load its tables anew), utilcode on this App (its provider inits it once a JVM), the backend stand-in.
     */
    fun newProcess() {
        stopKoin()
        startKoin {
            androidContext(app)
            modules(moduleList.distinct())
        }
        ARouter.openDebug()
        Utils.init(app)
        BackendStandIn.start()
    }

    /** What the app keeps in statics ends with its process: the login (logged out as the app does), the running flag, and: */
    fun endProcess() {
        LoginHelper.loginOut()
        CommonHelper.isRunning = false
        // A debounced click blocks the next one until a runnable on the clicked view's looper runs, which a test's end stops.
        Class.forName("com.blankj.utilcode.util.ClickUtils\$OnDebouncingClickListener").getDeclaredField("mEnabled")
            .apply { isAccessible = true }.setBoolean(null, true)
        // So does utilcode's list of live activities, whose top one opens the next screens.
        Class.forName("com.blankj.utilcode.util.UtilsActivityLifecycleImpl").let { c ->
            val impl = c.getDeclaredField("INSTANCE").apply { isAccessible = true }.get(null)
            (c.getDeclaredField("mActivityList").apply { isAccessible = true }.get(impl) as MutableList<*>).clear()
        }
        // So does PictureSelector's guard against a second open within 600 ms of its last (a time on this test's clock).
        Class.forName("com.luck.picture.lib.utils.DoubleUtils").getDeclaredField("lastClickTime")
            .apply { isAccessible = true }.setLong(null, 0)
        // ARouter's route tables (the next App's ARouter.init loads them again), Koin and the backend.
        LogisticsCenter.suspend()
        stopKoin()
        BackendServer.stop()
    }

    /** A login with the seeded token of [uid] as the app's login stores it (LoginHelper: token, IM account, user). */
    fun loginAs(uid: String, role: String, mobile: String? = null) = LoginHelper.updateUserInfo(null,
        LoginResultBean("seed-token-$uid", LoginIMBean("im$uid", "sig-im$uid"), UserInfoBean(uId = uid, role = role, mobile = mobile)))

    /** The launcher's intent for the app (the manifest's MAIN/LAUNCHER activity) and the activity it starts. */
    fun launch(): ActivityController<SplashActivity> {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        check(intent.component!!.className == SplashActivity::class.java.name)
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
    }

    /**
     * Lets the main looper run for [ms] of app time while the backend answers on other threads, and on while the app's
     * calls are still in flight (a loaded machine answers later), at most 250 steps more.
     */
    fun settle(ms: Long = 1500) {
        fun step() {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        repeat((ms / 50).toInt()) { step() }
        var more = 0
        while (RetrofitManager.okHttpClient.dispatcher.runningCallsCount() > 0 && more++ < 250) step()
        if (more > 0) repeat(3) { step() }
    }

    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The next activity [from] started, built and shown. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent: Intent = shadowOf(from).nextStartedActivity!!
        check(intent.component!!.className == type.name) { "started ${intent.component}" }
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Taps [view] (long-presses it with [long]) as a user can: it scrolls the view into sight as a user would (its
     * scrolling parents), then fails when the view is not shown, is 0 px wide or high, has no part on the screen (its visible
     * rectangle in the window is empty: off the screen or inside a 0 px parent), or has no word (its text or hint or content description, or a shown TextView's text under it) and no image (its drawable or
     * background, or a shown ImageView's drawable under it), unless the app's own view class draws itself (a text tab).
     */
    fun tap(view: View, long: Boolean = false) {
        val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.javaClass.simpleName)
        check(view.isShown) { "$name is not shown" }
        check(view.width > 0 && view.height > 0) { "$name is ${view.width}x${view.height} px" }
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        val onScreen = Rect()
        check(view.getGlobalVisibleRect(onScreen) && !onScreen.isEmpty) { "$name is not on the screen" }
        fun shows(v: View, self: Boolean): Boolean = (self || v.isShown) && (
            (v is TextView && !(v.text.isNullOrBlank() && v.hint.isNullOrBlank())) || (self && !v.contentDescription.isNullOrBlank()) ||
                (v is ImageView && v.drawable != null) || (self && v.background != null) ||
                (self && v.javaClass.name.startsWith("com.velbeto.") && v.javaClass.declaredMethods.any { it.name == "onDraw" }) ||
                (v is ViewGroup && (0 until v.childCount).any { shows(v.getChildAt(it), false) }))
        check(shows(view, true)) { "$name has no word and no image" }
        if (long) view.performLongClick() else view.performClick()
    }

    /** The texts of each row of [list], scrolled to in turn as a user scrolls (a short screen shows only the first rows), then back to the top. */
    fun rows(list: RecyclerView): List<List<String>> = (0 until list.adapter!!.itemCount).map {
        list.scrollToPosition(it)
        settle(100)
        texts(list.findViewHolderForAdapterPosition(it)!!.itemView)
    }.also { list.scrollToPosition(0); settle(100) }

    /** The texts a user sees under [root], in layout order. */
    fun texts(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && !v.text.isNullOrBlank()) out.add(v.text.toString().trim())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** Writes [root] as [name].png and its texts as [name].txt into [dir]. */
    fun shoot(root: View, dir: File, name: String) {
        dir.mkdirs()
        val w = root.width.coerceAtLeast(1)
        val h = root.height.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        root.draw(canvas)
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(dir, "$name.txt").writeText(texts(root).joinToString("\n") + "\n")
    }
}
