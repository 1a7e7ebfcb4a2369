/*
 * Shows the moments tip as a pop-up window anchored at the bottom that does not respond to outside
 * touches. build always returns one lazily created instance. initView wires the holder's button to
 * a listener, which stores moments_status as true in ConstantCache and then dismisses this window.
 */
package com.velbeto.dongbaohui.minemodule.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.mylibrary.base.BaseWindow
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getDimen

class MomentsTipWindow :
    BaseWindow() {
    override fun getView(context: Context): View {
        return createView(context, R.layout.dialog_moments_tip)
    }

    override fun initView(v: View) {
        MomentsTipHolder(v).apply {
            init(object : OnMomentsTipListener {
                override fun closeWindow() {
                    // Written when the user taps tvKnow, before the window is dismissed.
                    ConstantCache.putBoolean("moments_status", true)
                    this@MomentsTipWindow.dismiss()
                }
            })
        }
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getModel(): Int {
        return 4
    }

    override fun getXSpace(): Int {
        return getOffX(R.dimen.dp_40.getDimen())
    }

    override fun getYSpace(): Int {
        return -R.dimen.dp_29.getDimen()
    }

    override fun isOutsideTouchable(): Boolean {
        return false
    }


    companion object {
        /**
         * Created on the first build call. NONE adds no locking around that creation, and later
         * calls reuse the same window.
         */
        private val instance: MomentsTipWindow by lazy(mode = LazyThreadSafetyMode.NONE) {
            MomentsTipWindow()
        }
        /**
         * Always returns the same shared window.
         */
        fun build(): MomentsTipWindow {
            return instance
        }
    }

}
