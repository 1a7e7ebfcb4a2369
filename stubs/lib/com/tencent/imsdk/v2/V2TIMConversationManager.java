// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), replacing the served imsdk: see V2TIMManager.java.
// The signed-in user's one-to-one conversations (conversation IDs "c2c_<userID>").
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMConversationManager {
    static final V2TIMConversationManager INSTANCE = new V2TIMConversationManager();

    public void addConversationListener(V2TIMConversationListener listener) {
        V2TIMManager.getInstance().conversationListeners.add(listener);
    }

    /** Newest first. */
    public void getConversationList(V2TIMValueCallback<List<V2TIMConversation>> callback) {
        // There is no paging here: every conversation comes back in one list. The SDK's call takes
        // nextSeq and count and returns a V2TIMConversationResult page.
        if (V2TIMManager.getInstance().getLoginUser() == null) {
            callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        callback.onSuccess(V2TIMManager.getInstance().conversations());
    }

    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        V2TIMManager.getInstance().deleteConversation(peer(conversationID));
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void setConversationDraft(String conversationID, String draftText, V2TIMCallback callback) {
        V2TIMManager.getInstance().setDraft(peer(conversationID), draftText);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    private static String peer(String conversationID) {
        return conversationID != null && conversationID.startsWith("c2c_") ? conversationID.substring(4) : conversationID;
    }
}
