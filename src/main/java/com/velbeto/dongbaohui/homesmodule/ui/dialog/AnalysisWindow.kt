/*
 * Shows a popup anchored to the bottom with a text message that scales in and out. Callers get the
 * shared window from build() and set the text with setMess. initView reads remark when it runs, so
 * setMess must come first. show() needs initView to have run, because it reaches the lateinit
 * holder. show starts the grow animation before calling super.show. dismiss instead hands
 * super.dismiss to the shrink animation's callback.
 */
package com.velbeto.dongbaohui.homesmodule.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.mylibrary.base.BaseWindow
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getDimen
import com.velbeto.dongbaohui.mylibrary.tools.AnimHelper
import kotlin.LazyThreadSafetyMode
import java.lang.ref.WeakReference

class AnalysisWindow : BaseWindow() {
    companion object {
        /**
         * One shared window is created on a build() call when none is still alive, with no locking.
         * It is held weakly.
         */
        private var instance: WeakReference<AnalysisWindow>? = null
        fun build(): AnalysisWindow {
            return instance?.get() ?: AnalysisWindow().also { instance = WeakReference(it) }
        }
    }

    override fun getView(context: Context): View = context.createView(R.layout.home_w_analysis)
    override fun getGravity(): Int = Gravity.BOTTOM
    override fun isOutsideTouchable(): Boolean = true
    /**
     * The horizontal offset is the view's width less 94dp. For example, a 1080px wide view at
     * density 3 gives 1080 - 282 = 798px.
     */
    override fun getXSpace(): Int = view.width - SizeUtils.dp2px(94f)// 左间距
    override fun getYSpace(): Int = -getOffY(getDimen(R.dimen.dp_24))

    private var remark: String? = null
    fun setMess(msg: String?): AnalysisWindow {
        this.remark = msg
        return this
    }

    override fun getModel(): Int = 4

    override fun initView(v: View) {
        holder = HomeWAnalysisHolder(v).apply {
            init(remark)
        }
    }

    private lateinit var holder: HomeWAnalysisHolder

    /**
     * The scale-in animation is started on the body view before the base class shows the window.
     */
    override fun show() {
        val showView = holder.bind.viewBody
        AnimHelper.showOrHideScaleAnim(true, showView)
        super.show()
    }

    override fun dismiss() {
        val hideView = holder.bind.viewBody
        // super.dismiss is not called directly. It runs only when AnimHelper invokes the callback,
        // so the window stays up while the shrink animation plays.
        AnimHelper.showOrHideScaleAnim(false, hideView) {
            super.dismiss()
        }
    }
}
