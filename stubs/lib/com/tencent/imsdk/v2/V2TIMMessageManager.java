// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), replacing the served imsdk: see V2TIMManager.java.
// Message history, read marks and the listener for messages to the signed-in user.
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMMessageManager {
    static final V2TIMMessageManager INSTANCE = new V2TIMMessageManager();

    /** A message to send later (V2TIMManager.sendC2CTextMessage / sendC2CCustomMessage with its content). */
    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(new V2TIMTextElem(text), null);
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return new V2TIMMessage(null, new V2TIMCustomElem(data));
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        V2TIMManager.getInstance().msgListeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        V2TIMManager.getInstance().msgListeners.remove(listener);
    }

    /** The whole history with userID, oldest first. */
    public void getC2CHistoryMessageList(String userID, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        if (V2TIMManager.getInstance().getLoginUser() == null) {
            callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        callback.onSuccess(V2TIMManager.getInstance().history(userID));
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        V2TIMManager.getInstance().markRead(userID);
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
