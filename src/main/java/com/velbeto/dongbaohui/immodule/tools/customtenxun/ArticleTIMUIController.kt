/*
 * Renders an article-type custom chat message by building its view and filling it from the message
 * data. onDraw inflates a new binding from the application context and attaches its root to the
 * parent message container. It then hands the binding to bindPhoneViewHolder, which fills the
 * title, HTML body, video badge, cover image and tap handler from data.contentObj. Only data
 * affects what is shown.
 */
package com.velbeto.dongbaohui.immodule.tools.customtenxun

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import com.github.forjrking.image.loadImage
import com.velbeto.dongbaohui.immodule.R
import com.velbeto.dongbaohui.immodule.databinding.ImIArticleBinding
import com.velbeto.dongbaohui.mylibrary.api.bean.CustomHelloMessage
import com.velbeto.dongbaohui.mylibrary.base.BaseApp
import com.velbeto.dongbaohui.mylibrary.tools.H5JumplNativePageUtils
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo

/**
 * im文章类型
 */
object ArticleTIMUIController {

    var uId = ""

    fun onDraw(
        parent: ICustomMessageViewGroup,
        data: CustomHelloMessage?,
        position: Int,
        onItemLongClickListener: MessageLayout.OnItemLongClickListener?,
        info: MessageInfo?
    ) {
        // Each call inflates a new view, so every draw of the message adds fresh content to
        // parent.
        val binding = ImIArticleBinding.inflate(LayoutInflater.from(BaseApp.instance))
        parent.addMessageContentView(binding.root)
        bindPhoneViewHolder(binding, data)
    }

    private fun bindPhoneViewHolder(binding: ImIArticleBinding, data: CustomHelloMessage?) {
        // A null title or a null contentObj leaves the text view at its layout default.
        data?.contentObj?.title?.let {
            binding.tvTitle.text = it
        }
        data?.contentObj?.content?.let {
            binding.atvContent.text = Html.fromHtml(it)
        }
        // Only the exact type "video_article" shows the video badge; any other value, including
        // null data, hides it with GONE.
        if (data?.type == "video_article") {
            binding.acivVideo.visibility = View.VISIBLE
        } else {
            binding.acivVideo.visibility = View.GONE
        }
        // imgUrl is passed even when null, along with the base_default_1_1 drawable.
        binding.acivPic.loadImage(data?.contentObj?.imgUrl, R.drawable.base_default_1_1)

        // The click still fires on a null message or jumpUrl, passing url null with pageName
        // "ChatInterface".
        binding.root.setOnClickListener {
            H5JumplNativePageUtils.jumpPage(
                url = data?.contentObj?.jumpUrl,
                pageName = "ChatInterface"
            )
        }
    }

}
