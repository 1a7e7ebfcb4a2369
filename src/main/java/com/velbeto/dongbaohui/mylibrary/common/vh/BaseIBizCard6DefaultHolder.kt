/*
 * Fills a product card from a listener: name, feature, price, two scores, a cover image and an
 * optional tag list built from the listener's adapter. The showTags, showScore and showLine flags
 * toggle their sections. showLine also switches between two styles: a transparent row with margins
 * and a separator line, or a white rounded card with top and bottom spacers. Taps on the tag list,
 * the cover or the root all report the root view to clickCard.
 */
package com.velbeto.dongbaohui.mylibrary.common.vh

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.common.ext.getDimen
import com.velbeto.dongbaohui.mylibrary.common.ext.initBackgroundColor
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.dongbaohui.mylibrary.databinding.BaseIBizCard6DefaultBinding
import com.velbeto.dongbaohui.mylibrary.tools.ImgLoader
import com.velbeto.dongbaohui.mylibrary.tools.TypeFaceUtils

class BaseIBizCard6DefaultHolder(v: View) : BaseHolder<BaseIBizCard6DefaultBinding>(v) {

    override fun createBind(v: View) = BaseIBizCard6DefaultBinding.bind(v)

    fun init(listener: OnBaseIBizCard6DefaultListener) {
        bind.tvName.text = listener.productName
        bind.tvFeature.text = listener.feature

        bind.tagList.orientation = LinearLayout.HORIZONTAL
        // The adapter is set only when tagAdapter returns non-null. Otherwise the tag list keeps
        // whatever adapter it already had.
        listener.tagAdapter()?.let { bind.tagList.setAdapter(it) }

        bind.tvPrice.text = listener.price
        bind.tvXZScore.text = listener.xZScore
        bind.tvZHScore.text = listener.zHScore

        ImgLoader.load1_1(bind.ivCover, listener.cover, 0)

        //字体加载
        bind.tvPrice.typeface = TypeFaceUtils.HarmonyOS_Sans_Condensed_Medium
        bind.tagList.show(listener.showTags())
        bind.viewScore.show(listener.showScore())
        bind.viewLine.show(listener.showLine())
        // The top and bottom spacers are shown exactly when the line is hidden, so one of the two
        // spacing styles is always used.
        bind.viewTop.show(!listener.showLine())
        bind.viewBottom.show(!listener.showLine())

        if (listener.showLine()) {
            bind.root.initBackgroundColor(R.color.base_transparent)
            // The cast requires the item view to carry RecyclerView.LayoutParams, meaning it is
            // attached by a RecyclerView. Any other params type throws ClassCastException. The
            // margins are 8dp at the left and right, 12dp at the top and 0 at the bottom.
            val params = bind.root.layoutParams as RecyclerView.LayoutParams
            params.setMargins(
                getDimen(R.dimen.dp_8),
                getDimen(R.dimen.dp_12),
                getDimen(R.dimen.dp_8),
                0
            )
            // Assigning the params back makes the view request a new layout with the new margins.
            bind.root.layoutParams = params
        } else {
            bind.root.setBackgroundResource(R.drawable.shape_white_round_16)
        }
        // 点击事件
        bind.tagList.setOnClickListener {
            // All three handlers pass the root, so clickCard receives the same view whichever part
            // was tapped.
            listener.clickCard(bind.root)
        }
        bind.ivCover.setOnClickListener {
            listener.clickCard(bind.root)
        }
        bind.root.setOnClickListener {
            listener.clickCard(bind.root)
        }

    }

}
