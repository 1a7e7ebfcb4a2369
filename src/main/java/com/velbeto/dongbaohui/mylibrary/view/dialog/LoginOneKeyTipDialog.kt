/*
 * Shows a full-width sheet fixed to the bottom of the screen, whose text holds clickable spans and
 * whose two buttons report the user's choice. Callers take the shared instance from build, attach
 * an OnDialogCommitTipNextListener and an optional dismiss callback, then call show. show passes
 * the layout to init and then runs initView. initView reads the listener's DialogBean, passes its
 * cancel flag to setClickEnable, and wires the holder. A tap then records yesState, forwards the
 * choice to next and closes the dialog. Because the instance is shared, a listener once set stays
 * for later shows until it is replaced.
 */
package com.velbeto.dongbaohui.mylibrary.view.dialog

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.View
import android.view.Window
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.api.bean.DialogBean
import com.velbeto.dongbaohui.mylibrary.base.BaseDialog
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.common.ext.getString
import com.velbeto.dongbaohui.mylibrary.databinding.BaseLoginProtocolHintBinding
import com.velbeto.dongbaohui.mylibrary.ext.openArouterWebPath

class LoginOneKeyTipDialog : BaseDialog() {

    /**
     * Null until setListener is called; without it initView uses a default DialogBean and taps
     * reach no next callback.
     */
    private var mListener: OnDialogCommitTipNextListener? = null

    fun setListener(listener: OnDialogCommitTipNextListener): LoginOneKeyTipDialog {
        this.mListener = listener
        return this
    }

    /**
     * Hands the callback to BaseDialog.setDialogListener and returns this, so it chains with
     * setListener and show.
     */
    fun setOnDismissListener(listener: ((Boolean) -> Unit)): LoginOneKeyTipDialog {
        this.setDialogListener(listener)
        return this
    }

    override fun initWindow(window: Window) {
        val params = window.attributes
        // Screen width from ConstantCache plus bottom gravity make the window span the full width
        // along the lower edge.
        params.width = ConstantCache.screenWidth()
        params.gravity = Gravity.BOTTOM
        window.attributes = params
    }

    fun show(context: Context) {
        init(context, R.layout.base_login_protocol_hint, R.style.MyDialogStyle)
        // Order matters: init receives the layout first, and initView then reads view to build the
        // holder.
        initView()
    }

    fun initView() {
        // A missing listener or a null config falls back to a fresh DialogBean, so the dialog
        // still shows with that bean's defaults.
        val bean = mListener?.config ?: DialogBean()
        setClickEnable(bean.cancel)
        DialogLoginCommitTipHolder(view).init(object : OnDialogCommitTipListener {
            override val title: SpannableStringBuilder? get() = bean.title
            override val mess: SpannableStringBuilder? get() = bean.mess
            override val leftText: SpannableStringBuilder? get() = bean.leftText
            override val rightText: SpannableStringBuilder? get() = bean.rightText
            override val messGravity: Int get() = bean.messGravity
            override val dialogBg: Int get() = bean.dialogBg
            override val leftBg: Int get() = bean.leftTextBg
            override val rightBg: Int get() = bean.rightTextBg

            // bool arrives as false from btnLeft and true from btnRight; yesState is stored before
            // next runs and before closeDialog.
            override fun clickItem(bool: Boolean, v: View) {
                yesState = bool
                mListener?.next(bool)
                closeDialog()
            }

        })
    }

    override val model: Int get() = 1

    companion object {
        /**
         * LazyThreadSafetyMode.NONE takes no lock, so build should be called from a single thread
         * to avoid creating two instances.
         */
        private val instance : LoginOneKeyTipDialog by lazy(mode = LazyThreadSafetyMode.NONE){
            LoginOneKeyTipDialog()
        }
        fun build() : LoginOneKeyTipDialog{
            return instance
        }
    }

    /**
     * Binds the protocol layout: it builds tvContent's linked text and maps btnLeft to false and
     * btnRight to true.
     */
    class DialogLoginCommitTipHolder(v: View) : BaseHolder<BaseLoginProtocolHintBinding>(v) {

        fun init(listener: OnDialogCommitTipListener) {
            bind.apply {
                val pageName = "LoginPage"
                // SpanUtils appends segments in order, and each setClickSpan applies to the
                // segment appended just before it, colored base_0055ff with no underline. create
                // then writes the result into tvContent.
                SpanUtils.with(tvContent)
                    .append(getString(R.string.base_login_protocol_content))
                    .append(
                        getString(R.string.base_login_mobile_policy)
                    ).setClickSpan(
                        ContextCompat.getColor(context, R.color.base_0055ff), false
                    ) {
                        openArouterWebPath("https://wap.cmpassport.com/resources/html/contract.html", pageName = pageName)
                    }
                    .append(getString(R.string.base_login_as))
                    .append(
                        getString(R.string.base_login_user_agreement)
                    ).setClickSpan(ContextCompat.getColor(context, R.color.base_0055ff), false) {
                        openArouterWebPath("http://app.company.example/#/user", pageName = pageName)
                    }
                    .append(getString(R.string.base_login_and))
                    .append(
                        getString(R.string.base_login_privacy_policy)
                    ).setClickSpan(ContextCompat.getColor(context, R.color.base_0055ff), false) {
                        openArouterWebPath("http://app.company.example/#/privacy", pageName = pageName)
                    }.create()
                btnLeft.setOnClickListener {
                    listener.clickItem(false, it)
                }
                btnRight.setOnClickListener {
                    listener.clickItem(true, it)
                }
            }
        }

        override fun createBind(v: View): BaseLoginProtocolHintBinding {
            return BaseLoginProtocolHintBinding.bind(v)
        }
    }
}
