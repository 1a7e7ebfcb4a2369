/*
 * Failure callback for a picture download: it dismisses the given dialog and toasts the
 * base_net_fail string, ignoring the error text it receives.
 */
package com.velbeto.dongbaohui.mylibrary.view.dialog

import com.blankj.utilcode.util.StringUtils
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.tools.ToastUtils
import top.limuyang2.ldialog.base.BaseLDialog

class DownloadPicFailHandler(private val dialog: BaseLDialog<*>) : (String?) -> Unit {

    override fun invoke(error: String?) {
        dialog.dismiss()
        ToastUtils.showShort(StringUtils.getString(R.string.base_net_fail))
    }

}
