// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), the IM UI kit the app customised, which is not served:
// plain Android views over the IM SDK stand-in (com.tencent.imsdk.v2). See TUIKit.java.
// The open chat: its messages from the IM store, sending, and read marks while the chat is shown.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.List;

public class ChatManagerKit {
    private static final ChatManagerKit INSTANCE = new ChatManagerKit();

    private ChatInfo chatInfo;
    private boolean chatFragmentShow;
    private final List<MessageInfo> messages = new ArrayList<>();
    private Runnable onChanged;

    public static ChatManagerKit getInstance() {
        return INSTANCE;
    }

    public static void markMessageAsRead(ChatInfo chatInfo) {
        if (chatInfo != null && chatInfo.getId() != null) {
            V2TIMManager.getMessageManager().markC2CMessageAsRead(chatInfo.getId(), null);
        }
    }

    public List<MessageInfo> getMessages() {
        return messages;
    }

    /** Told (on the main thread) whenever the messages change. */
    public void setOnChanged(Runnable onChanged) {
        this.onChanged = onChanged;
    }

    public ChatInfo getCurrentChatInfo() {
        return chatInfo;
    }

    public void setCurrentChatInfo(ChatInfo info) {
        chatInfo = info;
        messages.clear();
        if (info != null && info.getId() != null) {
            V2TIMManager.getMessageManager().getC2CHistoryMessageList(info.getId(), new V2TIMValueCallback<List<V2TIMMessage>>() {
                @Override
                public void onSuccess(List<V2TIMMessage> list) {
                    for (V2TIMMessage msg : list) {
                        messages.add(MessageInfoUtil.TIMMessage2MessageInfo(msg));
                    }
                }

                @Override
                public void onError(int code, String desc) {
                }
            });
            markMessageAsRead(info);
        }
        changed();
    }

    /** Adds a message of the open chat (one received, or one the app sent itself) once. */
    public void onRecvNewMessage(V2TIMMessage msg) {
        if (msg == null || chatInfo == null || chatInfo.getId() == null || !chatInfo.getId().equals(msg.getUserID())) {
            return;
        }
        add(MessageInfoUtil.TIMMessage2MessageInfo(msg));
        if (chatFragmentShow && !msg.isSelf()) {
            markMessageAsRead(chatInfo);
        }
    }

    public void setChatFragmentShow(boolean show) {
        chatFragmentShow = show;
        if (show) {
            markMessageAsRead(chatInfo);
        }
    }

    /**
     * Unlike TUIKit, which puts a message in the list as sending before the send completes and
     * marks it failed on error, this stub adds it only after the send succeeds and leaves the list
     * unchanged on failure. It ignores the retry flag, and it sends text as text and every other
     * message as its custom element's data.
     */
    public void sendMessage(MessageInfo info, boolean retry, IUIKitCallBack callback) {
        if (chatInfo == null || info == null || info.getTimMessage() == null) {
            if (callback != null) {
                callback.onError("ChatManagerKit", -1, "no chat or message");
            }
            return;
        }
        V2TIMMessage draft = info.getTimMessage();
        V2TIMValueCallback<V2TIMMessage> sent = new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage msg) {
                MessageInfo shown = MessageInfoUtil.TIMMessage2MessageInfo(msg);
                if (shown.getExtra() == null) {
                    shown.setExtra(info.getExtra());
                }
                add(shown);
                if (callback != null) {
                    callback.onSuccess(shown);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError("ChatManagerKit", code, desc);
                }
            }
        };
        if (draft.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            V2TIMManager.getInstance().sendC2CTextMessage(draft.getTextElem().getText(), chatInfo.getId(), sent);
        } else {
            V2TIMManager.getInstance().sendC2CCustomMessage(draft.getCustomElem().getData(), chatInfo.getId(), sent);
        }
    }

    public void destroyChat() {
        chatInfo = null;
        chatFragmentShow = false;
        messages.clear();
        changed();
    }

    private void add(MessageInfo info) {
        for (MessageInfo m : messages) {
            if (m.getId() != null && m.getId().equals(info.getId())) {
                return;
            }
        }
        messages.add(info);
        changed();
    }

    private void changed() {
        Runnable r = onChanged;
        if (r != null) {
            TUIKit.runOnMain(r);
        }
    }
}
