/*
 * Arranges views created by a BaseLinearAdapter into a grid: this vertical container holds one
 * horizontal LinearLayout per row, each filled with up to mCount item views of equal fixed width.
 * The item width is the container's measured width divided by the column count. That width is only
 * known after layout, so the constructor and setAdapter read it in posted runnables, and
 * setAdapter delays notifyDataSetChanged until then. refresh rebuilds every row from the adapter's
 * item count, and getLayoutHeight gives the height needed for a given number of items.
 */
package com.velbeto.dongbaohui.mylibrary.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.velbeto.dongbaohui.libcoremodule.network.AppExt
import com.velbeto.dongbaohui.mylibrary.base.BaseLinearAdapter
import com.velbeto.dongbaohui.mylibrary.view.index.dip2px
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class GridListView : LinearView {
    private var mAdapter: BaseLinearAdapter? = null
    private var mWidth = 0
    /**
     * Per-item width in px, mWidth / mCount; it stays 0 until a measured width has been read.
     */
    private var chileWidth = 0
    /**
     * Column count and the divisor in every row calculation, so it must not be zero.
     */
    private var mCount = 1

    constructor(context: Context) : this(context, AppExt.NULL())
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        orientation = VERTICAL
        post {
            mWidth = width
        }
    }

    fun setCount(count:Int){
        mCount = count
        if(mWidth>0){
            // Only updates the item width; rows already built keep their old widths until they are
            // rebuilt.
            chileWidth = mWidth / count
        }
    }

    fun setAdapter(adapter:BaseLinearAdapter){
        mAdapter = adapter
        removeAllViews()
        adapter.setListView(this)
        // With a known width the rows are built right away; otherwise the posted block reads the
        // width first, e.g. 1080px over 4 columns gives 270px per item.
        if(chileWidth > 0){
            adapter.notifyDataSetChanged()
        }else{
            post {
                mWidth = width
                chileWidth = mWidth / mCount
                MainScope().launch(Dispatchers.Main) {
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
    override fun refresh() {
        removeAllViews()
        mAdapter?.run{
            // Example: 10 items in 3 columns gives line = 3 full rows and remain = 1, so a fourth
            // row holds one item.
            val remain = getItemCount() % mCount
            val line = getItemCount() / mCount
            if(line > 0){
                for(i in 0 until line){
                    val group = getGroupView()
                    for(j in 0 until  mCount){
                        val child = getChildView(mAdapter!!)
                        group.addView(child)
                    }
                    addView(group)
                }
            }
            if(remain != 0){
                val group = getGroupView()
                for(i in 0 until remain){
                    val child = getChildView(mAdapter!!)
                    group.addView(child)
                }
                addView(group)
            }

        }
    }

    private fun getGroupView():LinearLayout{
        val param = LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT)
        return LinearLayout(context).apply {
            orientation = HORIZONTAL
            layoutParams = param
        }
    }

    private fun getChildView(adapter: BaseLinearAdapter):View{
        return adapter.onCreateViewHolder(context).itemView.apply {
            //重新计算宽度
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT).apply {
                // While chileWidth is still 0, each item gets zero width.
                width = chileWidth
            }
        }
    }

    fun setLayoutHeight(height:Int){
        layoutParams = layoutParams.apply {
            this.height = height;
        }
        invalidate()
    }

    /**
     * The row count is rounded up, so 7 items in 3 columns need 3 rows, which are multiplied by
     * itemHeight converted with dip2px.
     */
    fun getLayoutHeight(dataSize:Int,itemHeight:Int):Int{
        val line = dataSize / mCount
        var result = line
        if(dataSize % mCount != 0){
            result = line + 1
        }
        return result * dip2px(context,itemHeight)
    }
}
