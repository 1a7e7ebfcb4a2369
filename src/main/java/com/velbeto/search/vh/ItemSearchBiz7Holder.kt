/*
 * Fills a search result row with an author head, name and tag, an HTML title, expandable content,
 * a bottom bar, an article tag and an image card, all from an OnItemSearchBiz7Listener. The card
 * and the bottom bar each get the listener itself. Every call to init resets every view for the
 * current item.
 */
package com.velbeto.search.vh

import com.velbeto.dongbaohui.mylibrary.common.vh.setCanExpand
import android.view.View

import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.dongbaohui.mylibrary.tools.ImgLoader
import com.velbeto.dongbaohui.mylibrary.tools.getHtmlText
import com.velbeto.dongbaohui.mylibrary.tools.toTxt
import com.velbeto.search.databinding.ItemSearchBiz7Binding

class ItemSearchBiz7Holder : BaseHolder<ItemSearchBiz7Binding> {
    constructor(v: View) : super(v)

    fun init(listener: OnItemSearchBiz7Listener) {
        ///头像昵称标签
        ImgLoader.loadHead(bind.ivHead, listener.userHead(), 0)
        bind.tvName.text = listener.name
        bind.tvTag.text = listener.tag

        //标题
        bind.tvTitle.text = listener.title.getHtmlText()
        //内容
        bind.tvContent.setContent(listener.content.toTxt())
        // The bottom bar reads its own data from the listener passed in.
        bind.itemBottom.initData(listener)

        //文章标签
        bind.tvAgentTag.text = listener.agentTag
        //卡片
        bind.cardImg.initData(listener)

        //进行显示/隐藏
        bind.viewCover.show(listener.showPics())
        // A null or empty agentTag leads to show(false) for the tag view; its text was still set
        // above.
        bind.tvAgentTag.show(!listener.agentTag.isNullOrEmpty())
        bind.tvContent.show(!listener.content.isNullOrEmpty())
        //内容事件
        bind.tvContent.setCanExpand(listener.canExpand()) {
            // Taps on content, card and root all call the same clickItem, so the listener tells
            // them apart by the view it is given.
            listener.clickItem(it)
        }
        //卡片点击事件
        bind.cardImg.setOnClickListener {
            listener.clickItem(it)
        }
        //根目录点击事件
        bind.root.setOnClickListener {
            listener.clickItem(it)
        }
    }

    /**
     * Binds the generated ItemSearchBiz7Binding to the given row view.
     */
    override fun createBind(v: View): ItemSearchBiz7Binding {
        return ItemSearchBiz7Binding.bind(v)
    }
}
