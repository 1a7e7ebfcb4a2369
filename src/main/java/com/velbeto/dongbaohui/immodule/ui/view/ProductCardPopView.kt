/*
 * Defines a card view shown above the input. It inflates ImVProductCardPopBinding and adds the
 * root to itself with padding. updateData binds a ProductData and three click actions: close,
 * send, and opening the product page through H5JumplNativePageUtils.
 */
package com.velbeto.dongbaohui.immodule.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SizeUtils
import com.github.forjrking.image.loadImage
import com.velbeto.dongbaohui.immodule.R
import com.velbeto.dongbaohui.immodule.databinding.ImVProductCardPopBinding
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductData
import com.velbeto.dongbaohui.mylibrary.tools.H5JumplNativePageUtils

/**
 * 输入框上方的待发送产品卡片：产品logo、名称与保费，可发送或关闭
 */
class ProductCardPopView(context: Context) : FrameLayout(context) {

    /**
     * Inflated without a parent, so the root's XML layout params are dropped and addView gives it
     * this frame's defaults.
     */
    val binding = ImVProductCardPopBinding.inflate(LayoutInflater.from(context))

    init {
        // 20dp on each side and 16dp at the bottom, with no top padding.
        setPadding(SizeUtils.dp2px(20f), 0, SizeUtils.dp2px(20f), SizeUtils.dp2px(16f))
        setBackgroundResource(R.drawable.base_bg_transparent)
        addView(binding.root)
    }

    fun updateData(data: ProductData?, sendProductBlock: () -> Unit, closeBlock: () -> Unit) {
        binding.apply {
            actvTitle.text = data?.shortName
            actvPrice.text = data?.minPremium
            acivLogo.loadImage(data?.picUrls)
            // Each call sets these listeners again, so they act on the latest data and blocks.
            ClickUtils.applySingleDebouncing(acivClose) { closeBlock() }
            ClickUtils.applySingleDebouncing(acbtnSend) { sendProductBlock() }
            ClickUtils.applySingleDebouncing(root) {
                // With null data, a null jumpUrl is passed on.
                H5JumplNativePageUtils.jumpPage(data?.jumpUrl, pageName = "ChatInterface")
            }
        }
    }
}
