/*
 * Top-level helpers that read resources and system services through the application context from
 * getApp, inflate layouts, run fragment transactions and start activities. Nothing here is cached:
 * each property getter fetches its service or resources again on every read. Each fragment helper
 * opens and commits its own transaction, so successive calls never merge into one.
 */
package com.velbeto.dongbaohui.mylibrary.common.ext

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Point
import android.text.Spanned
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.velbeto.dongbaohui.libcoremodule.network.AppExt.NULL
import com.velbeto.dongbaohui.libcoremodule.network.AppExt.getApp
import com.velbeto.dongbaohui.mylibrary.api.bean.UserInfoBean
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.ext.getLoginProvider

fun createView(context: Context, @LayoutRes resId: Int): View {
    return View.inflate(context, resId, NULL())
}

fun createView(parent: ViewGroup, @LayoutRes resId: Int): View {
    // Passing parent with attachToRoot false lets the root take parent's layout params without
    // adding the view, so the caller or adapter decides where it goes.
    return LayoutInflater.from(parent.context).inflate(resId, parent, false)
}

fun createView(inflater: LayoutInflater, @LayoutRes resId: Int, parent: ViewGroup?): View {
    return inflater.inflate(resId, parent, false)
}

val resources: Resources
    get() = getApp().resources

fun getColor(color: Int): Int = ContextCompat.getColor(getApp(), color)

fun Fragment.switchFragment(@IdRes id: Int, fragment: Fragment) {
    switchFragment(this.childFragmentManager, id, fragment)
}

fun Fragment.switchPFragment(id: Int, fragment: Fragment) {
    switchFragment(this.parentFragmentManager, id, fragment)
}

fun AppCompatActivity.switchFragment(@IdRes id: Int, fragment: Fragment) {
    switchFragment(this.supportFragmentManager, id, fragment)
}

fun switchFragment(manager: FragmentManager, @IdRes id: Int, fragment: Fragment, tag: String? = null) {
    val transaction = manager.beginTransaction()
    // Adding to the back stack lets back navigation undo the replace. commit schedules the
    // transaction rather than running it immediately.
    transaction.replace(id, fragment).addToBackStack(tag)
    transaction.commit()
}

fun addFragment(manager: FragmentManager, @IdRes id: Int, fragmentMap: HashMap<Int, Fragment>) {
    val transaction = manager.beginTransaction()
    // All fragments go into the same container in a single transaction. Keys whose getBean result
    // is null are skipped.
    fragmentMap.keys.forEach {
        val fragment: Fragment? = fragmentMap.getBean(it)
        fragment ?: return@forEach
        transaction.add(id, fragment)
    }
    transaction.commit()
}

fun showFragment(manager: FragmentManager, fragmentMap: HashMap<Int, Fragment>, key: Int) {
    val transaction = manager.beginTransaction()
    fragmentMap.keys.forEach {
        val fragment: Fragment? = fragmentMap.getBean(it)
        fragment ?: return@forEach
        // Exactly the fragment under key is shown and every other one is hidden, in one
        // transaction. If key is absent from the map, all of them are hidden.
        if (key != it) {
            transaction.hide(fragment)
        } else {
            transaction.show(fragment)
        }
    }
    transaction.commit()
}

fun startIntent(context: Context, intent: Intent) {
    // Starting an activity from a non-Activity context such as the application needs NEW_TASK.
    // Note that the passed intent is modified in place.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}

fun startIntent(activity: Activity, intent: Intent, requestCode: Int) {
    activity.startActivityForResult(intent, requestCode)
}

fun Fragment.getCurrActivity(): AppCompatActivity {
    // This requires an attached AppCompatActivity host; otherwise the cast throws.
    return this.activity as AppCompatActivity
}

fun Activity.getRoot(): View {
    return findViewById(android.R.id.content)
}

fun BaseFragment.getRoot(): View {
    return this.requireView()
}

val windowManager: WindowManager
    get() = getApp().getSystemService(Context.WINDOW_SERVICE) as WindowManager

val inputMethodManager: InputMethodManager
    get() = getApp().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

val packageManager: PackageManager
    get() = getApp().packageManager

val notificationManager: NotificationManager
    get() = getApp().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

val screen: Point
    get() {
        val point = Point()
        try {
            val metrics: DisplayMetrics = resources.displayMetrics
            point.x = metrics.widthPixels
            point.y = metrics.heightPixels
        } catch (e: Exception) {
            e.printStackTrace()
            point.x = 720
            point.y = 1440
        }
        return point
    }

fun <T : View?> Activity.getView(id: Int): T {
    // The cast to T is unchecked, so a wrong T surfaces only where the result is used.
    return this.findViewById<View>(id) as T
}

fun <T : View?> Fragment.getView(id: Int): T {
    return this.requireView().findViewById<View>(id) as T
}

fun Fragment.getIntent(): Intent? {
    return this.activity?.intent
}

fun hideInput(v: View) {
    inputMethodManager.hideSoftInputFromWindow(v.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

fun getStatusBarHeight(): Int {
    // The height is looked up by name among the system dimens. getIdentifier returns 0 when the
    // name is not found, which is mapped to a height of 0.
    val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
    if (resourceId > 0) {
        return resources.getDimensionPixelSize(resourceId)
    }
    return 0
}

fun Fragment.finishActivity() {
    // This goes through onBackPressed, so the activity's own back handling runs instead of a
    // direct finish.
    this.activity?.onBackPressed()
}

fun getDimen(resId: Int): Int {
    // The pixel offset is truncated to an integer.
    return resources.getDimensionPixelOffset(resId)
}

fun getString(resId: Int): String {
    return resources.getString(resId)
}

fun String.subText(start: Int, end: Int): String {
    return when {
        // Out-of-range bounds return the whole text instead of throwing. For example,
        // "abcdef".subText(1, 3) gives "bc", while "abcdef".subText(2, 10) gives "abcdef".
        this.length < end || this.length < start || start < 0 || end < 0 -> this
        else -> substring(start, end)
    }
}

fun Spanned.subText(start: Int, end: Int): String {
    return when {
        // This applies the same bounds rule as String.subText, but it returns plain text, so any
        // spans are dropped.
        this.length < end || this.length < start || start < 0 || end < 0 -> this.toString()
        else -> subSequence(start, end).toString()
    }
}

fun getMetaDataByKey(key: String): String? {
    // The value is read from this application's own manifest meta-data.
    val info = packageManager.getApplicationInfo(getApp().packageName, PackageManager.GET_META_DATA)
    return info.metaData.getString(key)
}


fun BaseFragment.getFragmentContext(): Context = this.requireContext()

/**
 * This returns null when getLoginProvider returns null.
 */
fun BaseFragment.getUserInfo(): UserInfoBean? = getLoginProvider()?.userInfo

fun AppCompatActivity.getCurrActivity(): AppCompatActivity = this

fun AppCompatActivity.getOwner(): AppCompatActivity = this

fun Fragment.getOwner(): Fragment = this
