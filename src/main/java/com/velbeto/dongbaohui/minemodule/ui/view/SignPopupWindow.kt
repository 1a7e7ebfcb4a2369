/*
 * A full-screen signature editor built on BaseWindow. setCustom stores the starting text, the
 * empty rule and the result callback. initView then builds the input field, the character counter
 * and a confirm button added to the title bar. The companion holds one lazy instance, so every
 * build() returns the same window, and each setCustom call replaces the previous caller's values.
 * initView reads those values when it runs, so values set after it has run do not reach the text
 * field.
 */
package com.velbeto.dongbaohui.minemodule.ui.view

import android.content.Context
import android.text.InputFilter
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.mylibrary.base.BaseWindow
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.tools.ToastUtils

/**
 * 个性签名弹窗 (full screen): up to 30 characters on one line, confirmed from the title bar.
 */
class SignPopupWindow : BaseWindow() {
    companion object {
        /**
         * A single shared window; the state fields below belong to whichever caller last called
         * setCustom.
         */
        private val instance by lazy { SignPopupWindow() }
        fun build() = instance
    }

    private var lastSignature = ""
    private var isEnableEmpty = false
    /**
     * The default is a no-op, so a confirm with no callback set, or after the owning fragment is
     * destroyed, passes the text to nothing.
     */
    private var block: (String) -> Unit = {}

    /**
     * With isEnableEmpty an empty signature is accepted; otherwise a toast asks for one.
     */
    fun setCustom(fragment: Fragment, lastSignature: String, isEnableEmpty: Boolean, block: (String) -> Unit): SignPopupWindow {
        this.lastSignature = lastSignature
        this.isEnableEmpty = isEnableEmpty
        this.block = block
        // On ON_DESTROY the callback is cleared only if it is still the exact lambda this call
        // installed (=== identity). Example: fragment A calls setCustom, then fragment B does;
        // when A is destroyed, block is B's lambda, so it stays.
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && this.block === block) this.block = {}
        })
        return this
    }

    override fun getView(context: Context): View = context.createView(R.layout.mine_d_signature)

    override fun initView(v: View) {
        val bind = MineSignHolder(v).bind
        // An insertion equal to a single newline is replaced by nothing (returning "" rejects it,
        // returning null keeps the input). LengthFilter then caps the text at 30 characters.
        bind.etContent.filters = arrayOf(InputFilter { source, _, _, _, _, _ ->
            if (source?.toString() == "\n") "" else null
        }, InputFilter.LengthFilter(30))
        bind.etContent.setText(lastSignature)
        // The counter is set here directly because the text watcher is attached only at the end of
        // initView, after setText, so setText does not reach it.
        bind.tvInputNum.text = "${lastSignature.length}/30"
        // The back action in the title bar only dismisses; block is not called.
        bind.tbBar.initListener {
            dismiss()
            true
        }
        // The confirm button is built in code. It starts selected, and the text watcher later sets
        // its selected state, which the color and background selectors read.
        val rightBtn = Button(v.context).apply {
            stateListAnimator = null
            isSelected = true
            text = v.context.getString(R.string.base_ok)
            textSize = 12f
            setTextColor(ContextCompat.getColor(v.context, R.color.base_btn_txt_color_gray_white_select))
            // The 56 × 32 dp size is converted to pixels for the layout params.
            layoutParams = LinearLayout.LayoutParams(SizeUtils.dp2px(56f), SizeUtils.dp2px(32f))
            gravity = Gravity.CENTER
            setBackgroundResource(R.drawable.base_btn_bg_in_red_r16_select)
            setOnClickListener {
                val inputText = bind.etContent.text.toString()
                // StringUtils.isEmpty is true for null or zero length, so a signature of only
                // spaces passes. Example: "" with isEnableEmpty false shows the toast and keeps
                // the window open; "" with isEnableEmpty true calls block("") and dismisses.
                if (StringUtils.isEmpty(inputText) && !isEnableEmpty) {
                    ToastUtils.showShort(v.context.getString(R.string.mine_sign_not_null))
                } else {
                    // block is read at click time, so it is whatever the latest setCustom stored,
                    // or the no-op after the owner's ON_DESTROY.
                    block.invoke(inputText)
                    dismiss()
                }
            }
        }
        bind.tbBar.addRightLayout(rightBtn)
        // After each edit the counter shows the current length (typing "hello" gives "5/30"), and
        // the button is selected only when there is text. The click handler checks the text
        // itself, so the selected state only changes how the button looks.
        bind.etContent.addTextChangedListener(afterTextChanged = { editable ->
            bind.tvInputNum.text = "${editable?.length ?: 0}/30"
            rightBtn.isSelected = !editable.isNullOrEmpty()
        })
    }

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getModel(): Int = 3

    override fun isOutsideTouchable(): Boolean = false
}
