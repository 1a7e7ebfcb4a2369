/*
 * Binds a vertical video-style card from a listener that supplies its title, optional title tag,
 * content, and click handling. init fills the title, content, cover image and bottom row, shows
 * the title and content only when their raw values are non-empty, and reports every tap to the
 * listener. createBind supplies the view binding for the inflated row.
 */
package com.velbeto.dongbaohui.mylibrary.common.vh

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.dongbaohui.mylibrary.common.listener.OnBaseIBizCard3DefaultListener
import com.velbeto.dongbaohui.mylibrary.databinding.BaseIBizCard3VVideoBinding
import com.velbeto.dongbaohui.mylibrary.tools.CardHelper
import com.velbeto.dongbaohui.mylibrary.tools.getHtmlText
import com.velbeto.dongbaohui.mylibrary.tools.toTxt

class BaseIBizCard3VVideoHolder(rootView: View) :
    BaseHolder<BaseIBizCard3VVideoBinding>(rootView) {

    fun init(listener: OnBaseIBizCard3DefaultListener) {
        // An empty or null tag renders the title as HTML; otherwise CardHelper builds tagged span
        // text, with a null title passed as "".
        if (listener.titleTag().isNullOrEmpty()) {
            bind.tvTitle.text = listener.title.getHtmlText()
        } else {
            bind.tvTitle.text = CardHelper.getSpanNameStr(listener.titleTag(), listener.title ?: "")
        }

        bind.tvContent.setContent(listener.content.toTxt())
        bind.cardImg.initData(listener)
        bind.itemBottom.initData(listener)


        // Visibility checks the raw listener values, not the converted text, so a non-empty title
        // still shows its view.
        bind.tvTitle.show(!listener.title.isNullOrEmpty())
        bind.tvContent.show(!listener.content.isNullOrEmpty())
        bind.root.setOnClickListener {
            listener.clickCard(bind.root)
        }
        // Root, image and expandable-text taps all call clickCard with the root view, so the
        // listener cannot tell which part was tapped.
        bind.cardImg.setOnClickListener {
            listener.clickCard(bind.root)
        }
        // Whether the content can expand comes from the listener.
        bind.tvContent.setCanExpand(listener.canExpand()) {
            listener.clickCard(bind.root)
        }
    }

    override fun createBind(rootView: View): BaseIBizCard3VVideoBinding {
        return BaseIBizCard3VVideoBinding.bind(rootView)
    }
}
