package com.velbeto.dongbaohui.minemodule.ui.activity

import android.view.LayoutInflater

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.blankj.utilcode.util.ClickUtils
import com.gyf.immersionbar.ImmersionBar
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.databinding.MineAPayResultBinding
import com.velbeto.dongbaohui.minemodule.viewmodel.BusinessViewModel
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.event.MineClassPaySuccessEvent
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import com.velbeto.dongbaohui.trackmodule.common.event.EventId

import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/Mine/MinePayResultActivity")
class MinePayResultActivity : BaseActivity(R.layout.mine_a_pay_result){
    val binding: MineAPayResultBinding by lazy {
        // Inflates through the generated binding's static inflate method and sets it as content view
        val inflated = MineAPayResultBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as MineAPayResultBinding
        setContentView(inflated.root)
        val activity: Any = this
        if (activity is ViewDataBinding) {
            activity.lifecycleOwner = this
        }
        inflated
    }
    val model: BusinessViewModel by viewModel()


    /**
     * Defaults to empty so the order text and the click tracking never receive null.
     */
    private val orderNo by lazy {  intent.getStringExtra("orderNo") ?:""}
    private val price by lazy {  intent.getStringExtra("price")}
    private val type by lazy { intent.getIntExtra("type",0) }
    private val payTime by lazy { intent.getStringExtra("time") }
    private val functionType by lazy { intent.getIntExtra("FUNCTION_TYPE",0)}

    override fun initData() {
        ImmersionBar.with(this).statusBarDarkFont(true)
            .statusBarColor(R.color.base_white)
            .init()
        binding.titleBar.setBackgroundColor(ContextCompat.getColor(this,R.color.base_white))
        binding.titleBar.updateBackgroundColor(ContextCompat.getColor(this,
            R.color.base_white
        ))
        pageName = "MinePayResult"
        binding.priceTv.text = price
        binding.resultPriceTv.text = price
        // A missing "type" extra reads as 0, so only type 30 switches to the result view.
        // Otherwise the pay group stays visible.
        if (type == 30){
            // A missing time extra shows as empty text rather than "null".
            paySuccess(payTime?:"")
        }
        TrackEvent.postCommPv(this,"mine","payResult","page",
            "mine-payResult-page-pv",referPageName = referPageName)
    }

    override fun initNetWorkRequest() {

    }

    private fun paySuccess(time: String){
        binding.titleBar.tvTitle.text = getString(R.string.mine_pay_result)
        binding.payGroup.isVisible = false
        binding.payResultGroup.isVisible = true
        binding.orderNoContentTv.text = orderNo
        binding.payTimeContentTv.text = time
        // Any other functionType keeps the button text from the layout.
        if (functionType == 0){
            binding.actionSv.text = getString(R.string.mine_pay_success_back)
        } else if (functionType == 1){
            binding.actionSv.text =getString(R.string.base_complete)
        }

    }


    override fun initListener() {
        binding.titleBar.ivClose.setOnClickListener { backAction() }
        // Debounced, so rapid taps cannot post the refresh event or finish more than once. When
        // type is not 30, a tap does nothing.
        ClickUtils.applyGlobalDebouncing(binding.actionSv) {
            if (type == 30){
                trackClick("back",EventId.MINE_PAY_BACK_CLICK,orderNo)
                ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
                    .postEvent(MineClassPaySuccessEvent::class.java.name, MineClassPaySuccessEvent(ifNeedRefresh = true), 0L)
                finish()
            }

        }

    }

    override fun initBindObserver() {
    }

    /**
     * System back goes through the same path as the close icon, so both post the refresh event
     * when type is 30.
     */
    override fun onBackPressed() {
        backAction()
    }

    private fun backAction(){
        // The refresh event is posted only for type 30, but the page always finishes.
        if (type == 30){
            ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
                .postEvent(MineClassPaySuccessEvent::class.java.name, MineClassPaySuccessEvent(ifNeedRefresh = true), 0L)
        }
        finish()
    }

    private fun trackClick(areaId: String, eventId: String, resourceId: String) {
        // For orderNo "A1", the extra JSON is {"resourceId":"A1"}.
        TrackEvent.postCommClick(this,"mine", "payResult",areaId,eventId,String.format("{\"resourceId\":\"%s\"}",resourceId),referPageName)
    }

}
