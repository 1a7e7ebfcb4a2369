/*
 * Shows message notifications of five kinds in one list, each kind with its own bound layout. The
 * init block registers an inflater per type code, and convert dispatches on item.type to a small
 * holder that wraps the row's binding and the item and fills the views in updateViewData. The
 * codes registered in init and matched in convert must stay in step, so the binding fetched for a
 * row is the class its holder expects.
 */
package com.velbeto.dongbaohui.homesmodule.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.velbeto.dongbaohui.homesmodule.bean.HomeMessageNotificationBean
import com.velbeto.dongbaohui.homesmodule.databinding.HomeIMessageNotificationAnswerBinding
import com.velbeto.dongbaohui.homesmodule.databinding.HomeIMessageNotificationCommentBinding
import com.velbeto.dongbaohui.homesmodule.databinding.HomeIMessageNotificationFansBinding
import com.velbeto.dongbaohui.homesmodule.databinding.HomeIMessageNotificationPraiseCollectBinding
import com.velbeto.dongbaohui.homesmodule.databinding.HomeIMessageNotificationSystemBinding
import com.velbeto.dongbaohui.mylibrary.base.BaseBindingMultiItemQuickAdapter

class HomeMessageNotificationAdapter constructor(data: MutableList<HomeMessageNotificationBean> = mutableListOf()) :
    BaseBindingMultiItemQuickAdapter<HomeMessageNotificationBean>(data) {

    init {
        // Each code maps to one layout; an item with type 4 is inflated with the comment binding
        // here and bound by the comment holder in convert.
        addItemViewBindingType(1, HomeIMessageNotificationSystemBinding::inflate)
        addItemViewBindingType(3, HomeIMessageNotificationFansBinding::inflate)
        addItemViewBindingType(5, HomeIMessageNotificationAnswerBinding::inflate)
        addItemViewBindingType(4, HomeIMessageNotificationCommentBinding::inflate)
        addItemViewBindingType(2, HomeIMessageNotificationPraiseCollectBinding::inflate)

    }

    /**
     * getBinding takes its binding class from the holder constructor's parameter type, so it must
     * match the layout registered for that code; a type outside 1 to 5 matches no branch and the
     * row is left unbound.
     */
    override fun convert(holder: BaseViewHolder, item: HomeMessageNotificationBean) {
        // 1 system, 2 praise/collect, 3 fans, 4 comment, 5 answer
        when(item.type){
            1->{
                HomeMessageNotificationSystemViewHolder(holder.getBinding(),item).updateViewData()
            }
            2->{
                HomeMessageNotificationPraiseCollectViewHolder(holder.getBinding(),item).updateViewData()
            }
            3->{
                HomeMessageNotificationFansViewHolder(holder.getBinding(),item).updateViewData()
            }
            4->{
                HomeMessageNotificationCommentViewHolder(holder.getBinding(),item).updateViewData()
            }
            5->{
                HomeMessageNotificationAnswerViewHolder(holder.getBinding(),item).updateViewData()
            }
        }


    }
}
