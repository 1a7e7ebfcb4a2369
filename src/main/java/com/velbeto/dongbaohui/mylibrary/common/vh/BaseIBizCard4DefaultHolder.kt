/*
 * Binds a default card with title, content, image and bottom row from a listener, much like the
 * video card holder. Title and content views are shown or hidden from the listener's raw values.
 * Root and right-image taps go through setOnCheckClickListener, and content expansion is switched
 * off. Every tap reports clickCard with the root view.
 */
package com.velbeto.dongbaohui.mylibrary.common.vh

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.common.ext.hide
import com.velbeto.dongbaohui.mylibrary.common.ext.setOnCheckClickListener
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.dongbaohui.mylibrary.databinding.BaseIBizCard4DefaultBinding
import com.velbeto.dongbaohui.mylibrary.tools.CardHelper
import com.velbeto.dongbaohui.mylibrary.tools.getHtmlText
import com.velbeto.dongbaohui.mylibrary.tools.toTxt

class BaseIBizCard4DefaultHolder(rootView: View) : BaseHolder<BaseIBizCard4DefaultBinding>(rootView) {

    fun init(listener: OnBaseIBizCard4DefaultListener) {
        // With no tag the title is HTML text; with a tag CardHelper builds span text, turning a
        // null title into "".
        if (listener.titleTag().isNullOrEmpty()) {
            bind.tvTitle.text = listener.title().getHtmlText()
        } else {
            bind.tvTitle.text = CardHelper.getSpanNameStr(listener.titleTag(), listener.title() ?: "")
        }

        bind.tvContent.setContent(listener.content().toTxt())
        bind.tvTitle.show(!listener.title().isNullOrEmpty())
        // hide is given the empty test directly, while the title uses show with the negated test.
        bind.tvContent.hide(listener.content().isNullOrEmpty())
        bind.cardImg.initData(listener)
        bind.itemBottom.initData(listener)

        bind.root.setOnCheckClickListener {
            listener.clickCard(bind.root)
        }

        bind.rightImg.setOnCheckClickListener {
            listener.clickCard(bind.root)
        }

        // Expansion is fixed off here, unlike the video card, which asks the listener.
        bind.tvContent.setCanExpand(false) {
            listener.clickCard(bind.root)
        }
    }

    override fun createBind(rootView: View): BaseIBizCard4DefaultBinding {
        return BaseIBizCard4DefaultBinding.bind(rootView)
    }
}
