// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), replacing the served imsdk, whose core is native;
// the IM cloud cannot be had either: see V2TIMManager.java.
package com.tencent.imsdk.v2;

public class V2TIMFriendInfo {
    private final String userID;

    V2TIMFriendInfo(String userID) {
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }

    /** The user's profile as the IM store knows it (its nickname, or none). */
    public V2TIMUserFullInfo getUserProfile() {
        return new V2TIMUserFullInfo(userID, V2TIMManager.getInstance().nickName(userID));
    }
}
