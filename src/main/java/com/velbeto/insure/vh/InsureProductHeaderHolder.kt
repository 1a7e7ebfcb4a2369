/*
 * Controls a product list header with a result count and an extra panel, viewMore. Filter
 * positions, sizes, text and close animations are passed on to a ScreenHolder obtained from
 * HolderManager. The panel's visibility is animated between zero and a fixed height. Call init
 * before any other method, because screenHolder is lateinit and stays unset until then.
 */
package com.velbeto.insure.vh

import android.animation.ValueAnimator
import android.text.SpannableString
import android.view.View
import com.velbeto.common.manager.HolderManager
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.common.ext.getDimen
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.insure.R
import com.velbeto.insure.databinding.ViewInsureProductHeaderBinding

class InsureProductHeaderHolder(v: View) : BaseHolder<ViewInsureProductHeaderBinding>(v) {


    /**
     * Full height of viewMore; both animations multiply it by a fraction between 0 and 1.
     */
    private var expandHeight: Int = getDimen(R.dimen.dp_90)
    private lateinit var screenHolder: ScreenHolder


    fun init(listener: OnClickScreenItemListener) {
        screenHolder = HolderManager.build().getScreenHolder(v)
        screenHolder.init(listener)
        bind.apply {
            selectType.show(true)
            screenHolder.showScreen(true)
            tvCount.text = ""
        }

    }

    fun getPositionArray(id: Int): IntArray? = screenHolder.getPositionArray(id)

    fun getSizeArray(id: Int): IntArray? = screenHolder.getSizeArray(id)

    fun setResultText(text: SpannableString) {
        bind.tvCount.text = text
    }

    fun showScreen(bool: Boolean) {
        bind.apply {
            // The tag holds the last requested state: null before the first call, then the Boolean
            // passed in. Repeating the same value does nothing.
            val isExpand = viewMore.tag as Boolean?
            if (bool == isExpand) return
            if (bool) {
                viewMore.show(true)
                startAnim()
            } else {
                // Hiding before anything was ever shown just hides the view, with no animation.
                if (isExpand == null) {
                    viewMore.show(false)
                } else {
                    endAnim()
                }
            }
            viewMore.tag = bool
        }

    }

    fun updateText(type: Int) {
        screenHolder.updateText(type)
    }


    fun closeAnim(type: Int) {
        screenHolder.closeAnim(type)

    }

    /**
     * Over 300 ms this shrinks viewMore from expandHeight to 0 by rewriting its layout params on
     * every frame; e.g. at fraction 0.5 with expandHeight 180 px the height is 90. Visibility is
     * left unchanged.
     */
    private fun endAnim() {
        val animator = ValueAnimator.ofFloat(1f, 0f)//属性动画，下标从1到0变化
        animator.duration = 300 //持续时间
        //获取下标，然后重新设置布局
        animator.addUpdateListener {
            val currentValue = it.animatedValue as Float
            bind.viewMore.apply {
                val params = layoutParams
                params.height = (expandHeight * currentValue).toInt()
                layoutParams = params
            }
        }
        animator.start()
    }

    /**
     * Works like endAnim but grows from 0 to expandHeight; showScreen makes the view visible first
     * so the growth can be seen.
     */
    private fun startAnim() {
        val animator = ValueAnimator.ofFloat(0f, 1f)//属性动画，下标从0到1变化
        animator.duration = 300 //持续时间
        //获取下标，然后重新设置布局
        animator.addUpdateListener {
            val currentValue = it.animatedValue as Float
            bind.viewMore.apply {
                val params = layoutParams
                params.height = (expandHeight * currentValue).toInt()
                layoutParams = params
            }
        }

        animator.start()
    }

    override fun createBind(v: View): ViewInsureProductHeaderBinding = ViewInsureProductHeaderBinding.bind(v)

}
