/*
 * Shows custom chat messages as a centred row with no delivery status, by overriding the base
 * holder's per-message layout hooks. Avatars are kept only for the three listed type codes. The
 * bubble is stretched across the row with equal side margins. Sending progress, the status icon,
 * the tap action and read markers are hidden on every bind.
 */
package com.velbeto.dongbaohui.immodule.tools.customtenxun

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.blankj.utilcode.util.SizeUtils
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageCustomHolder
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo

class HelloViewHolder internal constructor(itemView: View?) : MessageCustomHolder(itemView) {
    override fun layoutViews(msg: MessageInfo?, position: Int) {
        super.layoutViews(msg, position)
    }

    override fun userIconSetting(msg: MessageInfo?) {
        // Only these custom message types keep the user avatars
        if (msg?.msgType == 200004 || msg?.msgType == 200010 || msg?.msgType == 200013) {
            super.userIconSetting(msg)
        } else {
            // Both avatars are hidden, so other types show none no matter which side sent the
            // message.
            leftUserIcon.visibility = View.GONE
            rightUserIcon.visibility = View.GONE
        }
    }

    override fun bubbleSetting(msg: MessageInfo, position: Int) {
        var layoutParams =
            RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        // The 55dp margins on a full-width row keep the content centred. SizeUtils converts dp to
        // pixels for the screen density, so the pixel margin differs between devices.
        layoutParams.setMargins(
            SizeUtils.dp2px(55f),
            0,
            SizeUtils.dp2px(55f),
            0
        )
        msgContentLinear.layoutParams = layoutParams
    }

    override fun sendingProgress(msg: MessageInfo?) {
        sendingProgress.visibility = View.GONE
    }

    override fun sendStatusSetting(msg: MessageInfo, position: Int) {
        // Clearing the listener leaves the content frame with no tap action for these messages.
        msgContentFrame.setOnClickListener(null)
        statusImage.visibility = View.GONE
    }

    override fun isReadingSetting(msg: MessageInfo?) {
        isReadText.visibility = View.GONE
        unreadAudioText.visibility = View.GONE
    }
}
