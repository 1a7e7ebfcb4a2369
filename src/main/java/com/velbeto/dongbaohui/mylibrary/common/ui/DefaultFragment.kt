/*
 * Shows a status page from base_f_empty: initData passes the constructor's type and msg to show,
 * which for type 5 shows the action view and otherwise the empty view for that type.
 */
package com.velbeto.dongbaohui.mylibrary.common.ui

import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.FragmentBindingDelegate
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.ext.hide
import com.velbeto.dongbaohui.mylibrary.databinding.BaseFEmptyBinding
import com.velbeto.dongbaohui.mylibrary.view.OnBaseVActionEmptyListener

/**
 * Desc :状态页面，根据类型展示空视图或操作视图
 */
class DefaultFragment(
    val type: Int = 0,
    val msg: String? = null,
) : BaseFragment(R.layout.base_f_empty) {
    /**
     * Bound to requireView, so it is usable only while the fragment's view exists.
     */
    private val dataBinding by FragmentBindingDelegate { BaseFEmptyBinding.bind(requireView()) }

    private var listener: OnBaseVActionEmptyListener? = null

    override fun initListener() {
    }

    override fun initNetWorkRequest() {
    }

    override fun initBindObserver() {
    }

    override fun initData() {
        show(type, msg)
    }
    fun show(type: Int, msg: String? = null) {
        // 类型 5 时隐藏空视图，展示操作视图
        if (type == 5) {
            dataBinding.emptyView.hide()
            dataBinding.actionView.hide(false)
        } else {
            dataBinding.actionView.hide(true)
            dataBinding.emptyView.show(type)
        }

        // The listener is handed over only inside show, so setListener must come before the show
        // call it should affect.
        if (listener != null) {
            dataBinding.actionView.setListener(listener!!)
        }

        // A null msg leaves the empty view's current text untouched.
        msg?.let { dataBinding.emptyView.setMess(it) }
    }

    fun setListener(listener: OnBaseVActionEmptyListener) {
        this.listener = listener
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }
}
