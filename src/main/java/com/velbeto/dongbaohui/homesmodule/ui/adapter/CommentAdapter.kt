/*
 * Shows a threaded comment list that mixes three item kinds: parent comments (type 1), replies
 * (type 2) and "more replies" rows (type 3). convert picks a holder class by item type and casts
 * the entity to match. Each holder fills its views from the item.
 */
package com.velbeto.dongbaohui.homesmodule.ui.adapter

import androidx.appcompat.widget.LinearLayoutCompat
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.bean.CommentBean
import com.velbeto.dongbaohui.homesmodule.bean.CommentMoreBean
import com.velbeto.dongbaohui.homesmodule.bean.Reply

/**
 * 评论列表
 **/
class CommentAdapter(
    data: MutableList<MultiItemEntity>? = ArrayList()
) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {
    init {
        // Each item type number must match the entity's itemType, because convert casts by that
        // same number.
        addItemType(type = 1, R.layout.home_i_comment_parent_layout)
        addItemType(type = 2, R.layout.home_i_comment_child_layout)
        addItemType(type = 3, R.layout.home_i_comment_more_layout)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when (item.itemType) {
            1 -> {
                val root = holder.getView<LinearLayoutCompat>(R.id.llc_root)
                // Every parent gets 20dp of top padding. It also gets 20dp at the bottom only when
                // it is the last item in a list of two or more; a lone parent gets none.
                if (data.size >= 2) {
                    if (data.size - 1== holder.absoluteAdapterPosition){
                        root.setPadding(0,SizeUtils.dp2px(20f),0,SizeUtils.dp2px(20f))
                    }else{
                        root.setPadding(0, SizeUtils.dp2px(20f), 0, 0)
                    }
                }else{
                    root.setPadding(0, SizeUtils.dp2px(20f), 0, 0)
                }
                // A type-1 item must be a CommentBean, or the cast fails.
                CommentParentViewHolder(holder,item as CommentBean).updateViewData()
            }

            2 -> {
                CommentChildViewHolder(holder,item as Reply).updateViewData()
            }

            3 -> {
                CommentMoreViewHolder(context,holder,item as CommentMoreBean).updateViewData()
            }
        }
    }


}
