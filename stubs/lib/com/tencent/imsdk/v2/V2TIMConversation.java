// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), replacing the served imsdk, whose core is native;
// the IM cloud cannot be had either: see V2TIMManager.java.
// A one-to-one conversation of the signed-in user with another user.
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;

    private final String userID;
    private final V2TIMMessage lastMessage;
    private final int unreadCount;
    private final String draftText;

    V2TIMConversation(String userID, V2TIMMessage lastMessage, int unreadCount, String draftText) {
        this.userID = userID;
        this.lastMessage = lastMessage;
        this.unreadCount = unreadCount;
        this.draftText = draftText;
    }

    public String getConversationID() {
        return "c2c_" + userID;
    }

    public int getType() {
        return V2TIM_C2C;
    }

    public String getUserID() {
        return userID;
    }

    /** The user's nickname, or the user ID while the store has none. */
    public String getShowName() {
        String nickName = V2TIMManager.getInstance().nickName(userID);
        return V2TIMManager.isEmpty(nickName) ? userID : nickName;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public String getDraftText() {
        return draftText;
    }
}
