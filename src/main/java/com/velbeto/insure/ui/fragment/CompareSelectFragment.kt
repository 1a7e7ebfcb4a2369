/*
 * Shows the selected products in a list with an add button as a footer, and keeps the list in step
 * with the selection cache. initData registers getOwner() on the default EventBus, builds the
 * adapter over the shared list and attaches the footer. A CommonEvent of type 5 refills the list
 * from InsureCache, refreshes the affected rows and posts CommonEvent(29). onDestroy unregisters
 * from EventBus.
 */
package com.velbeto.insure.ui.fragment

import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.binding
import com.velbeto.common.helper.InsureDataHelper
import com.velbeto.common.manager.InsureCache
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductData
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getFragmentContext
import com.velbeto.dongbaohui.mylibrary.common.ext.getOwner
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.dongbaohui.mylibrary.common.router.RouterManager
import com.velbeto.insure.R
import com.velbeto.insure.databinding.FragmentCompareSelectBinding
import com.velbeto.insure.ui.adapter.CompareSelectAdapter
import com.velbeto.insure.vh.ViewCompareAddHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CompareSelectFragment :
    BaseFragment(R.layout.fragment_compare_select) {

    private val dataBinding by binding<FragmentCompareSelectBinding>()

    private lateinit var adapter: CompareSelectAdapter

    /**
     * Handed to the adapter in initData and refilled in place on each type 5 event; it is never
     * reassigned.
     */
    private val list = mutableListOf<ProductData>()
    /**
     * Set only in initData, so initListener fails unless initData has run first.
     */
    private lateinit var bottomHolder: ViewCompareAddHolder

    override fun initNetWorkRequest() {

    }

    override fun initBindObserver() {

    }

    override fun initData() {
        EventBus.getDefault().register(getOwner())
        adapter = CompareSelectAdapter(list)
        val createView = getFragmentContext().createView(R.layout.view_compare_add)
        // Sizes the footer as a full-width row whose height fits its content.
        createView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        bottomHolder = ViewCompareAddHolder(createView)
        adapter.addFooter(createView)
        dataBinding.recyclerList.adapter = adapter
        dataBinding.recyclerList.itemAnimator = DefaultItemAnimator()
    }

    override fun initListener() {
        bottomHolder.bind.viewAdd.setOnClickListener {
            RouterManager.build().getInsureService()?.addProject()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectProductThread(event: CommonEvent) {
        if (event.type == 5) {
            // Works out the change against the old contents, so this call must come before
            // clear().
            val itemChange = InsureDataHelper.getItemChange(event.obj, list)
            list.clear()
            list.addAll(InsureCache.build().getProductSelectSet())
            // An index of -1 triggers a full refresh; any other index animates the removal or
            // insertion of that one row.
            if (itemChange.index == -1) {
                adapter.notifyDataSetChanged()
            } else {
                if (itemChange.isDelete) {
                    adapter.notifyItemRemoved(itemChange.index)
                } else {
                    adapter.notifyItemInserted(itemChange.index)
                }
            }
            EventBus.getDefault().post(CommonEvent(29))
            // The add button shows only while fewer than three products are selected: with 2 it
            // shows, with 3 it is hidden.
            bottomHolder.bind.viewAdd.show(list.getSize() < 3)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses the same getOwner() object that initData registered.
        EventBus.getDefault().unregister(getOwner())
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {

    }

}
