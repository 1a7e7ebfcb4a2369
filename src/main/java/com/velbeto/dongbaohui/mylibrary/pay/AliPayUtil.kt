/*
 * Starts an Alipay payment on a background thread and reports the outcome to an OnAliPayListener
 * on the handler's thread. payV2 runs the blocking PayTask call and posts the raw result map to
 * mHandler. MyHandler wraps the map in a PayResult, maps its status code to a localized message,
 * and calls onPaySuccess or onPayFailure. The activity is held weakly, so a result that arrives
 * after the activity is gone is dropped.
 */
package com.velbeto.dongbaohui.mylibrary.pay

import android.app.Activity
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSON
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.LogUtils
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.common.ext.getString
import java.lang.ref.WeakReference

class AliPayUtil(
    private val activity: ComponentActivity,
    aliPayListener: OnAliPayListener
) {
    private val ref: WeakReference<LifecycleOwner> = WeakReference(activity)
    /**
     * The handler is created during construction, so it binds to the Looper of the constructing
     * thread. Results are delivered on that thread, and that thread must have a Looper.
     */
    private val mHandler: MyHandler = MyHandler(activity, aliPayListener)

    /**
     * Both callbacks receive the localized status text as the first argument and the PayResult
     * serialized to JSON as the second.
     */
    interface OnAliPayListener {
        fun onPaySuccess(resultInfo: String?, message: String)
        fun onPayFailure(resultInfo: String?, message: String)
    }

    class MyHandler(activity: Activity, private val aliPayListener: OnAliPayListener) :
        Handler() {
        var weakReference: WeakReference<Activity> = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            // If the activity has been garbage-collected, the message is ignored and neither
            // callback fires.
            if (weakReference.get() != null) {
                @Suppress("UNCHECKED_CAST") val result =
                    PayResult(msg.obj as Map<String, String>)

                val resultStatus = result.resultStatus
                // Only status "9000" is treated as success; any other status, including null, goes
                // to onPayFailure.
                if (TextUtils.equals(resultStatus, "9000")) {
                    val info = getString(R.string.mine_pay_success)
                    val resultInfo = JSON.toJSONString(result)
                    aliPayListener.onPaySuccess(info, resultInfo)
                } else {
                    var info = getString(R.string.mine_pay_fail)
                    // Each listed failure status picks its own string resource; any other status
                    // falls back to the generic failure text.
                    info = when (resultStatus) {
                        "6001" -> getString(R.string.mine_pay_user_cancel)
                        "4000" -> getString(R.string.mine_pay_order_fail)
                        "6002" -> getString(R.string.mine_pay_network_error)
                        "6004" -> getString(R.string.mine_pay_unknown)
                        "5000" -> getString(R.string.mine_pay_repetition_request)
                        else -> getString(R.string.mine_pay_fail)
                    }
                    val resultInfo = JSON.toJSONString(result)
                    aliPayListener.onPayFailure(info, resultInfo)
                }
            }
        }
    }

    fun payV2(orderInfo: String?) {
        LogUtils.e("orderInfo $orderInfo")
        // PayTask.payV2 blocks until the payment flow finishes, so it runs on a new thread and its
        // result map is handed back through mHandler.
        val payRunnable = Runnable {
            val alipay = PayTask(activity)
            val result = alipay.payV2(orderInfo, true)
            LogUtils.e(result.toString())

            val msg = Message()
            msg.obj = result
            mHandler.sendMessage(msg)
        }

        val payThread = Thread(payRunnable)
        payThread.start()
    }
}
