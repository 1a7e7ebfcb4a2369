/*
 * Runs the VIP purchase requests by handing StateLiveData fields to IMRepo, which fills them with
 * results. The free-trial, order-token and order-creation requests each publish to their own
 * field, and getVipOrder uses whatever token its caller passes in.
 */
package com.velbeto.dongbaohui.immodule.viewmodel

import com.velbeto.dongbaohui.immodule.repo.IMRepo
import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.mylibrary.api.bean.RequestVipOrder
import com.velbeto.dongbaohui.mylibrary.base.BaseViewModel

class VipViewModel(private val imRepo: IMRepo) : BaseViewModel() {
    /**
     * Filled with a String by getVipOrderToken; getVipOrder takes its token as a parameter and
     * never reads this field.
     */
    val vipOrderTokenLiveData = StateLiveData<String>()
    val vipOrderLiveData = StateLiveData<Any>()
    val orderTrackFreeLiveData = StateLiveData<Any>()

    /**
     * 免费试用接口
     */
    fun getOrderTrackFree() {
        launch({
            imRepo.getOrderTrackFree(orderTrackFreeLiveData)
        }, {})
    }

    /**
     * 创建订单
     */
    fun getVipOrder(token:String) {
        launch({
            // Platform, system, order type and sku fields are fixed here; only the token differs between
            // orders built by this method.
            val order = RequestVipOrder(
                appPlatform = 1,
                appSystem = 2,
                orderType = 0,
                skuId = 0,
                token = token
            )
            // The order result lands in vipOrderLiveData, not in the token field.
            imRepo.getVipOrder(order,vipOrderLiveData)
        }, {})
    }

    /**
     * 下单防重
     */
    fun getVipOrderToken() {
        launch({
            imRepo.getVipOrderToken(vipOrderTokenLiveData)
        }, {})
    }


}
