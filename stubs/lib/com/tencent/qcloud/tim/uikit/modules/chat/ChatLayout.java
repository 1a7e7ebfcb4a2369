// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), the IM UI kit the app customised, which is not served:
// plain Android views over the IM SDK stand-in (com.tencent.imsdk.v2). See TUIKit.java.
// A one-to-one chat: the app's im_chat_layout (title bar, notice strip, message list, input), bound to
// the open chat of ChatManagerKit.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.NoticeLayout;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class ChatLayout extends LinearLayout {
    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        inflate(context, R.layout.im_chat_layout, this);
    }

    public TitleBarLayout getTitleBar() {
        return findViewById(R.id.chat_title_bar);
    }

    public NoticeLayout getNoticeLayout() {
        return findViewById(R.id.chat_notice_layout);
    }

    public MessageLayout getMessageLayout() {
        return findViewById(R.id.chat_message_layout);
    }

    public InputLayout getInputLayout() {
        return findViewById(R.id.chat_input_layout);
    }

    public ChatManagerKit getChatManager() {
        return ChatManagerKit.getInstance();
    }

    public void initDefault() {
        getNoticeLayout().alwaysShow(false);
        getInputLayout().setMessageHandler(msg -> sendMessage(msg, false));
        getInputLayout().setChatInputHandler(() -> getMessageLayout().scrollToEnd());
        getChatManager().setOnChanged(() -> getMessageLayout().setMessages(getChatManager().getMessages()));
    }

    public void setChatInfo(ChatInfo chatInfo) {
        if (chatInfo == null) {
            return;
        }
        getTitleBar().setTitle(chatInfo.getChatName() == null || chatInfo.getChatName().isEmpty() ? chatInfo.getId() : chatInfo.getChatName());
        getInputLayout().setChatInfo(chatInfo);
        ChatInfo current = getChatManager().getCurrentChatInfo();
        if (current == null || current.getId() == null || !current.getId().equals(chatInfo.getId())) {
            getChatManager().setCurrentChatInfo(chatInfo);
        }
    }

    public void sendMessage(MessageInfo msg, boolean retry) {
        getChatManager().sendMessage(msg, retry, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                getMessageLayout().scrollToEnd();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtil.toastShortMessage(errMsg);
            }
        });
    }

    public void exitChat() {
        getChatManager().setOnChanged(null);
        getChatManager().destroyChat();
    }
}
