// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk), replacing the served wechat-sdk-android:
// no WeChat app exists here. The stand-in plays the WeChat side of a payment: sendReq(PayReq) opens the
// app's <package>.wxapi.WXPayEntryActivity as WeChat would, and handleIntent there answers a PayResp with
// errCode -2 (the user cancelled). Nothing is ever paid.
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;

public class PayReq extends BaseReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;

    @Override
    public int getType() {
        return ConstantsAPI.COMMAND_PAY_BY_WX;
    }
}
