/*
 * Shows a single switch that stores the message-notification preference in the default MMKV store
 * under "msg_notice_switch" and calls into ThirdPushTokenMgr to match it. On setup, initData reads
 * the stored flag to set the switch, and a checked flag also calls closeOfflinePush. Each later
 * toggle writes the new value back under the same key and calls closeOfflinePush when checked or
 * setPushTokenToTIM when unchecked.
 */
package com.velbeto.dongbaohui.minemodule.ui.activity

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.velbeto.dongbaohui.immodule.tools.customtenxun.ThirdPushTokenMgr
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.databinding.MineANoticeSettingBinding
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.view.SwitchView
import com.tencent.mmkv.MMKV

@Route(path = "/Mine/NoticeSettingActivity")
class NoticeSettingActivity : BaseActivity(R.layout.mine_a_notice_setting) {

    /**
     * Holds the flag as read in initData; the switch listener writes only to MMKV and never
     * updates this field.
     */
    private var noticeSwitch = false

    // 反射调用生成的 inflate，并把根视图设为内容视图
    private val binding: MineANoticeSettingBinding by lazy {
        val inflated = MineANoticeSettingBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as MineANoticeSettingBinding
        setContentView(inflated.root)
        // Widening to Any lets the runtime check run whether the generated class is a data binding
        // or a plain view binding.
        val owner: Any = inflated
        if (owner is ViewDataBinding) {
            owner.lifecycleOwner = this
        }
        inflated
    }

    override fun initData() {
        pageName = "NotificationSettings"
        binding.titleBar.tvTitle.text = getString(R.string.mine_notice_setting)
        val titleBarLl = binding.titleBar
        val params = titleBarLl.layoutParams
        (params as ConstraintLayout.LayoutParams).topMargin = BarUtils.getStatusBarHeight()
        // Reassigning the params makes the view pick up the new margin.
        titleBarLl.layoutParams = params
        // A missing key yields false, so a first launch shows the switch off and makes no push
        // call.
        noticeSwitch = MMKV.defaultMMKV().decodeBool("msg_notice_switch", false)
        if (noticeSwitch) {
            binding.svBtn.isChecked = true
            ThirdPushTokenMgr.closeOfflinePush()
        } else {
            binding.svBtn.isChecked = false
        }
    }

    override fun initListener() {
        ClickUtils.applyGlobalDebouncing(binding.titleBar.ivClose) {
            finish()
        }
        binding.svBtn.setOnCheckedChangeListener(object : SwitchView.OnCheckedChangeListener {
            override fun onCheckedChanged(view: SwitchView?, isChecked: Boolean) {
                // The value is stored before the push call, so the saved state matches the switch
                // even if the call fails.
                MMKV.defaultMMKV().encode("msg_notice_switch", isChecked)
                if (isChecked) {//打开离线推送
                    LogUtils.d("OfflinePush open")
                    ThirdPushTokenMgr.closeOfflinePush()

                } else {
                    LogUtils.d("OfflinePush close")
                    ThirdPushTokenMgr.setPushTokenToTIM()
                }
            }

        })
    }

    override fun initBindObserver() {
    }

    override fun initNetWorkRequest() {
    }


}
