/*
 * Supplies rows of clue key/value pairs to a BaseLinearAdapter. The item count comes from the
 * list. Each row is inflated from mine_i_clue_info and then handed to a new MineIClueInfoHolder.
 * The holder receives an anonymous listener that reads the key and value from the bean at that
 * position.
 */
package com.velbeto.dongbaohui.minemodule.ui.view

import android.content.Context
import android.view.View
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.mylibrary.api.bean.ClueInfo
import com.velbeto.dongbaohui.mylibrary.base.BaseLinearAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getColor
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize

class MineIClueInfoAdapter(
    val id: Int,
    val pageName: String,
    val imId: String?,
    val with: Int,
    val color: Int,
    val list: MutableList<ClueInfo>,
) : BaseLinearAdapter() {

    override fun getItemCount(): Int = list.getSize()

    override fun getItemView(context: Context): View = context.createView(R.layout.mine_i_clue_info)

    override fun onBindViewHolder(holder: VH, position: Int) {
        // getBean may yield null, and then both key and value reach the holder as null.
        val bean = list.getBean(position)
        MineIClueInfoHolder(holder.itemView).init(
            id,
            pageName,
            imId,
            object : OnMineIClueInfoListener {
                override fun key(): String? = bean?.key

                override fun value(): String? = bean?.value

                // The with value becomes the key label's layout width in the holder.
                override fun keyWidth(): Int = with

                // color is treated as a color resource and resolved through getColor on each call.
                override fun textColor(): Int = getColor(color)

            })
    }
}
