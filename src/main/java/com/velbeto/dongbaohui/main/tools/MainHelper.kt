/*
 * Runs two startup permission checks, each reporting through a Boolean callback. checkLocal goes
 * ahead when the location service is available, and it may start a search jump when from is 2.
 * Otherwise it shows a location tip and forwards that tip's result. checkNotice shows the
 * notification-settings dialog only when notifications are off, the user is logged in and
 * CommonHelper.hasInThreeDay() is false. Every path that shows no prompt reports false.
 */
package com.velbeto.dongbaohui.main.tools

import android.app.Activity
import com.blankj.utilcode.util.NotificationUtils
import com.velbeto.dongbaohui.main.ui.dialog.NoticeSettingDialog
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.common.ext.CommonHelper
import com.velbeto.dongbaohui.mylibrary.common.router.RouterManager
import com.velbeto.dongbaohui.mylibrary.tools.PermissionUtil

object MainHelper {

    /**
     * Passes the dialog's dismissal Boolean to the listener, and its action opens the system
     * notification settings. ConstantCache.isNotAgent is handed to initData.
     */
    private fun showNoticeDialog(activity: Activity, listener: (Boolean) -> Unit) {
        NoticeSettingDialog.build()
            .setOnDismissListener {
                listener.invoke(it)
            }
            .initData(ConstantCache.isNotAgent) {
                PermissionUtil.jumpNoticeSetting(activity)
            }
            .show(activity)
    }

    fun checkLocal(activity: Activity, from: Int, listener: (Boolean) -> Unit) {
        if (PermissionUtil.hasLocalService(activity)) {
            // Only from == 2 checks the jump-search flag, so other callers never trigger
            // noCheckJump.
            if (from == 2) {
                if (CommonHelper.isJumpSearch()) {
                    val searchService = RouterManager.build().getSearchService()
                    searchService?.noCheckJump()
                }
            }

            // Reports false on the available path even when a search jump was started.
            listener.invoke(false)
        } else {
            CommonHelper.isJumpSearch(false)
            PermissionUtil.showLocalTip(activity) {
                listener.invoke(it)
            }
        }
    }

    fun checkNotice(activity: Activity, listener: (Boolean) -> Unit) {
        if (!NotificationUtils.areNotificationsEnabled()) {
            if (!hasNotLogin()) {
                if (!CommonHelper.hasInThreeDay()) {
                    showNoticeDialog(activity) {
                        // Saves the current time under the notice key once the dialog is
                        // dismissed, whichever choice was made.
                        ConstantCache.putCurrTime("key_notice_permission_date")
                        listener.invoke(it)
                    }
                } else {
                    listener.invoke(false)
                }
            } else {
                listener.invoke(false)
            }
        } else {
            listener.invoke(false)
        }
    }

    private fun hasNotLogin() = ConstantCache.isNotLogin
}
