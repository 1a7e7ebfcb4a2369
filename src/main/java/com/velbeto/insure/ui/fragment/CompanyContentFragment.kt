/*
 * Shows a product list that arrives on EventBus instead of from the fragment's own requests.
 * initData registers on the default bus, attaches an InsureProductAdapter over the shared list and
 * gets an empty-state holder for the root view. Events of type 21 replace the list contents and
 * switch between the list and the empty view. onDestroy unregisters from the bus.
 */
package com.velbeto.insure.ui.fragment

import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding

import com.dylanc.viewbinding.binding
import com.velbeto.common.manager.HolderManager
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductData
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.dongbaohui.mylibrary.common.ext.hasData
import com.velbeto.dongbaohui.mylibrary.common.ext.getOwner
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.dongbaohui.mylibrary.common.vh.EmptyHolder
import com.velbeto.insure.R
import com.velbeto.insure.databinding.FragmentCompanyContentBinding
import com.velbeto.insure.ui.adapter.InsureProductAdapter
import com.velbeto.insure.vm.InsureViewModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CompanyContentFragment : BaseFragment(R.layout.fragment_company_content) {

    val dataBinding: FragmentCompanyContentBinding by binding()
    val model: InsureViewModel by viewModels()
    /**
     * The fragment owns this list and passes it to the adapter by reference, so it is changed in
     * place and then followed by a notify call.
     */
    private val list = ArrayList<ProductData>()
    private lateinit var adapter: InsureProductAdapter
    private lateinit var emptyHolder: EmptyHolder

    override fun initNetWorkRequest() {
    }

    override fun initData() {
        // The fragment stays registered until onDestroy, so events can arrive at any point after
        // this call.
        EventBus.getDefault().register(getOwner())
        adapter = InsureProductAdapter(list,false,-1)
        dataBinding.recyclerList.adapter = adapter
        emptyHolder = HolderManager.build().getEmptyHolder(dataBinding.root)
    }

    override fun initBindObserver() {

    }

    override fun initListener() {

    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCompanyContentThread(event: CommonEvent) {
        // Every other event type on the bus is ignored here.
        if (event.type == 21) {
            // A null obj keeps the previous list, but the visibility check below still runs; for
            // example, a null first event shows the empty view.
            val data = event.obj as List<ProductData>?
            if (data != null) {
                list.clear()
                list.addAll(data)
                adapter.notifyDataSetChanged()
            }
            // Visibility follows the list after the update: one or more items show the
            // RecyclerView and hide the empty holder, and zero items do the reverse.
            if (list.getSize().hasData()) {
                dataBinding.recyclerList.show(true)
                emptyHolder.show(false)
            } else {
                dataBinding.recyclerList.show(false)
                emptyHolder.show(true)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(getOwner())
    }
}
