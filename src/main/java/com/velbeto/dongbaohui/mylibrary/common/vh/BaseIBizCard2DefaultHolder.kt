/*
 * Binds a two-column default card from an OnBaseIBizCard2DefaultListener. init fills the user
 * header, title, content, cover image, tag list and action row from the listener, then sets each
 * view's visibility from the listener's data. Content expansion is switched off here, so taps on
 * the content, tag list, cover and card root all call listener.clickCard with the root view.
 */
package com.velbeto.dongbaohui.mylibrary.common.vh

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.dongbaohui.mylibrary.common.listener.OnBaseIBizCard2DefaultListener
import com.velbeto.dongbaohui.mylibrary.databinding.BaseIBizCard2DefaultBinding
import com.velbeto.dongbaohui.mylibrary.tools.CardHelper
import com.velbeto.dongbaohui.mylibrary.tools.getHtmlText
import com.velbeto.dongbaohui.mylibrary.tools.toTxt

/**
 * 两列默认
 * */
class BaseIBizCard2DefaultHolder(v: View) :
    BaseHolder<BaseIBizCard2DefaultBinding>(v) {

    override fun createBind(v: View): BaseIBizCard2DefaultBinding {
        return BaseIBizCard2DefaultBinding.bind(v)
    }

    fun init(listener: OnBaseIBizCard2DefaultListener) {
        BaseVUser(bind.viewUser).init(listener)
        // With no title tag, the title is parsed by getHtmlText. Otherwise
        // CardHelper.getSpanNameStr joins the tag with the title, and a null title is passed as an
        // empty string.
        if (listener.titleTag().isNullOrEmpty()) {
            bind.tvTitle.text = listener.title.getHtmlText()
        } else {
            bind.tvTitle.text =
                CardHelper.getSpanNameStr(listener.titleTag(), listener.title ?: "")
        }
        bind.tvContent.setContent(listener.content.toTxt())
        bind.tvContent.setContent(listener.content.toTxt())
        bind.cardImg.initData(listener)
        bind.tagList.setAdapter(listener.tagAdapter())
        BaseVAction(bind.viewAction).init(listener)

        bind.tvTitle.show(!listener.title.isNullOrEmpty())
        bind.tvContent.show(!listener.content.isNullOrEmpty())
        bind.viewCover.show(listener.showPics())
        bind.tagList.show(listener.showTags())
        bind.tagList.setOnClickListener {
            listener.clickCard(bind.root)
        }
        //展开全文不需要，所以直接取消监听，并监听子item即可
        bind.tvContent.setCanExpand(false) {
            listener.clickCard(bind.root)
        }

        //item点击事件
        bind.cardImg.setOnClickListener {
            listener.clickCard(bind.root)
        }
        bind.root.setOnClickListener {
            listener.clickCard(bind.root)
        }

    }
}
