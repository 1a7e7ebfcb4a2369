/*
 * Runs three pay requests for the UI. Each method runs a MineRepo call inside BaseViewModel's
 * launch and passes it the matching StateLiveData to fill, and observers read the results from
 * those fields. Because payOrderCreateLiveData carries an AliPayOrderBean, its result can be
 * handed to getPayOrderAli.
 */
package com.velbeto.dongbaohui.minemodule.viewmodel

import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.minemodule.repo.MineRepo
import com.velbeto.dongbaohui.mylibrary.api.bean.AliPayOrderBean
import com.velbeto.dongbaohui.mylibrary.api.bean.AliPayOrderInfoBean
import com.velbeto.dongbaohui.mylibrary.base.BaseViewModel

class PayViewModel(val repo: MineRepo) :BaseViewModel(){
    val payAliCallbackLiveData: StateLiveData<Any> = StateLiveData()

    fun getPayAliCallback(){
        // The second block given to launch is empty here.
        launch({
            repo.getPayAliCallback(payAliCallbackLiveData)
        },{

        })
    }

    val payOrderCreateLiveData: StateLiveData<AliPayOrderBean> = StateLiveData()

    fun getPayOrderCreate(){
        launch({
            repo.getPayOrderCreate(payOrderCreateLiveData)
        },{

        })
    }

    val payOrderAliLiveData: StateLiveData<AliPayOrderInfoBean> = StateLiveData()

    fun getPayOrderAli(aliPayOrderRequestBean: AliPayOrderBean){
        launch({
            repo.getPayOrderAli(aliPayOrderRequestBean,payOrderAliLiveData)
        },{

        })
    }
}
