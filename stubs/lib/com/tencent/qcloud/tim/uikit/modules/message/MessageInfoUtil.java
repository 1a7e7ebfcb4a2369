// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), the IM UI kit the app customised, which is not served:
// plain Android views over the IM SDK stand-in (com.tencent.imsdk.v2). See TUIKit.java.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.base.IBaseInfo;
import com.tencent.qcloud.tim.uikit.base.TUIChatControllerListener;
import com.tencent.qcloud.tim.uikit.base.TUIKitListenerManager;

import java.nio.charset.StandardCharsets;

/**
 * Builds MessageInfo objects around IM messages. TIMMessage2MessageInfo asks each registered chat
 * listener in turn and keeps the first MessageInfo one returns. Otherwise a text message shows its
 * text and any other element type shows the fixed custom label. Either way the message, its ID,
 * sender and timestamp are copied across, and a null sender counts as self.
 */
public class MessageInfoUtil {
    static final String CUSTOM_LABEL = "[自定义消息]";

    public static MessageInfo buildTextMessage(String text) {
        MessageInfo info = new MessageInfo();
        info.setTimMessage(V2TIMManager.getMessageManager().createTextMessage(text));
        info.setMsgType(MessageInfo.MSG_TYPE_TEXT);
        info.setExtra(text);
        return info;
    }

    public static MessageInfo buildCustomMessage(String data) {
        MessageInfo info = new MessageInfo();
        info.setTimMessage(V2TIMManager.getMessageManager().createCustomMessage(data.getBytes(StandardCharsets.UTF_8)));
        info.setMsgType(MessageInfo.MSG_TYPE_CUSTOM);
        info.setExtra(CUSTOM_LABEL);
        return info;
    }

    /** The app's info for the message when one of its chat listeners makes one, else the kit's text or custom info. */
    public static MessageInfo TIMMessage2MessageInfo(V2TIMMessage timMessage) {
        for (TUIChatControllerListener listener : TUIKitListenerManager.getInstance().getTUIChatListeners()) {
            IBaseInfo info = listener.createCommonInfoFromTimMessage(timMessage);
            if (info instanceof MessageInfo) {
                setMessageInfoCommonAttributes((MessageInfo) info, timMessage);
                return (MessageInfo) info;
            }
        }
        MessageInfo info = new MessageInfo();
        if (timMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            info.setMsgType(MessageInfo.MSG_TYPE_TEXT);
            info.setExtra(timMessage.getTextElem().getText());
        } else {
            info.setMsgType(MessageInfo.MSG_TYPE_CUSTOM);
            info.setExtra(CUSTOM_LABEL);
        }
        setMessageInfoCommonAttributes(info, timMessage);
        return info;
    }

    public static void setMessageInfoCommonAttributes(MessageInfo info, V2TIMMessage timMessage) {
        info.setTimMessage(timMessage);
        info.setId(timMessage.getMsgID());
        info.setFromUser(timMessage.getSender());
        info.setSelf(timMessage.getSender() == null || timMessage.isSelf());
        info.setMsgTime(timMessage.getTimestamp());
    }
}
