/*
 * Sets a header title from a CardBean's name when updateViewData is called. Binding and item are
 * fixed at construction, so a new item needs a new holder.
 */
package com.velbeto.dongbaohui.homesmodule.ui.adapter

import com.velbeto.dongbaohui.homesmodule.databinding.HomeIUnderstandInsureHeaderBinding
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean
import com.velbeto.dongbaohui.mylibrary.view.cardadapter.CardBaseViewHolder

class ModelUnderstandInsureTitleViewHolder(
    val binding: HomeIUnderstandInsureHeaderBinding,
    val item: CardBean
) : CardBaseViewHolder {

    override fun updateViewData() {
        binding.atvTitle.text = item.name
    }
}
