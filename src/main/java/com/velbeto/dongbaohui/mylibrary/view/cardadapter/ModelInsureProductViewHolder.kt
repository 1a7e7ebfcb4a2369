/*
 * Shows a card of recommended products in a titled list, with a "more" link and a click action for
 * each item. updateViewData sets the title from recommendName, attaches the lazily created adapter
 * and feeds it productTypeVOList. A click on "more" opens the insure home route with the first and
 * second type ids and the page name. A click on an item opens that product's jumpUrl as a web path
 * and then posts a click event through TrackProvider.
 */
package com.velbeto.dongbaohui.mylibrary.view.cardadapter

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean
import com.velbeto.dongbaohui.mylibrary.databinding.BaseTabInsureProductBinding
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.ext.openArouterWebPath
import com.velbeto.dongbaohui.mylibrary.provider.TrackProvider

class ModelInsureProductViewHolder(val binding: BaseTabInsureProductBinding, val item: CardBean) :
    CardBaseViewHolder {

    /**
     * Created on first access in updateViewData and reused for every later call on this holder.
     */
    private val baseProductAdapter: BaseProductAdapter by lazy { BaseProductAdapter() }

    override fun updateViewData() {
        binding.titleTv.text = "${item.productBean?.recommendName}推荐"
        binding.commRv.adapter = baseProductAdapter

        baseProductAdapter.setNewInstance(item.productBean?.productTypeVOList)

        binding.moreTv.setOnClickListener {
            val bundle =
                Bundle().apply {
                    // The ids are stored as strings, so the receiving screen must read them with
                    // getString.
                    putString("key_insure_first_id", item.productBean?.firstTypeId.toString())
                    putString("key_insure_second_id", item.productBean?.secondTypeId.toString())
                    putString("key_refer_page_name", item.pageName)
                }
            openArouterPath("/insure/InsureHomeActivity", bundle)
        }

        baseProductAdapter.setOnItemClickListener { adapter, view, position ->
            openArouterWebPath(
                baseProductAdapter.data[position].jumpUrl,
                Bundle(),
                pageName = item.pageName
            )
            // Runs after navigation starts; the type falls back to 0 when productBean is null.
            ARouter.getInstance().navigation(TrackProvider::class.java).postHomeProductResourceClick(
                binding.commRv.context,
                baseProductAdapter.data[position].productCode,
                item.productBean?.type ?: 0
            )
        }

    }
}
