/*
 * Lists a company's products with checkboxes, marks those already present in the product list
 * passed in through the navigation arguments, and on confirm posts the merged selection to the
 * shared view model and navigates up. Loading starts in initNetWorkRequest or searchClick, and
 * every result reaches the productsLiveData observer, which derives each item's select flag and
 * the select-all state from selectList. Single toggles and select-all both go through
 * changeSelectStatus, which edits selectList in place, so selectList, selectAllStatus and the
 * adapter's select flags are the shared state these methods keep in step.
 */
package com.velbeto.dongbaohui.minemodule.ui.fragment

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.StringUtils
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.databinding.MineFProductsSelectBinding
import com.velbeto.dongbaohui.minemodule.ui.adapter.ChooseProductsAdapter
import com.velbeto.dongbaohui.minemodule.viewmodel.ExhibitionArchivesViewModel
import com.velbeto.dongbaohui.mylibrary.api.bean.CompanyProductBean
import com.velbeto.dongbaohui.mylibrary.api.bean.Product
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductData
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ProductsSelectFragment : BaseFragment(R.layout.mine_f_products_select) {

    val binding by binding<MineFProductsSelectBinding>()

    /**
     * Koin's sharedViewModel scopes this to the hosting activity, so the list posted on confirm
     * outlives this fragment.
     */
    val model by sharedViewModel<ExhibitionArchivesViewModel>()

    var adapter = ChooseProductsAdapter()

    val args by navArgs<ProductsSelectFragmentArgs>()

    /**
     * Working selection, matched only by productCode; an entry with a non-null delete is kept and
     * flagged 0 or 1 rather than removed when toggled.
     */
    var selectList: MutableList<Product> = mutableListOf()

    /**
     * The state the select-all button flips away from on its next click.
     */
    var selectAllStatus = false

    override fun initTitleTxt(): CharSequence {
        return getString(R.string.mine_search_product)
    }

    override fun isShowSearch() = true

    override fun searchClick(keyword: String) {
        super.searchClick(keyword)
        // An empty keyword reloads the whole company list, and any other keyword searches by name;
        // both results arrive through the productsLiveData observer.
        if (StringUtils.isEmpty(keyword)) {
            initNetWorkRequest()
        } else {
            model.getProjectListDataByName(keyword)
        }
    }

    override fun initData() {
        pageName = "MyProductsSelect"
        binding.rvList.adapter = adapter
        // Falls back to an empty list when the arguments carry no products.
        selectList = args.products.products?: mutableListOf()
    }

    override fun initListener() {
        adapter.addChildClickViewIds(R.id.select_iv)
        adapter.setOnItemChildClickListener { listAdapter, view, pos ->
            when (view.id) {
                R.id.select_iv -> {
                    (listAdapter.getItem(pos) as? ProductData)?.let {
                        changeSelectStatus(it, !it.select)
                    }
                }
            }
            // Refreshes the whole list after the toggle.
            listAdapter.notifyDataSetChanged()
        }

        ClickUtils.applySingleDebouncing(binding.acbSelectAll) {
            selectAll(!selectAllStatus)
        }

        ClickUtils.applySingleDebouncing(binding.acbOk) {
            // Only appends codes not yet in selectList; unchecked items need no removal here
            // because changeSelectStatus already updated selectList. Example: selectList holds A
            // and the user checks A and C, so only Product(C) is appended.
            adapter.data.forEach {
                if (it.select) {
                    var isHave = false
                    selectList.forEach { product ->
                        //包含过在的
                        if (product.productCode == it.productCode) {
                            isHave = true
                        }
                    }
                    //没包含过
                    if (!isHave) {
                        selectList.add(
                            Product(
                                productCode = it.productCode
                            )
                        )
                    }
                }
            }
            // The list is posted before navigateUp, so it is queued before this fragment leaves.
            model.selectProductsLiveData.postValue(selectList)
            findNavController().navigateUp()
        }
    }

    override fun initBindObserver() {
        model.productsLiveData.observe(this, object : IStateObserver<CompanyProductBean>() {
            @Suppress("INVISIBLE_SETTER")
            override fun onDataChange(data: CompanyProductBean?) {
                super.onDataChange(data)
                // selectAllStatus is true only when every listed item has a matching entry in
                // selectList that isn't flagged delete == 1.
                selectAllStatus = data?.list?.let { list ->
                    list.isNotEmpty() && list.all { d -> selectList.any { it.productCode == d.productCode && it.delete != 1 } }
                } == true
                initSelectAllTxt(selectAllStatus)
                // Only sets select to true, never false: an entry with delete null or 0 checks the
                // item, and delete == 1 leaves it as the data arrived.
                data?.list?.forEach {
                    selectList.forEach { product ->
                        if (product.productCode == it.productCode) {
                            if (product.delete == null) {
                                it.select = true
                            } else if (product.delete != 1) {
                                it.select = true
                            }
                        }
                    }
                }
                // A null response clears the list.
                adapter.data = data?.list ?: mutableListOf()
                adapter.notifyDataSetChanged()
            }
        })
    }

    override fun initNetWorkRequest() {
        model.getProjectListDataByCompany(args.companyId)
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }

    private fun selectAll(isSelect: Boolean) {
        // Each call recomputes the label, so the final label reflects all items; selectAllStatus
        // is then forced to the requested value.
        adapter.data.forEach {
            changeSelectStatus(it, isSelect)
        }
        selectAllStatus = isSelect
        adapter.notifyDataSetChanged()
    }

    private fun initSelectAllTxt(isAllSelected: Boolean) {
        // The "cancel select all" label needs a non-empty selectList as well as isAllSelected.
        if (isAllSelected && selectList.size != 0) {
            binding.acbSelectAll.text = getString(R.string.base_cancel_select_all)
        } else {
            binding.acbSelectAll.text = getString(R.string.base_select_all)
        }
        // Also writes selectAllStatus, so callers that pass a computed value reset the select-all
        // toggle.
        selectAllStatus = isAllSelected
    }

    private fun changeSelectStatus(item: ProductData, isSelect: Boolean) {
        // Any single toggle also sets selectAllStatus and the select-all label to whether every
        // listed item is now selected.
        item.select = isSelect
        initSelectAllTxt(adapter.data.all { it.select })
        // An explicit iterator allows removal while walking the list.
        val iterator = selectList.iterator()
        while (iterator.hasNext()) {
            val product = iterator.next()
            if (product.productCode == item.productCode) {
                // With a delete flag the entry stays and flips between 0 and 1; without one it is
                // removed on any toggle. Example: selecting all while item A is already selected
                // and has delete null removes A from selectList, and confirm then re-adds it as a
                // new Product carrying only productCode.
                if (product.delete != null) {
                    if (item.select) {
                        product.delete = 0
                    } else {
                        product.delete = 1
                    }
                } else {
                    iterator.remove()
                }
            }
        }
    }

}
