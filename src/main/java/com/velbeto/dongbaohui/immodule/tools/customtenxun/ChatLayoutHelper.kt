/*
 * Applies one fixed look to a chat screen's message list. customMessageLayout reads
 * layout.messageLayout and sets its background, default avatar and size, and nickname size and
 * colour. It also sets the bubbles for sent and received messages, content font size and colours,
 * and the timestamp and tip-message styling. Drawables and colours are resolved through
 * layout.context, so the layout must already have a context. The class holds no state, so calling
 * it again just reapplies the same values.
 */
package com.velbeto.dongbaohui.immodule.tools.customtenxun

import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import com.velbeto.dongbaohui.immodule.R
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout

/**
 * 聊天界面自定义数据
 */
class ChatLayoutHelper {

    fun customMessageLayout(layout: ChatLayout) {
        val messageLayout = layout.messageLayout
        // Asking getDrawable for a colour resource gives a drawable filled with that colour.
        messageLayout.setBackground(
            ContextCompat.getDrawable(
                layout.context, R.color.base_f1f3f6
            )
        )
        messageLayout.setAvatar(R.drawable.base_default_header_80) //设置默认头像
        // Passes a two-element array holding width and height, here 40 and 40.
        messageLayout.setAvatarSize(intArrayOf(40, 40)) //设置默认头像大小
        messageLayout.setNameFontSize(12) //设置默认昵称字体大小
        // 0xFF8B5A2B is too big for an Int, so it is a Long. toInt() keeps its low 32 bits, giving
        // the ARGB colour with full alpha as a negative Int.
        messageLayout.setNameFontColor(0xFF8B5A2B.toInt()) //设置默认昵称字体颜色
        messageLayout.setRightBubble(
            ContextCompat.getDrawable(
                layout.context,
                R.drawable.im_bg_bubble
            )
        ) //读取drawable文件作为自己发送信息的背景
        messageLayout.setLeftBubble(
            ContextCompat.getDrawable(
                layout.context,
                R.drawable.base_white_bubble
            )
        ) //读取drawable文件作为好友发送信息的背景
        messageLayout.setChatContextFontSize(14) //设置聊天内容的字体大小
        messageLayout.setRightChatContentFontColor(
            ContextCompat.getColor(
                layout.context,
                R.color.base_white
            )
        ) //设置聊天内容自己发送信息的字体颜色
        messageLayout.setLeftChatContentFontColor(
            ContextCompat.getColor(
                layout.context,
                R.color.base_111e36
            )
        ) //设置聊天内容好友发送信息的字体颜色
        // The time background uses the same colour as the list background, so the timestamp sits
        // on a matching backdrop.
        messageLayout.setChatTimeBubble(
            ContextCompat.getDrawable(
                layout.context,
                R.color.base_f1f3f6
            )
        ) //读取drawable文件作为时间背景
        messageLayout.setChatTimeFontSize(12) //时间字体大小
        messageLayout.setChatTimeFontColor(
            ContextCompat.getColor(
                layout.context,
                R.color.base_acb1be
            )
        ) //时间字体颜色
        // The tip colours are built straight from ARGB literals with toInt(), not from resources.
        messageLayout.setTipsMessageBubble(ColorDrawable(0xffe4e7eb.toInt()))//设置提示信息的背景
        messageLayout.setTipsMessageFontSize(12)//设置提示信息字体的大小
        messageLayout.setTipsMessageFontColor(0xff7e848c.toInt())//设置提示信息的字体颜色

    }

}
