/*
 * Stacks two text views in one frame: an invisible one that fixes the tab's size and a centered
 * visible one whose text size can change, so the tab keeps its bounds while the shown text scales.
 */
package com.velbeto.dongbaohui.mylibrary.view.index

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

class FixedWidthTextTabView(context: Context): FrameLayout(context) {

    // 用于定义宽度、主要也是用于定义高度
    val boundSizeTextView: TextView
    // 用于最终显示，不影响高度行为，只根据位置的缩放具有动态大小
    val dynamicSizeTextView: ScaleTexViewTabView

    init {
        boundSizeTextView = TextView(context).apply {
            visibility = View.INVISIBLE
        }
        dynamicSizeTextView = ScaleTexViewTabView(context).apply {
            gravity = Gravity.CENTER
        }
        // Although INVISIBLE, the bound view still takes layout space; it is added first, so it
        // sits beneath the visible one.
        addView(boundSizeTextView)
        addView(dynamicSizeTextView)
    }
}
