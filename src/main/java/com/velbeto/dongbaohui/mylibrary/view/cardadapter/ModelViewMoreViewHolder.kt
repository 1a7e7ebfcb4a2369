/*
 * Holds the binding and card for a "view more" module; updateViewData binds nothing, so the layout
 * shows as inflated.
 */
package com.velbeto.dongbaohui.mylibrary.view.cardadapter

import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean
import com.velbeto.dongbaohui.mylibrary.databinding.BaseIViewMoreBinding

/**
 * 模块的的viewholder
 * */
class ModelViewMoreViewHolder(val binding: BaseIViewMoreBinding, val item: CardBean) :
    CardBaseViewHolder {

    override fun updateViewData() {
    }


}
