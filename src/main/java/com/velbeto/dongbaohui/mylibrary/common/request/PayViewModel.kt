/*
 * Exposes three payment requests, and each one runs its repository call through BaseViewModel's
 * launch. The repository posts the outcome to that request's own StateLiveData for observers. The
 * AliPayOrderBean held by payOrderCreateLiveData is the type getPayOrderAli takes, so order
 * creation has to come first.
 */
package com.velbeto.dongbaohui.mylibrary.common.request

import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.mylibrary.api.bean.AliPayOrderBean
import com.velbeto.dongbaohui.mylibrary.api.bean.AliPayOrderInfoBean
import com.velbeto.dongbaohui.mylibrary.base.BaseViewModel

class PayViewModel(val repo: CommRepo) : BaseViewModel() {

    // 调用支付宝支付接口，后台告知支付结果
    val payAliCallbackLiveData: StateLiveData<Any> = StateLiveData()
    fun getPayAliCallback() { launch({ repo.getPayAliCallback(payAliCallbackLiveData) }, {}) }

    /*
    * 确认订单，创建订单
    * */
    val payOrderCreateLiveData: StateLiveData<AliPayOrderBean> = StateLiveData()
    fun getPayOrderCreate() { launch({ repo.getPayOrderCreate(payOrderCreateLiveData) }, {}) }

    /*
    * 获取支付宝参数
    * */
    val payOrderAliLiveData: StateLiveData<AliPayOrderInfoBean> = StateLiveData()
    /**
     * Every call posts to the same LiveData, so observers keep seeing only the most recent result.
     */
    fun getPayOrderAli(aliPayOrderRequestBean: AliPayOrderBean) { launch({ repo.getPayOrderAli(aliPayOrderRequestBean, payOrderAliLiveData) }, {}) }
}
