/*
 * Shows a paged product list for one company and first-level type inside a pull-to-refresh layout.
 * initData builds the adapter over dataList with a header view and starts an automatic refresh.
 * The refresh and load-more listeners set page and ask the view model for that page. The observer
 * then replaces or appends rows depending on page, so page is the state linking each request to
 * its response.
 */
package com.velbeto.insure.ui.fragment

import com.velbeto.dongbaohui.mylibrary.common.ext.getFragmentContext
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.binding
import com.velbeto.common.helper.InsureDataHelper
import com.velbeto.common.manager.InsureSearchManager
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductData
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.ext.addNoNullArray
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.finishLoading
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getOwner
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.insure.R
import com.velbeto.insure.databinding.FragmentCompanyProductTypeBinding
import com.velbeto.insure.ui.adapter.InsureProductAdapter
import com.velbeto.insure.vh.InsureTypeTextHolder
import com.velbeto.insure.vm.InsureViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

class CompanyTypeFragment(val index: Int, val companyId: Int, val firstTypeId: Int) :
    BaseFragment(R.layout.fragment_company_product_type) {
    /**
     * No-argument form sets index, companyId and firstTypeId to zero.
     */
    constructor() : this(0, 0, 0)

    private val dataList = arrayListOf<ProductData>()
    /**
     * Value 1 tells the observer to replace dataList, while any higher value makes it append.
     */
    private var page = 1

    private lateinit var adapter: InsureProductAdapter
    private lateinit var headerHolder: InsureTypeTextHolder

    val dataBinding by binding<FragmentCompanyProductTypeBinding>()

    val model by viewModels<InsureViewModel>()

    override fun initData() {
        dataBinding.refreshLayout.setRefreshHeader(ClassicsHeader(getFragmentContext()))
        dataBinding.refreshLayout.setRefreshFooter(ClassicsFooter(getFragmentContext()))

        // The adapter keeps dataList, so changing the list and then notifying the adapter updates
        // the rows.
        adapter = InsureProductAdapter(dataList, InsureSearchManager.build().isSelect, -1)
        val view = getFragmentContext().createView(R.layout.view_text_insure_type)
        headerHolder = InsureTypeTextHolder(view)
        adapter.addHeader(view)
        dataBinding.recyclerList.adapter = adapter

        // Starting the refresh runs the refresh listener, which requests page 1.
        dataBinding.refreshLayout.autoRefresh()
    }

    override fun initListener() {
        dataBinding.refreshLayout.setOnRefreshListener {
            page = 1
            model.getProductListByCompanyIdAndFirstId(companyId, firstTypeId, page)
            // Turns load-more back on after an earlier short page had marked the end.
            dataBinding.refreshLayout.resetNoMoreData()
        }

        dataBinding.refreshLayout.setOnLoadMoreListener {
            // Page goes up before the request, so the observer sees page above 1 and appends.
            page++
            model.getProductListByCompanyIdAndFirstId(companyId, firstTypeId, page)
        }
    }

    override fun initBindObserver() {
        model.typeProductListLiveData.observe(getOwner()) {
            // Only the first element of the result is read; it supplies the header text and the
            // products.
            val bean = it?.toList().getBean(0)
            val isRefresh = page == 1
            // A page with fewer than 10 products, such as 7, marks the end of the data.
            val isLoading = bean?.productList.getSize() < 10

            bean?.let {
                headerHolder.setText(InsureDataHelper.getTypeText(it))
            }

            // the header view takes the first adapter position
            val oldSize = dataList.getSize() + 1
            val addSize = bean?.productList.getSize()
            dataList.addNoNullArray(isRefresh, bean?.productList)
            if (isRefresh) {
                adapter.notifyDataSetChanged()
            } else {
                // With 20 rows already shown, oldSize is 21, so the new rows start at adapter
                // position 21.
                adapter.notifyItemRangeInserted(oldSize, addSize)
            }
            dataBinding.refreshLayout.finishLoading(isRefresh, isLoading)
        }
    }

    override fun initNetWorkRequest() {

    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {

    }
}
