/*
 * Text view that adds right padding and shifts the canvas so text and icon are drawn nearer the
 * middle, when it has a right compound drawable and its text is narrower than two thirds of the
 * view; wider text gets 18dp padding on both sides.
 */
package com.velbeto.dongbaohui.mylibrary.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.SizeUtils

class ImageTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : AppCompatTextView(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context,null,0)
    constructor(context: Context, attrs: AttributeSet?) : this(context,attrs,0)

    override fun onDraw(canvas: Canvas?) {
        //第0个元素左侧图片
        compoundDrawables[0]?.run {
            val measureText = paint.measureText(text.toString())
            val textWidth = (width * 2) / 3
        }
        //第2个元素右侧图片
        compoundDrawables[2]?.run {
            val measureText = paint.measureText(text.toString())
            val textWidth = (width * 2) / 3
            if(measureText<textWidth){
                //图片宽度+图片与文字之间的padding + 文字宽度
                val left = width - (measureText + compoundDrawablePadding + intrinsicWidth)
                setPadding(0,0,left.toInt(),0)
                //这个距离是ondraw出来重新绘制内容起始点的位置
                canvas?.translate(left / 2,0f)
            }else{
                setPadding(SizeUtils.dp2px(18f),0,SizeUtils.dp2px(18f),0)
                canvas?.translate(0f,0f)
            }
        }
        super.onDraw(canvas)
    }


}
