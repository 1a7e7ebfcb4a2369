/*
 * Shows cards with many different layouts in one RecyclerView adapter, choosing each card's layout
 * by the integer item type its CardBean carries. The constructor pairs each type code with a
 * view-binding inflate function, and the base adapter uses that table when it creates rows. On
 * each bind, convert reads the same code again, fetches the binding held by the row's holder, and
 * hands it with the bean to a per-type holder class whose updateViewData fills the views. The
 * codes registered in the constructor and the codes handled in convert must stay in step for a
 * layout to be both built and filled.
 */
package com.velbeto.dongbaohui.mylibrary.view.cardadapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean
import com.velbeto.dongbaohui.mylibrary.base.BaseBindingMultiItemQuickAdapter
import com.velbeto.dongbaohui.mylibrary.databinding.BaseIAgentCardLayoutBinding
import com.velbeto.dongbaohui.mylibrary.databinding.BaseIHorizonVideoListLayoutBinding
import com.velbeto.dongbaohui.mylibrary.databinding.BaseIProductCollectLayoutBinding
import com.velbeto.dongbaohui.mylibrary.databinding.BaseIProductRecommendLayoutBinding
import com.velbeto.dongbaohui.mylibrary.databinding.BaseIProductSimilarLayoutBinding
import com.velbeto.dongbaohui.mylibrary.databinding.BaseTabIModelAdBinding
import com.velbeto.dongbaohui.mylibrary.databinding.BaseTabIModelFiveBinding
import com.velbeto.dongbaohui.mylibrary.databinding.BaseTabIModelFourthBinding
import com.velbeto.dongbaohui.mylibrary.databinding.BaseTabIModelOneBinding
import com.velbeto.dongbaohui.mylibrary.databinding.BaseTabIModelPkBinding
import com.velbeto.dongbaohui.mylibrary.databinding.BaseTabIModelSevenQuestionBinding
import com.velbeto.dongbaohui.mylibrary.databinding.BaseTabIModelThreeBinding
import com.velbeto.dongbaohui.mylibrary.databinding.BaseTabIModelToolsBinding
import com.velbeto.dongbaohui.mylibrary.databinding.BaseTabIModelTwoBinding
import com.velbeto.dongbaohui.mylibrary.databinding.BaseTabInsureProductBinding

/**
 * Takes its type codes from CardBean.itemType and declares no fields of its own beyond what the
 * base adapter holds.
 */
class CardAdapter: BaseBindingMultiItemQuickAdapter<CardBean> {
    /**
     * The data list defaults to a new empty ArrayList, so the adapter can be created first and
     * filled later. Every binding type is registered here, before any row is created, and each
     * code (108, and 1001 to 1014) is registered exactly once.
     */
    constructor(data: MutableList<CardBean> = arrayListOf()) : super(data) {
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
        addItemViewBindingType(1010, BaseTabIModelAdBinding::inflate)
        addItemViewBindingType(1011, BaseTabIModelPkBinding::inflate)
        addItemViewBindingType(1012, BaseIAgentCardLayoutBinding::inflate)
        addItemViewBindingType(1013, BaseTabIModelToolsBinding::inflate)
        addItemViewBindingType(1014, BaseIHorizonVideoListLayoutBinding::inflate)
    }

    /**
     * Runs each time a row is bound. A new helper holder is built on every call, so no per-row
     * helper is kept between binds. An itemType with no branch here leaves the row's views
     * untouched, because the when has no else branch.
     */
    override fun convert(holder: BaseViewHolder, item: CardBean) {
       // Each branch asks the holder for the binding class paired with that same code in the
       // constructor. Pairing a code with a different class here than there would request a
       // binding the row was not inflated with.
       when(item.itemType){
           1001 -> {
               // For example, a CardBean with itemType 1001 was inflated from
               // BaseTabIModelOneBinding, so this branch reads that binding and passes it with the
               // bean to ModelOneViewHoler.
               ModelOneViewHoler(
                   holder.getBinding<BaseTabIModelOneBinding>(),
                   item
               ).updateViewData()
           }

           1002 -> {
               ModelTwoViewHoler(
                   holder.getBinding<BaseTabIModelTwoBinding>(),
                   item
               ).updateViewData()
           }

           1003 -> {
               ModelThreeViewHoler(
                   holder.getBinding<BaseTabIModelThreeBinding>(),
                   item
               ).updateViewData()
           }

           1004 -> {
               ModelFourthViewHoler(
                   holder.getBinding<BaseTabIModelFourthBinding>(),
                   item
               ).updateViewData()
           }

           1005 -> {
               ModelFiveViewHoler(
                   holder.getBinding<BaseTabIModelFiveBinding>(),
                   item
               ).updateViewData()
           }
           1006 -> {
               CardProductViewHolder(
                   holder.getBinding<BaseIProductRecommendLayoutBinding>(),
                   item
               ).updateViewData()
           }
           1007 -> {
               ModelSevenQuestionViewHolder(
                   holder.getBinding<BaseTabIModelSevenQuestionBinding>(),
                   item
               ).updateViewData()
           }
           // Code 108 sits outside the 1001 to 1014 run, but it is registered and handled the same
           // way as the others, with BaseTabInsureProductBinding.
           108 -> {
               ModelInsureProductViewHolder(
                   holder.getBinding<BaseTabInsureProductBinding>(),
                   item
               ).updateViewData()
           }
           1008 ->{
               ModelProductCollectViewHolder(
                   holder.getBinding<BaseIProductCollectLayoutBinding>(),
                   item
               ).updateViewData()
           }
           1009 ->{
               ModeIProductSimilarViewHolder(
                   holder.getBinding<BaseIProductSimilarLayoutBinding>(),
                   item
               ).updateViewData()
           }
           1010 ->{
               ModelAdViewHolder(
                   holder.getBinding<BaseTabIModelAdBinding>(),
                   item
               ).updateViewData()
           }
           1011 ->{
               ModelPKViewHolder(
                   holder.getBinding<BaseTabIModelPkBinding>(),
                   item
               ).updateViewData()
           }

           1012 ->{
               ModelAgentViewHolder(
                   holder.getBinding<BaseIAgentCardLayoutBinding>(),
                   item
               ).updateViewData()
           }

           1013 ->{
               ModelToolsViewHolder(
                   holder.getBinding<BaseTabIModelToolsBinding>(),
                   item
               ).updateViewData()
           }

           // This is the last branch. A new card type needs both an entry in the constructor and a
           // branch here, with the same code and the same binding class in both places.
           1014 ->{
               ModelVideoHorizontalListViewHolder(
                   holder.getBinding<BaseIHorizonVideoListLayoutBinding>(),
                   item
               ).updateViewData()
           }
       }
    }

}
