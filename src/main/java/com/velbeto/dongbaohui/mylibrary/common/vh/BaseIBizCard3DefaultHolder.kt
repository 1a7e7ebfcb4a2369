/*
 * Fills a text-and-image card from an OnBaseIBizCard3DefaultListener, and the image and bottom bar
 * are initialised directly from the listener. Clicks on the image, the content or the root are all
 * reported as clickCard with the root view.
 */
package com.velbeto.dongbaohui.mylibrary.common.vh

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.dongbaohui.mylibrary.common.listener.OnBaseIBizCard3DefaultListener
import com.velbeto.dongbaohui.mylibrary.databinding.BaseIBizCard3DefaultBinding
import com.velbeto.dongbaohui.mylibrary.tools.CardHelper
import com.velbeto.dongbaohui.mylibrary.tools.getHtmlText
import com.velbeto.dongbaohui.mylibrary.tools.toTxt

class BaseIBizCard3DefaultHolder(v: View) :
    BaseHolder<BaseIBizCard3DefaultBinding>(v) {

    fun init(listener: OnBaseIBizCard3DefaultListener) {
        // With no title tag, the title is read as HTML text; otherwise CardHelper builds a span
        // from the tag and the title, and a null title is passed as an empty string.
        if (listener.titleTag().isNullOrEmpty())
            bind.tvTitle.text = listener.title.getHtmlText()
        else
            bind.tvTitle.text = CardHelper.getSpanNameStr(listener.titleTag(), listener.title ?: "")
        bind.tvContent.setContent(listener.content.toTxt())
        bind.cardImg.initData(listener)
        bind.itemBottom.initData(listener)

        bind.tvTitle.show(!listener.title.isNullOrEmpty())
        bind.tvContent.show(!listener.content.isNullOrEmpty())

        bind.cardImg.setOnClickListener { listener.clickCard(bind.root) }
        // Whether the content can expand is left to the listener here, while the video card always
        // passes false.
        bind.tvContent.setCanExpand(listener.canExpand()) { listener.clickCard(bind.root) }
        bind.root.setOnClickListener { listener.clickCard(bind.root) }
    }

    override fun createBind(v: View): BaseIBizCard3DefaultBinding =
        BaseIBizCard3DefaultBinding.bind(v)

}
