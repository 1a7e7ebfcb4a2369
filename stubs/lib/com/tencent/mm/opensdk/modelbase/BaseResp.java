// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk), replacing the served wechat-sdk-android:
// no WeChat app exists here. The stand-in plays the WeChat side of a payment: sendReq(PayReq) opens the
// app's <package>.wxapi.WXPayEntryActivity as WeChat would, and handleIntent there answers a PayResp with
// errCode -2 (the user cancelled). Nothing is ever paid.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public int errCode;
    public String errStr;
    public String transaction;
    public String openId;

    public abstract int getType();

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
    }
}
