/*
 * Renders a custom chat message that carries a WeChat contact, shown in the im_i_wechat layout
 * with a copy button. onDraw inflates and attaches the view before binding, because binding looks
 * up children of that layout. As with the phone message, a tips line appears only when the
 * LoginProvider resolved through ARouter reports an agent account.
 */
package com.velbeto.dongbaohui.immodule.tools.customtenxun

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.velbeto.dongbaohui.immodule.R
import com.velbeto.dongbaohui.mylibrary.api.bean.CustomHelloMessage
import com.velbeto.dongbaohui.mylibrary.base.BaseApp
import com.velbeto.dongbaohui.mylibrary.provider.LoginProvider
import com.velbeto.dongbaohui.mylibrary.tools.ClipboardUtils
import com.velbeto.dongbaohui.mylibrary.tools.ToastUtils
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo

@SuppressLint("SetTextI18n")
object CustomWechatTIMUIController {

    private val TAG = CustomWechatTIMUIController::class.java.simpleName

    fun onDraw(
        parent: ICustomMessageViewGroup, data: CustomHelloMessage?,
        position: Int, onItemLongClickListener: MessageLayout.OnItemLongClickListener?,
        info: MessageInfo?
    ) {
        val wechatView = LayoutInflater.from(BaseApp.instance)
            .inflate(R.layout.im_i_wechat, null, false)
        parent.addMessageContentView(wechatView)
        bindWechatViewHolder(wechatView, data)
    }

    private fun bindWechatViewHolder(view: View, data: CustomHelloMessage?) {
        val tipsTv: TextView = view.findViewById(R.id.tips_tv)
        val navigation = ARouter.getInstance().navigation(LoginProvider::class.java)
        // A provider that cannot be resolved counts as a non-agent, so the tip is hidden.
        if (navigation == null || !navigation.isAgent()) {
            tipsTv.visibility = View.GONE
        } else {
            tipsTv.visibility = View.VISIBLE
        }
        val tvContent: TextView = view.findViewById(R.id.tv_content)
        val tvCopy: TextView = view.findViewById(R.id.tv_copy)
        tvContent.text = data?.content
        ClickUtils.applyGlobalDebouncing(tvCopy) {
            // Unlike the phone message, nothing is copied or toasted when the content is null,
            // although an empty string is still copied.
            data?.content?.let { copy(it) }
        }
    }

    /**
     * Copies through the application context rather than the chat view, then shows a short
     * confirmation toast.
     */
    private fun copy(data: String) {
        (ClipboardUtils.copyText(BaseApp.instance?.applicationContext!!, data))
        ToastUtils.showShort("复制成功")
    }



}
