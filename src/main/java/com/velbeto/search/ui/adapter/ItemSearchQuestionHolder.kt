/*
 * Fills a question row from an OnItemSearchQuestionListener: an HTML-rendered title, a bottom bar
 * fed by the same listener, and a tap on the whole row.
 */
package com.velbeto.search.ui.adapter

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.dongbaohui.mylibrary.tools.getHtmlText
import com.velbeto.search.databinding.ItemSearchBoxCommentBinding

class ItemSearchQuestionHolder(v: View) : BaseHolder<ItemSearchBoxCommentBinding>(v) {
    override fun createBind(v: View): ItemSearchBoxCommentBinding =
        ItemSearchBoxCommentBinding.bind(v)

    fun init(listener: OnItemSearchQuestionListener) {
        bind.run {
            itemBottom.hideLine()
            tvTitle.text = listener.title.getHtmlText()
            itemBottom.initData(listener)
            // The bottom bar shows only when modelText is non-empty; QuestionAdapter's modelText
            // always contains a tab, so its rows always show it.
            itemBottom.show(!listener.modelText().isNullOrEmpty())
            root.setOnClickListener {
                listener.clickItem(it)
            }
        }
    }
}
