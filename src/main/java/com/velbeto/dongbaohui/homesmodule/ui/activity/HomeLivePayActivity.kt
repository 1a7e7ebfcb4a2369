/*
 * Shows a live-class order taken from the intent, lets the user pick Alipay or WeChat Pay, and
 * drives payment through HomeLiveViewModel. The pay button asks the model for a payment payload.
 * The observers in initBindObserver then either jump straight to the result page when payStatus is
 * 30, or hand the payload to the WeChat or Alipay SDK. SDK outcomes return through the WeChat
 * success event or the Alipay listener, which sync the raw result to the server and query order
 * status. The order-status observer re-queries while payStatus is 20. initData must set orderNo
 * before any pay or status call uses it.
 */
package com.velbeto.dongbaohui.homesmodule.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.github.forjrking.image.loadImage
import com.gyf.immersionbar.ImmersionBar
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.databinding.HomeALivePayBinding
import com.velbeto.dongbaohui.homesmodule.viewmodel.HomeLiveViewModel
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.mylibrary.api.bean.CreateOrderResultBean
import com.velbeto.dongbaohui.mylibrary.api.bean.MineOrderBean
import com.velbeto.dongbaohui.mylibrary.api.bean.MinePayAliPayResultBean
import com.velbeto.dongbaohui.mylibrary.api.bean.MinePayWechatBean
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.event.MineClassPayWechatSuccessEvent
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.pay.AliPayUtil
import com.velbeto.dongbaohui.mylibrary.tools.ToastUtils
import com.velbeto.dongbaohui.mylibrary.tools.WechatUtil
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.math.RoundingMode
import java.util.ArrayList

/**
 * 直播支付页
 */
@Route(path = "/home/HomeLivePayActivity")
class HomeLivePayActivity :
    BaseActivity(R.layout.home_a_live_pay) {
    /**
     * Built on first access: the generated static inflate(LayoutInflater) is found and invoked
     * once, and its root becomes the content view, so the first read in initData also installs the
     * layout. The lifecycle owner is set only when the instance is a ViewDataBinding, so
     * data-bound views follow this activity.
     */
    val binding: HomeALivePayBinding by lazy {
        // 通过反射调用生成的 inflate 方法并设为页面内容
        val inflated = HomeALivePayBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as HomeALivePayBinding
        setContentView(inflated.root)
        val owner: Any = inflated
        if (owner is ViewDataBinding) {
            owner.lifecycleOwner = this
        }
        inflated
    }
    /**
     * Resolved lazily through Koin; its LiveData fields are observed in initBindObserver and its
     * request methods are called from the listeners and callbacks.
     */
    val model: HomeLiveViewModel by viewModel()

    /**
     * Selected payment channel, Alipay by default; the two title taps flip it and the pay button
     * reads it.
     */
    private var isAliPay = true

    /**
     * Set only in initData from the intent bean. The pay button checks isInitialized because a
     * missing or wrong-typed extra leaves it unset, while the observers and SDK callbacks read it
     * directly.
     */
    lateinit var orderNo: String

    private lateinit var createOrderResultBean: CreateOrderResultBean

    /**
     * Set when the order-status observer receives payStatus 30.
     */
    private var paySuccessFlag = false

    override fun initData() {
        pageName = "ConsultPage"
        //状态栏白底深色字
        ImmersionBar.with(this).statusBarDarkFont(true)
            .statusBarColor(R.color.base_white).init()
        // The extra is read twice, once for the type test and once for the cast. Any other type,
        // including null, only shows a data-error toast and leaves orderNo and
        // createOrderResultBean unset.
        if (intent.getSerializableExtra("key_bean") is CreateOrderResultBean) {
            createOrderResultBean =
                intent.getSerializableExtra("key_bean") as CreateOrderResultBean
            orderNo = createOrderResultBean.orderNo
            // Coupons from the bean replace the empty default list and go out with both payment
            // requests; a null coupon list keeps the empty one.
            createOrderResultBean.coupons?.let {
                selectCouponList = it
            }
            binding.titleBar.setBackgroundColor(ContextCompat.getColor(this, R.color.base_white))
            binding.titleBar.updateBackgroundColor(ContextCompat.getColor(this, R.color.base_white))
            // payAmount is rounded half-up to two places, e.g. 12.345 shows as ¥12.35 and 8 shows
            // as ¥8.00.
            binding.priceTv.text = "¥${createOrderResultBean.payAmount.setScale(2, RoundingMode.HALF_UP)}"
            binding.payPriceTv.text = "¥${createOrderResultBean.payAmount.setScale(2, RoundingMode.HALF_UP)}"
            binding.picIv.loadImage(createOrderResultBean.coverImg)
            binding.classNameTv.text = createOrderResultBean.name
            TrackEvent.postCommPv(
                this,
                "index",
                "livePay",
                "page",
                "index-livePay-page-pv",
                referPageName = referPageName
            )

        } else {
            ToastUtils.showLong(getString(R.string.base_data_error))
        }

    }

    override fun initListener() {
        //微信支付结果回调，同步给服务端
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent(
                this,
                MineClassPayWechatSuccessEvent::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false
            ) { event: MineClassPayWechatSuccessEvent ->
                LogUtils.e(" MineClassPayWechatSuccessEvent ")
                // errCode 0 starts a status query whose reply arrives in orderBeanLiveData; -2 and
                // every other code only show a toast.
                when (event.payWechatResult.errCode) {
                    0 -> {
                        model.getLiveOrderStatus(orderNo)
                    }

                    -2 -> {
                        ToastUtils.showShort("取消支付")
                    }

                    else -> {
                        ToastUtils.showShort("支付失败")
                    }
                }
                // Runs after the branch for every errCode, so the server receives the serialized
                // WeChat result whether payment succeeded, was cancelled or failed.
                model.postPayWeChatSyncCallBack(orderNo, JSON.toJSONString(event.payWechatResult))
            }

        // Each channel tap swaps the two check icons and logs the choice, 1 for WeChat and 0 for
        // Alipay.
        binding.payWechatTitleTv.setOnClickListener {
            isAliPay = false
            binding.payWechatIv.setImageResource(R.drawable.base_icon_order_select)
            binding.payAliIv.setImageResource(R.drawable.base_icon_order_unselect)
            trackClick(
                "payType",
                "index-livePay-payType-click", "1"
            )
        }
        binding.payAliTitleTv.setOnClickListener {
            isAliPay = true
            binding.payAliIv.setImageResource(R.drawable.base_icon_order_select)
            binding.payWechatIv.setImageResource(R.drawable.base_icon_order_unselect)
            trackClick(
                "payType",
                "index-livePay-payType-click", "0"
            )
        }

        binding.titleBar.ivClose.setOnClickListener {
            finish()
        }

        // Debounced so rapid repeat taps on the pay view do not fire several pay requests.
        ClickUtils.applyGlobalDebouncing(binding.actionSv) {
            if (!::orderNo.isInitialized) {
                ToastUtils.showLong(getString(R.string.base_data_error))
                return@applyGlobalDebouncing
            }
            trackClick(
                "pay",
                "index-livePay-pay-click", orderNo
            )
            if (isAliPay) {
                model.postLiveAliAppPay(orderNo, selectCouponList)
            } else {
                // WeChat Pay needs the WeChat app; without it no request is sent and only a toast
                // is shown.
                if (WechatUtil.isWxAppInstalledAndSupported(this)) {
                    model.postLiveWxAppPay(orderNo, selectCouponList)
                } else {
                    ToastUtils.showLong(getString(R.string.base_wechat_no_install))
                }
            }
        }
    }

    /**
     * WeChat API handle that the liveWxAppPay observer uses to send the PayReq to the WeChat app.
     */
    private val api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
    private fun trackClick(areaId: String, eventId: String, resourceId: String) {
        // Builds the extra JSON by plain string formatting, e.g. resourceId 1 gives
        // {"resourceId":"1"}.
        val extraContent = String.format("{\"resourceId\":\"%s\"}", resourceId)
        TrackEvent.postCommClick(
            this,
            "index",
            "livePay",
            areaId,
            eventId,
            extraContent,
            referPageName,
        )

    }

    override fun initBindObserver() {
        // A payStatus of 30 in the reply skips the SDK: this page finishes and the pay result page
        // opens with the rounded amount, order number, status and time. Any other value, including
        // a null reply, copies the signed fields into a PayReq and sends it to WeChat. The result
        // comes back as MineClassPayWechatSuccessEvent.
        model.liveWxAppPayLiveData.observe(this, object : IStateObserver<MinePayWechatBean>() {
            override fun onDataChange(data: MinePayWechatBean?) {
                super.onDataChange(data)
                if (data?.payStatus == 30) {
                    this@HomeLivePayActivity.finish()
                    openArouterPath("/Mine/MinePayResultActivity", Bundle().apply {
                        putString("price", data.payAmount?.setScale(2, RoundingMode.HALF_UP).toString())
                        putString("orderNo", orderNo)
                        putInt("type", data.payStatus!!)
                        putString("time", data.payTime)
                        putInt("FUNCTION_TYPE", 1)
                    })
                } else {
                    val request = PayReq()
                    request.appId = data?.appid
                    request.partnerId = data?.partnerid
                    request.prepayId = data?.prepayid
                    request.packageValue = data?.`package`
                    request.nonceStr = data?.noncestr
                    request.timeStamp = data?.timestamp
                    request.sign = data?.sign
                    api.sendReq(request)
                }
            }

        })
        // Same shortcut on payStatus 30; otherwise payBody is passed to AliPayUtil.payV2, whose
        // listener reports the outcome.
        model.liveAliAppPayLiveData.observe(
            this,
            object : IStateObserver<MinePayAliPayResultBean>() {
                override fun onDataChange(data: MinePayAliPayResultBean?) {
                    super.onDataChange(data)
                    if (data?.payStatus == 30) {
                        this@HomeLivePayActivity.finish()
                        openArouterPath("/Mine/MinePayResultActivity", Bundle().apply {
                            putString("price", data.payAmount?.setScale(2, RoundingMode.HALF_UP).toString())
                            putString("orderNo", orderNo)
                            putInt("type", data.payStatus!!)
                            putString("time", data.payTime)
                            putInt("FUNCTION_TYPE", 1)
                        })
                    } else {
                        AliPayUtil(this@HomeLivePayActivity,
                            object : AliPayUtil.OnAliPayListener {
                                // Success both queries order status and syncs the Alipay message;
                                // failure only syncs and shows resultInfo.
                                override fun onPaySuccess(resultInfo: String?, message: String) {
                                    // 支付成功
                                    val orderNumber = orderNo
                                    model.getLiveOrderStatus(orderNumber)
                                    model.postPayAliSyncCallBack(orderNumber, message)
                                }

                                override fun onPayFailure(resultInfo: String?, message: String) {
                                    val orderNumber = orderNo
                                    model.postPayAliSyncCallBack(orderNumber, message)
                                    ToastUtils.showLong(resultInfo)
                                    LogUtils.e("resultInfo $resultInfo")
                                }
                            }).payV2(data?.payBody)
                    }
                }
            })
        // Order-status replies: 30 finishes this page, sets paySuccessFlag and opens the result
        // page. 20 schedules another query 3000 ms later on the title bar, so polling repeats
        // every three seconds until another status arrives. Any other status, or null, ends
        // polling without a message.
        model.orderBeanLiveData.observe(this, object : IStateObserver<MineOrderBean>() {
            override fun onDataChange(data: MineOrderBean?) {
                super.onDataChange(data)
                if (data?.payStatus == 30) {
                    this@HomeLivePayActivity.finish()
                    paySuccessFlag = true
                    openArouterPath("/Mine/MinePayResultActivity", Bundle().apply {
                        putString("price", data.payAmount?.setScale(2, RoundingMode.HALF_UP).toString())
                        putString("orderNo", orderNo)
                        putInt("type", data.payStatus!!)
                        putString("time", data.payTime)
                        putInt("FUNCTION_TYPE", 1)
                    })
                } else if (data?.payStatus == 20) {
                    binding.titleBar.postDelayed({
                        model.getLiveOrderStatus(orderNo)
                    }, 3000)
                }
            }
        })
    }

    /**
     * Nothing is requested on start; every network call here starts from a tap or an SDK result.
     */
    override fun initNetWorkRequest() {}

    /**
     * Coupon ids sent with both pay requests; the list starts empty and initData replaces it when
     * the order carries coupons.
     */
    private var selectCouponList: MutableList<Long> = ArrayList()

}
