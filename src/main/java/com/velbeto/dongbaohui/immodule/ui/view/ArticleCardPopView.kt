/*
 * Shows a closable card that previews an article with a title, an HTML body, an image and a send
 * button. updateData fills the card and wires the close, send and whole-card click callbacks.
 * After layout, the send button's top anchor is switched according to how many lines the body
 * takes.
 */
package com.velbeto.dongbaohui.immodule.ui.view

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SizeUtils
import com.github.forjrking.image.loadImage
import com.velbeto.dongbaohui.immodule.R
import com.velbeto.dongbaohui.immodule.databinding.ImVArticleCardPopBinding
import com.velbeto.dongbaohui.mylibrary.api.bean.CustomImCardMessage
import com.velbeto.dongbaohui.mylibrary.common.ext.getString
import com.velbeto.dongbaohui.mylibrary.tools.H5JumplNativePageUtils

class ArticleCardPopView(context: Context) : FrameLayout(context) {

    /**
     * Inflated without a parent and attached in init, so the root gets its layout params from
     * addView.
     */
    val binding = ImVArticleCardPopBinding.inflate(LayoutInflater.from(context))

    /**
     * Holds the button's top constraint as set in the layout, so it can be restored when the body
     * fits on one line.
     */
    private val sendBtnTopToBottom = (binding.sendBtn.layoutParams as ConstraintLayout.LayoutParams).topToBottom

    init {
        setPadding(SizeUtils.dp2px(20f), 0, SizeUtils.dp2px(20f), SizeUtils.dp2px(16f))
        setBackgroundResource(R.drawable.base_bg_transparent)
        addView(binding.root)
    }

    fun updateData(data: CustomImCardMessage?, type: String, sendArticleBlock: () -> Unit, closeBlock: () -> Unit) {
        binding.apply {
            // Any type other than the short-article value gets the article label.
            sendBtn.text = if (shortArticle == type) {
                getString(R.string.im_send_ideal)
            } else {
                getString(R.string.im_send_article)
            }
            titleTv.text = data?.title
            contentTv.text = Html.fromHtml(data?.content)

            //如果contentTv多于一行，把sendBtn放在contentTv的下方
            contentTv.post {
                val params = sendBtn.layoutParams as ConstraintLayout.LayoutParams
                params.topToBottom = if (contentTv.lineCount > 1) R.id.content_tv else sendBtnTopToBottom
                sendBtn.layoutParams = params
            }

            logoIv.loadImage(data?.imgUrl)

            ClickUtils.applySingleDebouncing(closeIv) {
                closeBlock()
            }

            ClickUtils.applySingleDebouncing(sendBtn) {
                sendArticleBlock.invoke()
            }

            // Tapping the card outside the close and send buttons opens the card's jump URL under
            // the chat page name.
            ClickUtils.applySingleDebouncing(root) {
                H5JumplNativePageUtils.jumpPage(data?.jumpUrl, pageName = "ChatInterface")
            }
        }
    }

    private val shortArticle = "short_article"
}
