/*
 * Provides the Alipay payment entry point that other modules reach through ARouter. aliPay builds
 * an AliPayUtil with a listener and starts the order flow at once. On success it shows the result
 * dialog, and the caller's block runs only after that dialog's follow-up finishes. On failure it
 * shows a long toast with the failure text.
 */
package com.velbeto.dongbaohui.minemodule.tools

import android.content.Context
import androidx.activity.ComponentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.velbeto.dongbaohui.minemodule.tools.pay.AliPayUtil
import com.velbeto.dongbaohui.minemodule.tools.pay.PayResultHelper
import com.velbeto.dongbaohui.mylibrary.provider.MineProvider
import com.velbeto.dongbaohui.mylibrary.tools.ToastUtils

/**
 * ARouter resolves this implementation by the route path, so the path has to match the one callers
 * look up.
 */
@Route(path = "/Mine/MineProviderImpl")
class MineProviderImpl : MineProvider {

    override fun init(context: Context) {

    }

    /**
     * Each call builds a new AliPayUtil, so each call registers its own pair of observers on the
     * activity.
     */
    override fun aliPay(context: ComponentActivity, block: () -> Unit) {
        AliPayUtil(
            context,
            object : AliPayUtil.OnAliPayListener {
                override fun onPaySuccess(resultInfo: String) {
                    LogUtils.e("onPaySuccess ")
                    // The success flag is true, so a VIP refresh event is posted before block
                    // runs.
                    PayResultHelper.showPayResultDialog(context, resultInfo, true) {
                        block()
                        LogUtils.e("刷新")
                    }
                }

                // No dialog is shown on failure, and block is never called.
                override fun onPayFailure(resultInfo: String) {
                    ToastUtils.showLong(resultInfo)
                }

            },
        ).payCreate()
    }

}
