/*
 * Shows a fixed number of mine_i_clue_vier rows and binds each one through MineIClueVieHolder,
 * which reads the constructor's hasRobed flag through a listener.
 */
package com.velbeto.dongbaohui.minemodule.ui.adapter

import android.content.Context
import android.view.View
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.mylibrary.base.BaseLinearAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.createView

class ClueVieAdapter(val hasRobed:Boolean)
    : BaseLinearAdapter() {
    override fun getItemCount(): Int {
        // hasRobed true gives 1 row, and false gives 3.
        return if (hasRobed)1 else 3
    }

    override fun getItemView(context: Context): View {
        return createView(context, R.layout.mine_i_clue_vier)
    }

    override fun onBindViewHolder(vh: VH, position: Int) {
        // Position is ignored, so every row binds the same way.
        MineIClueVieHolder(vh.itemView).init(object :OnMineIClueVieListener{
            override fun hasRobed(): Boolean {
                return hasRobed
            }
        })
    }
}
