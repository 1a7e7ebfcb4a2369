/*
 * Fills a card layout that has no image from a listener. The title is rendered as HTML, the bottom
 * row is filled from the same listener, and a tap anywhere on the card is passed back with the
 * root view.
 */
package com.velbeto.dongbaohui.mylibrary.common.vh

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.dongbaohui.mylibrary.databinding.BaseIBizCard7DefaultBinding
import com.velbeto.dongbaohui.mylibrary.tools.getHtmlText

//无图片小卡片
class BaseIBizCard7DefaultHolder(rootView: View) : BaseHolder<BaseIBizCard7DefaultBinding>(rootView) {

    fun init(listener: OnBaseIBizCard7DefaultListener) {
        bind.tvTitle.setText(listener.title.getHtmlText())
        bind.itemBottom.initData(listener)
        // The bottom row is filled first and then hidden when modelText() is null or empty, so its
        // visibility depends on that one value alone.
        bind.itemBottom.show(listener.modelText().isNullOrEmpty().not())
        bind.root.setOnClickListener {
            listener.clickCard(bind.root)
        }
    }

    override fun createBind(rootView: View) = BaseIBizCard7DefaultBinding.bind(rootView)

}
