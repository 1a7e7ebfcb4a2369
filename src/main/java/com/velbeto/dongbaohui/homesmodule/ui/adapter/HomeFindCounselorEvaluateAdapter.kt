/*
 * Binds one agent evaluation row whose content collapses to two lines and can expand in place.
 * Expand state lives in each bean's isExpand, so a rebound row restores it. For collapsed rows, a
 * one-shot pre-draw listener shows the toggle button only when the text is truncated. Taps then
 * switch between the two states, judged by the current line count.
 */
package com.velbeto.dongbaohui.homesmodule.ui.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import com.blankj.utilcode.util.ClickUtils
import com.github.forjrking.image.loadCircleImage
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.bean.AgentEvaluateBean
import com.velbeto.dongbaohui.homesmodule.databinding.HomeIFindCounselorAgentEvaluateBinding
import com.velbeto.dongbaohui.mylibrary.base.BaseBindingQuickAdapter

class HomeFindCounselorEvaluateAdapter :
    BaseBindingQuickAdapter<AgentEvaluateBean, HomeIFindCounselorAgentEvaluateBinding>(
        HomeIFindCounselorAgentEvaluateBinding::inflate
    ) {

    override fun convert(
        holder: BaseBindingHolder,
        item: AgentEvaluateBean
    ) {
        val viewBinding = holder.viewBinding
        viewBinding.userIv.loadCircleImage(item.avatarUrl)
        viewBinding.contentTv.text = item.evaluateContent
        // An expanded row keeps its button visible so it can be collapsed again.
        if (item.isExpand) {
            viewBinding.expandBtn.text = context.getText(R.string.base_unexpand)
            viewBinding.expandBtn.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.base_icon_text_unexpand, 0
            )
            viewBinding.contentTv.maxLines = Integer.MAX_VALUE
            viewBinding.expandBtn.visibility = View.VISIBLE
        } else {
            viewBinding.expandBtn.text = context.getText(R.string.base_open)
            viewBinding.expandBtn.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.base_icon_text_expand, 0
            )
            viewBinding.contentTv.maxLines = 2
            viewBinding.contentTv.ellipsize = TextUtils.TruncateAt.END
            // The button stays hidden until the pre-draw check below confirms the text was
            // truncated.
            viewBinding.expandBtn.visibility = View.GONE
            // Once laid out, collapse truncated text to two lines and offer the expand button
            viewBinding.contentTv.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // Removes itself first so the check runs once per bind, not on every frame.
                    viewBinding.contentTv.viewTreeObserver.removeOnPreDrawListener(this)
                    // With maxLines at 2, the last laid-out line is the second one, and a non-zero
                    // ellipsis count there means text was cut.
                    val ellipsisCount =
                        viewBinding.contentTv.layout.getEllipsisCount(viewBinding.contentTv.lineCount - 1)
                    if (ellipsisCount > 0) {
                        viewBinding.contentTv.maxLines = 2
                        viewBinding.contentTv.ellipsize = TextUtils.TruncateAt.END
                        viewBinding.expandBtn.visibility = View.VISIBLE
                    }
                    // Returning true lets this frame draw.
                    return true
                }
            })
        }

        // The tap handler is debounced through ClickUtils so rapid taps do not double-toggle.
        ClickUtils.applyGlobalDebouncing(viewBinding.expandBtn){
            // Collapsed text reports at most two lines, which triggers the expand branch; expanded
            // text longer than two lines reports three or more and collapses. For example,
            // five-line content goes 2 → expand, then 5 → collapse.
            if (viewBinding.contentTv.lineCount < 3) {
                viewBinding.expandBtn.text = context.getText(R.string.base_unexpand)
                viewBinding.expandBtn.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.base_icon_text_unexpand, 0
                )
                viewBinding.contentTv.maxLines = Integer.MAX_VALUE
                item.isExpand = true
            } else {
                viewBinding.expandBtn.text = context.getText(R.string.base_open)
                viewBinding.expandBtn.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.base_icon_text_expand, 0
                )
                viewBinding.contentTv.maxLines = 2
                // Writing the state back to the bean keeps the choice when the row is rebound.
                item.isExpand = false
            }
        }
    }

}
