// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), replacing the served imsdk, whose core is native;
// the IM cloud cannot be had either: see V2TIMManager.java.
package com.tencent.imsdk.v2;

public class V2TIMFriendOperationResult {
    private final String userID;
    private final int resultCode;

    V2TIMFriendOperationResult(String userID, int resultCode) {
        this.userID = userID;
        this.resultCode = resultCode;
    }

    public String getUserID() {
        return userID;
    }

    public int getResultCode() {
        return resultCode;
    }
}
