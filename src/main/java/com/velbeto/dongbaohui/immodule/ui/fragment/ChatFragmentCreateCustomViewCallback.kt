/*
 * Takes the user info that arrives and either prompts for a WeChat ID or sends the message for
 * this status and type.
 */
package com.velbeto.dongbaohui.immodule.ui.fragment

import com.velbeto.dongbaohui.mylibrary.api.bean.UserInfoBean

/**
 * @description : 聊天
 */
class ChatFragmentCreateCustomViewCallback(private val type: String, private val fragment: ChatFragment, private val status: Int?) : (UserInfoBean?) -> Unit {
    override fun invoke(bean: UserInfoBean?) {
        // A null bean counts as having no WeChat ID.
        if (type == "wechat" && bean?.wechat.isNullOrEmpty()) {
            fragment.settingHintDialog()
        } else {
            fragment.checkCallSendMsg(status,type)
        }
    }
}
