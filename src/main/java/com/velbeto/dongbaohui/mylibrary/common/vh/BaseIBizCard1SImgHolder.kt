/*
 * Binds a post card whose images are shown in a grid. The grid takes its count and adapter from
 * the listener and is shown only when showPics is true. The user header, title, expandable text
 * and bottom bar are filled in as in the single-image card.
 */
package com.velbeto.dongbaohui.mylibrary.common.vh

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.dongbaohui.mylibrary.databinding.BaseIBizCard1SImgBinding
import com.velbeto.dongbaohui.mylibrary.tools.getHtmlText
import com.velbeto.dongbaohui.mylibrary.tools.toTxt

class BaseIBizCard1SImgHolder(v: View) : BaseHolder<BaseIBizCard1SImgBinding>(v) {

    fun init(listener: OnBaseIBizCard1ManyListener) {
        BaseVUser(bind.viewUser).init(listener)
        bind.tvTitle.text = listener.title.getHtmlText()
        bind.tvContent.setContent(listener.content.toTxt())

        bind.itemBottom.initData(listener)
        // Count and adapter both come from the listener. Its count is expected to match the
        // adapter's images.
        bind.gridList.setCount(listener.count)
        bind.gridList.setAdapter(listener.imgAdapter())
        bind.tvTitle.show(listener.title.isNullOrEmpty().not())
        bind.gridList.show(listener.showPics())
        bind.tvContent.show(listener.content.isNullOrEmpty().not())
        // Expanding the text and tapping the card both call clickCard with bind.root.
        bind.tvContent.setCanExpand(listener.canExpand()) { listener.clickCard(bind.root) }
        bind.root.setOnClickListener { listener.clickCard(bind.root) }
    }

    override fun createBind(v: View): BaseIBizCard1SImgBinding {
        return BaseIBizCard1SImgBinding.bind(v)
    }
}
