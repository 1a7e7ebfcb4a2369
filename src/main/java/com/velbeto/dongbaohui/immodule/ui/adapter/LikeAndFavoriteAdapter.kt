/*
 * Binds like and favourite notices in two layouts chosen by itemType: type 1 uses the label-value
 * binding and type 2 the label-question binding. Both types are registered in init. Each layout
 * fills the same header of avatar, nickname, time and action text, then the two differ in where
 * title and content go and which views are hidden.
 */
package com.velbeto.dongbaohui.immodule.ui.adapter

import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.github.forjrking.image.loadCircleImage
import com.github.forjrking.image.loadRoundCornerImage
import com.velbeto.dongbaohui.immodule.databinding.ImILabelQuestionBinding
import com.velbeto.dongbaohui.immodule.databinding.ImILabelValueBinding
import com.velbeto.dongbaohui.mylibrary.api.bean.PraiseAndCollectionItemBean
import com.velbeto.dongbaohui.mylibrary.base.BaseBindingMultiItemQuickAdapter

/**
 * 点赞、收藏评论
 */
class LikeAndFavoriteAdapter :
    BaseBindingMultiItemQuickAdapter<PraiseAndCollectionItemBean>() {
    /**
     * Every itemType must be registered here to get a binding; convert has no branch for any type
     * other than 1 or 2.
     */
    init {
        addItemViewBindingType(1, ImILabelValueBinding::inflate)
        addItemViewBindingType(2, ImILabelQuestionBinding::inflate)
    }

    override fun convert(holder: BaseViewHolder, item: PraiseAndCollectionItemBean) {
        when (item.itemType) {
            1 -> {
                val bind = holder.getBinding() as ImILabelValueBinding
                bind.nivHead.loadCircleImage(item.avatarUrl)
                bind.tvName.setText(item.nickName)
                bind.tvTime.setText(item.time)
                bind.tvActionTxt.text = item.actionName
                // When imgUrl is null or empty, the picture view is hidden and no image load
                // starts. Otherwise it is shown and the image is loaded with rounded corners.
                if (StringUtils.isEmpty(item.imgUrl)) {
                    bind.nivImg.visibility = View.GONE
                } else {
                    bind.nivImg.visibility = View.VISIBLE
                    bind.nivImg.loadRoundCornerImage(item.imgUrl)
                }

                when {
                    item.action == 2 && !StringUtils.isEmpty(item.content) -> {
                        bind.tvQuestion.setText(item.title)
                        bind.tvContent.setText(item.content)
                        bind.tvQuestion.visibility = View.VISIBLE
                    }
                    else -> {
                        bind.tvContent.setText(item.title)
                        bind.tvQuestion.visibility = View.GONE
                    }
                }
            }
            2 -> {
                val bind = holder.getBinding() as ImILabelQuestionBinding
                bind.nivHead.loadCircleImage(item.avatarUrl)
                bind.tvName.setText(item.nickName)
                bind.tvTime.setText(item.time)
                bind.tvActionTxt.text = item.actionName
                //追问内容
                bind.tvQuestion.setText(item.title)
                // In type 2 the title always fills the question view; the answer view is shown
                // only when content is neither null nor empty.
                if (!item.content.isNullOrEmpty()) {
                    bind.tvContent.visibility = View.VISIBLE
                    //追答内容
                    bind.tvContent.setText(item.content)
                } else {
                    bind.tvContent.visibility = View.GONE
                }
            }
        }
    }
}
