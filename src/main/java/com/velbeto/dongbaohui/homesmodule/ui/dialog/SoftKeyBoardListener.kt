/*
 * At construction, adds a global layout listener to the activity's decor view that compares the
 * visible window height with the last recorded height. The first layout only records that height.
 * After that, a drop of more than 200 px reports keyBoardShow with the drop, a rise of more than
 * 200 px reports keyBoardHide with the rise, and either one becomes the new baseline.
 * setOnSoftKeyBoardChangeListener replaces who is told.
 */
package com.velbeto.dongbaohui.homesmodule.ui.dialog

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver

/**
 * Tells when the soft keyboard opens or closes, from the change of the window's visible height;
 * a change of more than 200 px counts, and the listener gets its size.
 */
class SoftKeyBoardListener(activity: Activity, listener: OnSoftKeyBoardChangeListener?) {
    private var listener: OnSoftKeyBoardChangeListener? = listener
    private var rootViewVisibleHeight = 0

    init {
        val rootView = activity.window.decorView
        rootView.viewTreeObserver.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            rootView.getWindowVisibleDisplayFrame(r)
            val visibleHeight = r.height()
            when {
                // Example: baseline 2000, keyboard opens and height becomes 1200:
                // keyBoardShow(800) and baseline 1200; on closing back to 2000, keyBoardHide(800).
                rootViewVisibleHeight == 0 -> rootViewVisibleHeight = visibleHeight
                // Changes of 200 px or less are ignored and keep the old baseline.
                rootViewVisibleHeight - visibleHeight > 200 -> {
                    this.listener?.keyBoardShow(rootViewVisibleHeight - visibleHeight)
                    rootViewVisibleHeight = visibleHeight
                }
                visibleHeight - rootViewVisibleHeight > 200 -> {
                    this.listener?.keyBoardHide(visibleHeight - rootViewVisibleHeight)
                    rootViewVisibleHeight = visibleHeight
                }
            }
        })
    }

    fun setOnSoftKeyBoardChangeListener(listener: OnSoftKeyBoardChangeListener?) {
        this.listener = listener
    }

    interface OnSoftKeyBoardChangeListener {
        fun keyBoardShow(height: Int)
        fun keyBoardHide(height: Int)
    }
}
