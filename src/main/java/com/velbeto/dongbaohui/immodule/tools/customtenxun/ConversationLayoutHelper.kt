/*
 * Tunes the conversation list's text sizes, avatar radius and unread dot. customizeConversation
 * casts layout.conversationList to ConversationListLayout, which throws ClassCastException if it
 * is some other type.
 */
package com.velbeto.dongbaohui.immodule.tools.customtenxun

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout

object ConversationLayoutHelper {
    /**
     * 自定义会话列表数据
     */
    fun customizeConversation(layout: ConversationLayout) {
        //首先要拿到ConversationListLayout，通过调用它的方法进行自定义
        val listLayout = layout.conversationList as ConversationListLayout

        //会话列表相关设置
        listLayout.itemTopTextSize = 16 //会话列表头部文字字体的大小
        // Sets the bottom line's text size to 12.
        listLayout.itemBottomTextSize = 12 //会话列表底部的大小
        listLayout.itemDateTextSize = 12 //会话列表时间的大小
        listLayout.itemAvatarRadius = 1000 //会话列表头像半径的大小
        listLayout.disableItemUnreadDot(true)//关闭小红点
    }
}
