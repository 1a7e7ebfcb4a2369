/*
 * Renders a mixed list of followed accounts in three row layouts, chosen by each item's itemType:
 * 0 for users, 1 for communities and 2 for topics. The init block registers one binding inflater
 * per type. convert then casts the holder's binding to the class registered for that type before
 * filling it, so the type numbers in both places must match. Only user rows are interactive: their
 * follow button flips its own selected state and reports the new state through block.
 */
package com.velbeto.dongbaohui.minemodule.ui.adapter

import android.view.View
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.binding
import com.github.forjrking.image.loadCircleImage
import com.github.forjrking.image.loadRoundCornerImage
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.mylibrary.api.bean.AccountFollowItemBean
import com.velbeto.dongbaohui.mylibrary.base.BaseBindingMultiItemQuickAdapter
import com.velbeto.dongbaohui.mylibrary.databinding.BaseTabIAttentionCommunityBinding
import com.velbeto.dongbaohui.mylibrary.databinding.BaseTabIAttentionTopicBinding
import com.velbeto.dongbaohui.mylibrary.databinding.BaseTabIAttentionUserBinding

class AttentionAdapter(
    data: MutableList<AccountFollowItemBean> = mutableListOf(),
    val block: (Boolean, AccountFollowItemBean) -> Unit = { _, _ -> }
) : BaseBindingMultiItemQuickAdapter<AccountFollowItemBean>(data) {

    init {
        addItemViewBindingType(0, BaseTabIAttentionUserBinding::inflate)
        addItemViewBindingType(1, BaseTabIAttentionCommunityBinding::inflate)
        addItemViewBindingType(2, BaseTabIAttentionTopicBinding::inflate)
    }

    override fun convert(holder: BaseViewHolder, item: AccountFollowItemBean) {
        // An itemType outside 0 to 2 matches no branch, so such a row is left unfilled.
        when (item.itemType) {
            0 -> {
                val binding = holder.binding as BaseTabIAttentionUserBinding
                binding.run {
                    nivHead.loadCircleImage(item.avatarUrl)
                    tvTitle.text = item.nickName
                    // A null or empty bio hides the subtitle. The else branch sets it visible
                    // again because a recycled holder may still carry GONE from an earlier row.
                    if (StringUtils.isEmpty(item.bio)) {
                        tvSubTitle.visibility = View.GONE
                    } else {
                        tvSubTitle.visibility = View.VISIBLE
                        tvSubTitle.text = item.bio
                    }
                    // Every bind starts the button as selected. A state toggled by a click is not
                    // stored in the item, so it is reset when the row is bound again.
                    btnAttention.isSelected = true
                    btnAttention.text = context.getString(R.string.mine_attention_paid)
                    if (item.isDoubleFollow == 1){
                        btnAttention.text = context.getString(R.string.mine_mutual_concern)
                    }
                    ClickUtils.applySingleDebouncing(btnAttention) {
                        // Selected means followed. The flip picks the followed or follow label,
                        // then block is told the new state.
                        btnAttention.isSelected = !btnAttention.isSelected
                        if (btnAttention.isSelected) {
                            btnAttention.text = context.getString(R.string.mine_attention_paid)
                        } else {
                            btnAttention.text = context.getString(R.string.mine_attention)
                        }
                        block.invoke(btnAttention.isSelected, item)
                    }
                }
            }
            1 -> {
                val binding = holder.binding as BaseTabIAttentionCommunityBinding
                binding.run {
                    nivHead.loadRoundCornerImage(item.avatarUrl, 8)
                    tvTitle.text = item.name
                    tvSubTitle.text =
                        StringUtils.getString(R.string.mine_label_1, item.contentCount, item.followCount)
                }
            }
            2 -> {
                val binding = holder.binding as BaseTabIAttentionTopicBinding
                binding.run {
                    tvTitle.text = item.name
                    tvSubTitle.text = StringUtils.getString(R.string.mine_label_2, item.joinCount)
                }
            }
        }
    }
}
