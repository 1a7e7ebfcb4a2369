/*
 * Renders a ranked list of hot topics. Each row shows the name, the talk count, an icon and a rank
 * number equal to the adapter position plus one. Ranks 1 to 3 get their own text colors, and every
 * later rank shares one fallback color. The divider is hidden only under the last row.
 */
package com.velbeto.dongbaohui.recommendmodule.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.forjrking.image.loadImage
import com.velbeto.dongbaohui.mylibrary.tools.TypeFaceUtils
import com.velbeto.dongbaohui.recommendmodule.R
import com.velbeto.dongbaohui.recommendmodule.bean.CommunityHotTalkBean

/**
 * @describe 热门话题
 */
class CommunityHotTalkAdapter(layoutResId: Int) :
    BaseQuickAdapter<CommunityHotTalkBean, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: CommunityHotTalkBean) {
        helper.setText(R.id.hot_talk_name, item.name)
            .setText(R.id.hot_talk_num, item.talkCountStr)
        val ivHot = helper.getView<ImageView>(R.id.iv_hot)
        val tvNumber = helper.getView<TextView>(R.id.tv_number)
        val view = helper.getView<View>(R.id.view_line)
        // INVISIBLE keeps the last row's height unchanged, and the else branch restores the
        // divider on a recycled row that was last before.
        if (data.size-1 == helper.absoluteAdapterPosition){
            view.visibility = View.INVISIBLE
        }else{
            view.visibility = View.VISIBLE
        }
        // Position 0 shows "1", and position 4 shows "5".
        tvNumber.text = (helper.absoluteAdapterPosition + 1).toString()
        tvNumber.typeface = TypeFaceUtils.HarmonyOS_Sans_Medium
        ivHot.loadImage(item.icon)
        // Every branch sets a color, so a recycled view never keeps the rank color of the row it
        // showed before.
        when ((helper.absoluteAdapterPosition + 1)) {
            1 -> {
                tvNumber.setTextColor(ContextCompat.getColor(context, R.color.base_ff514a))
            }
            2 -> {
                tvNumber.setTextColor(ContextCompat.getColor(context, R.color.base_ff823f))
            }
            3 -> {
                tvNumber.setTextColor(ContextCompat.getColor(context, R.color.base_ffba68))
            }
            else -> {
                tvNumber.setTextColor(ContextCompat.getColor(context, R.color.base_d5d5d5))
            }
        }
    }
}
