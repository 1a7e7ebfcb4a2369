package com.velbeto.dongbaohui.minemodule.ui.fragment

import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.databinding.MineFDevicesInfoBinding
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.tools.ToastUtils
import com.velbeto.dongbaohui.mylibrary.tools.UserDeivcesInfoUtils
import com.velbeto.dongbaohui.mylibrary.view.LabelValueViewOne

/**
 * 设备信息
 */
@Route(path = "/Mine/DevicesInfoFragment")
class DevicesInfoFragment : BaseFragment(R.layout.mine_f_devices_info) {
    //获取ViewBinding
    val binding by binding<MineFDevicesInfoBinding>()

    /**
     * Each row copies its own value. Single debouncing drops quick repeat taps, so one tap gives
     * one toast and one clipboard write.
     */
    override fun initListener() {
        ClickUtils.applySingleDebouncing(binding.devicesId){
           showToastCopy(binding.devicesId,UserDeivcesInfoUtils.getDevicesId())
        }
        ClickUtils.applySingleDebouncing(binding.tpnsToken){
           showToastCopy(binding.tpnsToken,UserDeivcesInfoUtils.getTPNSToken())
        }
        ClickUtils.applySingleDebouncing(binding.devicesToken){
            showToastCopy(binding.devicesToken,UserDeivcesInfoUtils.getDevicesOfflinePushToken())
        }
    }

    /**
     * Shows the row's label followed by the value, then copies only the value to the clipboard,
     * without the label.
     */
    private fun showToastCopy(view: LabelValueViewOne,id:String){
        ToastUtils.showLong("${view.labelView.text} $id")
        ClipboardUtils.copyText(id)
    }

    override fun initBindObserver() {}

    override fun initData() {}

    override fun initNetWorkRequest() {}

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {}
}
