/*
 * Renders a custom chat message that carries a phone number, with buttons to text it, dial it or
 * copy it. onDraw inflates the im_i_phone layout, attaches it to the message group supplied by the
 * chat list, and then binds it. Binding has to come after inflation because it looks up views
 * inside that layout. The object keeps no per-message state; each click lambda captures the data
 * of the message it was bound with. A tips line is shown only when the LoginProvider resolved
 * through ARouter reports an agent account.
 */
package com.velbeto.dongbaohui.immodule.tools.customtenxun

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.PhoneUtils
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
object CustomPhoneTIMUIController {

    private val TAG = CustomPhoneTIMUIController::class.java.simpleName

    fun onDraw(
        parent: ICustomMessageViewGroup,
        data: CustomHelloMessage?,
        position: Int,
        onItemLongClickListener: MessageLayout.OnItemLongClickListener?,
        info: MessageInfo?,
    ) {
        // The layout is inflated with a null parent and attachToRoot false, so the view is
        // attached only by the next call.
        val phoneView = LayoutInflater.from(BaseApp.instance)
            .inflate(R.layout.im_i_phone, null, false)
        parent.addMessageContentView(phoneView)
        bindPhoneViewHolder(phoneView, data)
    }

    private fun bindPhoneViewHolder(view: View, data: CustomHelloMessage?) {
        val tipsTv: TextView = view.findViewById(R.id.tips_tv)
        val navigation = ARouter.getInstance().navigation(LoginProvider::class.java)
        // A provider that cannot be resolved is treated like a non-agent user, so the tip is
        // hidden in that case too.
        if (navigation == null || !navigation.isAgent()) {
            tipsTv.visibility = View.GONE
        } else {
            tipsTv.visibility = View.VISIBLE
        }
        val tvContent: TextView = view.findViewById(R.id.tv_content)
        tvContent.text = data?.content
        val tvSendMsg: TextView = view.findViewById(R.id.tv_send_msg)
        val tvCallPhone: TextView = view.findViewById(R.id.tv_call_phone)
        val tvCopy: TextView = view.findViewById(R.id.tv_copy)
        // Global debouncing ignores a fast second tap, whether it lands here or on any other
        // globally debounced view, within the debounce window.
        ClickUtils.applyGlobalDebouncing(tvSendMsg) {
            // A null message or null content falls back to an empty string, so the SMS call still
            // goes ahead with an empty number.
            val contentNum = data?.content ?: ""
            PhoneUtils.sendSms(contentNum, "")
        }
        ClickUtils.applyGlobalDebouncing(tvCallPhone) {
            val contentNum = data?.content ?: ""
            PhoneUtils.dial(contentNum)
        }
        ClickUtils.applyGlobalDebouncing(tvCopy) {
            copy(data?.content ?: "")
        }
    }

    /**
     * Copies the text through the application context and confirms with a short toast. When the
     * message content is null, the click passes an empty string, which is still copied and still
     * produces the toast.
     */
    private fun copy(data: String) {
        (ClipboardUtils.copyText(BaseApp.instance?.applicationContext!!, data))
        ToastUtils.showShort("复制成功")
    }


}
