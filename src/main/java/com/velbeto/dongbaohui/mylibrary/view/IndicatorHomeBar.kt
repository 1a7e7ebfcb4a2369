/*
 * Home-page variant of the dot indicator, using vector drawable resources for its selected and
 * unselected states. setData rebuilds one ImageView per page and highlights the index in select,
 * which survives the rebuild: select(2) followed by setData(5) shows the third image as checked.
 * select sets check on the new child and uncheck on the child recorded in last, then records the
 * new index.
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

class IndicatorHomeBar : LinearLayoutCompat {
    constructor(context: Context) : this(context, AppExt.NULL())
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    private var last:Int = 0
    private var select:Int = 0
    private var verticalMargin = 0
    //选中
    @DrawableRes private var check = R.drawable.banner_indicator_selected_svg
    //未选中
    @DrawableRes private var uncheck = R.drawable.banner_indicator_select_svg
    /**
     * Horizontal margin in px on both sides of each image, so neighbouring images end up twice
     * this far apart.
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
        getChildAt(index)?.let {
            if(it is ImageView){
                it.setImageResource(check)
            }
        }
        // Example: with last = 1, select(3) checks child 3, unchecks child 1 and sets last to 3;
        // calling select(3) again skips this block.
        if((select != last) && (getChildAt(last) != null)) {
            getChildAt(last)?.let {
                if(it is ImageView){
                    it.setImageResource(uncheck)
                }
            }
        }
        last = select
    }
}
