/*
 * Drives a course-order payment screen: it reads the created order from the intent, shows prices
 * and discounts, and lets the user pay through Alipay or WeChat. initData fills the views from
 * createOrderResultBean, initBindObserver reacts to the view model's pay and order-status
 * LiveData, and initListener wires the coupon dialog, the payment-type toggles, the pay button and
 * the WeChat result event. orderNo, selectCouponList and isAliPay are shared state: they are set
 * in initData or by the listeners and read when a payment is requested. Every path that sees
 * payStatus 30 finishes this screen and opens /Mine/MinePayResultActivity with price, orderNo,
 * type and time.
 */
package com.velbeto.dongbaohui.minemodule.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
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
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.databinding.MineAPayBinding
import com.velbeto.dongbaohui.minemodule.ui.dialog.preferentialActivitiesDialog
import com.velbeto.dongbaohui.minemodule.viewmodel.BusinessViewModel
import com.velbeto.dongbaohui.mylibrary.api.bean.CreateOrderResultBean
import com.velbeto.dongbaohui.mylibrary.api.bean.MineOrderBean
import com.velbeto.dongbaohui.mylibrary.api.bean.MinePayAliPayResultBean
import com.velbeto.dongbaohui.mylibrary.api.bean.MinePayWechatBean
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.event.MineClassPayWechatSuccessEvent
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.pay.AliPayUtil
import com.velbeto.dongbaohui.mylibrary.tools.ToastUtils
import com.velbeto.dongbaohui.mylibrary.tools.WechatUtil
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import com.velbeto.dongbaohui.trackmodule.common.event.EventId
import com.velbeto.dongbaohui.trackmodule.common.event.PageId
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/Mine/MinePayActivity")
class MinePayActivity : BaseActivity(R.layout.mine_a_pay) {

    // inflates the view binding reflectively and uses its root as the content view
    val binding: MineAPayBinding by lazy {
        val inflated = MineAPayBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as MineAPayBinding
        setContentView(inflated.root)
        val activity: Any = this
        if (activity is ViewDataBinding) {
            activity.lifecycleOwner = this
        }
        inflated
    }

    /**
     * Resolved through Koin on first use.
     */
    val model: BusinessViewModel by lazy { getViewModel<BusinessViewModel>() }

    /**
     * Starts on Alipay and is flipped only by the two payment-type title clicks, then read by the
     * pay button.
     */
    private var isAliPay = true

    private var paySuccessFlag = false //支付成功标识

    /**
     * Created with the activity and used only to send the WeChat PayReq built in initBindObserver.
     */
    private val api: IWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)

    /**
     * 订单创建成功返回的数据
     */
    lateinit var createOrderResultBean: CreateOrderResultBean

    /**
     * Copied from the bean in initData and sent with every pay request, status query and result
     * screen.
     */
    lateinit var orderNo: String

    /**
     * Starts as the coupons already on the order, is handed to the coupon dialog, and is sent with
     * both pay requests.
     */
    var selectCouponList: MutableList<Long> = ArrayList()

    override fun initData() {
        pageName = "MinePayDetail"
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.base_white).init()
        // When the extra is missing or of another type, only an error toast is shown and none of
        // the views below are filled.
        if (intent.getSerializableExtra("key_bean") is CreateOrderResultBean) {
            createOrderResultBean = intent.getSerializableExtra("key_bean") as CreateOrderResultBean
            orderNo = createOrderResultBean.orderNo
            createOrderResultBean.coupons?.let {
                // 选择的优惠券
                selectCouponList = it.toMutableList()
            }

            binding.titleBar.setBackgroundColor(ContextCompat.getColor(this, R.color.base_white))
            binding.titleBar.updateBackgroundColor(ContextCompat.getColor(this, R.color.base_white))
            // setScale(2) rounds half up to two decimals; 19.9 shows as ¥19.90.
            binding.priceTv.text = "\u00A5${createOrderResultBean.price.setScale(2, RoundingMode.HALF_UP)}"
            binding.payPriceTv.text = "\u00A5${createOrderResultBean.price.setScale(2, RoundingMode.HALF_UP)}"
            // The discount section is shown only for sole == 1; any other value hides it outright.
            if (createOrderResultBean.sole == 1) {
                binding.discountLayout.visibility = View.VISIBLE
                createOrderResultBean.courseReduction?.let {
                    // compareTo is used instead of equals so a zero with any scale, such as 0.00,
                    // counts as no reduction.
                    if (it.compareTo(BigDecimal.ZERO) != 0) {
                        binding.counselorDiscountPriceTv.text = "- \u00A5${createOrderResultBean.courseReduction}"
                    } else {
                        binding.counselorDiscountPriceTv.visibility = View.GONE
                        binding.counselorTitleTv.visibility = View.GONE
                    }
                } ?: run {
                    binding.counselorDiscountPriceTv.visibility = View.GONE
                    binding.counselorTitleTv.visibility = View.GONE
                }

                createOrderResultBean.couponReduction?.let {
                    // The coupon row needs both a couponReduction and a non-empty coupon list; a
                    // reduction with no coupons still hides it.
                    if (createOrderResultBean.coupons?.isNotEmpty() == true) {
                        binding.activityDiscountPriceTv.text = "- \u00A5${createOrderResultBean.couponReduction}"
                    } else {
                        binding.activityDiscountPriceTv.visibility = View.GONE
                        binding.activityTitleTv.visibility = View.GONE
                        binding.activityTitleTipsTv.visibility = View.GONE
                    }
                } ?: run {
                    binding.activityDiscountPriceTv.visibility = View.GONE
                    binding.activityTitleTv.visibility = View.GONE
                    binding.activityTitleTipsTv.visibility = View.GONE
                }

                // Depends on the hiding done just above: the section collapses only when both the
                // counselor and activity rows ended up gone.
                if (binding.counselorTitleTv.isGone && binding.activityTitleTv.isGone) {
                    binding.discountLayout.visibility = View.GONE
                }

                // Example: price 100, couponReduction 30, courseReduction 80 gives 100 - 30 - 80 =
                // -10, so the pay price shows ¥0.00.
                if (createOrderResultBean.courseReduction != null && createOrderResultBean.couponReduction != null) {
                    val subtract = createOrderResultBean.price.subtract(createOrderResultBean.couponReduction)
                    val subtractDay = subtract.subtract(createOrderResultBean.courseReduction)
                    binding.payPriceTv.text = "\u00A5${if (subtractDay >= BigDecimal.ZERO) subtractDay else "0.00"}"
                } else if (createOrderResultBean.courseReduction != null) {
                    val subtractDay = createOrderResultBean.price.subtract(createOrderResultBean.courseReduction)
                    binding.payPriceTv.text = "\u00A5${subtractDay}"
                } else if (createOrderResultBean.couponReduction != null) {
                    // Example: price 50, couponReduction 60 gives -10, which shows as ¥0.00; 50
                    // and 20 would show ¥30.
                    val subtractDay = createOrderResultBean.price.subtract(createOrderResultBean.couponReduction)
                    binding.payPriceTv.text = "\u00A5${if (subtractDay >= BigDecimal.ZERO) subtractDay else "0.00"}"
                }
            } else {
                binding.discountLayout.visibility = View.GONE
            }
            binding.picIv.loadImage(createOrderResultBean.coverImg)
            binding.classNameTv.text = createOrderResultBean.name
            TrackEvent.postCommPv(this, "mine", PageId.PAY, "page", EventId.MINE_PAY_PAGE_PV, null, referPageName)
        } else {
            ToastUtils.showLong(getString(R.string.base_data_error))
        }
    }

    override fun initBindObserver() {
        model.run {
            courseWxAppPayLiveData.observe(this@MinePayActivity, object : IStateObserver<MinePayWechatBean>() {
                override fun onDataChange(bean: MinePayWechatBean?) {
                    super.onDataChange(bean)
                    // Status 30 skips the WeChat app and goes straight to the result screen.
                    if (bean != null && bean.payStatus == 30) {
                        finish()
                        this@MinePayActivity.openArouterPath("/Mine/MinePayResultActivity", Bundle().also {
                            it.putString("price", bean.payAmount?.setScale(2, RoundingMode.HALF_UP).toString())
                            it.putString("orderNo", orderNo)
                            it.putInt("type", bean.payStatus)
                            it.putString("time", bean.payTime)
                        })
                    } else {
                        // Any other status, or a null bean, copies the server's signed fields into
                        // a PayReq and opens WeChat; its result returns through
                        // MineClassPayWechatSuccessEvent handled in initListener.
                        val req = PayReq()
                        req.appId = bean?.appid
                        req.partnerId = bean?.partnerid
                        req.prepayId = bean?.prepayid
                        req.packageValue = bean?.`package`
                        req.nonceStr = bean?.noncestr
                        req.timeStamp = bean?.timestamp
                        req.sign = bean?.sign

                        api.sendReq(req)
                    }
                }
            })
            courseAliAppPayLiveData.observe(this@MinePayActivity, object : IStateObserver<MinePayAliPayResultBean>() {
                override fun onDataChange(bean: MinePayAliPayResultBean?) {
                    super.onDataChange(bean)
                    // Same 30 shortcut as the WeChat observer, so both pay methods lead to the
                    // same result screen.
                    if (bean != null && bean.payStatus == 30) {
                        finish()
                        this@MinePayActivity.openArouterPath("/Mine/MinePayResultActivity", Bundle().also {
                            it.putString("price", bean.payAmount?.setScale(2, RoundingMode.HALF_UP).toString())
                            it.putString("orderNo", orderNo)
                            it.putInt("type", bean.payStatus)
                            it.putString("time", bean.payTime)
                        })
                    } else {
                        // Otherwise the payBody is passed to Alipay through AliPayUtil; the
                        // listener reports the outcome to the server as a sync callback either
                        // way.
                        AliPayUtil(this@MinePayActivity, object : AliPayUtil.OnAliPayListener {
                            override fun onPaySuccess(resultInfo: String?, message: String) {
                                // 支付宝同步回调
                                getCourseOrderStatus(orderNo)
                                postPayAliSyncCallBack(orderNo, message)
                            }

                            override fun onPayFailure(resultInfo: String?, message: String) {
                                // 支付宝同步回调
                                postPayAliSyncCallBack(orderNo, message)
                                ToastUtils.showLong(resultInfo)
                                LogUtils.e("resultInfo $resultInfo")
                            }
                        }).payV2(bean?.payBody)
                    }
                }
            })

            // Receives the answers to getCourseOrderStatus, whether from Alipay success, WeChat
            // errCode 0, or the re-poll below.
            orderBeanLiveData.observe(this@MinePayActivity, object : IStateObserver<MineOrderBean>() {
                override fun onDataChange(bean: MineOrderBean?) {
                    super.onDataChange(bean)
                    if (bean != null && bean.payStatus == 30) {
                        finish()
                        // finish() runs first, but the result screen is still opened from this
                        // instance afterwards.
                        paySuccessFlag = true
                        this@MinePayActivity.openArouterPath("/Mine/MinePayResultActivity", Bundle().also {
                            it.putString("price", bean.payAmount?.setScale(2, RoundingMode.HALF_UP).toString())
                            it.putString("orderNo", orderNo)
                            it.putInt("type", bean.payStatus)
                            it.putString("time", bean.payTime)
                        })
                    } else if (bean != null && bean.payStatus == 20) {
                        // Status 20 schedules another status query after 3000 ms on the title bar,
                        // so polling repeats every 3 seconds while the server keeps answering 20.
                        binding.titleBar.postDelayed({ getCourseOrderStatus(orderNo) }, 3000)
                    }
                }
            })
        }
    }

    override fun initListener() {
        ClickUtils.applyGlobalDebouncing(binding.activityDiscountPriceTv) { _: View? ->
            trackClick("coupon", "mine-pay-coupon-click", orderNo)
            // The dialog receives the shared selectCouponList and payAmount; its callback value is
            // the reduction to subtract, and the list size read after it decides how the row is
            // shown.
            preferentialActivitiesDialog(this, selectCouponList, createOrderResultBean.payAmount) {
                LogUtils.e("size : ${selectCouponList.size}")
                if (selectCouponList.size == 0) {
                    // View.VISIBLE is 0 and View.GONE is 8, so the sum is 8 and the tip is hidden.
                    binding.activityTitleTipsTv.visibility = View.VISIBLE.plus(View.GONE)
                    binding.activityDiscountPriceTv.text = "${ConstantCache.couponCount}张可用"
                } else {
                    binding.activityTitleTipsTv.visibility = View.VISIBLE
                    binding.activityDiscountPriceTv.text = "- \u00A5${it}"
                }
                // Example: payAmount 99.00 with reduction 20 shows ¥79.00; reduction 120 gives -21
                // and shows ¥0.00.
                val subtract = createOrderResultBean.payAmount.subtract(it)
                binding.payPriceTv.text = "\u00A5${if (subtract <= BigDecimal.ZERO) "0.00" else subtract}"
            }
        }
        // Delivers WeChat pay results on the main thread while this activity is at least STARTED.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).observeEvent(
            this,
            MineClassPayWechatSuccessEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { it: MineClassPayWechatSuccessEvent ->
            LogUtils.e(" MineClassPayWechatSuccessEvent ")
            // errCode 0 starts the status query that leads to the result screen; -2 and any other
            // code only show a toast.
            when (it.payWechatResult.errCode) {
                0 -> model.getCourseOrderStatus(orderNo)
                -2 -> ToastUtils.showShort("取消支付")
                else -> ToastUtils.showShort("支付失败")
            }
            // The whole WeChat response, whatever its errCode, is serialized to JSON and posted to
            // the server with the order number.
            JSON.toJSONString(it.payWechatResult).run {
                model.postPayWeChatSyncCallBack(orderNo, this)
            }
        }

        // Each toggle sets isAliPay and swaps the two check icons, so exactly one method appears
        // selected.
        binding.payWechatTitleTv.setOnClickListener {
            isAliPay = false

            binding.payWechatIv.setImageResource(R.drawable.base_icon_order_select)
            binding.payAliIv.setImageResource(R.drawable.base_icon_order_unselect)
            trackClick("payType", EventId.MINE_PAY_PAYTYPE_CLICK, "1")
        }

        binding.payAliTitleTv.setOnClickListener {
            isAliPay = true

            binding.payAliIv.setImageResource(R.drawable.base_icon_order_select)
            binding.payWechatIv.setImageResource(R.drawable.base_icon_order_unselect)
            trackClick("payType", EventId.MINE_PAY_PAYTYPE_CLICK, "0")
        }

        binding.titleBar.ivClose.setOnClickListener { finish() }

        // Debounced so repeated taps do not send several pay requests; the request uses the method
        // and coupons selected at tap time.
        ClickUtils.applyGlobalDebouncing(binding.actionSv) {
            trackClick("sure", EventId.MINE_PAY_SURE_CLICK, orderNo)
            if (isAliPay) {
                model.postCourseAliAppPay(orderNo, selectCouponList)
            } else {
                // WeChat is requested only when the app is installed and supported; otherwise just
                // a toast is shown and nothing is sent.
                if (WechatUtil.isWxAppInstalledAndSupported(this)) {
                    model.postCourseWxAppPay(orderNo, selectCouponList)
                } else {
                    ToastUtils.showLong(getString(R.string.base_wechat_no_install))
                }
            }
        }

    }

    override fun initNetWorkRequest() {

    }

    private fun trackClick(areaId: String, eventId: String, resourceId: String) {
        // Wraps the id in a one-field JSON string, for example "1" becomes {"resourceId":"1"},
        // passed as the extra data of the click event.
        val extendsStr = String.format("{\"resourceId\":\"%s\"}", resourceId)
        TrackEvent.postCommClick(this, "mine", PageId.PAY, areaId, eventId, extendsStr, referPageName)
    }
}
