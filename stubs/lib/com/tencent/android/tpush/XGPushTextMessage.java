// Stand-in for TPNS push (com.tencent.android.tpush): see XGPushManager.java. A pass-through message.
package com.tencent.android.tpush;

/**
 * Only the custom content has a getter here. TPNS also offers getTitle and getContent.
 */
public class XGPushTextMessage {
    private final String title;
    private final String content;
    private final String customContent;

    XGPushTextMessage(String title, String content, String customContent) {
        this.title = title;
        this.content = content;
        this.customContent = customContent;
    }

    public String getCustomContent() {
        return customContent;
    }

    @Override
    public String toString() {
        return "XGPushTextMessage [title=" + title + ", content=" + content + ", customContent=" + customContent + "]";
    }
}
