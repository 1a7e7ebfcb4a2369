package com.velbeto.dongbaohui.immodule.tools

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.velbeto.dongbaohui.immodule.tools.customtenxun.ThirdPushTokenMgr
import com.velbeto.dongbaohui.immodule.ui.dialog.ImAppointmentDialog
import com.velbeto.dongbaohui.immodule.ui.dialog.vipDialogHelp
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.contant.RouterPath
import com.velbeto.dongbaohui.mylibrary.provider.IMProvider
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit

/**
 * IM服务：TUIKit登录登出，IM未读数（会话未读总数）分发给按tag登记的回调，离线推送token
 */
@Route(path = RouterPath.IM.IM_PROVIDER_SERVICE_IMP)
class IMProviderServiceImp : IMProvider, ConversationManagerKit.MessageUnreadWatcher {

    private val unreadCallbacks = linkedMapOf<String, (Int) -> Unit>()
    private var imUnread = 0
    private var totalUnread = 0

    override fun init(context: Context) {
        ConversationManagerKit.getInstance().addUnreadWatcher(this)
    }

    override fun updateUnread(count: Int) {
        imUnread = count
        unreadCallbacks.values.forEach { it(count) }
    }

    override fun loginIM(id: String, sign: String, succBlock: () -> Unit, failBlock: (String, Int, String) -> Unit) {
        TUIKit.login(id, sign, object : IUIKitCallBack {
            override fun onSuccess(data: Any?) {
                ThirdPushTokenMgr.setPushTokenToTIM()
                // The conversations load first, so the unread count is known when succBlock runs.
                ConversationManagerKit.getInstance().loadConversation(object : IUIKitCallBack {
                    override fun onSuccess(data: Any?) = succBlock()

                    override fun onError(module: String, errCode: Int, errMsg: String) = succBlock()
                })
            }

            override fun onError(module: String, errCode: Int, errMsg: String) {
                failBlock(module, errCode, errMsg)
            }
        })
    }

    override fun loginOutIM() {
        TUIKit.logout(null)
        ThirdPushTokenMgr.closeOfflinePush()
        IMNotificationHelper.clearIMNotificationAll()
        updateUnread(0)
    }

    override fun destroyConversation() {
        ConversationManagerKit.getInstance().destroyConversation()
    }

    override fun onNewToken(token: String) {
        ThirdPushTokenMgr.thirdPushToken = token
        ThirdPushTokenMgr.setPushTokenToTIM()
    }

    override fun getDeviceOfflinePushToken(): String = ThirdPushTokenMgr.thirdPushToken

    /**
     * 系统消息与IM未读合计，通知角标用
     */
    override fun updateTotalUnreadMsg(totalUnreadMsgNum: Int) {
        totalUnread = totalUnreadMsgNum
        IMNotificationHelper.badge()
    }

    override fun addUnReadMsgCountCallBack(tag: String, succBlock: (unReadMsgCount: Int) -> Unit) {
        unreadCallbacks[tag] = succBlock
        // The current count arrives as the IM SDK's answers do, after the caller's view set-up (AgentHomeFragment's
        // pager is made after it registers).
        android.os.Handler(android.os.Looper.getMainLooper()).post { succBlock(imUnread) }
    }

    override fun removeUnReadMsgCountCallBack(tag: String) {
        unreadCallbacks.remove(tag)
    }

    override val isIMLogin: Boolean
        get() = V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED

    /** 当前登录的IM账号 */
    override fun getString(): String = V2TIMManager.getInstance().loginUser ?: ""

    override fun getIMUnreadTotalNum(): Int = imUnread

    override fun imStrengthHintNotification() {
        IMNotificationHelper.doForegroundIMHintNotification(IMNotificationHelper.imLastMsg)
    }

    /**
     * 弹在当前页面上，页面不是BaseFragment时不弹
     */
    override fun showImAppointmentDialog(activity: FragmentActivity, chatVisibleFlag: Boolean, agentId: String) {
        val fragment = activity.supportFragmentManager.fragments.lastOrNull { it is BaseFragment } as BaseFragment?
            ?: return
        ImAppointmentDialog(fragment.pageName, {}, {}).show(fragment, chatVisibleFlag, agentId)
    }

    override fun getVipDialog(activity: FragmentActivity, type: Int, successBlock: () -> Unit) {
        vipDialogHelp(activity, type, successBlock)
    }
}
