/*
 * Activity that handles push-notification deep links: after 200 ms it takes the part of the launch
 * URI after the first "#", hands that part to H5JumplNativePageUtils, and then closes itself.
 */
package com.velbeto.dongbaohui.app

import android.view.LayoutInflater

import androidx.databinding.ViewDataBinding

import com.velbeto.dongbaohui.mylibrary.base.BaseSchemeHostActivity
import com.velbeto.dongbaohui.mylibrary.common.ext.CommonHelper
import com.velbeto.dongbaohui.mylibrary.databinding.BaseASchemeHostBinding
import com.velbeto.dongbaohui.mylibrary.tools.H5JumplNativePageUtils
import com.blankj.utilcode.util.LogUtils

class TPNSSchemeHostActivity : BaseSchemeHostActivity() {


    // 通过反射调用 inflate 创建绑定并设置为内容视图
    private val binding by lazy {
        // Because binding is lazy, the inflate and setContentView run only at the first access of
        // binding, which is the postDelayed call in initData.
        val binding = BaseASchemeHostBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as BaseASchemeHostBinding
        setContentView(binding.root)
        val activity: Any = binding
        if (activity is ViewDataBinding) {
            activity.lifecycleOwner = this
        }
        binding
    }

    override fun initData() {
        // The base initData runs only when CommonHelper.isRunning is false.
        if (!CommonHelper.isRunning) {
            super.initData()
        }

        LogUtils.e("TPNS","${intent.data}")

        binding.rootView.postDelayed({
            // "#" 之后的部分为要跳转的页面地址
            val list = "${intent.data}".split("#")
            if (list.size>1) {
                val sb = StringBuilder()
                for (i in 1 until list.size) {
                    sb.append(list[i])
                    if (i < list.size - 1 ) {
                        sb.append("#")
                    }
                }
                H5JumplNativePageUtils.jumpPage(sb.toString(), pageName = "TPNSSchemeHostActivity")
            }
            // Runs on every path, so the activity closes whether or not a page was opened.
            finish()
        },200)
    }
}
