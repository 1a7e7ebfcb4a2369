/*
 * Receives WeChat pay callbacks. onCreate and onNewIntent pass the launching intent to an IWXAPI,
 * which calls back onReq or onResp on this activity. onResp logs the response fields. For a pay
 * response it posts a MineClassPayWechatSuccessEvent that wraps the whole response on the
 * application-scoped event bus, then finishes shortly after. onCreate has to run first, because
 * onNewIntent does nothing while api is still null.
 */
package com.velbeto.dongbaohui.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler

import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.velbeto.dongbaohui.R
import com.velbeto.dongbaohui.mylibrary.event.MineClassPayWechatSuccessEvent
import com.velbeto.dongbaohui.mylibrary.tools.StatusBarUtils
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setImmersionBar(this,0,false,true)
        setContentView(R.layout.base_a_scheme_host)

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        api?.apply {
            try {
                // Exceptions from handleIntent are printed and not rethrown, so the activity stays
                // open without finishing.
                handleIntent(intent, this@WXPayEntryActivity)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the newest callback intent before that intent is
        // handled.
        setIntent(intent)
        api?.handleIntent(intent, this@WXPayEntryActivity)
    }

    // 微信发送的请求将回调到onReq方法
    override fun onReq(req: BaseReq) {
    }

    /**
     * 返回微信支付结果
     */
    override fun onResp(resp: BaseResp) {
        LogUtils.e(
            "${resp.errCode} ${resp.errStr} ${resp.openId} ${resp.transaction}"
        )
        when (resp.type) {
            ConstantsAPI.COMMAND_PAY_BY_WX -> {// 支付请求的类型 //
                // The event is posted for every pay response, whatever its errCode, so receivers
                // have to read the outcome from resp. Response types other than pay leave the
                // activity open.
                ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
                    .postEvent(
                        MineClassPayWechatSuccessEvent::class.java.name,
                        MineClassPayWechatSuccessEvent(resp),
                        0L
                    )
                // Handler() binds to the current thread's looper, so finish runs 200 ms later on
                // that thread rather than at once.
                Handler().postDelayed({ finish() }, 200)


            }
        }
    }
}
