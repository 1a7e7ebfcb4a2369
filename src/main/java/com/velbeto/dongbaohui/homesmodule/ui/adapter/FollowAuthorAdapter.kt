/*
 * Binds each followed author in a horizontal row: avatar, nickname, an optional spot marker, and
 * either a follow button or a plain spacer view. A flagged entry becomes a follow-more tile with
 * an add background and a fixed label. Each visual state is set in both branches on every bind, so
 * recycled holders never keep a previous author's look.
 */
package com.velbeto.dongbaohui.homesmodule.ui.adapter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.github.forjrking.image.loadImage
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.bean.FollowAuthorBean
import com.velbeto.dongbaohui.homesmodule.databinding.HomeIFollowAuthorBinding
import com.velbeto.dongbaohui.mylibrary.base.BaseBindingQuickAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.getString

class FollowAuthorAdapter : BaseBindingQuickAdapter<FollowAuthorBean, HomeIFollowAuthorBinding>({ inflater, parent, attachToRoot ->
    HomeIFollowAuthorBinding.inflate(inflater, parent, attachToRoot)
}) {
    override fun convert(holder: BaseBindingHolder, item: FollowAuthorBean) {

        holder.viewBinding.apply {
            sivHead.loadImage(item.avatarUrl)
            atvName.text = item.nickName
            // isShow is nullable, and null counts as false. In the follow-more case the nickname
            // set just above is overwritten with the follow-more label.
            if (item.isShow == true) {
                sivHead.background =
                    ContextCompat.getDrawable(context, R.drawable.home_icon_follow_add)
                atvName.text = R.string.home_follow_more.getString()
            } else {
                sivHead.background = null
            }
            // Only type 1 shows the spot marker; every other value hides it.
            when (item.type) {
                1 -> {
                    sivSpot.visibility = View.VISIBLE
                }

                else -> {
                    sivSpot.visibility = View.GONE
                }
            }
            atvFollow.isSelected = item.isFollow
            if (item.isFollow) {
                atvFollow.text = R.string.base_followed.getString()
            } else {
                atvFollow.text = R.string.home_add_follow.getString()
            }
            // The follow button and the spacer view are mutually exclusive, so exactly one of them
            // is visible.
            if (item.isShowFollow) {
                atvFollow.visibility = View.VISIBLE
                view.visibility = View.GONE
            } else {
                atvFollow.visibility = View.GONE
                view.visibility = View.VISIBLE
            }
            val layoutParams = clFollow.layoutParams as RecyclerView.LayoutParams
            // With 5 authors, only position 4 gets the 20dp right margin. The others are reset to
            // 0 because a holder that once showed the last item may be reused at another position.
            if (data.size - 1 == holder.absoluteAdapterPosition) {
                layoutParams.rightMargin = SizeUtils.dp2px(20f)
            } else {
                layoutParams.rightMargin = SizeUtils.dp2px(0f)

            }
        }
    }
}
