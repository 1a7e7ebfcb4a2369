/*
 * Shows a company's recommended products and its description list, both filled from EventBus
 * events rather than from its own requests. initData registers the fragment owner on the default
 * bus and binds the product adapter to the shared list, and onDestroy unregisters the same owner.
 * onCompanyContentThread runs on the main thread: type 22 replaces the product list and toggles
 * its visibility, and type 21 rebuilds the description adapter. Vertical scroll offsets of the
 * scroll view go to the optional constructor callback.
 */
package com.velbeto.insure.ui.fragment

import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.binding
import com.velbeto.common.helper.InsureDataHelper
import com.velbeto.dongbaohui.libcoremodule.network.AppExt
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.CompanyMsg
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductData
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.ext.getOwner
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.dongbaohui.mylibrary.common.ext.hasData
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.insure.R
import com.velbeto.insure.databinding.FragmentCompanyNewContentBinding
import com.velbeto.insure.ui.adapter.InsureCompanyDesAdapter
import com.velbeto.insure.ui.adapter.ProductNewAdapter
import com.velbeto.insure.vm.InsureViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 保险公司
 */
class CompanyNewContentFragment(val listener: ((Float, Float) -> Unit)? = AppExt.NULL()) :
    BaseFragment(R.layout.fragment_company_new_content) {

    val dataBinding by binding<FragmentCompanyNewContentBinding>()

    val model: InsureViewModel by viewModels()

    private lateinit var adapter: ProductNewAdapter

    /**
     * The adapter holds this same instance, so the list is cleared and refilled in place instead
     * of being reassigned.
     */
    private val list = ArrayList<ProductData>()

    override fun initData() {
        EventBus.getDefault().register(this.getOwner())
        adapter = ProductNewAdapter(list, true)
        dataBinding.recyclerList.adapter = adapter
    }

    override fun initBindObserver() = Unit

    override fun initListener() {
        // Note the argument order: the callback gets scrollY first and scrollX second.
        dataBinding.viewScroll.setOnVerticalScrollChangeListener { _, scrollX, scrollY, _ ->
            listener?.invoke(scrollY.toFloat(), scrollX.toFloat())
        }
    }

    override fun initNetWorkRequest() = Unit

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCompanyContentThread(event: CommonEvent) {
        // A null payload leaves the list unchanged, but the visibility below is still recomputed
        // from its current contents, so an empty list hides both the list and the recommend title.
        if (event.type == 22) {
            (event.obj as List<ProductData>?)?.also {
                list.clear()
                list.addAll(it)
                adapter.notifyDataSetChanged()
            }
            val hasData = list.getSize().hasData()
            dataBinding.recyclerList.show(hasData)
            dataBinding.tvRecommend.show(hasData)
        }
        if (event.type == 21) {
            (event.obj as CompanyMsg?)?.also {
                // This local list shadows the field, and each type 21 event builds a new adapter
                // instead of updating the old one.
                val list = InsureDataHelper.getCompanyInfoDesList(it)
                val infoAdapter = InsureCompanyDesAdapter(list)
                dataBinding.infoList.adapter = infoAdapter
            }
        }
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this.getOwner())
    }
}
