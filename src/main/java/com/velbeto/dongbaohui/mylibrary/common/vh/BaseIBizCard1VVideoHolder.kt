/*
 * Binds a one-column video card from an OnBaseIBizCard1DefaultListener. createBind gives
 * BaseHolder the generated binding, and init fills the user header, title, content, bottom bar and
 * cover image from the listener. Taps on the cover or the whole card, and the content's expand
 * callback, all call listener.clickCard with the root view.
 */
package com.velbeto.dongbaohui.mylibrary.common.vh

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.dongbaohui.mylibrary.common.listener.OnBaseIBizCard1DefaultListener
import com.velbeto.dongbaohui.mylibrary.databinding.BaseIBizCard1VVideoBinding
import com.velbeto.dongbaohui.mylibrary.tools.getHtmlText
import com.velbeto.dongbaohui.mylibrary.tools.toTxt

/**
 * 一列视频默认
 * */
class BaseIBizCard1VVideoHolder(v: View) :
    BaseHolder<BaseIBizCard1VVideoBinding>(v) {

    override fun createBind(v: View): BaseIBizCard1VVideoBinding {
        return BaseIBizCard1VVideoBinding.bind(v)
    }

    fun init(listener: OnBaseIBizCard1DefaultListener) {
        BaseVUser(bind.viewUser).init(listener)
        bind.tvTitle.text = listener.title.getHtmlText()
        bind.tvContent.setContent(listener.content.toTxt())
        bind.itemBottom.initData(listener)
        bind.cardImg.initData(listener)

        // A null or empty title or content passes false to show, and the cover follows showPics,
        // so the views shown match the fields the listener carries.
        bind.tvTitle.show(!listener.title.isNullOrEmpty())
        bind.viewCover.show(listener.showPics())
        bind.tvContent.show(!listener.content.isNullOrEmpty())
        // 展开全文需要监听
        bind.tvContent.setCanExpand(listener.canExpand()) {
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
