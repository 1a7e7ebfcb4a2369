/*
 * Reports whether WeChat is present. It asks the WeChat SDK first and, if the SDK says no, scans
 * the installed packages for com.tencent.mm.
 */
package com.velbeto.dongbaohui.mylibrary.tools

import android.content.Context
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WechatUtil {

    /**
     * 判断微信是否安装和支持
     */
    fun isWxAppInstalledAndSupported(context: Context): Boolean {
        val wxAppId = "YOUR_WECHAT_APP_ID"

        var api =  WXAPIFactory.createWXAPI(context, wxAppId);

        if (api.isWXAppInstalled == false) {
            val packageManager = context.packageManager
            // Flag 0 requests basic package info only. The scan returns true on the first match.
            val packageInfoList = packageManager.getInstalledPackages(0)
            for (i in packageInfoList.indices) {
                val packageName = packageInfoList[i].packageName
                if (packageName == "com.tencent.mm") {
                    return true
                }
            }
            return false
        }else{
            return true
        }
    }
}
