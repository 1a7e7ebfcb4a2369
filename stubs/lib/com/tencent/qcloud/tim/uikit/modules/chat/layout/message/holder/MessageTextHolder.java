// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), the IM UI kit the app customised, which is not served:
// plain Android views over the IM SDK stand-in (com.tencent.imsdk.v2). See TUIKit.java.
// The kit's own row: the message's text (or its label) in the bubble.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class MessageTextHolder extends MessageBaseHolder {
    private final TextView text;

    public MessageTextHolder(View itemView) {
        super(itemView);
        text = new TextView(itemView.getContext());
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        msgContentFrame.removeAllViews();
        text.setText(msg.getExtra() == null ? "" : msg.getExtra().toString());
        if (messageLayout != null) {
            text.setTextSize(messageLayout.getChatContextFontSize());
            text.setTextColor(msg.isSelf() ? messageLayout.getRightChatContentFontColor() : messageLayout.getLeftChatContentFontColor());
        }
        msgContentFrame.addView(text);
    }
}
