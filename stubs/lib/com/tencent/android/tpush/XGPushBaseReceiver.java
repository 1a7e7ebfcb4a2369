// Stand-in for TPNS push (com.tencent.android.tpush): see XGPushManager.java. The receiver the app
// extends; it hands the two TPNS broadcasts to the callbacks:
//   ACTION_PUSH_MESSAGE with extras title, content, custom_content -> onTextMessage;
//   ACTION_FEEDBACK with extra type = register (extras errorCode, token) | unregister (errorCode)
//     | showed (msgId, title, content, activity, notificationActionType)
//     | clicked (msgId, title, content, activity, actionType).
// Only the register feedback is sent by the stand-in itself; the others come only from a test.
package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class XGPushBaseReceiver extends BroadcastReceiver {
    public static final int SUCCESS = 0;

    static final String ACTION_PUSH_MESSAGE = "com.tencent.android.xg.vip.action.PUSH_MESSAGE";
    static final String ACTION_FEEDBACK = "com.tencent.android.xg.vip.action.FEEDBACK";
    static final String EXTRA_TYPE = "type";
    static final String EXTRA_ERROR_CODE = "errorCode";
    static final String TYPE_REGISTER = "register";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (ACTION_PUSH_MESSAGE.equals(action)) {
            onTextMessage(context, new XGPushTextMessage(intent.getStringExtra("title"),
                    intent.getStringExtra("content"), intent.getStringExtra("custom_content")));
            return;
        }
        if (!ACTION_FEEDBACK.equals(action)) {
            return;
        }
        // Tag, account, attribute and tag-query feedback reaches no case and is dropped, so
        // onSetTagResult and the other such callbacks are never called by this stub. TPNS reports
        // those operations' results through them.
        int errorCode = intent.getIntExtra(EXTRA_ERROR_CODE, SUCCESS);
        String type = String.valueOf(intent.getStringExtra(EXTRA_TYPE));
        switch (type) {
            case TYPE_REGISTER:
                onRegisterResult(context, errorCode, new XGPushRegisterResult(intent.getStringExtra("token")));
                break;
            case "unregister":
                onUnregisterResult(context, errorCode);
                break;
            case "showed":
                onNotificationShowedResult(context, new XGPushShowedResult(intent.getLongExtra("msgId", 0),
                        intent.getStringExtra("title"), intent.getStringExtra("content"),
                        intent.getStringExtra("activity"), intent.getIntExtra("notificationActionType", 0)));
                break;
            case "clicked":
                onNotificationClickedResult(context, new XGPushClickedResult(intent.getLongExtra("msgId", 0),
                        intent.getStringExtra("title"), intent.getStringExtra("content"),
                        intent.getStringExtra("activity"), intent.getIntExtra("actionType", 0)));
                break;
            default:
                break;
        }
    }

    public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message);

    public abstract void onUnregisterResult(Context context, int errorCode);

    public abstract void onSetTagResult(Context context, int errorCode, String tagName);

    public abstract void onDeleteTagResult(Context context, int errorCode, String tagName);

    public abstract void onNotificationShowedResult(Context context, XGPushShowedResult notifiShowedRlt);

    public abstract void onSetAccountResult(Context context, int errorCode, String account);

    public abstract void onDeleteAccountResult(Context context, int errorCode, String account);

    public abstract void onNotificationClickedResult(Context context, XGPushClickedResult message);

    public abstract void onTextMessage(Context context, XGPushTextMessage message);

    public abstract void onSetAttributeResult(Context context, int errorCode, String operateName);

    public abstract void onDeleteAttributeResult(Context context, int errorCode, String operateName);

    public abstract void onQueryTagsResult(Context context, int errorCode, String data, String operateName);
}
