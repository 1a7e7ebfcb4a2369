/*
 * Lists company entries under title rows, and each row holds a two-column staggered grid backed by
 * ProxyerGSSXSubListAdapter. Map keys are used as row positions, so the map needs keys 0 through
 * size-1. refreshData swaps in a new map and makes every bound row create a fresh sub adapter.
 * refreshResetData sets a flag so that rebinding only redraws the existing sub adapters from their
 * stored checked state.
 */
package com.velbeto.dongbaohui.proxyer.ui.adapter

import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.velbeto.dongbaohui.R
import com.velbeto.dongbaohui.databinding.ItemAgentRvTitleBinding
import com.velbeto.dongbaohui.mylibrary.api.bean.AgentCorpBeanWrapper
import com.velbeto.dongbaohui.mylibrary.base.BaseRecyclerAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.proxyer.ui.fragment.ProxyerFrament
import com.velbeto.dongbaohui.proxyer.vm.ProxyerViewModel

class ProxyerGSSXTitleAdapter(
    map: HashMap<Int, ArrayList<AgentCorpBeanWrapper>>,
    model: ProxyerViewModel,
    context: ProxyerFrament):
    BaseRecyclerAdapter<ItemAgentRvTitleBinding>() {

    private var mMap = HashMap<Int, ArrayList<AgentCorpBeanWrapper>>()
    private var mModel = ProxyerViewModel()
    private var mContext = ProxyerFrament()

    /**
     * When true, binding reuses a row's nested adapter instead of replacing it. It stays true
     * until the next refreshData call.
     */
    var mResetRefresh = false
    companion object {
        var TAG = "ProxyerGSSXTitleAdapter"
    }

    init {
        mMap = map
        mModel = model
        mContext = context
    }

    override fun getBind(view: View): ItemAgentRvTitleBinding {
        return ItemAgentRvTitleBinding.bind(view)
    }

    override fun getChildView(parent: ViewGroup, viewType: Int): View {
        return createView(parent, R.layout.item_agent_rv_title)
    }

    override fun dataBinding(dataBinding: ItemAgentRvTitleBinding?, position: Int) {
        // The title is the initial of the group's first entry. A missing key, or an empty list,
        // leaves the text null.
        dataBinding?.tvAgentGssxDwTitle?.text = mMap[position]?.firstOrNull()?.agentCorpBean?.initial

        dataBinding?.rvAgentGssxDwSubList?.setHasFixedSize(true)
        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        dataBinding?.rvAgentGssxDwSubList?.layoutManager = manager
        val adapter = dataBinding?.rvAgentGssxDwSubList?.adapter
        // On a reset only refresh the existing sub list instead of creating a new adapter
        if (mResetRefresh && adapter != null && dataBinding?.rvAgentGssxDwSubList?.tag == position) {
            (adapter as ProxyerGSSXSubListAdapter).refreshData(true)
        } else {
            dataBinding?.rvAgentGssxDwSubList?.adapter = ProxyerGSSXSubListAdapter(mMap[position]!!, mModel, mContext, position)
            dataBinding?.rvAgentGssxDwSubList?.tag = position
        }
    }


    override fun getItemCount() = mMap.size


    /**
     * A null or empty map leaves the current data as it is, but the reset flag is still cleared.
     */
    fun refreshData(map: HashMap<Int, ArrayList<AgentCorpBeanWrapper>>?) {
        mResetRefresh = false
        if (map != null && map.isNotEmpty()) {
            mMap = map
            Log.i(TAG, "refreshData, mList.size:" + map.size)
            notifyDataSetChanged() //数据更新时调用
        }
    }


    /**
     * Passing false changes nothing. Only refreshData clears the flag.
     */
    fun refreshResetData(isReset: Boolean) {
        if (isReset) {
            mResetRefresh = isReset
            notifyDataSetChanged()
        }
    }
}
