/*
 * Binds each new-follower row: the avatar, the nickname, the action name joined with the follow
 * time, and a follow button whose state comes from the item's follow field.
 */
package com.velbeto.dongbaohui.immodule.ui.adapter

import com.github.forjrking.image.load
import com.velbeto.dongbaohui.immodule.R
import com.velbeto.dongbaohui.immodule.databinding.ImINewAddFansBinding
import com.velbeto.dongbaohui.mylibrary.api.bean.NewAddFansItemBean
import com.velbeto.dongbaohui.mylibrary.base.BaseBindingQuickAdapter

/**
 * 新增粉丝
 */
class NewAddFansAdapter :
    BaseBindingQuickAdapter<NewAddFansItemBean, ImINewAddFansBinding>(ImINewAddFansBinding::inflate) {


    override fun convert(holder: BaseBindingHolder, item: NewAddFansItemBean) {
        holder.viewBinding.apply {
            civHead.load(item.avatarUrl)
            tvLabel.text = item.nickName
            // Joins the two fields with two spaces, so action "A" and time "T" give "A  T".
            tvSubLabel.text = StringBuilder(item.actionName).run {
                append("  ")
                append(item.followTime)
                this
            }
            // Only follow == 1 counts as followed; it selects the button and shows
            // im_attention_paid, and any other value shows im_attention.
            acbFollow.isSelected= item.follow==1
            acbFollow.text=if (item.follow==1) context.getString(R.string.im_attention_paid) else context.getString(R.string.im_attention)
        }
    }
}
