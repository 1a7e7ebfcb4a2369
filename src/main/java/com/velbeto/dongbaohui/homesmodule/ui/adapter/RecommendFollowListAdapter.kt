/*
 * Binds FollowAuthorBean entries to rows showing an avatar, name, bio, a follow button and a role
 * badge.
 */
package com.velbeto.dongbaohui.homesmodule.ui.adapter

import android.view.View
import com.github.forjrking.image.loadImage
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.bean.FollowAuthorBean
import com.velbeto.dongbaohui.homesmodule.databinding.HomeIRecommendFollowListBinding
import com.velbeto.dongbaohui.mylibrary.base.BaseBindingQuickAdapter

class RecommendFollowListAdapter : BaseBindingQuickAdapter<FollowAuthorBean, HomeIRecommendFollowListBinding>(
    HomeIRecommendFollowListBinding::inflate
) {


    override fun convert(holder: BaseBindingHolder, item: FollowAuthorBean) {
        holder.getViewBinding<HomeIRecommendFollowListBinding>().apply {
            sivHead.loadImage(item.avatarUrl, placeHolderResId = R.drawable.base_default_header_80)
            atvName.text = item.nickName
            atvDescribe.text = item.bio
            // A null isFollow counts as not followed, and both the button's selected state and its
            // label follow that same check.
            atvFollow.isSelected = item.isFollow == true
            (if (item.isFollow == true) R.string.base_followed else R.string.home_add_follow).let {
                atvFollow.text = context.getString(it)
            }
            // The badge shows only when roleType is 1 and is GONE otherwise, so it takes no space.
            if (item.roleType == 1) {
                atvType.visibility = View.VISIBLE
            } else {
                atvType.visibility = View.GONE
            }
        }
    }
}
