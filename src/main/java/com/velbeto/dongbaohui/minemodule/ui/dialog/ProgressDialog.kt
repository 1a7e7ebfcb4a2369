/*
 * Shows one shared progress dialog, 80% of the screen wide, with title and message from an
 * optional listener's config and a bar moved by updateProgress. show() inflates the layout and
 * builds the holder, so it must run before updateProgress. Because the instance is reused, a
 * listener set earlier stays until it is replaced.
 */
package com.velbeto.dongbaohui.minemodule.ui.dialog

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.Window
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.mylibrary.base.BaseDialog
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import kotlin.LazyThreadSafetyMode

class ProgressDialog : BaseDialog() {
    companion object {
        /**
         * Created on the first build() call without locking, so it is meant to be reached from one
         * thread only.
         */
        private val instance: ProgressDialog by lazy(LazyThreadSafetyMode.NONE) {
            ProgressDialog()
        }

        fun build(): ProgressDialog {
            return instance
        }
    }

    override val model: Int get() {
        return 1
    }

    private var mListener: OnDialogProgressChangeListener? = null
    /**
     * Assigned only in initView, so reading it before show() throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var holder: ProgressDialogHolder

    fun setListener(listener: OnDialogProgressChangeListener?): ProgressDialog {
        mListener = listener
        return this
    }

    override fun initWindow(window: Window) {
        val width = ConstantCache.screenWidth()
        val attributes = window.attributes
        // For a 1080-pixel-wide screen this gives 864 pixels.
        attributes.width = (width * 0.8f).toInt()
        attributes.gravity = Gravity.CENTER
        window.attributes = attributes
    }

    fun show(context: Context) {
        init(context, R.layout.dialog_progress, R.style.MineDarkDialog)
        initView()
        setClickEnable(false)
    }

    private fun initView() {
        holder = ProgressDialogHolder(view).init(object : OnDialogProgressListener {
            override fun getTitle(): SpannableStringBuilder? {
                return mListener?.config?.title
            }

            override fun getMess(): SpannableStringBuilder? {
                return mListener?.config?.mess
            }

            override fun messGravity(): Int {
                // Falls back to 0 when the listener, its config or the gravity is null.
                return mListener?.config?.messGravity ?: 0
            }

            override fun getProgress(): Int {
                // Every show starts the bar and its label at 0%.
                return 0
            }

        })
    }

    fun updateProgress(progress: Int) {
        holder.updateProgress(progress)
    }
}
