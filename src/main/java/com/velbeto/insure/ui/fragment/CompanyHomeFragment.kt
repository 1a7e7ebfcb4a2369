/*
 * Lists a company's products grouped by type. The list is seeded from the hosting CompanyActivity
 * and then updated by EventBus events. initData registers on the default bus, copies the
 * activity's current data into the shared list and builds an InsureCompanyHomeAdapter with the
 * intent's title, with refresh and load-more switched off. Events of type 3 feed
 * companyProductList into the list through addNoNullArray, and onDestroy unregisters.
 */
package com.velbeto.insure.ui.fragment

import androidx.viewbinding.ViewBinding

import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.CompanyProductListData
import com.velbeto.dongbaohui.mylibrary.api.bean.TypeProductList
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.ext.addNoNullArray
import com.velbeto.dongbaohui.mylibrary.common.ext.getOwner
import com.velbeto.insure.R
import com.velbeto.insure.databinding.FragmentCompanyProductHomeBinding
import com.velbeto.insure.ui.activity.CompanyActivity
import com.velbeto.insure.ui.adapter.InsureCompanyHomeAdapter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CompanyHomeFragment : BaseFragment(R.layout.fragment_company_product_home) {

    val dataBinding: FragmentCompanyProductHomeBinding by binding()
    lateinit var adapter: InsureCompanyHomeAdapter
    private val list = ArrayList<TypeProductList>()

    override fun initNetWorkRequest() {

    }

    override fun initData() {
        EventBus.getDefault().register(getOwner())
        // The host must be a CompanyActivity or this cast throws. A null result from getCurrData
        // leaves the list empty.
        val company = (activity as CompanyActivity).currData

        if (company != null) {
            list.clear()
            list.addAll(company)
        }

        // A missing activity, intent or extra falls back to an empty title.
        val title = activity?.intent?.getStringExtra("title") ?: ""
        adapter = InsureCompanyHomeAdapter(title,list)
        // With both gestures off, the list changes only through initData and bus events.
        dataBinding.refreshLayout.setEnableLoadMore(false)
        dataBinding.refreshLayout.setEnableRefresh(false)
        dataBinding.recyclerList.adapter = adapter
    }

    override fun initBindObserver() {

    }

    override fun initListener() {

    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetCompanyProjectList(event: CommonEvent) {
        // Events of other types, or with a null obj, are ignored.
        if (event.type == 3) {
            if (event.obj != null) {
                val data = event.obj as CompanyProductListData
                // The list is changed in place because the adapter holds the same instance, and
                // the notify call then redraws every row.
                list.addNoNullArray(true,data.companyProductList)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(getOwner())
    }
}
