/*
 * Runs an Alipay payment in stages. payCreate asks PayViewModel to create an order. The observer
 * on payOrderCreateLiveData passes the result to getPayOrderAli. The observer on
 * payOrderAliLiveData hands the returned order string to payV2, which calls the blocking PayTask
 * on a new thread. The result goes back through MyHandler, which maps the status code to a message
 * and calls the listener. The observers are registered in init, so they exist before payCreate
 * triggers the first request.
 */
package com.velbeto.dongbaohui.minemodule.tools.pay

import android.app.Activity
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.LogUtils
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.viewmodel.PayViewModel
import com.velbeto.dongbaohui.mylibrary.api.bean.AliPayOrderBean
import com.velbeto.dongbaohui.mylibrary.api.bean.AliPayOrderInfoBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getString
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.lang.ref.WeakReference

class AliPayUtil(private val activity: ComponentActivity, aliPayListener: OnAliPayListener) {
    private val ref = WeakReference<LifecycleOwner>(activity)

    /**
     * The delegate is lazy, so the view model is resolved the first time init touches it. At that
     * point ref.get() is non-null, because the activity field still holds a strong reference.
     */
    val model: PayViewModel by ref.get()!!.viewModel()
    /**
     * The no-argument Handler constructor binds to the Looper of the thread that builds
     * AliPayUtil. The object must therefore be built on a thread that has one, such as the main
     * thread.
     */
    private val mHandler = MyHandler(activity, aliPayListener)

    interface OnAliPayListener {
        fun onPaySuccess(resultInfo: String)
        fun onPayFailure(resultInfo: String)
    }

    class MyHandler(activity: Activity, private val aliPayListener: OnAliPayListener) : Handler() {
         var weakReference: WeakReference<Activity> = WeakReference<Activity>(activity)

        override fun handleMessage(msg: Message) {
            // If the activity has been collected, the result is dropped and the listener is not
            // called.
            if (weakReference.get() == null) return
            @Suppress("UNCHECKED_CAST")
            val resultInfo = msg.obj as Map<String?, String?>
            val payResult = PayResult(resultInfo)
            val resultStatus = payResult.resultStatus
            // Only status 9000 counts as success. Any other status, including null, takes the
            // failure branch.
            if (TextUtils.equals(resultStatus, "9000")) {//支付成功
                aliPayListener.onPaySuccess(getString(R.string.mine_pay_success))
            } else {
                // Starts from the generic failure text. The listed codes replace it with their own
                // string, and unlisted codes keep it.
                var tips = getString(R.string.mine_pay_fail)
                when (resultStatus) {
                    "4000" -> tips = getString(R.string.mine_pay_order_fail)
                    "5000" -> tips = getString(R.string.mine_pay_repetition_request)
                    "6001" -> tips = getString(R.string.mine_pay_user_cancel)
                    "6002" -> tips = getString(R.string.mine_pay_network_error)
                    "6004" -> tips = getString(R.string.mine_pay_unknown)
                }
                aliPayListener.onPayFailure(tips)
            }
        }
    }

    init {
        // Observed with the activity as lifecycle owner, so updates stop once the activity is
        // destroyed.
        model.payOrderCreateLiveData.observe(activity, object : IStateObserver<AliPayOrderBean>() {
            override fun onDataChange(data: AliPayOrderBean?) {
                super.onDataChange(data)
                // A null order result stops the chain here, so the second request is never made.
                data?.run { model.getPayOrderAli(this) }
            }
        })
        model.payOrderAliLiveData.observe(
            activity,
            object : IStateObserver<AliPayOrderInfoBean>() {
                override fun onDataChange(data: AliPayOrderInfoBean?) {
                    super.onDataChange(data)
                    // Unlike the first observer, this one passes a null order string on to payV2
                    // instead of stopping.
                    payV2(data?.aliOrderInfo)
                }
            },
        )
    }

    fun payCreate() {
        model.getPayOrderCreate()
    }

    fun payV2(orderInfo: String?) {
        LogUtils.e("orderInfo $orderInfo")
        // PayTask blocks, so it runs off the main thread and reports back via the handler
        val runnable = Runnable {
            val payTask = PayTask(activity)
            // Passing true to payV2 lets the SDK show its loading UI. The result is a map that
            // MyHandler casts back.
            val result = payTask.payV2(orderInfo, true)
            LogUtils.e(result.toString())
            val msg = Message()
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        val payThread = Thread(runnable)
        payThread.start()
    }
}
