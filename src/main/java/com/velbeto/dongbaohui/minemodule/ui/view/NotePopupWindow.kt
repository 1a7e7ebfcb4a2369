/*
 * Shows a note popup from one shared instance, with text set through setMessage. Call setMessage
 * before the window builds its view, because initView copies message into the text view only at
 * that point. The vertical offset is location[1] minus the popup height plus 2dp, so the popup's
 * bottom edge sits 2dp below location[1].
 */
package com.velbeto.dongbaohui.minemodule.ui.view

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.SizeUtils
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.mylibrary.base.BaseWindow
import com.velbeto.dongbaohui.mylibrary.common.ext.createView

class NotePopupWindow : BaseWindow() {
    companion object {
        /**
         * A single lazy instance is shared by all callers, so message carries over between uses
         * until it is set again.
         */
        private val instance by lazy { NotePopupWindow() }
        fun build() = instance
    }

    private var message: String = ""

    override fun initView(v: View) = v.run {
        findViewById<AppCompatTextView>(R.id.tv_content).text = message
    }


    override fun getView(context: Context): View {
        return context.createView(R.layout.mine_i_vip_note_pop)
    }

    override fun getYSpace(): Int {
        // Example: location[1] 800, popup height 100 and 2dp of 6px give 706.
        return location[1] - getPopupHeight() + SizeUtils.dp2px(2f)
    }

    override fun getXSpace(): Int {
        return SizeUtils.dp2px(169f)
    }

    override fun getGravity(): Int {
        return Gravity.LEFT or Gravity.TOP
    }

    override fun getModel(): Int {
        return 4
    }

    override fun isOutsideTouchable(): Boolean {
        return false
    }

    /**
     * Returns the same instance so a caller can chain build().setMessage(...).
     */
    fun setMessage(msg: String): NotePopupWindow {
        message = msg
        return this
    }
}
