/*
 * Draws a row of page-indicator images. setData replaces all children with one ImageView per page,
 * giving the check drawable to the index held in select and uncheck to the rest. select moves the
 * highlight by setting check on the new index and uncheck on the one stored in last, so at most
 * two children change per call.
 */
package com.velbeto.dongbaohui.mylibrary.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.LinearLayoutCompat
import com.velbeto.dongbaohui.libcoremodule.network.AppExt
import com.velbeto.dongbaohui.mylibrary.R

class IndicatorBar : LinearLayoutCompat {
    constructor(context: Context) : this(context, AppExt.NULL())
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    /**
     * Index last drawn with check, reverted when another index is selected; setData does not reset
     * it.
     */
    private var last:Int = 0
    private var select:Int = 0
    private var verticalMargin = 0
    //选中
    @DrawableRes private var check = R.mipmap.icon_i_uncheck
    //未选中
    @DrawableRes private var uncheck = R.mipmap.icon_i_check
    /**
     * Passed straight to setMargins, so the value is in px.
     */
    private var horizontalMargin = 8 //默认水平间距
    private fun init(){
        orientation = HORIZONTAL
        gravity = Gravity.BOTTOM
    }

    fun setData(count:Int){
        removeAllViews() //移除全部View
        if(count > 0){
            for(i in 0 until count){
                //创建指示器View
                val view = createChild(i)
                //添加到视图
                addView(view)
                //设置对应参数
                view.layoutParams = (view.layoutParams as LayoutParams).let {
                    it.apply {
                        //设置控件相对位置
                        setMargins(horizontalMargin,verticalMargin,horizontalMargin,verticalMargin)
                        gravity = Gravity.BOTTOM
                    }
                }
            }
        }
    }

    private fun createChild(i:Int):View{
        return ImageView(context).apply {
            if(select == i)
                setImageResource(check)
            else
                setImageResource(uncheck)
        }
    }

    fun select(index:Int){
        select = index
        // An index with no child only clears the old highlight, and last then points at no child.
        getChildAt(index)?.let {
            if(it is ImageView){
                it.setImageResource(check)
            }
        }
        if(select != last) {
            getChildAt(last)?.let {
                if(it is ImageView){
                    it.setImageResource(uncheck)
                }
            }
        }
        last = select
    }
}
