// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), replacing the served imsdk, whose core is native;
// the IM cloud cannot be had either: see V2TIMManager.java.
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo {
    private final String userID;
    private final String nickName;

    V2TIMUserFullInfo(String userID, String nickName) {
        this.userID = userID;
        this.nickName = nickName;
    }

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }
}
