/*
 * Shows a fixed list of product groups that the caller passes in, inside the shared list holder
 * with pull-to-refresh and load-more both turned off. initData builds the holder, layout manager,
 * zero-spacing decoration and adapter. initListener then hands those objects to the holder through
 * its listener and sets the empty-state text. Nothing is fetched or observed, so the list shown is
 * the one given at construction.
 */
package com.velbeto.insure.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.mylibrary.api.bean.TypeProductList
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.vh.OnViewDataListListener
import com.velbeto.dongbaohui.mylibrary.common.vh.ViewDataListHolder
import com.velbeto.dongbaohui.mylibrary.databinding.ViewDataListBinding
import com.velbeto.dongbaohui.mylibrary.view.SpacesItemDecoration
import com.velbeto.insure.R
import com.velbeto.insure.ui.adapter.ProductGroupAdapter

class CompanyAllListFragment(
    val list: MutableList<TypeProductList>
) : BaseFragment(R.layout.view_data_list) {

    private val dataBinding by binding<ViewDataListBinding>()

    private lateinit var holder: ViewDataListHolder
    private lateinit var manager: LinearLayoutManager
    private lateinit var itemDecoration: SpacesItemDecoration
    private lateinit var adapter: ProductGroupAdapter

    /**
     * The fragment framework re-creates fragments through a no-argument constructor, and the list
     * is not saved anywhere, so that path shows an empty list.
     */
    constructor() : this(mutableListOf())

    override fun initData() {
        // This is set before the adapter is built because the adapter receives pageName.
        pageName = "CompanyProduct"
        holder = ViewDataListHolder(dataBinding)
        manager = LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        itemDecoration = SpacesItemDecoration(0, 0, 0, 0)
        adapter = ProductGroupAdapter(list, pageName)
        // Both are off because the data is fixed, which is why the refresh and loadMore callbacks
        // below are empty.
        holder.enableRefresh(false)
        holder.enableLoadMore(false)
    }

    override fun initListener() {
        // This reads the lateinit fields, so it must run after initData has assigned them.
        holder.init(object : OnViewDataListListener {
            override fun refresh() {

            }

            override fun loadMore() {

            }

            override fun layoutManager(): LinearLayoutManager {
                return manager
            }

            override fun adapter(): ProductGroupAdapter {
                return adapter
            }

            override fun spaceDecoration(): SpacesItemDecoration {
                return itemDecoration
            }

        })
        // This is called after init so the holder is set up before its empty state is given the
        // company footer string.
        holder.showEmpty(5, getString(R.string.insure_company_foot))
    }

    override fun initBindObserver() {

    }

    override fun initNetWorkRequest() {

    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }

}
