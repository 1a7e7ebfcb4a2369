/*
 * Fills a search result row with an author head, name and tag, an HTML title, expandable content,
 * a bottom bar, an image card and an article tag, all from an OnItemSearchBiz8Listener. The card
 * and the bottom bar each take the listener itself. Each call to init sets every view again for
 * the current item.
 */
package com.velbeto.search.vh

import com.velbeto.dongbaohui.mylibrary.common.vh.setCanExpand
import android.view.View

import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.dongbaohui.mylibrary.tools.ImgLoader
import com.velbeto.dongbaohui.mylibrary.tools.getHtmlText
import com.velbeto.dongbaohui.mylibrary.tools.toTxt
import com.velbeto.search.databinding.ItemSearchBiz8Binding

class ItemSearchBiz8Holder : BaseHolder<ItemSearchBiz8Binding> {
    constructor(v: View) : super(v)

    fun init(listener: OnItemSearchBiz8Listener) {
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
        //卡片
        bind.cardImg.initData(listener)

        //文章标签
        bind.tvAgentTag.text = listener.agentTag
        //进行显示/隐藏
        bind.viewCover.show(listener.showPics())
        // Null and empty content are treated alike, so either one leads to show(false).
        bind.tvContent.show(!listener.content.isNullOrEmpty())
        bind.tvAgentTag.show(!listener.agentTag.isNullOrEmpty())
        //内容事件
        bind.tvContent.setCanExpand(listener.canExpand()) {
            listener.clickItem(it)
        }
        //卡片点击事件
        bind.cardImg.setOnClickListener {
            // The card, the content and the root all call the same clickItem, so the listener
            // tells them apart by the view it receives.
            listener.clickItem(it)
        }
        //根目录点击事件
        bind.root.setOnClickListener {
            listener.clickItem(it)
        }
    }

    /**
     * Binds the generated ItemSearchBiz8Binding to the given row view.
     */
    override fun createBind(v: View): ItemSearchBiz8Binding {
        return ItemSearchBiz8Binding.bind(v)
    }
}
