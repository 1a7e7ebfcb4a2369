// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), replacing the served imsdk: see V2TIMManager.java.
// The signed-in user's blacklist, kept in the stand-in store.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps each signed-in user's blacklist only in V2TIMManager's in-process memory and answers every
 * call at once on the caller's thread, where the real SDK reads and changes the list on the IM
 * server and answers later.
 */
public class V2TIMFriendshipManager {
    static final V2TIMFriendshipManager INSTANCE = new V2TIMFriendshipManager();

    public void addToBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        edit(userIDList, true, callback);
    }

    public void deleteFromBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        edit(userIDList, false, callback);
    }

    public void getBlackList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        String owner = im.getLoginUser();
        if (owner == null) {
            callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMFriendInfo> list = new ArrayList<>();
        synchronized (im) {
            for (String userID : im.blackList(owner)) {
                list.add(new V2TIMFriendInfo(userID));
            }
        }
        callback.onSuccess(list);
    }

    private void edit(List<String> userIDList, boolean add, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        String owner = im.getLoginUser();
        if (owner == null) {
            callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMFriendOperationResult> results = new ArrayList<>();
        synchronized (im) {
            for (String userID : userIDList) {
                if (V2TIMManager.isEmpty(userID)) {
                    results.add(new V2TIMFriendOperationResult(userID, V2TIMManager.ERR_INVALID_PARAMETERS));
                } else {
                    if (add) {
                        im.blackList(owner).add(userID);
                    } else {
                        im.blackList(owner).remove(userID);
                    }
                    results.add(new V2TIMFriendOperationResult(userID, 0));
                }
            }
        }
        callback.onSuccess(results);
    }
}
