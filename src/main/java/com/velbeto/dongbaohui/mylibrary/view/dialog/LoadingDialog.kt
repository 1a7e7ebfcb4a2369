/*
 * Every build call returns one shared, lazily created LoadingDialog; show inflates dialog_loading
 * with MineDialog and then calls play(true) on a holder over the resulting view.
 */
package com.velbeto.dongbaohui.mylibrary.view.dialog

import android.content.Context
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.base.BaseDialog

class LoadingDialog : BaseDialog() {

    fun show(context: Context) {
        init(context, R.layout.dialog_loading, R.style.MineDialog)
        DialogLoadingHolder(view).play(true)
    }

    companion object {
        /**
         * The default lazy mode is synchronized, so first calls to build from several threads
         * still create only one instance.
         */
        private val instance : LoadingDialog by lazy {
            LoadingDialog()
        }
        fun build() : LoadingDialog{
            return instance
        }
    }

    override val model: Int get() = 3
}
