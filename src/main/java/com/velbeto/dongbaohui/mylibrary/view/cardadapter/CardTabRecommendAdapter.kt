/*
 * Shows a recommendation list in which each CardItemBean's numeric itemType picks one of eight
 * view-binding layouts. The init block pairs each type code with its layout's inflate function.
 * When a row is bound, convert reads back the binding that was inflated for that row. It then
 * passes the binding and the item to a small holder class, whose updateViewData fills the views. A
 * new holder object is built on every bind and is not kept, so none of its state lasts past that
 * call.
 */
package com.velbeto.dongbaohui.mylibrary.view.cardadapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean
import com.velbeto.dongbaohui.mylibrary.api.bean.CardItemBean
import com.velbeto.dongbaohui.mylibrary.base.BaseBindingMultiItemQuickAdapter
import com.velbeto.dongbaohui.mylibrary.databinding.BaseTabIModelLeftTxtRightPicBinding
import com.velbeto.dongbaohui.mylibrary.databinding.BaseTabIModelQueWithAnswerBinding
import com.velbeto.dongbaohui.mylibrary.databinding.BaseTabIModelTalkBinding
import com.velbeto.dongbaohui.mylibrary.databinding.BaseTabIModelText1Pic3Binding
import com.velbeto.dongbaohui.mylibrary.databinding.BaseTabIModelTopTxtBottomPicBinding
import com.velbeto.dongbaohui.mylibrary.databinding.BaseTabIModelTopTxtBottomVideoBinding
import com.velbeto.dongbaohui.mylibrary.databinding.BaseTabIModelTxtWithAuthorBinding
import com.velbeto.dongbaohui.mylibrary.databinding.BaseTabInsureProductBinding

/**
 * The list passed in, or a new empty one, goes straight to the base adapter, which owns it from
 * then on.
 */
class CardTabRecommendAdapter(data: MutableList<CardItemBean> = mutableListOf()) : BaseBindingMultiItemQuickAdapter<CardItemBean>(data) {
    /**
     * Each code is paired with the inflate function of the layout used for rows of that type.
     * Codes 101 to 105 and 107 to 109 are registered, and 106 is not.
     */
    init {
        addItemViewBindingType(101, BaseTabIModelTopTxtBottomPicBinding::inflate)
        addItemViewBindingType(104, BaseTabIModelTopTxtBottomVideoBinding::inflate)
        addItemViewBindingType(103, BaseTabIModelText1Pic3Binding::inflate)
        addItemViewBindingType(102, BaseTabIModelLeftTxtRightPicBinding::inflate)
        addItemViewBindingType(107, BaseTabIModelQueWithAnswerBinding::inflate)
        addItemViewBindingType(105, BaseTabIModelTxtWithAuthorBinding::inflate)
        addItemViewBindingType(108, BaseTabInsureProductBinding::inflate)
        addItemViewBindingType(109, BaseTabIModelTalkBinding::inflate)
    }

    /**
     * The binding class requested in each branch must match the one registered for the same code
     * in init, because getBinding returns the binding stored on the holder as the requested type.
     * An itemType with no matching branch leaves the row unfilled.
     */
    override fun convert(holder: BaseViewHolder, item: CardItemBean) {
        when (item.itemType) {
            101 -> {
                // For example, an item with itemType 101 was inflated from
                // BaseTabIModelTopTxtBottomPicBinding, and that same binding is read back here.
                val binding: BaseTabIModelTopTxtBottomPicBinding = holder.getBinding<BaseTabIModelTopTxtBottomPicBinding>()
                ModelTopTxtBottomPicViewHolder(binding, item).updateViewData()
            }

            102 -> {
                val binding: BaseTabIModelLeftTxtRightPicBinding = holder.getBinding<BaseTabIModelLeftTxtRightPicBinding>()
                ModelLeftTxtRightPicViewHolder(binding, item).updateViewData()
            }

            103 -> {
                val binding: BaseTabIModelText1Pic3Binding = holder.getBinding<BaseTabIModelText1Pic3Binding>()
                ModelTxt1Pic3ViewHolder(binding, item).updateViewData()
            }

            104 -> {
                val binding: BaseTabIModelTopTxtBottomVideoBinding = holder.getBinding<BaseTabIModelTopTxtBottomVideoBinding>()
                ModelTopTxtBottomVideoViewHolder(binding, item).updateViewData()
            }

            105 -> {
                val binding : BaseTabIModelTxtWithAuthorBinding = holder.getBinding<BaseTabIModelTxtWithAuthorBinding>()
                ModelTxtWithAuthorViewHolder(binding, item).updateViewData()
            }

            107 -> {
                val binding : BaseTabIModelQueWithAnswerBinding = holder.getBinding<BaseTabIModelQueWithAnswerBinding>()
                ModelQueWithAnswerViewHolder(binding, item).updateViewData()
            }

            108 -> {
                val binding : BaseTabInsureProductBinding = holder.getBinding<BaseTabInsureProductBinding>()
                ModelInsureProductViewHolder(binding, CardBean(productBean = item.productBean)).updateViewData()
            }

            109 -> {
                val binding : BaseTabIModelTalkBinding = holder.getBinding<BaseTabIModelTalkBinding>()
                ModelTalkViewHolder(binding, item).updateViewData()
            }
        }
    }
}
