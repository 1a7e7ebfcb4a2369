/*
 * Base screen that, in onCreate, applies density and immersive status bar setup, builds a
 * BaseViewDelegate title bar and then runs the subclass hooks in a fixed order: initData,
 * initListener, initBindObserver, initNetWorkRequest. Every touch-down outside the focused
 * AppCompatEditText hides the soft keyboard, unless webHideSoftInputFlag is set. getResources pins
 * scaledDensity to density.
 */
package com.velbeto.dongbaohui.mylibrary.base

import android.content.res.Resources
import android.os.Bundle
import android.os.Looper
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.velbeto.dongbaohui.mylibrary.tools.DensityUtils
import com.velbeto.dongbaohui.mylibrary.tools.StatusBarUtils
import com.velbeto.dongbaohui.mylibrary.view.dialog.LoadingDialog

abstract class BaseActivity(layoutID: Int) : AppCompatActivity(layoutID) {
    open var delegate: BaseViewDelegate? = null

    var webHideSoftInputFlag = false

    var referPageName = ""

    var pageName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // BaseApp.instance is assigned in BaseApp.onInitHighPriority; if it is still null here,
        // the !! throws a NullPointerException.
        DensityUtils.setDensity(BaseApp.instance!!, this)
        StatusBarUtils.setImmersionBar(this, 0, false, true)
        // initTitleTxt and initSubTitleTxt are called here, before initData, so overrides cannot
        // rely on state that initData sets.
        delegate = BaseViewDelegate(this, initTitleTxt(), initSubTitleTxt())
        delegate?.scrollTileBar(window.decorView, backClickCallback = { backClick() })
        // The intent is read only when referPageName is still empty, so a value assigned earlier
        // is kept; a missing extra gives "".
        if (referPageName.isEmpty()) {
            referPageName = intent.getStringExtra("key_refer_page_name")?:""
            LogUtils.e("referPageName $referPageName")
        }
        initData()
        initListener()
        initBindObserver()
        Looper.myQueue().addIdleHandler {
            false
        }
        initNetWorkRequest()
    }

    /**
     * The event is always passed to super, so hiding the keyboard never consumes the touch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // 第一步判断是否是MotionEvent.ACTION_DOWN事件,如果是.....
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            // 第二步，判断焦点的view是否是EditText，如果是得到view
            if (isShouldHideKeyboard(currentFocus, ev) && !webHideSoftInputFlag) {
                //第四步，执行隐藏键盘操作
                KeyboardUtils.hideSoftInput(this)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    //获取焦点的view和MotionEvent
    private fun isShouldHideKeyboard(v: View?, ev: MotionEvent?): Boolean {
        // 判断得到的焦点的view，是不是EditText
        if (v is AppCompatEditText && ev != null) {
            // Screen coordinates are used because rawX and rawY are screen-relative; for a 300x80
            // field at (100,200) a touch counts as inside only when 100<x<400 and 200<y<280, so
            // the edges count as outside.
            val location = intArrayOf(0, 0)
            v.getLocationOnScreen(location)
            val left = location[0]
            val top = location[1]
            val bottom = top + v.height
            val right = left + v.width
            // 判断焦点位置坐标是否在EditText有效区域
            return !(ev.rawX > left && ev.rawX < right && ev.rawY > top && ev.rawY < bottom)
        }
        // A focused view that is not an AppCompatEditText, or no focus at all, never hides the
        // keyboard.
        return false
    }

    fun showLoading(){
        LoadingDialog.build().closeDialog()
        LoadingDialog.build().show(this)
    }

    fun hideLoading(){
        LoadingDialog.build().closeDialog()
    }

    abstract fun initData()

    abstract fun initListener()

    abstract fun initNetWorkRequest()

    abstract fun initBindObserver()

    open fun initTitleTxt(): CharSequence = ""

    open fun initSubTitleTxt(): CharSequence = ""

    open fun initTitleBar() {
    }

    /**
     * The title bar back button calls this; override it to intercept back, and the default
     * finishes the screen.
     */
    open fun backClick(): Boolean {
        finish()
        return true
    }

    /**
     * Runs on every resource lookup. With density 3.0 and font scale 1.15, scaledDensity 3.45
     * becomes 3.0, so 14sp renders as 42px instead of about 48px, ignoring the system font size.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        resources?.displayMetrics?.let {
            if ((it.density != it.scaledDensity)) {
                it.scaledDensity = it.density
            }
        }
        return resources
    }
}
