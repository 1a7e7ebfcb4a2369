/*
 * Fills a multi-image card from an OnBaseIBizCard3ManyListener, laying images out in a grid fed by
 * the listener's adapter and hiding the grid when showPics is false. Clicks on the content or the
 * root go to clickCard with the root view.
 */
package com.velbeto.dongbaohui.mylibrary.common.vh

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.dongbaohui.mylibrary.databinding.BaseIBizCard3SImgBinding
import com.velbeto.dongbaohui.mylibrary.tools.CardHelper
import com.velbeto.dongbaohui.mylibrary.tools.getHtmlText
import com.velbeto.dongbaohui.mylibrary.tools.toTxt

class BaseIBizCard3SImgHolder(v: View) : BaseHolder<BaseIBizCard3SImgBinding>(v) {

    fun init(listener: OnBaseIBizCard3ManyListener) {
        // This follows the same title rule as the default card: HTML text when there is no tag,
        // otherwise a tagged span, with a null title treated as empty.
        if (listener.titleTag().isNullOrEmpty())
            bind.tvTitle.text = listener.title.getHtmlText()
        else
            bind.tvTitle.text = CardHelper.getSpanNameStr(listener.titleTag(), listener.title ?: "")
        bind.tvContent.setContent(listener.content.toTxt())
        // The grid gets a fixed count of 3 before its adapter is set.
        bind.gridList.setCount(3)
        bind.gridList.setAdapter(listener.imgAdapter())
        bind.itemBottom.initData(listener)

        bind.tvTitle.show(!listener.title.isNullOrEmpty())
        bind.tvContent.show(!listener.content.isNullOrEmpty())
        bind.gridList.show(listener.showPics())

        bind.tvContent.setCanExpand(listener.canExpand()) { listener.clickCard(bind.root) }
        bind.root.setOnClickListener { listener.clickCard(bind.root) }
    }

    override fun createBind(v: View): BaseIBizCard3SImgBinding =
        BaseIBizCard3SImgBinding.bind(v)

}
