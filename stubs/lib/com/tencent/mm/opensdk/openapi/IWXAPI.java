// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk), replacing the served wechat-sdk-android:
// no WeChat app exists here. The stand-in plays the WeChat side of a payment: sendReq(PayReq) opens the
// app's <package>.wxapi.WXPayEntryActivity as WeChat would, and handleIntent there answers a PayResp with
// errCode -2 (the user cancelled). Nothing is ever paid.
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean isWXAppInstalled();

    boolean sendReq(BaseReq req);

    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
