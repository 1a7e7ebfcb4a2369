/*
 * Renders a mixed list of card items: the constructor maps each numeric item type to a
 * view-binding inflater, and convert picks a card holder by the same number, hands it the row's
 * binding and the item, and calls updateViewData to fill the row. The layout registered for a type
 * decides which binding the row holds, so the registrations and the branches in convert have to
 * agree for every type.
 */
package com.velbeto.dongbaohui.mylibrary.view.cardadapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.velbeto.dongbaohui.mylibrary.api.bean.CardItemBean
import com.velbeto.dongbaohui.mylibrary.base.BaseBindingMultiItemQuickAdapter
import com.velbeto.dongbaohui.mylibrary.databinding.BaseIProductSimilarLayoutBinding
import com.velbeto.dongbaohui.mylibrary.databinding.BaseTabIAgentShortTextBinding
import com.velbeto.dongbaohui.mylibrary.databinding.BaseTabIAgentTextImgBinding
import com.velbeto.dongbaohui.mylibrary.databinding.BaseTabITextBinding
import com.velbeto.dongbaohui.mylibrary.databinding.BaseTabITextQuestionAnswerBinding

class CardTabAdapter : BaseBindingMultiItemQuickAdapter<CardItemBean> {
    /**
     * Defaults to a new empty list, and whatever list is passed becomes the base adapter's data.
     */
    constructor(data: MutableList<CardItemBean> = ArrayList()) : super(data) {
        addItemViewBindingType(
            0,
            BaseTabITextBinding::inflate
        )
        addItemViewBindingType(
            1,
            BaseTabITextBinding::inflate
        )
        addItemViewBindingType(
            2,
            BaseTabITextBinding::inflate
        )
        addItemViewBindingType(
            3,
            BaseTabIAgentShortTextBinding::inflate
        )
        addItemViewBindingType(
            3,
            BaseTabIAgentTextImgBinding::inflate
        )

        addItemViewBindingType(
            5,
            BaseTabITextQuestionAnswerBinding::inflate
        )

        addItemViewBindingType(
            6,
            BaseIProductSimilarLayoutBinding::inflate
        )
    }

    /**
     * An itemType that matches no branch falls through the when, and the row is left as inflated.
     */
    override fun convert(holder: BaseViewHolder, item: CardItemBean) {
        when (item.itemType) {
            3 -> {
                // getBinding is inferred from the holder's constructor parameter type, so that
                // type must match the binding registered for the same itemType.
                TextAgentViewHolder(holder.getBinding(), item)
                    .updateViewData()
            }
            0 -> {
                TextViewHolder(holder.getBinding(), item)
                    .updateViewData()
            }
            1 -> {
                TextImgViewHolder(holder.getBinding(), item)
                    .updateViewData()
            }
            2 -> {
                TextVideoViewHolder(holder.getBinding(), item)
                    .updateViewData()
            }
            5 -> {
                TextQustionAnswerViewHolder(holder.getBinding(), item)
                    .updateViewData()
            }
            6 -> {
                TextProductViewHolder(holder.getBinding(), item)
                    .updateViewData()
            }
        }
    }
}
