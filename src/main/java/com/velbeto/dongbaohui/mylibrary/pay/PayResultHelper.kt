/*
 * Handles the app-side follow-up after a VIP payment. Both entry points reload the local user info
 * through the LoginProvider obtained from ARouter, and then post a VipRefreshEvent to the
 * application-scoped EventBusCore. showPayResultDialog first shows a one-button TipDialog and
 * starts the refresh only when that dialog is dismissed through its listener. updateVipInfo starts
 * the refresh immediately.
 */
package com.velbeto.dongbaohui.mylibrary.pay

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import com.alibaba.android.arouter.launcher.ARouter
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.api.bean.DialogBean
import com.velbeto.dongbaohui.mylibrary.common.ext.TextExt
import com.velbeto.dongbaohui.mylibrary.common.ext.getString
import com.velbeto.dongbaohui.mylibrary.event.VipRefreshEvent
import com.velbeto.dongbaohui.mylibrary.provider.LoginProvider
import com.velbeto.dongbaohui.mylibrary.view.dialog.OnDialogCommitTipNextListener
import com.velbeto.dongbaohui.mylibrary.view.dialog.TipDialog

object PayResultHelper {

    fun showPayResultDialog(
        context: Context,
        title: String,
        successFlag: Boolean,
        successBlock: () -> Unit = {}
    ) {
        TipDialog.build().setListener(object : OnDialogCommitTipNextListener {
            // isClickRightText is never checked, so any click that reaches this callback starts
            // the user-info refresh.
            override fun next(isClickRightText: Boolean) {
                ARouter.getInstance().navigation(LoginProvider::class.java)
                    .updateLocalUserInfo(false) {
                        LogUtils.e("更新 updateLocalUserInfo 成功")
                        // The VIP refresh event is posted only when successFlag is true, but
                        // successBlock runs after every completed refresh.
                        if (successFlag) {
                            // The event is keyed by the event class's name and posted with a 0L
                            // delay.
                            ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
                                .postEvent(VipRefreshEvent::class.java.name, VipRefreshEvent(true), 0L)
                        }
                        successBlock()
                    }
            }

            // Because this is a getter, a new DialogBean is built on every read: a bold 17f black
            // title, a 13f black centered tip message, and only a right button.
            override val config: DialogBean get() {
                val dialogBean = DialogBean()
                dialogBean.title = TextExt.build().init(title).appendFontColor(R.color.base_ff000000)
                    .appendFontStyle(Typeface.BOLD).appendFontSize(17f).toText()
                dialogBean.mess = TextExt.build()
                    .init(getString(R.string.mine_pay_vip_tips))
                    .appendFontColor(R.color.base_ff000000)
                    .appendFontSize(13f).toText()
                dialogBean.messGravity = Gravity.CENTER_HORIZONTAL
                dialogBean.rightText = TextExt.build().init(getString(R.string.base_know)).toText()
                return dialogBean
            }
        }).show(context)
    }

    /**
     * Runs the same refresh-then-post sequence as the dialog path, without a dialog or a success
     * check, so the event is posted whenever the refresh callback runs.
     */
    fun updateVipInfo() {
        ARouter.getInstance().navigation(LoginProvider::class.java).updateLocalUserInfo(false) {
            LogUtils.e("更新  updateLocalUserInfo 成功")
            ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
                .postEvent(VipRefreshEvent::class.java.name, VipRefreshEvent(true), 0L)
        }
    }
}
