/*
 * Lays out AnalysisData cells in a BaseLinearAdapter. Each cell is bound through a fresh
 * HomeIParamHolder that supplies two-line styled text and a divider flag derived from spaceCount.
 */
package com.velbeto.dongbaohui.homesmodule.ui.adapter

import android.content.Context
import android.view.View
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.bean.AnalysisData
import com.velbeto.dongbaohui.mylibrary.base.BaseLinearAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.TextExt
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize

class ParamTextAdapter(
    val spaceCount: Int,
    val list: List<AnalysisData>?
) : BaseLinearAdapter() {
    /**
     * Cells for AnalysisData entries; spaceCount is the column count used to decide dividers.
     */
    override fun getItemCount() = list.getSize()

    override fun getItemView(context: Context): View = context.createView(R.layout.home_i_param)

    override fun onBindViewHolder(vh: VH, position: Int) {
        // bean may be null. The safe calls below avoid a crash, and the styled length falls back
        // to 0, so no span is applied.
        val bean = list.getBean(position)
        HomeIParamHolder(vh.itemView).init(object :
            OnHomeIParamListener {
            // Value and unit go on the first line and the name on the second, and only the value's
            // characters get size 17f and the fixed colour. For example, value 12, unit %, name X
            // gives 12% over X, with characters 0 to 2 styled.
            override fun text() = TextExt.build().init(
                "${bean?.value}${bean?.unit}\n${bean?.dataName}"
            ).appendFontSize(
                17f, 0, bean?.value?.length ?: 0
            ).appendFontColor(
                "#FF0F1B33", 0, bean?.value?.length ?: 0
            ).toText()

            // With spaceCount 3, only positions 0 and 1 get a line. Otherwise even positions 0, 2 and 4
            // do, and odd ones don't.
            override fun showLine(): Boolean {
                return if (spaceCount == 3) position < 2 else (position + 1) % 2 != 0
            }

        })
    }
}
