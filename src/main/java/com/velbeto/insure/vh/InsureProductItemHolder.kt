/*
 * Binds one selectable product card from an OnClickProductItemListener, which supplies both the
 * shown data and the click handling. init fills cover, title, description, company tag and price,
 * copies the selection into the select icon and the root view's tag, and returns the holder for
 * chaining. setIconSelected later changes only the icon.
 */
package com.velbeto.insure.vh

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.common.card.CommonCardHelper
import com.velbeto.dongbaohui.mylibrary.common.ext.TextExt
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.dongbaohui.mylibrary.databinding.BaseIProductSelectLayoutBinding
import com.velbeto.dongbaohui.mylibrary.tools.ImgLoader
import com.velbeto.dongbaohui.mylibrary.tools.setTagBold
import com.velbeto.dongbaohui.mylibrary.tools.TypeFaceUtils

class InsureProductItemHolder(rootView: View) :
    BaseHolder<BaseIProductSelectLayoutBinding>(rootView) {

    override fun createBind(rootView: View): BaseIProductSelectLayoutBinding {
        return BaseIProductSelectLayoutBinding.bind(rootView)
    }

    fun init(listener: OnClickProductItemListener): InsureProductItemHolder {
        bind.apply {
            ImgLoader.load1_1(picIv, listener.cover, 0)
            nameTv.text = CommonCardHelper.getProductTitle(context, listener.status, listener.productName)
            descTv.text=listener.des
            setTagBold(tagSv, listener.company, listener.tip)
            val productPrice = listener.price
            val priceLength = productPrice.length
            // The font-size range starts and ends at the price's length, for example 5 and 5 for a
            // five-character price.
            moneyTv.text = TextExt.build().init(productPrice).appendFontSize(12f, priceLength, priceLength).toText()
            moneyTv.typeface = TypeFaceUtils.HarmonyOS_Sans_Medium
            selectIv.isSelected = listener.isSelected
            // The root's tag holds the bound selection, so the clickItem handler, which receives
            // root, can read it.
            root.tag = listener.isSelected
            selectIv.show(listener.showSelect())
            // Cover clicks and card clicks both pass root.
            picIv.setOnClickListener { listener.clickItem(root) }
            root.setOnClickListener { listener.clickItem(root) }
        }
        return this
    }


    fun setIconSelected(selected: Boolean) {
        bind.selectIv.isSelected = selected
    }

}
