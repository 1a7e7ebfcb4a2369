/*
 * Shows one company's products for one first-level type as a paged list with refresh and
 * load-more. ViewDataListHolder drives the list: its refresh and loadMore callbacks set page and
 * ask InsureViewModel for ten items. The typeProductListLiveData observer then appends or replaces
 * rows based on that same page value. The company id comes from the host intent and the type id
 * from the constructor, and onResume starts an automatic refresh only while the adapter has no
 * data.
 */
package com.velbeto.insure.ui.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductData
import com.velbeto.dongbaohui.mylibrary.api.bean.TypeProductList
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getIntent
import com.velbeto.dongbaohui.mylibrary.common.ext.getFragmentContext
import com.velbeto.dongbaohui.mylibrary.common.ext.getOwner
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.dongbaohui.mylibrary.common.ext.hasData
import com.velbeto.dongbaohui.mylibrary.common.vh.OnViewDataListListener
import com.velbeto.dongbaohui.mylibrary.common.vh.ViewDataListHolder
import com.velbeto.dongbaohui.mylibrary.databinding.ViewDataListBinding
import com.velbeto.dongbaohui.mylibrary.view.SpacesItemDecoration
import com.velbeto.insure.R
import com.velbeto.insure.ui.adapter.ProductNewAdapter
import com.velbeto.insure.vm.InsureViewModel

/**
 * 保险公司分类列表
 */
class CompanyTypeListFragment(val firstTypeId: Int = 0) :
    BaseFragment(R.layout.view_data_list) {

    private val dataBinding by binding<ViewDataListBinding>()

    private val model: InsureViewModel by viewModels()

    private lateinit var adapter: ProductNewAdapter

    private var companyId = 0

    private lateinit var holder: ViewDataListHolder

    private var itemDecoration: SpacesItemDecoration? = null

    private lateinit var manager: LinearLayoutManager

    private val list = ArrayList<ProductData>()

    private var page = 1

    private var isFirst = true

    override fun initData() {
        this.pageName = "CompanyProduct"
        // A missing extra and a missing intent both give 0.
        companyId = this.getIntent()?.getIntExtra("companyId", 0) ?: 0
        holder = ViewDataListHolder(dataBinding)
        manager = LinearLayoutManager(this.getFragmentContext())
        manager.orientation = LinearLayoutManager.VERTICAL
        adapter = ProductNewAdapter(list, pageName = this.pageName)
    }

    override fun initListener() {
        holder.init(object : OnViewDataListListener {
            override fun layoutManager() = manager

            override fun adapter() = adapter

            override fun refresh() {
                page = 1
                // Every refresh asks for the first page of ten, with the type id passed as a
                // string.
                model.getCompanyProductList(companyId, firstTypeId.toString(), page, 10)
            }

            override fun loadMore() {
                // The page is advanced before the request so that the observer, seeing a page
                // above 1, appends rather than replaces.
                page++
                model.getCompanyProductList(companyId, firstTypeId.toString(), page, 10)
            }
        })
    }

    override fun initBindObserver() {
        model.typeProductListLiveData.observe(this.getOwner()) {
            // The page is read when the response arrives, so it reflects the latest refresh or
            // loadMore call.
            val isRefresh = page == 1
            // This is taken before any clear so that an append inserts after the existing rows: 10
            // loaded plus 7 new gives notifyItemRangeInserted(10, 7).
            val oldSize = list.getSize()
            if (isRefresh) list.clear()

            // Only the first element of the response is used, and a null response gives a null
            // bean and a size of 0.
            val bean = it?.toList().getBean(0)
            val productList = bean?.productList
            val size = productList.getSize()
            // A full page of 10 counts as more being available, so one extra load may return
            // nothing, while 7 items end paging.
            val hasMore = size >= 10
            productList?.also { list.addAll(it) }
            if (isRefresh)
                adapter.notifyDataSetChanged()
            else
                adapter.notifyItemRangeInserted(oldSize, size)
            holder.finishLoading(hasMore)
            if (!hasMore) {
                // This is shown whenever a page has fewer than ten items, including an empty first
                // page.
                holder.showEmpty(5, getString(R.string.insure_company_foot))
            }
        }
        model.netWorkErrorLiveData.observe(this.getOwner()) {

        }
    }

    override fun onResume() {
        super.onResume()
        // Coming back to a fragment that already holds rows keeps them instead of reloading.
        if (!hasRequest())
            holder.autoRefresh()
    }

    override fun initNetWorkRequest() {
        if (!isFirst) holder.autoRefresh()
    }

    private fun hasRequest() = adapter.getDataCount().hasData()

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {

    }
}
