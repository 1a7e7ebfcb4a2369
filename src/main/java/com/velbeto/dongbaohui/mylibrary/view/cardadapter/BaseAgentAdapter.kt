/*
 * Binds agent cards with a round avatar, the agent name and the company short name, giving only
 * the first card a leading margin.
 */
package com.velbeto.dongbaohui.mylibrary.view.cardadapter

import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.github.forjrking.image.loadCircleImage
import com.velbeto.dongbaohui.mylibrary.api.bean.AgentBean
import com.velbeto.dongbaohui.mylibrary.base.BaseBindingQuickAdapter
import com.velbeto.dongbaohui.mylibrary.databinding.BaseIAgentLayoutBinding

class BaseAgentAdapter : BaseBindingQuickAdapter<AgentBean, BaseIAgentLayoutBinding>
    (BaseIAgentLayoutBinding::inflate) {

    override fun convert(holder: BaseBindingHolder, item: AgentBean) {
        val viewBinding = holder.viewBinding
        viewBinding.agentIv.loadCircleImage(item.pictureUrl)
        viewBinding.agentNameTv.text = item.agentName
        viewBinding.companyNameTv.text = item.companyShortName

        // The cast requires the root's layout params to be RecyclerView ones. Both branches set
        // the margin because holders are recycled: a holder first bound at position 0 with 8dp
        // goes back to 0 when reused elsewhere.
        val params = viewBinding.rootView.layoutParams as RecyclerView.LayoutParams
        if (holder.absoluteAdapterPosition == 0) {
            params.marginStart = SizeUtils.dp2px(8f)
        } else {
            params.marginStart = SizeUtils.dp2px(0f)
        }
    }
}
