/*
 * Adapter for LinearView that keeps every holder it creates in vhs and rebinds them by index, with
 * optional divider lines between items. Holders are made through onCreateViewHolder and bound
 * through onBindViewHolder. They are refreshed either all at once or item by item when the count
 * is unchanged.
 */
package com.velbeto.dongbaohui.mylibrary.base

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.annotation.ColorRes
import androidx.appcompat.widget.LinearLayoutCompat
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getColor
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.dongbaohui.mylibrary.view.LinearView

abstract class BaseLinearAdapter {
    var space = 0
    @ColorRes
    private var lineColor = R.color.base_transparent
    private var listView:LinearView?= null
    fun onCreateViewHolder(context: Context): VH {
        val holder = VH(getItemView(context))
        vhs.add(holder)
        return holder
    }
    private var vhs = ArrayList<VH>()
    abstract fun getItemCount(): Int
    abstract fun onBindViewHolder(holder: VH, position: Int)
    abstract fun getItemView(context: Context): View
    class VH(val itemView:View)
    @SuppressLint("NotifyDataSetChanged")
    fun notifyDataSetChanged(isClean:Boolean = true){
        /**
         * When isClean, old holders are dropped, so the loop below binds only holders added after
         * this point.
         */
        if (isClean){
            vhs.clear()
        }
        listView?.refresh()
        vhs.forEachIndexed { index, vh ->
            onBindViewHolder(vh,index)
        }
    }
    /**
     * 相同size下逐项局部刷新，否则整体刷新
     */
    fun refreshDataSetChanged(){
        val size = getItemCount()
        // Example: 3 items and 3 holders rebind positions 0 to 2 in place, while 4 items and 3
        // holders take the full notifyDataSetChanged path.
        if (size == vhs.getSize()){
            if (size > 0) {
                repeat(size) { position ->
                    notifyItemChanged(position)
                }
            }
        } else {
            notifyDataSetChanged()
        }
    }
    fun notifyItemChanged(position:Int){
        // Positions with no stored holder are skipped.
        vhs.getBean(position)?.let {
            onBindViewHolder(it,position)
        }

    }
    open fun createLine(context: Context):View{
        val line = View(context)
        val layoutParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, space)
        line.layoutParams = layoutParams
        line.setBackgroundColor(lineColor.getColor())
        return line
    }
    fun setListView(listView:LinearView){
        this.listView = listView
    }

    fun addSpace(space:Int):BaseLinearAdapter{
        this.space = space
        hasLine = true
        return this
    }
    private var hasLine = false
    fun addSpace(space:Int,@ColorRes color:Int):BaseLinearAdapter{
        this.lineColor = color
        this.space = space
        hasLine = true
        return this
    }
    /**
     * Keeps the current space, which is 0 unless set before, so lines may have no height.
     */
    fun addSpace():BaseLinearAdapter{
        hasLine = true
        return this
    }
    fun canLine(position:Int):Boolean{
        // Example: with 4 items and a space added, positions 0 to 2 get a line and the last one
        // does not.
        return hasLine && position != getItemCount() - 1
    }
    fun getSpace():Float{
        return space.toFloat()
    }
}
