/*
 * Binds each common-phrase item into a row and switches that row between a drag mode and a normal
 * mode using the item's isDrag flag. The adapter also opts into the list library's draggable
 * module, and addDraggableModule hands back CustomDraggableModule instead of the default module.
 */
package com.velbeto.dongbaohui.immodule.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseDraggableModule
import com.chad.library.adapter.base.module.DraggableModule
import com.velbeto.dongbaohui.immodule.databinding.ImICommonWordsBinding
import com.velbeto.dongbaohui.immodule.tools.CustomDraggableModule
import com.velbeto.dongbaohui.mylibrary.api.bean.UsefulExpressItemBean
import com.velbeto.dongbaohui.mylibrary.base.BaseBindingQuickAdapter

class CommonWordsAdapter :
    BaseBindingQuickAdapter<UsefulExpressItemBean, ImICommonWordsBinding>(ImICommonWordsBinding::inflate),
    DraggableModule {


    override fun convert(holder: BaseBindingHolder, item: UsefulExpressItemBean) {
        holder.viewBinding.apply {
            actvContent.text = item.wordContent
            // In drag mode only the drag handle is visible, and the divider and bottom bar are
            // hidden. The else branch restores them, because a recycled row keeps the visibility
            // set for its previous item.
            if (item.isDrag) {
                acivDrag.visibility = View.VISIBLE
                vLine.visibility = View.GONE
                llcBottomParent.visibility = View.GONE
            } else {
                acivDrag.visibility = View.GONE
                vLine.visibility = View.VISIBLE
                llcBottomParent.visibility = View.VISIBLE
            }
        }
    }


    override fun addDraggableModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseDraggableModule {
        return CustomDraggableModule(baseQuickAdapter)
    }
}
