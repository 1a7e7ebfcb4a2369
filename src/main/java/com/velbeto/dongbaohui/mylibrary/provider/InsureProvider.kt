package com.velbeto.dongbaohui.mylibrary.provider

import android.view.View

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.template.IProvider
import com.velbeto.dongbaohui.mylibrary.common.request.CommProductViewModel
import com.velbeto.dongbaohui.mylibrary.view.popuwindow.productshift.BaseInsureProductCompanyListener

/**
 *desc   : 产品相关
 */
interface InsureProvider : IProvider {
    /**
     * 显示公司切换弹窗
     */
    fun showCompanyPopWindow(
        activity: FragmentActivity,
        view: View,
        model: CommProductViewModel,
        insureProductCompanyListener: BaseInsureProductCompanyListener
    )
}
