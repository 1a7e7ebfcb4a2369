/*
 * Binds a post card with user header, title, expandable text, one cover image and a bottom bar.
 * Every click path, including the expand callback and the image, reports bind.root to the
 * listener's clickCard. Each part is shown only when its data is present.
 */
package com.velbeto.dongbaohui.mylibrary.common.vh

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.dongbaohui.mylibrary.common.listener.OnBaseIBizCard1DefaultListener
import com.velbeto.dongbaohui.mylibrary.databinding.BaseIBizCard1DefaultBinding
import com.velbeto.dongbaohui.mylibrary.tools.CardHelper
import com.velbeto.dongbaohui.mylibrary.tools.getHtmlText
import com.velbeto.dongbaohui.mylibrary.tools.toTxt

class BaseIBizCard1DefaultHolder(v: View) : BaseHolder<BaseIBizCard1DefaultBinding>(v) {

    fun init(listener: OnBaseIBizCard1DefaultListener) {
        BaseVUser(bind.viewUser).init(listener)
        // With no title tag the title is rendered from HTML. Otherwise CardHelper builds a spanned
        // string from the tag and the title, with a null title passed as an empty string.
        if (listener.titleTag().isNullOrEmpty()) {
            bind.tvTitle.text = listener.title.getHtmlText()
        } else {
            bind.tvTitle.text = CardHelper.getSpanNameStr(listener.titleTag(), listener.title?:"")
        }
        bind.tvContent.setContent(listener.content.toTxt())

        bind.itemBottom.initData(listener)
        bind.cardImg.initData(listener)
        // The cover view's visibility follows showPics, separately from the image binding above
        // it.
        bind.viewCover.show(listener.showPics())
        bind.tvTitle.show(listener.title.isNullOrEmpty().not())
        bind.tvContent.show(listener.content.isNullOrEmpty().not())
        // When the text can expand, the callback is treated like a card tap.
        bind.tvContent.setCanExpand(listener.canExpand()) { listener.clickCard(bind.root) }
        bind.cardImg.setOnClickListener { listener.clickCard(bind.root) }
        bind.root.setOnClickListener { listener.clickCard(bind.root) }
    }

    override fun createBind(v: View): BaseIBizCard1DefaultBinding {
        return BaseIBizCard1DefaultBinding.bind(v)
    }
}
