/*
 * Serves one page of a paged menu: the shared creator supplies both the layout to inflate and the
 * holder, and each position is offset into the full list by the page's start.
 */
package com.velbeto.dongbaohui.recommendmodule.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbeto.dongbaohui.recommendmodule.ui.view.RecommendMenuLayout

/**
 * One page of RecommendMenuLayout: the entries from pageIndex * pageMaxRange on, at most
 * pageMaxRange of them.
 */
class RecommendMenuAdapter<T>(
    private val creator: RecommendMenuLayout.PageMenuViewHolderCreator<T>,
    private val data: List<T>,
    private val pageIndex: Int,
    private val pageMaxRange: Int
) : RecyclerView.Adapter<RecommendMenuHolder<T>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendMenuHolder<T> =
        creator.createHolder(LayoutInflater.from(parent.context).inflate(creator.layoutId, parent, false))

    override fun onBindViewHolder(holder: RecommendMenuHolder<T>, position: Int) {
        // With pageMaxRange 8 on page 2, position 3 binds data[19].
        holder.bindView(data[pageIndex * pageMaxRange + position], position)
    }

    /**
     * With 20 entries and 8 per page, page 2 shows min(8, 4) = 4, and page 3 would compute -4,
     * which is raised to 0.
     */
    override fun getItemCount(): Int =
        minOf(pageMaxRange, data.size - pageIndex * pageMaxRange).coerceAtLeast(0)
}
