// Stand-in for TPNS push (com.tencent.android.tpush): see XGPushManager.java. A notification clicked
// or cleared (actionType: NotificationAction.clicked.type or delete.type).
package com.tencent.android.tpush;

/**
 * Only getActionType reads a field back here. TPNS's class also has getters for the message ID,
 * title, content and activity.
 */
public class XGPushClickedResult {
    private final long msgId;
    private final String title;
    private final String content;
    private final String activityName;
    private final int actionType;

    XGPushClickedResult(long msgId, String title, String content, String activityName, int actionType) {
        this.msgId = msgId;
        this.title = title;
        this.content = content;
        this.activityName = activityName;
        this.actionType = actionType;
    }

    public int getActionType() {
        return actionType;
    }

    @Override
    public String toString() {
        return "XGPushClickedResult [msgId=" + msgId + ", title=" + title + ", content=" + content
                + ", activityName=" + activityName + ", actionType=" + actionType + "]";
    }
}
