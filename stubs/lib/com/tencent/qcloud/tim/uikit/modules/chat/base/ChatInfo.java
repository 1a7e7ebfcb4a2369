// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), the IM UI kit the app customised, which is not served:
// plain Android views over the IM SDK stand-in (com.tencent.imsdk.v2). See TUIKit.java.
// Who a chat is with (id: the other user), what it is called and its draft. The name and head picture the app
// gives a chat are that user's profile: the IM store keeps them (V2TIMManager.keepProfile).
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.imsdk.v2.V2TIMManager;

import java.io.Serializable;

public class ChatInfo implements Serializable {
    private String id;
    private String chatName;
    private String chatSubName;
    private String headPath;
    private int type = 1;
    private String groupType;
    private String draft;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        keepProfile();
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
        keepProfile();
    }

    public String getChatSubName() {
        return chatSubName;
    }

    public void setChatSubName(String chatSubName) {
        this.chatSubName = chatSubName;
    }

    public String getHeadPath() {
        return headPath;
    }

    public void setHeadPath(String headPath) {
        this.headPath = headPath;
        keepProfile();
    }

    /** 1 one-to-one, 2 group. */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String getDraft() {
        return draft;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }

    /** A chat named by its ID (a conversation whose user had no nickname yet) or not at all names no one. */
    private void keepProfile() {
        if (id != null && !id.isEmpty() && chatName != null && !chatName.isEmpty() && !chatName.equals(id)) {
            V2TIMManager.getInstance().keepProfile(id, chatName, headPath);
        }
    }
}
