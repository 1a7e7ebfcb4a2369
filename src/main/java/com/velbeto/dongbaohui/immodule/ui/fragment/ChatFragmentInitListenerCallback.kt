/*
 * Takes the user info that arrives. For an agreed WeChat request with no stored WeChat ID, it
 * shows the setting hint; otherwise it passes the bean, typeStatus and the agree flag to
 * checkAgreeSendMsg.
 */
package com.velbeto.dongbaohui.immodule.ui.fragment

import com.velbeto.dongbaohui.mylibrary.api.bean.UserInfoBean

/**
 * @description : 聊天
 */
class ChatFragmentInitListenerCallback(private val type: String, private val isAgree: Boolean, private val fragment: ChatFragment, private val typeStatus: Int) : (UserInfoBean?) -> Unit {
    override fun invoke(bean: UserInfoBean?) {
        if (type == "wechat" && isAgree && bean?.wechat.isNullOrEmpty()) {
            fragment.settingHintDialog()
        } else {
            fragment.checkAgreeSendMsg(bean, typeStatus, isAgree)
        }
    }
}
