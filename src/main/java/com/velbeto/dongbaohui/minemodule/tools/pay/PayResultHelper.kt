/*
 * Shows a payment result dialog and refreshes the user's VIP state. When the dialog's next
 * callback fires, the local user info is updated through LoginProvider. After that update
 * completes, a VipRefreshEvent is posted on the application-scope event bus, but only for a
 * success, and then successBlock runs. updateVipInfo does the same update and post without a
 * dialog.
 */
package com.velbeto.dongbaohui.minemodule.tools.pay

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import com.alibaba.android.arouter.launcher.ARouter
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.mylibrary.api.bean.DialogBean
import com.velbeto.dongbaohui.mylibrary.common.ext.TextExt
import com.velbeto.dongbaohui.mylibrary.common.ext.getString
import com.velbeto.dongbaohui.mylibrary.event.VipRefreshEvent
import com.velbeto.dongbaohui.mylibrary.provider.LoginProvider
import com.velbeto.dongbaohui.mylibrary.view.dialog.OnDialogCommitTipNextListener
import com.velbeto.dongbaohui.mylibrary.view.dialog.TipDialog

object PayResultHelper {
    /**
     * successBlock defaults to an empty lambda, so callers that do not need a follow-up can leave
     * it out.
     */
    fun showPayResultDialog(context: Context, title: String, successFlag: Boolean, successBlock: () -> Unit = {}) {
        TipDialog.build()
            .setListener(object : OnDialogCommitTipNextListener {
                // The bool argument is ignored: whatever it is, the update and callbacks run the
                // same way.
                override fun next(bool: Boolean) {
                    ARouter.getInstance().navigation(LoginProvider::class.java)
                        .updateLocalUserInfo(false) {
                            LogUtils.e("更新 updateLocalUserInfo 成功")
                            if (successFlag) {
                                val event = VipRefreshEvent(true)
                                // The event is keyed by the VipRefreshEvent class name and posted
                                // with a delay of 0. Observers of that key on the shared
                                // EventBusCore receive it.
                                ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
                                    .postEvent(VipRefreshEvent::class.java.name, event, 0L)
                            }
                            // Runs even when successFlag is false, but only after
                            // updateLocalUserInfo calls back.
                            successBlock()
                        }
                }

                // A getter with no backing field, so each read builds a fresh DialogBean.
                override val config: DialogBean get() {
                    val dialogBean = DialogBean()
                    // The title is the caller's text, shown bold at size 17. The message below it
                    // is fixed text at size 13.
                    dialogBean.title = TextExt
                        .build()
                        .init(title)
                        .appendFontColor(R.color.base_ff000000)
                        .appendFontStyle(Typeface.BOLD)
                        .appendFontSize(17f)
                        .toText()
                    dialogBean.mess = TextExt
                        .build()
                        .init(getString(R.string.mine_pay_vip_tips))
                        .appendFontColor(R.color.base_ff000000)
                        .appendFontSize(13f)
                        .toText()
                    dialogBean.messGravity = Gravity.CENTER_HORIZONTAL
                    // Only rightText is set among the buttons, a single acknowledge label.
                    dialogBean.rightText = TextExt.build().init(getString(R.string.base_know)).toText()
                    return dialogBean
                }
            }).show(context)
    }

    /**
     *  个人信息更新VIP
     */
    fun updateVipInfo(){
        // Skips the dialog and the success flag, so the VIP refresh event is posted every time the
        // update calls back.
        ARouter.getInstance().navigation(LoginProvider::class.java)
            .updateLocalUserInfo(false) {
                LogUtils.e("更新  updateLocalUserInfo 成功")
                val event = VipRefreshEvent(true)
                ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
                    .postEvent(VipRefreshEvent::class.java.name, event, 0L)
            }
    }
}
