/*
 * Runs a filter bar with two tabs, ZH and GS, that show labels, rotate an arrow when opened and
 * report taps to a listener. A tap marks the tab open through noticeClick and hands the listener a
 * callback that closes it again. closeAnim and updateText close or relabel tabs from outside. Each
 * tab's measured size is cached in maxMap, and getPositionArray and getSizeArray give callers
 * position and size keyed by view id. updateText prefers the second-level labels from
 * InsureSearchManager over the defaults for the screen type.
 */
package com.velbeto.insure.vh

import android.view.View
import androidx.core.view.ViewCompat
import com.velbeto.common.manager.InsureSearchManager
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getViewPosition
import com.velbeto.dongbaohui.mylibrary.common.ext.getViewSize
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.insure.R
import com.velbeto.insure.databinding.ViewHomeSelectLayoutBinding

class ScreenHolder(v: View) : BaseHolder<ViewHomeSelectLayoutBinding>(v) {

    /**
     * Maps a tab's view id to the size array from getViewSize; an entry appears only once that
     * callback fires.
     */
    private val maxMap = HashMap<Int, IntArray>()

    fun init(listener: OnClickScreenItemListener?) {
        bind.apply {
            // With a null listener the type is null, so both labels become empty.
            tvZH.text = getZHTextByType(listener?.getFrom())
            tvGS.text = getGSTextByType(listener?.getFrom())
            viewMore.show(false)

            viewZH.getViewSize {
                maxMap[bind.viewZH.id] = it
            }
            viewGS.getViewSize {
                maxMap[bind.viewGS.id] = it
            }

            // The tab is marked open before handing off, and the listener calls the passed lambda
            // to close it.
            viewZH.setOnClickListener { view ->
                noticeClick(view, true)
                listener?.clickOne(view) {
                    noticeClick(view, false)
                }
            }
            viewGS.setOnClickListener { view ->
                noticeClick(view, true)
                listener?.clickTwo(view) {
                    noticeClick(view, false)
                }
            }
        }
    }

    fun updateText(screenType: Int) {
        val secondTypeText = InsureSearchManager.build().getSecondTypeText()
        val secondCompanyText = InsureSearchManager.build().getSecondCompanyText()
        bind.apply {
            val secondTypeExists = secondTypeText.isNotEmpty()
            val secondCompanyExists = secondCompanyText.isNotEmpty()
            // Non-empty second-level text replaces the default and keeps the tab selected; for
            // example, empty company text with type 0 shows "公司筛选" and deselects the GS tab.
            tvZH.text = if (!secondTypeExists) getZHTextByType(screenType) else secondTypeText
            tvGS.text = if (!secondCompanyExists) getGSTextByType(screenType) else secondCompanyText

            noticeClick(viewZH, secondTypeExists)
            noticeClick(viewGS, secondCompanyExists)
        }
    }

    /**
     * A type of 1 closes ZH and 2 closes GS; any other value does nothing.
     */
    fun closeAnim(type: Int) {
        when (type) {
            1 -> {
                //综合排序
                bind.apply {
                    noticeClick(viewZH, false)
                }
            }

            2 -> {
                //公司筛选
                bind.apply {
                    noticeClick(viewGS, false)
                }
            }
        }
    }

    /**
     * Sets an absolute rotation of 180 or 0 degrees over 300 ms, so repeated calls with the same
     * flag do not add up.
     */
    private fun animView(v: View?, selected: Boolean) {
        v?.let {
            ViewCompat.animate(it)
                .setDuration(300)
                .rotation(if (selected) 180F else 0F)
                .start()
        }
    }

    /**
     * Finds the label and arrow inside the tab by its id; for any other id only v changes
     * selection, and animView receives null.
     */
    internal fun noticeClick(v: View, selected: Boolean) {
        var label: View? = null
        var arrow: View? = null
        when (v.id) {
            R.id.viewZH -> {
                label = v.findViewById(R.id.tvZH)
                arrow = v.findViewById(R.id.ivTag1)
            }
            R.id.viewGS -> {
                label = v.findViewById(R.id.tvGS)
                arrow = v.findViewById(R.id.ivTag2)
            }
            R.id.viewGD -> {
                label = v.findViewById(R.id.tvGD)
                arrow = v.findViewById(R.id.ivTag3)
            }
        }
        v.isSelected = selected
        label?.isSelected = selected
        arrow?.isSelected = selected
        animView(arrow, selected)
    }

    private fun getZHTextByType(type: Int?): String {
        return when (type) {
            0 -> "综合排序"
            1 -> "分类筛选"
            else -> ""
        }
    }

    /**
     * Types 0 and 1 give the same company label; anything else, null included, gives an empty
     * string.
     */
    private fun getGSTextByType(type: Int?): String {
        return when (type) {
            0 -> "公司筛选"
            1 -> "公司筛选"
            else -> ""
        }
    }

    /**
     * Only the ZH and GS ids are handled; other ids yield null.
     */
    fun getPositionArray(viewId: Int): IntArray? {
        return when (viewId) {
            R.id.viewZH -> bind.viewZH.getViewPosition()

            R.id.viewGS -> bind.viewGS.getViewPosition()

            else -> null
        }
    }

    fun getSizeArray(viewId: Int): IntArray? {
        return maxMap.getBean(viewId)
    }

    fun showScreen(show: Boolean) {
        bind.root.show(show)
    }

    override fun createBind(v: View): ViewHomeSelectLayoutBinding {
        return ViewHomeSelectLayoutBinding.bind(v)
    }
}
