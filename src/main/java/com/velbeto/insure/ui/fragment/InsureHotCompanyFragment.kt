/*
 * Shows hot insurance companies in a pull-to-refresh grid fed by the view model's
 * hotCompanyListData. initNetWorkRequest asks the model for the list. The observer stops the
 * spinner, keeps a copy in ConstantCache and gives another copy to the adapter. A tap on an item
 * routes to the company page with that company's id and short name. Load-more is off, so a pull
 * down is the only way to request again.
 */
package com.velbeto.insure.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.mylibrary.api.bean.CompanyData
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.router.RouterManager
import com.velbeto.insure.R
import com.velbeto.insure.databinding.InsureFragmentHotCompanyBinding
import com.velbeto.insure.ui.adapter.InsureCompanyHotAdapter
import com.velbeto.insure.vm.InsureNewViewModel
import com.dylanc.viewbinding.binding
import org.koin.androidx.viewmodel.ext.android.viewModel

//热门保险公司
class InsureHotCompanyFragment : BaseFragment(R.layout.insure_fragment_hot_company) {

    companion object {
        /**
         * Arguments travel in the bundle, so the system can recreate the fragment with them
         * through the no-argument constructor.
         */
        fun newInstance(bundle: Bundle) = InsureHotCompanyFragment().apply {
            arguments = bundle
        }
    }

    val binding: InsureFragmentHotCompanyBinding by binding()

    val model: InsureNewViewModel by viewModel()

    /**
     * One adapter instance, shared by the grid set up in initData, the click listener and the
     * observer.
     */
    private val insureCompanyHotAdapter by lazy {
        InsureCompanyHotAdapter()
    }

    override fun initData() {
        pageName = "HotCompanies"
        // Each company shows only its icon, four to a row.
        binding.commRv.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.commRv.adapter = insureCompanyHotAdapter
    }

    override fun initListener() {
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            initNetWorkRequest()
        }
        insureCompanyHotAdapter.setOnItemClickListener { _, _, position ->
            insureCompanyHotAdapter.data.getBean(position)?.also {
                RouterManager.build().putParams("companyId", it.id)
                    .putParams("companyName", it.shortName).getInsureService()?.jumpCompany()
            }
        }
    }

    override fun initBindObserver() {
        model.hotCompanyListData.observe(this, object : IStateObserver<List<CompanyData>>() {
            override fun onDataChange(data: List<CompanyData>?) {
                super.onDataChange(data)
                // Runs for each data result delivered to this observer, so the spinner stops
                // whether a pull or another request triggered it.
                binding.refreshLayout.finishRefresh()
                // Two separate toMutableList copies, so later changes to the adapter's list do not
                // touch the cached one. A null list sets the cache to null and gives the adapter
                // null.
                ConstantCache.hotInsureCompanyData = data?.toMutableList()
                insureCompanyHotAdapter.setNewInstance(data?.toMutableList())
            }
        })
    }

    override fun initNetWorkRequest() {
        model.getHotCompanyList()
    }

    /**
     * Empty override: nothing is done with the binding when the view is destroyed.
     */
    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }
}
