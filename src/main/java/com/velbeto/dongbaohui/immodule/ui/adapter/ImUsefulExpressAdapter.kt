/*
 * Shows each useful phrase collapsed to one line, with an expand label only when the text spans
 * more than one line. The measured line count and the expand state are cached on the item, so
 * later binds reuse them.
 */
package com.velbeto.dongbaohui.immodule.ui.adapter

import android.view.View
import com.velbeto.dongbaohui.immodule.databinding.ImIUsefulExpressBinding
import com.velbeto.dongbaohui.mylibrary.api.bean.UsefulExpressItemBean
import com.velbeto.dongbaohui.mylibrary.base.BaseBindingQuickAdapter

class ImUsefulExpressAdapter :
    BaseBindingQuickAdapter<UsefulExpressItemBean, ImIUsefulExpressBinding>(ImIUsefulExpressBinding::inflate) {


    override fun convert(holder: BaseBindingHolder, item: UsefulExpressItemBean) {
        holder.viewBinding.apply {
            titleTv.text = item.wordContent
            // A lineCount of 0 means the text is not measured yet. The post defers reading
            // lineCount until the text is laid out, then stores the count on the item and sets the
            // label.
            if (item.lineCount == 0) {
                titleTv.post {
                    item.lineCount = titleTv.lineCount
                    if (item.lineCount <= 1) {
                        expandTv.visibility = View.GONE
                    } else {
                        expandTv.visibility = View.VISIBLE
                    }
                }
            }
            // Expanded items show every line and hide the label. For example, a collapsed item
            // with a cached lineCount of 3 shows the label and is clamped to one line.
            if (item.expand) {
                expandTv.visibility = View.GONE
                titleTv.maxLines = Int.MAX_VALUE
            } else {
                if (item.lineCount <= 1) {
                    expandTv.visibility = View.GONE
                } else {
                    expandTv.visibility = View.VISIBLE
                }
                titleTv.maxLines = 1
            }

        }
    }
}
