/*
 * Adjusts an activity window's status bar: its color, its icon shade, whether content lies under
 * it and whether it is hidden. Helpers also pad a toolbar view by the bar height. Several methods
 * assign systemUiVisibility outright, so a later call replaces what an earlier one set;
 * setDarkStatusIcon keeps the other bits. setImmersionBar and setStatusBarColor take a color int,
 * while setDarkStatusIcon takes a color resource id.
 */
package com.velbeto.dongbaohui.mylibrary.tools

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.WindowManager

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.BarUtils
import com.velbeto.dongbaohui.mylibrary.R

/**
 * Description 对沉浸式状态栏的封装
 */
object StatusBarUtils {
    /**
     * 设置沉浸式状态栏
     */
    fun setImmersionBar(activity: Activity, color: Int, hideStatusBar: Boolean, isDark:Boolean)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            val window = activity.window
            // Translucent status would override statusBarColor, so it is cleared before the color
            // is set.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if(isDark){
                    // isDark true sets the light-status-bar flag, which draws dark icons; both
                    // branches lay content out under the bar.
                    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                }else{
                    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                }
            }else{
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
            // statusBarColor only takes effect while the window draws system bar backgrounds.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = color
            val attributes = window.attributes
            if (hideStatusBar) {
                // FLAG_FULLSCREEN hides the status bar; the else branch clears only that bit and
                // keeps the other window flags.
                attributes.flags = attributes.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
            } else {
                attributes.flags = attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
            }
            window.attributes = attributes
        } else {
            // Before Lollipop there is no statusBarColor, so color and isDark are ignored and the
            // bar is only made translucent.
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            val window = activity.window
            val attributes = window.attributes
            if (hideStatusBar) {
                attributes.flags = attributes.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
            } else {
                attributes.flags = attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
            }
            window.attributes = attributes
        }
    }

    /**
     * 动态设置状态栏图标颜色及状态栏颜色
     * @param activity
     * @param bDark true = light，false = dark
     */
    fun setDarkStatusIcon(activity: Activity, bDark: Boolean,color:Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // android 6.0以上
            activity.window
                    .addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            val decorView = activity.window.decorView
            var vis = decorView.systemUiVisibility
            if (bDark) {
                // Only the light-status-bar bit is toggled, and the other flags on the decor view
                // are kept. Below Android M, nothing changes.
                vis = vis or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                vis = vis and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
            decorView.systemUiVisibility = vis
            val colorRes = ContextCompat.getColor(activity, color)
            activity.window.statusBarColor = colorRes
        }
    }


    /**
     * 让View向下移动一个状态栏的高度,给toolbar布局兼容android 5  or上以上版本
     * @param view
     */
    fun toolbarCompat(view: View) {
        val statusBarHeight: Int = BarUtils.getStatusBarHeight()
        val lpToolbar = view.layoutParams
        // Adds to the current height, so a fixed pixel height is expected. For example,
        // WRAP_CONTENT (-2) plus a 60 px bar gives a fixed 58 px, and a second call adds the bar
        // height again.
        lpToolbar.height += statusBarHeight
        view.layoutParams = lpToolbar
        view.setPadding(0, statusBarHeight, 0, 0)
    }
    /**
     * 让View向下移动一个状态栏的高度,给toolbar布局兼容android 5  or上以上版本
     * @param view
     */
    fun toolbarCompat(view: View,totalHeight:Int) {
        val statusBarHeight: Int = BarUtils.getStatusBarHeight()
        val lpToolbar = view.layoutParams
        // totalHeight replaces the height and should already include the status bar height that
        // the padding reserves.
        lpToolbar.height = totalHeight
        view.layoutParams = lpToolbar
        view.setPadding(0, statusBarHeight, 0, 0)
    }

    /**
     * android 6.0以上的状态栏的灰色字体设置，默认白色字体
     *
     * @param colorMode 1改成黑色字体，-1改成白
     */
    fun setStatusBarFontColor(activity: Activity, colorMode: Int) {
        val window = activity.window
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // colorMode 1 gives dark text. Any other value sets LAYOUT_STABLE alone, which clears
            // the light flag and any fullscreen layout flag. From Lollipop up to M, colorMode is
            // ignored and a fixed color resource is applied.
            if (colorMode == 1) {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = ContextCompat.getColor(activity, R.color.base_111e36)
        }
    }



    /**
     * 设置状态栏颜色
     */
    fun setStatusBarColor(activity: Activity, color:Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = activity.window
            window.statusBarColor = color
        }
    }



    /**
     * 获取状态栏高度值
     */
    fun getStatusBarHeight(): Int {
        val resources = com.velbeto.dongbaohui.mylibrary.common.ext.resources
        // Reads the framework dimen status_bar_height; if it is missing, getIdentifier returns 0
        // and getDimensionPixelSize throws Resources.NotFoundException.
        return resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"))
    }
}
