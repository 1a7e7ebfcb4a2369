/*
 * Shows the app-update prompt on top of TipDialog. The dialog's config reads bean.forceUpgrade to
 * choose the buttons and whether the dialog can be cancelled. A true result from next first
 * requests storage write permission, then hands the resolved download URL to MineDataManager.
 * Dismissal runs the caller's listener and, for a non-forced upgrade, saves the update time
 * through MineDataManager.
 */
package com.velbeto.dongbaohui.minemodule.tools

import android.Manifest
import android.view.Gravity

import androidx.fragment.app.FragmentActivity

import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.mylibrary.api.bean.DialogBean
import com.velbeto.dongbaohui.mylibrary.api.bean.VersionBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getString
import com.velbeto.dongbaohui.mylibrary.common.ext.TextExt
import com.velbeto.dongbaohui.mylibrary.tools.PermissionUtil
import com.velbeto.dongbaohui.mylibrary.view.dialog.OnDialogCommitTipNextListener
import com.velbeto.dongbaohui.mylibrary.view.dialog.TipDialog

object MineDialogHelper {
    fun showCheckUpdateDialog(
        context: FragmentActivity,
        channelId: String,
        bean: VersionBean,
        listener: (() -> Unit)? = null
    ) {
        TipDialog.build().setOnDismissListener {
            listener?.invoke()
            // Comparing with true makes a null forceUpgrade count as not forced, so only a
            // non-forced prompt records the update time when dismissed.
            if (bean.forceUpgrade != true) {
                MineDataManager.build().saveUpdateTime()
            }
        }.setListener(object : OnDialogCommitTipNextListener {
            override val config: DialogBean get() {
                return DialogBean().apply {
                    title = TextExt.build().init(R.string.base_hint.getString()).toText()
                    messGravity = Gravity.CENTER_HORIZONTAL
                    mess = TextExt.build().init(R.string.base_download_tip.getString()).toText()
                    // The dialog can be cancelled only when the upgrade is not forced; a null flag
                    // is treated as not forced.
                    cancel = bean.forceUpgrade != true
                    if (bean.forceUpgrade == true) {
                        // A forced upgrade clears the left button and leaves a single download
                        // button.
                        leftText = null
                        rightText = TextExt.build().init(R.string.base_download.getString()).toText()
                    } else {
                        leftText = TextExt.build().init(R.string.base_cancel.getString()).toText()
                        rightText = TextExt.build().init(R.string.base_ok.getString()).toText()
                    }
                }
            }

            override fun next(bool: Boolean) {
                // Only a true result starts the download path; false does nothing here.
                if (bool) {
                    PermissionUtil.requestPermission(
                        context,
                        true,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE).toMutableList()
                    ) {
                        // The download starts only when the permission callback reports success;
                        // the URL comes from MineContant.getRealUrl using upgradeAddress and
                        // channelId, and forceUpgrade is passed on to download.
                        if (it) {
                            val url = MineContant.getRealUrl(bean.upgradeAddress, channelId)
                            MineDataManager.build()
                                .download(context, bean.forceUpgrade, url, channelId)
                        }
                    }
                }
            }
        }).show(context)
    }
}
