/*
 * Declares instant-messaging operations as an ARouter IProvider: login and logout, push token
 * handling, unread counts and IM dialogs. Unread-count listeners are added and removed by a string
 * tag, so each add should be paired with a remove that uses the same tag.
 */
package com.velbeto.dongbaohui.mylibrary.provider

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.template.IProvider

/**
 *desc   : IM
 */
interface IMProvider : IProvider {

    /**
     * Both callbacks default to no-op lambdas, so callers may pass only id and sign. Overriding
     * implementations inherit these defaults and cannot declare their own.
     */
    fun loginIM(id: String, sign: String, succBlock: () -> Unit = {}, failBlock: (String, Int, String) -> Unit = {_, _, _ ->})

    /**
     * 退出登录
     */
    fun loginOutIM()

    fun destroyConversation()

    fun onNewToken(token: String)

    fun getDeviceOfflinePushToken(): String

    fun updateTotalUnreadMsg(totalUnreadMsgNum: Int)

    fun addUnReadMsgCountCallBack(tag: String, succBlock: (unReadMsgCount: Int) -> Unit)

    fun removeUnReadMsgCountCallBack(tag: String)

    val isIMLogin: Boolean

    fun getString(): String

    fun getIMUnreadTotalNum(): Int

    /**
     * 显示IM强力通知
     */
    fun imStrengthHintNotification()

    /**
     * 显示IM预约弹窗
     */
    fun showImAppointmentDialog(activity: FragmentActivity, chatVisibleFlag: Boolean, agentId: String)


    /**
     * 会员中心弹窗
     */
    fun getVipDialog(activity: FragmentActivity, type: Int, successBlock: () -> Unit = {})
}
