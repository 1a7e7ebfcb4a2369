// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), replacing the served imsdk, whose core is native;
// the IM cloud cannot be had either: see V2TIMManager.java.
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMConversationListener {
    /** The signed-in user's conversations after a change (a message, a read mark, a deletion, a draft). */
    public void onConversationChanged(List<V2TIMConversation> conversationList) {
    }
}
