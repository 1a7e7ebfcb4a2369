/*
 * RecyclerView adapter base where subclasses create item views and fill them through a
 * ViewBinding. The holder keeps only the item view. On every bind, getBind wraps that view again
 * and dataBinding fills it for the position.
 */
package com.velbeto.dongbaohui.mylibrary.base

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseRecyclerAdapter<DB : ViewBinding> : RecyclerView.Adapter<BaseRecyclerAdapter.VH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = VH(getChildView(parent, viewType))

    /**
     * getBind runs on each bind, not once per holder.
     */
    override fun onBindViewHolder(holder: VH, position: Int) = dataBinding(getBind(holder.itemView), position)

    abstract fun getChildView(parent: ViewGroup, viewType: Int): View

    abstract fun getBind(view: View): DB

    abstract fun dataBinding(dataBinding: DB?, position: Int)

    fun setClickEventListener() {
    }

    class VH(view: View) : RecyclerView.ViewHolder(view)

    interface OnClickEventListener {
        fun clickEvent(v: View)
    }
}
