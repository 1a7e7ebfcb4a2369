// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk), replacing the served wechat-sdk-android:
// no WeChat app exists here. The stand-in plays the WeChat side of a payment: sendReq(PayReq) opens the
// app's <package>.wxapi.WXPayEntryActivity as WeChat would, and handleIntent there answers a PayResp with
// errCode -2 (the user cancelled). Nothing is ever paid.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;

    public abstract int getType();
}
