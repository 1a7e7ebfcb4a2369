// Stand-in for TPNS push (com.tencent.android.tpush), which is not served: see XGPushManager.java.
package com.tencent.android.tpush;

public interface XGIOperateCallback {
    void onSuccess(Object data, int flag);

    void onFail(Object data, int errCode, String msg);
}
