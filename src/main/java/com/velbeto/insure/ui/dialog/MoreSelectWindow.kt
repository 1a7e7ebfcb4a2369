/*
 * Singleton bottom popup for the more-options panel. initView reads the screen size once and lets
 * MoreSelectHolder size its backdrop and close the window through the listener.
 */
package com.velbeto.insure.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseWindow
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.insure.R

class MoreSelectWindow : BaseWindow() {

    companion object{
        /**
         * Lazy, so one shared window is built on the first build() call.
         */
        private val instance by lazy { MoreSelectWindow() }
        fun build():MoreSelectWindow = instance
    }

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getYSpace(): Int = 12

    override fun getModel(): Int = 1

    override fun getView(context: Context): View = createView(context,R.layout.window_select_more)

    override fun isOutsideTouchable(): Boolean = false

    override fun initView(v: View) {
        // Read once per initView call and reused whenever the holder asks for a view to be sized.
        val screen = com.velbeto.dongbaohui.mylibrary.common.ext.screen
        MoreSelectHolder(v).init(object :OnClickMoreSelectListener{
            override fun closeWindow() {
                dismiss()
            }

            override fun initHeight(view: View) {
                setViewHeight(view, screen)
            }

        })
    }
}
