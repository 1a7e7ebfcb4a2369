/*
 * Fills a FixedWidthTextTabView for each position. The hidden view gets the text at the selected
 * size, bold if configured, so the tab is sized for its largest state. The visible view starts at
 * the unselected size and is then handed to the subclass for styling.
 */
package com.velbeto.dongbaohui.mylibrary.view.index

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView

abstract class FixedWidthTextTabViewConfig(val scale: TextScaleConfig): CustomTabViewConfig<FixedWidthTextTabView> {

    abstract fun getText(position:Int): String

    final override fun onTabInit(tabView: FixedWidthTextTabView, position:Int) {
        val text = getText(position)
        // 绑定的TextView用于定义最大大小，也就是默认选中大小
        tabView.boundSizeTextView.text = text
        setTextSizePx(tabView.boundSizeTextView, scale.onSelectTextSize)
        if (scale.switchBold) {
            tabView.boundSizeTextView.typeface = Typeface.DEFAULT_BOLD //设置粗体
        }

        // 动态TextView只用于展示
        tabView.dynamicSizeTextView.text = text
        setTextSizePx(tabView.dynamicSizeTextView, scale.onUnSelectTextSize)
       // Runs last, so subclass changes can override the size set above.
       onVisibleTextViewInit(tabView.dynamicSizeTextView)
    }

    final override fun getCustomView(context: Context): FixedWidthTextTabView {
        return FixedWidthTextTabView(context)
    }

    abstract fun onVisibleTextViewInit(tv: TextView)
}
