/*
 * Shows one group of company entries as checkable rows inside a nested grid. Each row's checked
 * state is stored on the wrapper objects in the list it is given. The title adapter creates one
 * instance per group and passes that group's list. Binding reads isChecked to restore the
 * checkbox, and the change listener writes the new state back, so the state outlives view
 * recycling. refreshData only redraws from that stored state.
 */
package com.velbeto.dongbaohui.proxyer.ui.adapter

import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.velbeto.dongbaohui.R
import com.velbeto.dongbaohui.databinding.ItemAgentRvSubListBinding
import com.velbeto.dongbaohui.mylibrary.api.bean.AgentCorpBeanWrapper
import com.velbeto.dongbaohui.mylibrary.base.BaseRecyclerAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getColor
import com.velbeto.dongbaohui.mylibrary.common.ext.getFragmentContext
import com.velbeto.dongbaohui.proxyer.ui.fragment.ProxyerFrament
import com.velbeto.dongbaohui.proxyer.vm.ProxyerViewModel
import kotlin.properties.Delegates

class ProxyerGSSXSubListAdapter(
    list: ArrayList<AgentCorpBeanWrapper>,
    model: ProxyerViewModel,
    context: ProxyerFrament, position: Int
):
    BaseRecyclerAdapter<ItemAgentRvSubListBinding>() {

    private var mList = ArrayList<AgentCorpBeanWrapper>()
    private var mModel = ProxyerViewModel()
    private var mContext = ProxyerFrament()

    /**
     * Index of this group in the title adapter's map, set in init. The notNull delegate throws if
     * it is read before it is assigned.
     */
    var mPositionLevel1: Int by Delegates.notNull()

    private var checkedPosition = -1

    companion object {
        const val TAG = "PGSSXSubLAdap"
    }

    /**
     * This starts as a placeholder view built from the fragment's context. getChildView then
     * replaces it with each row it inflates, so it holds the most recently created row.
     */
    private var mRootView: View


    init {
        mList = list
        mModel = model
        mContext = context
        mPositionLevel1 = position
        mRootView = View(mContext.getFragmentContext())
    }

    override fun getBind(view: View): ItemAgentRvSubListBinding {
        return ItemAgentRvSubListBinding.bind(view)
    }

    override fun getChildView(parent: ViewGroup, viewType: Int): View {
        mRootView = createView(parent, R.layout.item_agent_rv_sub_list)
        return mRootView
    }

    override fun dataBinding(dataBinding: ItemAgentRvSubListBinding?, position: Int) {
        dataBinding?.cbGsSublistItemLeft?.text = mList[position].agentCorpBean.shortName

        Log.i(TAG, "dataBinding, position=$position")
        // The listener is attached before the state is set. When the assignment below changes the
        // state, this listener fires and restyles the row. When the state is unchanged, the
        // recycled view already carries the style for that state.
        dataBinding?.cbGsSublistItemLeft?.setOnCheckedChangeListener { compoundButton, isChecked ->
            Log.i(TAG, "onBindViewHolder, onItemCliecked,, add element="+mList[position].toString()+", checked status="+isChecked)
            if (isChecked) {
                mList[position].isChecked = true
                dataBinding.cbGsSublistItemLeft!!.setTextColor(getColor(R.color.qa_top_search_bt_red))
                // A checked row gets red text and the choose icon on its right. An unchecked row
                // goes back to black text, and setCompoundDrawables with all nulls removes the
                // icon.
                dataBinding.cbGsSublistItemLeft!!.setCompoundDrawablesWithIntrinsicBounds(
                    null, null,
                    ContextCompat.getDrawable(mContext.getFragmentContext(), R.drawable.svg_agent_zhpxu_item_choose),
                    null
                )
            } else {
                mList[position].isChecked = false
                dataBinding.cbGsSublistItemLeft!!.setTextColor(
                    ContextCompat.getColor(
                        mContext.getFragmentContext(),
                        R.color.black
                    )
                )
                dataBinding.cbGsSublistItemLeft!!.setCompoundDrawables(null, null, null, null)
            }
        }
        dataBinding?.cbGsSublistItemLeft?.isChecked = mList[position].isChecked
    }


    override fun getItemCount() = mList.size


    fun refreshData(isRefresh: Boolean) {
        Log.i(ProxyerZHPXAdapter.TAG, "refreshData, mList.size:" + mList.size)
        // Passing false does nothing, so callers must pass true to redraw.
        if (isRefresh) {
            notifyDataSetChanged() //数据更新时调用
        }
    }
}
