/*
 * Base for dialogs that inflate a layout, size their window from the subclass's model, and show in
 * a single init call. The fields marked lateinit are set only in init, so setClickEnable needs
 * init to have run first. On dismiss, showFlag is cleared and the dismiss listener receives
 * yesState, which the subclass sets beforehand to report how the dialog closed. Subclasses can
 * hook in through beforeCreate, before the dialog is shown, and initWindow, after it is shown.
 */
package com.velbeto.dongbaohui.mylibrary.base

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.common.ext.createView

abstract class BaseDialog {
    lateinit var dialog : Dialog
    lateinit var view: View
    lateinit var context: Context
    private var dismissListener: ((Boolean)->Unit)? = null
    var showFlag = false
    var yesState = false

    /**
     * Runs after show and sets the window to the full screen size from ConstantCache, which
     * replaces the model-based size unless a subclass overrides it.
     */
    open fun initWindow(window: Window) {
        val layoutParams = window.attributes
        layoutParams.height = ConstantCache.screenHeight()
        layoutParams.width = ConstantCache.screenWidth()
        window.attributes = layoutParams
    }


    fun setDialogListener(listener: ((Boolean)->Unit)?) {
        dismissListener = listener
    }

    fun init(context: Context, resId: Int, theme: Int) {
        view = context.createView(resId)
        this.context = context
        this.dialog = Dialog(context, theme)
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window: Window? = dialog.window
        window?.run {
            setContentView(view)
            // Model 1 is full width by content height, 2 is content width by full height, 3 fills
            // both ways, and any other value wraps both.
            when(model) {
                1 -> {
                    setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
                2 -> {
                    setLayout(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                }
                3 -> {
                    setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                }
                else -> {
                    setLayout(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
            }

            // A transparent color, so only the inflated layout's own background is visible.
            setBackgroundDrawable(ColorDrawable(0))
            beforeCreate(this)
            dialog.setCancelable(true)
            dialog.setOnDismissListener {
                showFlag = false
                dismissListener?.let {it(yesState)
                }
            }
            // Only model 3 stays open on a touch outside the window.
            dialog.setCanceledOnTouchOutside(if (model == 3) false else true)
            dialog.show()
            showFlag = true
            initWindow(this)
        }
    }
    fun setClickEnable(bool: Boolean) {
        dialog.setCancelable(bool)
        dialog.setCanceledOnTouchOutside(bool)
    }
    open fun beforeCreate(window: Window) {

    }
    abstract val model: Int
    fun getOwner() = this

    /**
     * A failed dismiss is printed and not rethrown.
     */
    fun closeDialog() {
        try {
            dialog.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
