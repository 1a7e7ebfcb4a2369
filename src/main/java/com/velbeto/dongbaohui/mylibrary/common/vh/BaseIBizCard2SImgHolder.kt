/*
 * Binds a two-column card from an OnBaseIBizCard2ManyListener. init fills the user header,
 * content, image grid, tag list and action row, then shows the grid and tags according to showPics
 * and showTags. The content's expand callback, taps on the tag list and taps on the card root each
 * call listener.clickCard with the root view.
 */
package com.velbeto.dongbaohui.mylibrary.common.vh

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.dongbaohui.mylibrary.databinding.BaseIBizCard2SImgBinding
import com.velbeto.dongbaohui.mylibrary.tools.toTxt

/**
 * 两列一张图时
 * */
class BaseIBizCard2SImgHolder(v: View) :
    BaseHolder<BaseIBizCard2SImgBinding>(v) {

    override fun createBind(v: View): BaseIBizCard2SImgBinding {
        return BaseIBizCard2SImgBinding.bind(v)
    }

    fun init(listener: OnBaseIBizCard2ManyListener) {
        BaseVUser(bind.viewUser).init(listener)
        bind.tvContent.setContent(listener.content.toTxt())
        bind.gridList.setCount(listener.count)
        bind.gridList.setAdapter(listener.imgAdapter())
        bind.tagList.setAdapter(listener.tagAdapter())
        BaseVAction(bind.viewAction).init(listener)

        bind.gridList.show(listener.showPics())
        bind.tagList.show(listener.showTags())
        bind.tagList.setOnClickListener {
            listener.clickCard(bind.root)
        }
        // 展开全文需要监听
        bind.tvContent.setCanExpand(listener.canExpand()) {
            listener.clickCard(bind.root)
        }
        bind.root.setOnClickListener {
            listener.clickCard(bind.root)
        }
    }
}
