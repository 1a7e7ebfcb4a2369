/*
 * Binds a list of analysis sections taken from a map keyed by row position. Each row gets a group
 * title styled with spans, a nested DateSelectAdapter for picking a date range, and a
 * ParamTextAdapter grid. Date taps come back through listener as (row position, chosen date
 * index). setCurrentIndex only stores the browse and interest indices and does not refresh
 * anything, so rows show the new choice only the next time they are bound.
 */
package com.velbeto.dongbaohui.homesmodule.ui.adapter

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.bean.AnalysisTypeData
import com.velbeto.dongbaohui.mylibrary.base.BaseNewRecyclerAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.TextExt
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize

class AnalysisAdapter(val list: Map<Int, AnalysisTypeData>, val listener: ((position: Int, current: Int) -> Unit)?) :
    BaseNewRecyclerAdapter() {

    /**
     * Starting date choice for row 0; read each time row 0 builds its date adapter.
     */
    private var browseIndex = 0
    /**
     * Starting date choice for row 1, used the same way as browseIndex.
     */
    private var interestIndex = 0

    fun setCurrentIndex(currentBrowseIndex: Int, currentInterestIndex: Int) {
        this.browseIndex = currentBrowseIndex
        this.interestIndex = currentInterestIndex
    }

    override fun getChildView(parent: ViewGroup, viewType: Int): View {
        return parent.createView(R.layout.home_i_analysis)
    }

    override fun getDataCount(): Int {
        return list.getSize()
    }

    override fun bindingViewHolder(vh: VH, viewType: Int, position: Int) {
        val bean: AnalysisTypeData? = list.getBean(position)
        HomeIAnalysisHolder(vh.itemView).init(object : OnHomeIAnalysisListener {
            // The date strip is hidden on rows whose span count is 3, which are rows 2 and 3.
            override fun showDate(): Boolean {
                return spaceCount() != 3
            }

            override fun spaceCount(): Int {
                return this@AnalysisAdapter.spaceCount(position)
            }


            override fun showDateTxt(): Boolean {
                return false
            }

            override fun groupTxt(): SpannableStringBuilder {
                val append = bean?.typeDes ?: ""
                // The first two characters are bold, and the rest is size 11 in grey; for example,
                // "AB xyz" gets bold on 0..2 and size and colour on 2..6. A null or empty typeDes
                // collapses every range to 0..0.
                return TextExt.build()
                    .init(append)
                    .appendFontSize(
                        11F,
                        2.takeIf { bean?.typeDes.isNullOrEmpty().not() } ?: 0,
                        append.length
                    )
                    .appendFontStyle(
                        Typeface.BOLD,
                        0, 2.takeIf { bean?.typeDes.isNullOrEmpty().not() } ?: 0
                    )
                    .appendFontColor(
                        "#FFA3A8B1",
                        2.takeIf { bean?.typeDes.isNullOrEmpty().not() } ?: 0, append.length
                    )
                    .toText()
            }

            override fun adapter(): BaseNewRecyclerAdapter {
                // A new date adapter is built on every bind, so any selection made inside it lasts
                // only until the row is rebound. Rows other than 0 and 1 pass -1, which matches no
                // date position, so nothing shows as selected.
                return DateSelectAdapter(
                    when (position) {
                        0 -> {
                            browseIndex
                        }

                        1 -> {
                            interestIndex
                        }

                        else -> {
                            -1
                        }
                    }
                ) {
                    // Adds the row position so the caller knows which section's date changed.
                    listener?.invoke(position, it)
                }
            }

            override fun gridAdapter(): ParamTextAdapter {
                // The grid uses the same span count as the row, so rows 2 and 3 lay out three
                // columns.
                return ParamTextAdapter(spaceCount(), bean?.dataList)
            }

        })
    }

    /**
     * Positions 2 and 3 use a span count of 3, all others 2.
     */
    fun spaceCount(position: Int): Int {
        return if (position == 2 || position == 3) 3 else 2
    }
}
