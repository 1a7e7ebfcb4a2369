/*
 * Renders an evaluation prompt in the chat. onDraw inflates the binding, attaches its root to the
 * message group, and binds the button. The button label shows whether the evaluation already
 * succeeded. A tap opens the evaluation URL built from the message id through the H5-to-native
 * page helper. Each bound button keeps its own itemId inside its click lambda.
 */
package com.velbeto.dongbaohui.immodule.tools.customtenxun

import android.view.LayoutInflater

import com.blankj.utilcode.util.ClickUtils
import com.velbeto.dongbaohui.immodule.R
import com.velbeto.dongbaohui.immodule.databinding.ImIEvaluationBinding
import com.velbeto.dongbaohui.mylibrary.api.bean.CustomHelloMessage
import com.velbeto.dongbaohui.mylibrary.base.BaseApp
import com.velbeto.dongbaohui.mylibrary.common.ext.getString
import com.velbeto.dongbaohui.mylibrary.contant.URLContant
import com.velbeto.dongbaohui.mylibrary.tools.H5JumplNativePageUtils
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo

object EvaluationTIMUIController {

    fun onDraw(
        parent: ICustomMessageViewGroup,
        data: CustomHelloMessage?,
        position: Int,
        onItemLongClickListener: MessageLayout.OnItemLongClickListener?,
        info: MessageInfo?,
    ) {
        val bind = ImIEvaluationBinding.inflate(LayoutInflater.from(BaseApp.instance))
        parent.addMessageContentView(bind.root)
        bindPhoneViewHolder(bind, data)
    }

    /**
     * Kept on the object, not per message. It is overwritten only by a non-empty id; the button
     * uses the id of the message it was bound to.
     */
    var uId: String = ""
    private fun bindPhoneViewHolder(bindView: ImIEvaluationBinding, data: CustomHelloMessage?) {
        // This id is captured per message for the click lambda. A null message or null id becomes
        // an empty string, which is still passed to the URL builder.
        val itemId = data?.id.orEmpty()
        if (!data?.id.isNullOrEmpty()) {
            uId = data?.id.toString()
        }
        // The default label asks the user to evaluate. isSucc true switches it to viewing reviews,
        // while false or null keeps the default.
        var btnText = R.string.im_to_evaluate
        if (data?.isSucc == true) {
            btnText = R.string.im_view_reviews
        }
        bindView.acbGotoEvaluation.text = btnText.getString()
        // Single debouncing limits repeat taps on this button only.
        ClickUtils.applySingleDebouncing(bindView.acbGotoEvaluation) {
            // 获取用户id去跳转评价页面
            H5JumplNativePageUtils.jumpPage(URLContant.URL_TO_EVALUATE(itemId), pageName = "ChatInterface")
        }
    }
}
