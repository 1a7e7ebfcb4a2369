/*
 * Binds a company result card and lets the caller fold its description. init fills the fields,
 * picks a grey or transparent rounded background from showSpace, and reports the laid-out line
 * count of the content to changeLine. expandContent then switches the content between 5 and 100
 * visible lines.
 */
package com.velbeto.search.vh

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.dongbaohui.mylibrary.tools.ImgLoader
import com.velbeto.dongbaohui.mylibrary.tools.getHtmlText
import com.velbeto.search.R
import com.velbeto.search.databinding.ItemSearchBoxCompanyBinding

/**
 * 公司
 */
class ItemSearchBoxCompanyHolder(rootView: View) : BaseHolder<ItemSearchBoxCompanyBinding>(rootView) {
    override fun createBind(rootView: View): ItemSearchBoxCompanyBinding = ItemSearchBoxCompanyBinding.bind(rootView)
    fun init(listener: OnItemSearchBoxCompanyListener) {
        bind.apply {
            ImgLoader.load1_1(ivCover, listener.getCover(), 0)
            tvName.text = listener.getName().getHtmlText()
            tvDes.text = listener.getDes()
            tvContent.text = listener.getContent()
            if (listener.showSpace()) {
                root.setBackgroundResource(R.drawable.shape_top_gary_round_16)
            } else {
                root.setBackgroundResource(R.drawable.shape_top_trans_round_16)
            }
            viewSpace.show(listener.showSpace())
            // Posted so it runs after layout; read straight away, lineCount would still be 0 for a
            // fresh view.
            tvContent.post {
                listener.changeLine(tvContent.lineCount)
            }
            tvExpand.setOnClickListener(listener::clickItem)
            tvUnExpand.setOnClickListener(listener::clickItem)
            root.setOnClickListener(listener::clickItem)
        }
    }

    fun expandContent(isExpand: Boolean) {
        bind.apply {
            if (isExpand) {
                tvContent.maxLines = 100
            } else {
                tvContent.maxLines = 5
            }
            // When expanded, tvUnExpand shows; when collapsed, viewExpand shows instead, so the
            // two controls swap with each call.
            tvUnExpand.show(isExpand)
            viewExpand.show(!isExpand)
        }
    }
}
