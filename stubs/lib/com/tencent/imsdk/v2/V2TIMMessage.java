// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), replacing the served imsdk, whose core is native;
// the IM cloud cannot be had either: see V2TIMManager.java.
// A one-to-one message, text or custom. Seen from the signed-in user: isSelf and getUserID (the other party).
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;

    private final V2TIMTextElem textElem;
    private final V2TIMCustomElem customElem;
    String msgID;
    String sender;
    String receiver;
    long timestamp;
    long seq;
    boolean peerRead;

    V2TIMMessage(V2TIMTextElem textElem, V2TIMCustomElem customElem) {
        this.textElem = textElem;
        this.customElem = customElem;
    }

    public int getElemType() {
        return textElem != null ? V2TIM_ELEM_TYPE_TEXT : customElem != null ? V2TIM_ELEM_TYPE_CUSTOM : V2TIM_ELEM_TYPE_NONE;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }

    public boolean isSelf() {
        return sender != null && sender.equals(V2TIMManager.getInstance().getLoginUser());
    }

    /** The other party of the conversation; for a message not yet sent, null. */
    public String getUserID() {
        return isSelf() ? receiver : sender;
    }

    /** Seconds since the epoch, set when sent. */
    public long getTimestamp() {
        return timestamp;
    }

    public boolean isPeerRead() {
        return peerRead;
    }
}
