/*
 * Shows an ad card by loading the item's picture URL into adIv, with a 4:3 default drawable as
 * placeholder. A null pic passes a null URL to loadImage.
 */
package com.velbeto.dongbaohui.mylibrary.view.cardadapter

import com.github.forjrking.image.loadImage
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean
import com.velbeto.dongbaohui.mylibrary.databinding.BaseTabIModelAdBinding

class ModelAdViewHolder(val binding: BaseTabIModelAdBinding, val item: CardBean) :
    CardBaseViewHolder {

    override fun updateViewData() {
        binding.run {

            adIv.loadImage(
                url = item.pic?.pictureUrl,
                placeHolderResId = R.drawable.base_default_4_3,
            )

        }
    }

}
