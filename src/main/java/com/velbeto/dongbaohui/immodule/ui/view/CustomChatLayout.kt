package com.velbeto.dongbaohui.immodule.ui.view

import android.content.Context
import android.util.AttributeSet
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout

/**
 * The chat screen's ChatLayout. Its im_chat_layout holds a CustomInputLayout, which ChatLayoutHelpers
 * customizes; message sending and the message list are the ChatLayout's own.
 */
class CustomChatLayout : ChatLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
