/*
 * Shows a popup anchored at the bottom, built on BaseWindow from the base_w_angle_tip layout and
 * reached through one shared, lazily created instance. A caller sets a click callback with
 * setBuildListener, and initView then wires the holder. Either button dismisses the window first,
 * and only the tvKnow view passes the click on to the callback.
 */
package com.velbeto.dongbaohui.mylibrary.view.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.base.BaseWindow
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.view.index.dip2px
import kotlin.LazyThreadSafetyMode

class AngleTipWindow : BaseWindow() {

    companion object {

        /**
         * LazyThreadSafetyMode.NONE skips locking, so first access is expected from one thread.
         * build() returns this same object every time, so a listener set earlier stays until it is
         * replaced.
         */
        private val instance: AngleTipWindow by lazy(LazyThreadSafetyMode.NONE) { AngleTipWindow() }

        fun build(): AngleTipWindow {
            return instance
        }

    }

    private var clickListener:((v:View)->Unit)?=null

    fun setBuildListener(listener:((v:View)->Unit)?): AngleTipWindow {
        this.clickListener = listener
        return this
    }

    override fun initView(v: View) {
        BaseWAngleTipHolder(v).init(object :
            OnBaseWAngleTipListener {
            override fun clickItem(v: View) {
                dismiss()
                if (v.id == R.id.tvKnow) {
                    clickListener?.invoke(v)
                }
            }

        })
    }

    override fun getView(context: Context): View =
        context.createView(R.layout.base_w_angle_tip)

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun isOutsideTouchable(): Boolean = true

    override fun getModel(): Int = 4

    override fun getYSpace(): Int = -dip2px(context, 5F)

}
