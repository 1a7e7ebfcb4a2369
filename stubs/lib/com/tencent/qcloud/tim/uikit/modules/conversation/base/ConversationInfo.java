// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), the IM UI kit the app customised, which is not served:
// plain Android views over the IM SDK stand-in (com.tencent.imsdk.v2). See TUIKit.java.
// One row of the conversation list.
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class ConversationInfo {
    private String id;
    private String conversationId;
    private String title;
    private int unRead;
    private String draft;
    private MessageInfo lastMessage;
    private long lastMessageTime;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getConversationId() { return conversationId; }
    public void setConversationId(String conversationId) { this.conversationId = conversationId; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public int getUnRead() { return unRead; }
    public void setUnRead(int unRead) { this.unRead = unRead; }
    public String getDraft() { return draft; }
    public void setDraft(String draft) { this.draft = draft; }
    public MessageInfo getLastMessage() { return lastMessage; }
    public void setLastMessage(MessageInfo lastMessage) { this.lastMessage = lastMessage; }
    /** Seconds since the epoch. */
    public long getLastMessageTime() { return lastMessageTime; }
    public void setLastMessageTime(long time) { this.lastMessageTime = time; }

    /** Only one-to-one conversations are kept. */
    public boolean isGroup() {
        return false;
    }

    public String getGroupType() {
        return "";
    }
}
