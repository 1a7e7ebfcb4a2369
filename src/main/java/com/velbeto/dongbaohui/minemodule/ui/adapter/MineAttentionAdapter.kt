/*
 * Shows a mixed list of followed items in which each AccountFollowItemBean's itemType picks one of
 * three row layouts: 0 for a user, 1 for a community and 2 for a topic. The init block registers
 * each type's binding inflater with the base adapter. Later, convert takes the matching binding
 * from the holder by the same type number, so the two places must use the same numbers. convert
 * has no branch for any other itemType.
 */
package com.velbeto.dongbaohui.minemodule.ui.adapter

import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.BindingHolderUtil
import com.github.forjrking.image.loadImage
import com.github.forjrking.image.loadRoundCornerImage
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.mylibrary.api.bean.AccountFollowItemBean
import com.velbeto.dongbaohui.mylibrary.base.BaseBindingMultiItemQuickAdapter
import com.velbeto.dongbaohui.mylibrary.databinding.BaseTabIAttentionCommunityBinding
import com.velbeto.dongbaohui.mylibrary.databinding.BaseTabIAttentionTopicBinding
import com.velbeto.dongbaohui.mylibrary.databinding.BaseTabIAttentionUserBinding

class MineAttentionAdapter(data: MutableList<AccountFollowItemBean> = arrayListOf()) :
    BaseBindingMultiItemQuickAdapter<AccountFollowItemBean>(data) {

    /**
     * The numbers 0, 1 and 2 registered here are the same values that convert switches on.
     */
    init {
        addItemViewBindingType(0) { inflater, parent, attachToParent ->
            BaseTabIAttentionUserBinding.inflate(inflater, parent, attachToParent)
        }
        addItemViewBindingType(1) { inflater, parent, attachToParent ->
            BaseTabIAttentionCommunityBinding.inflate(inflater, parent, attachToParent)
        }
        addItemViewBindingType(2) { inflater, parent, attachToParent ->
            BaseTabIAttentionTopicBinding.inflate(inflater, parent, attachToParent)
        }
    }

    override fun convert(holder: BaseViewHolder, item: AccountFollowItemBean) {
        when (item.itemType) {
            0 -> {
                val itemBinding = BindingHolderUtil.getBinding<BaseTabIAttentionUserBinding>(holder)
                itemBinding.run {
                    nivHead.loadImage(item.avatarUrl)
                    tvTitle.text = item.nickName
                    // An empty bio hides the subtitle. Setting VISIBLE in the other branch is
                    // needed because a reused row may have been hidden before.
                    if (StringUtils.isEmpty(item.bio)) {
                        tvSubTitle.visibility = View.GONE
                    } else {
                        tvSubTitle.visibility = View.VISIBLE
                        tvSubTitle.text = item.bio
                    }
                    btnAttention.isSelected = item.isSelected
                    if (btnAttention.isSelected) {
                        btnAttention.text = context.getString(R.string.mine_attention_paid)
                    } else {
                        btnAttention.text = context.getString(R.string.mine_attention)
                    }
                    // A mutual follow replaces the label that was just set, so isDoubleFollow == 1
                    // shows the mutual text whatever isSelected is, while the button's selected
                    // state still follows isSelected.
                    if (item.isDoubleFollow == 1) {
                        btnAttention.text = context.getString(R.string.mine_mutual_concern)
                    }


                }
            }
            1 -> {
                val itemBinding =
                    BindingHolderUtil.getBinding<BaseTabIAttentionCommunityBinding>(holder)
                // Community avatars get rounded corners with radius 8 and a placeholder, while
                // user avatars use the plain loader with no placeholder.
                itemBinding.nivHead.loadRoundCornerImage(item.avatarUrl, 8, placeholder = R.drawable.base_default_1_1)
                itemBinding.tvTitle.text = item.name
                // The format arguments are passed as content count first and follow count second.
                itemBinding.tvSubTitle.text = StringUtils.getString(R.string.mine_label_1,item.contentCount,item.followCount)
            }
            2 -> {
                val itemBinding =
                    BindingHolderUtil.getBinding<BaseTabIAttentionTopicBinding>(holder)
                itemBinding.tvTitle.text =item.name
                // Topic rows show no image; only the title and the join count are set.
                itemBinding.tvSubTitle.text = StringUtils.getString(R.string.mine_label_2,item.joinCount)
            }
        }
    }
}
