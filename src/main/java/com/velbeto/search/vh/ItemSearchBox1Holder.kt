/*
 * Fills a product search row with a square cover, name, feature, type label, description, price
 * and two scores, all from an OnItemSearchBox1Listener. Every field is set again on each init
 * call.
 */
package com.velbeto.search.vh

import android.view.View

import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.dongbaohui.mylibrary.tools.ImgLoader
import com.velbeto.search.databinding.ItemSearchBox1Binding

class ItemSearchBox1Holder : BaseHolder<ItemSearchBox1Binding> {
    constructor(v: View) : super(v)

    fun init(listener: OnItemSearchBox1Listener) {
        //封面
        ImgLoader.load1_1(bind.ivCover, listener.getCover(), 0)
        //名称
        bind.tvName.text = listener.getProductName()
        bind.tvFeature.text = listener.getFeature()
        // The type label is shown only when type is neither null nor empty; its text is set right
        // after in either case.
        bind.tvType.show(!listener.getType().isNullOrEmpty())
        bind.tvType.text = listener.getType()
        //描述
        bind.tvDes.text = listener.getDes()
        //价格
        bind.tvPrice.text = listener.getPrice()

        //分数
        bind.tvZHScore.text = listener.getZHScore()
        // zhScore and xzScore are assigned exactly as the listener gives them.
        bind.tvXZScore.text = listener.getXZScore()

        //封面点击事件
        bind.ivCover.setOnClickListener {
            // Cover and root taps both call clickItem, each passing its own view.
            listener.clickItem(it)
        }
        //根目录点击事件
        bind.root.setOnClickListener {
            listener.clickItem(it)
        }
    }

    override fun createBind(v: View): ItemSearchBox1Binding {
        return ItemSearchBox1Binding.bind(v)
    }
}
