/*
 * Renders a mixed list of CardBean items in a RecyclerView, choosing a layout and a filler for
 * each row by the item's itemType. The init block pairs each type code with a ViewBinding
 * inflater, and convert later reads that same binding back from the holder. It then hands the
 * binding and the item to a matching view-holder helper whose updateViewData fills the views.
 * Types 3 and 1003 also set their bottom margin by whether the row is the last one in data. The
 * codes in init and the branches in convert must stay in step, or a row is inflated but never
 * filled.
 */
package com.velbeto.dongbaohui.homesmodule.ui.adapter

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.velbeto.dongbaohui.homesmodule.databinding.HomeIUnderstandInsureHeaderBinding
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean
import com.velbeto.dongbaohui.mylibrary.base.BaseBindingMultiItemQuickAdapter
import com.velbeto.dongbaohui.mylibrary.databinding.BaseIProductCollectLayoutBinding
import com.velbeto.dongbaohui.mylibrary.databinding.BaseIProductRecommendLayoutBinding
import com.velbeto.dongbaohui.mylibrary.databinding.BaseIProductSimilarLayoutBinding
import com.velbeto.dongbaohui.mylibrary.databinding.BaseIViewMoreBinding
import com.velbeto.dongbaohui.mylibrary.databinding.BaseTabIModelFiveBinding
import com.velbeto.dongbaohui.mylibrary.databinding.BaseTabIModelFourthBinding
import com.velbeto.dongbaohui.mylibrary.databinding.BaseTabIModelOneBinding
import com.velbeto.dongbaohui.mylibrary.databinding.BaseTabIModelSevenQuestionBinding
import com.velbeto.dongbaohui.mylibrary.databinding.BaseTabIModelThreeBinding
import com.velbeto.dongbaohui.mylibrary.databinding.BaseTabIModelTwoBinding
import com.velbeto.dongbaohui.mylibrary.databinding.BaseTabInsureProductBinding
import com.velbeto.dongbaohui.mylibrary.view.cardadapter.CardProductViewHolder
import com.velbeto.dongbaohui.mylibrary.view.cardadapter.ModeIProductSimilarViewHolder
import com.velbeto.dongbaohui.mylibrary.view.cardadapter.ModelFiveViewHoler
import com.velbeto.dongbaohui.mylibrary.view.cardadapter.ModelFourthViewHoler
import com.velbeto.dongbaohui.mylibrary.view.cardadapter.ModelInsureProductViewHolder
import com.velbeto.dongbaohui.mylibrary.view.cardadapter.ModelOneViewHoler
import com.velbeto.dongbaohui.mylibrary.view.cardadapter.ModelProductCollectViewHolder
import com.velbeto.dongbaohui.mylibrary.view.cardadapter.ModelSevenQuestionViewHolder
import com.velbeto.dongbaohui.mylibrary.view.cardadapter.ModelThreeViewHoler
import com.velbeto.dongbaohui.mylibrary.view.cardadapter.ModelTwoViewHoler
import com.velbeto.dongbaohui.mylibrary.view.cardadapter.ModelViewMoreViewHolder

/**
 * The data list defaults to a new empty list, so the adapter can be built first and filled later
 * through the base adapter.
 */
class UnderstandInsureContentAdapter(data: MutableList<CardBean> = mutableListOf()) :
    BaseBindingMultiItemQuickAdapter<CardBean>(data) {

    /**
     * Each code here is compared against item.itemType, so a new card type needs both a
     * registration here and a branch in convert.
     */
    init {
        addItemViewBindingType(0, HomeIUnderstandInsureHeaderBinding::inflate)
        addItemViewBindingType(1006, BaseIProductRecommendLayoutBinding::inflate)
        addItemViewBindingType(1001, BaseTabIModelOneBinding::inflate)
        addItemViewBindingType(1002, BaseTabIModelTwoBinding::inflate)
        addItemViewBindingType(1003, BaseTabIModelThreeBinding::inflate)
        addItemViewBindingType(1004, BaseTabIModelFourthBinding::inflate)
        addItemViewBindingType(1005, BaseTabIModelFiveBinding::inflate)
        addItemViewBindingType(1007, BaseTabIModelSevenQuestionBinding::inflate)
        addItemViewBindingType(108, BaseTabInsureProductBinding::inflate)
        addItemViewBindingType(1008, BaseIProductCollectLayoutBinding::inflate)
        addItemViewBindingType(1009, BaseIProductSimilarLayoutBinding::inflate)
        addItemViewBindingType(3, BaseIViewMoreBinding::inflate)
    }

    /**
     * Runs on every bind, including rebinds of recycled holders; each branch builds a fresh
     * helper, so no helper state carries over from one bind to the next.
     */
    override fun convert(holder: BaseViewHolder, item: CardBean) {
        when (item.itemType) {
            0 -> { // 理解保险的头部
                // The binding type is given explicitly here, while the other branches let
                // getBinding infer it from the helper's constructor parameter.
                ModelUnderstandInsureTitleViewHolder(holder.getBinding<HomeIUnderstandInsureHeaderBinding>(),item).updateViewData()
            }
            3 -> { // 查看更多模块
                val binding = holder.getBinding<BaseIViewMoreBinding>()
                val rlp = binding.llcRoot.layoutParams as RecyclerView.LayoutParams
                // With 5 items, only the row at absolute position 4 gets 12dp and every other row
                // gets 0dp; the 0dp branch is needed because a recycled view may still carry the
                // 12dp margin from an earlier last-row bind.
                if (data.size - 1 == holder.absoluteAdapterPosition) {
                    rlp.bottomMargin = SizeUtils.dp2px(12f)
                } else {
                    rlp.bottomMargin = SizeUtils.dp2px(0f)
                }
                // getBinding is called a second time and returns the same binding that the margin
                // was set on above.
                ModelViewMoreViewHolder(holder.getBinding(), item).updateViewData()
            }

            1001 -> {
                ModelOneViewHoler(holder.getBinding(), item).updateViewData()
            }
            1002 -> {
                ModelTwoViewHoler(holder.getBinding(), item).updateViewData()
            }
            1006 -> {
                CardProductViewHolder(holder.getBinding(), item).updateViewData()
            }
            1003 -> {
                val binding = holder.getBinding<BaseTabIModelThreeBinding>()
                //最后一个卡片加底部间距
                val rlp = binding.llcRoot.layoutParams as RecyclerView.LayoutParams
                // The 0dp else branch clears a margin left on a recycled view, so a card that is
                // no longer last loses its extra spacing.
                if (data.size - 1 == holder.absoluteAdapterPosition) {
                    rlp.bottomMargin = SizeUtils.dp2px(12f)
                } else {
                    rlp.bottomMargin = SizeUtils.dp2px(0f)
                }
                ModelThreeViewHoler(holder.getBinding(), item).updateViewData()
            }

            1004 -> {
                ModelFourthViewHoler(holder.getBinding(), item).updateViewData()
            }
            1005 -> {
                ModelFiveViewHoler(holder.getBinding(), item).updateViewData()
            }
            1007 -> {
                //问答模块
                ModelSevenQuestionViewHolder(holder.getBinding(), item).updateViewData()
            }

            // Code 108 falls outside the 1001 to 1009 range used by most cards, but it is matched
            // exactly as it was registered in init.
            108 -> {
                ModelInsureProductViewHolder(holder.getBinding(), item).updateViewData()
            }
            1008 -> {
                ModelProductCollectViewHolder(holder.getBinding(), item).updateViewData()
            }
            // An itemType with no branch here falls through the when and leaves its inflated
            // layout unfilled.
            1009 -> {
                ModeIProductSimilarViewHolder(holder.getBinding(), item).updateViewData()
            }
        }
    }
}
