/*
 * Fills a search result row with an author head, name and tag, an HTML title, expandable text
 * content, a bottom bar, an article tag and a picture grid, all read from an
 * OnItemSearchBiz5Listener. Each call to init sets every view again, so a reused holder shows only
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
import com.velbeto.search.databinding.ItemSearchBiz5Binding

class ItemSearchBiz5Holder : BaseHolder<ItemSearchBiz5Binding> {
    constructor(v: View) : super(v)

    fun init(listener: OnItemSearchBiz5Listener) {
        ///头像昵称标签
        ImgLoader.loadHead(bind.ivHead, listener.userHead(), 0)
        bind.tvName.text = listener.name
        bind.tvTag.text = listener.tag

        //标题
        bind.tvTitle.text = listener.title.getHtmlText()
        //内容
        bind.tvContent.setContent(listener.content.toTxt())
        // The bottom bar is given the listener itself and reads what it needs from it.
        bind.itemBottom.initData(listener)

        //文章标签
        bind.tvAgentTag.text = listener.agentTag
        //图片列表
        bind.gridList.setCount(listener.count)
        // The grid gets its count before its adapter, and both come from the listener.
        bind.gridList.setAdapter(listener.adapter)

        //进行显示/隐藏
        bind.gridList.show(listener.showPics())
        // Null and empty content are treated alike here, so either one leads to show(false).
        bind.tvContent.show(!listener.content.isNullOrEmpty())
        bind.tvAgentTag.show(!listener.agentTag.isNullOrEmpty())
        //内容事件
        bind.tvContent.setCanExpand(listener.canExpand()) {
            // Taps on expandable content go to the same clickItem as the row, with the tapped view
            // passed along.
            listener.clickItem(it)
        }
        //根目录点击事件
        bind.root.setOnClickListener {
            listener.clickItem(it)
        }
    }

    override fun createBind(v: View): ItemSearchBiz5Binding {
        return ItemSearchBiz5Binding.bind(v)
    }
}
