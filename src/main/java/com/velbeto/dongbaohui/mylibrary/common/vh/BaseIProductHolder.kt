/*
 * Binds one standard product row from an OnBaseIProductListener. createBind builds the view
 * binding from the row view. init then copies the listener's texts and cover image into the views
 * and sends clicks on the root view back to listener.clickItem. init has to be called for each row
 * to fill it.
 */
package com.velbeto.dongbaohui.mylibrary.common.vh

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.common.ext.setOnCheckClickListener
import com.velbeto.dongbaohui.mylibrary.databinding.BaseIProductBinding
import com.velbeto.dongbaohui.mylibrary.tools.ImgLoader
import com.velbeto.dongbaohui.mylibrary.tools.TypeFaceUtils

/**
 *  单个商品标准holder
 */

class BaseIProductHolder(v: View) : BaseHolder<BaseIProductBinding>(v) {
    override fun createBind(v: View): BaseIProductBinding = BaseIProductBinding.bind(v)

    fun init(listener: OnBaseIProductListener) {
        bind.tvName.text = listener.name
        bind.tvDes.text = listener.des
        bind.tvFeature.text = listener.feature
        bind.tvPrice.text = listener.price
        bind.tvType.text = listener.type

        // Only the price gets the condensed medium typeface.
        bind.tvPrice.typeface = TypeFaceUtils.HarmonyOS_Sans_Condensed_Medium
        ImgLoader.load1_1(bind.ivCover, listener.cover, 0)

        bind.root.setOnCheckClickListener {
            listener.clickItem(it)
        }
    }

}
