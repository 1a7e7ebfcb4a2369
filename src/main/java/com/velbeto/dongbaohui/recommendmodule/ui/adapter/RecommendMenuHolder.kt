package com.velbeto.dongbaohui.recommendmodule.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder of one menu entry on a page of RecommendMenuLayout; the page's creator makes it and it
 * fills its view from the entry.
 */
abstract class RecommendMenuHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bindView(data: T, position: Int)
}
