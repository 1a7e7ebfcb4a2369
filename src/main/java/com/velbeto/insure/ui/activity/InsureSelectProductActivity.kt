/*
 * Lets the user pick up to three products for comparison from a paged list that can be narrowed by
 * search text, category, age, period and insurer. The working selection is seeded from
 * InsureCache, toggled by tapping rows, trimmed through a cart dialog, and written back to the
 * cache with an EventBus event only on confirm. Filter state lives on the shared view model, and
 * the filter pop-ups, chip removal and "clear all" all end in setCheckViewVisible, which redraws
 * the chip row and restarts paging. getProductData chooses between the recommendation request and
 * searchPkRequest; the matching LiveData observer marks rows selected by productCode and passes
 * them to dealData, which replaces or appends rows according to smartType and advances pageIndex.
 */
package com.velbeto.insure.ui.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.velbeto.common.helper.InsureDialogHelper
import com.velbeto.common.manager.InsureCache
import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.CompanyData
import com.velbeto.dongbaohui.mylibrary.api.bean.InsureFirstType
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductData
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductTypesBean
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.common.ext.getOwner
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.dongbaohui.mylibrary.common.ext.removeAnim
import com.velbeto.dongbaohui.mylibrary.common.ext.startIntent
import com.velbeto.dongbaohui.mylibrary.common.listener.OnEditTextChangeListener
import com.velbeto.dongbaohui.mylibrary.ext.showError
import com.velbeto.dongbaohui.mylibrary.tools.ToastUtils
import com.velbeto.dongbaohui.mylibrary.tools.TypeFaceUtils
import com.velbeto.dongbaohui.mylibrary.view.popuwindow.productshift.BaseInsureProductAgePopWindow
import com.velbeto.dongbaohui.mylibrary.view.popuwindow.productshift.BaseInsureProductCompanyListener
import com.velbeto.dongbaohui.mylibrary.view.popuwindow.productshift.BaseInsureProductPeriodPopWindow
import com.velbeto.dongbaohui.mylibrary.view.popuwindow.productshift.BaseInsureSelectedAdapter
import com.velbeto.insure.R
import com.velbeto.insure.databinding.InsureASelectProductBinding
import com.velbeto.insure.databinding.InsureHeaderRecommendViewBinding
import com.velbeto.insure.databinding.InsureProductLayoutEmptyBinding
import com.velbeto.insure.ui.adapter.InsureProductSelectAdapter
import com.velbeto.insure.ui.dialog.InsureProductCompanyPopWindow
import com.velbeto.insure.ui.dialog.InsureProductTypePopWindow
import com.velbeto.insure.vm.InsureNewViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class InsureSelectProductActivity : BaseActivity(R.layout.insure_a_select_product) {

    /**
     * The content view is only set when this lazy binding is first touched, which happens in
     * initFilterData during initData, so every view access must go through it.
     */
    val binding: InsureASelectProductBinding by lazy {
        InsureASelectProductBinding.inflate(layoutInflater).apply {
            setContentView(this.root)
        }
    }
    val model by viewModel<InsureNewViewModel>()
    /**
     * True while the list comes from the recommendation request; getProductData sets it. The item
     * click handler reads it so that the first pick in this state reloads the list under the
     * category just copied from the picked product.
     */
    private var isRecommend = true
    /**
     * Page to request next. refreshData and onRefresh reset it to 1, and dealData increments it
     * after each delivered page, so after the first page loads a load-more asks for page 2.
     */
    private var pageIndex = 1
    /**
     * 0 means the next response replaces the list (refresh), 1 means it is appended (load more);
     * dealData and setAdapterEmpty branch on it.
     */
    private var smartType = 0
    private val insureProductSelectAdapter by lazy {
        InsureProductSelectAdapter()
    }

    /**
     * Header showing the recommendation count; setAdapterHeader attaches it only in the unfiltered
     * recommendation state.
     */
    private val headerView by lazy {
        insureHeaderRecommendViewBinding.root
    }
    /**
     * Working selection, capped at three by the item click handler. Fresh pages are matched
     * against it by productCode to set each row's select flag, and it only reaches InsureCache
     * when the confirm button is tapped.
     */
    private val selectProductList = mutableListOf<ProductData>()
    private val insureHeaderRecommendViewBinding by lazy {
        InsureHeaderRecommendViewBinding.inflate(LayoutInflater.from(this@InsureSelectProductActivity))
    }
    /**
     * Horizontal chip row mirroring model.selectedList; whether it is empty is one of the checks
     * that decide recommendation mode in getProductData and setAdapterHeader.
     */
    private val selectedAdapter: BaseInsureSelectedAdapter by lazy {
        BaseInsureSelectedAdapter()
    }

    override fun initData() {
        pageName = "PKChooseProduct"
        // Intent extras are copied into the model here; getProductData later reads these type ids
        // to choose which request to send.
        showLoading()
        initFilterData()
        (binding.titleBar.layoutParams as ConstraintLayout.LayoutParams).apply {
            // Pushes the title bar down by the status bar height so it sits below the status bar.
            topMargin = BarUtils.getStatusBarHeight()
        }

        // Seeds the selection from the cache so earlier picks stay marked and already count toward
        // the limit of three.
        selectProductList.addAll(InsureCache.build().getProductSelectSet())
        binding.commRv.apply {
            layoutManager = LinearLayoutManager(this@InsureSelectProductActivity)
            adapter = insureProductSelectAdapter
            removeAnim()
        }
        binding.rvSelectedList.apply {
            layoutManager = LinearLayoutManager(this@InsureSelectProductActivity, RecyclerView.HORIZONTAL, false)
            adapter = selectedAdapter
        }
        // clearAllScreen and age-chip removal re-check model.ages[0] as the default, so this list
        // must hold at least one entry.
        model.ages = model.getAgesList(this)
        model.periods = model.getPeriodList(this)
        // Draws the bottom bar for the seeded selection before any list data arrives.
        showBottomUi()
    }

    /**
     * 底部UI 刷新
     */
    private fun showBottomUi() {
        val selectedCount = selectProductList.getSize()
        // The remaining-slot figure is 3 minus the count, so with one product picked the
        // highlighted number reads 2.
        SpanUtils.with(binding.insureSelectCountTv).append(getString(R.string.insure_select_surplus))
            .append("${3 - selectedCount}")
            .setTypeface(TypeFaceUtils.HarmonyOS_Sans_Condensed_Medium)
            .setForegroundColor(ContextCompat.getColor(this, R.color.base_ff514a))
            .setFontSize(13, true).setBold()
            .append(getString(R.string.insure_span_product)).create()

        // With at least one pick the confirm button gets active colours and the badge shows the
        // count; otherwise the badge is INVISIBLE, keeping its layout space, and the button is
        // greyed. The confirm click checks emptiness again on its own.
        if (selectedCount > 0) {
            binding.insureSureTv.setTextColor(ContextCompat.getColor(this, R.color.base_white))
            binding.insureSureTv.setSv_Color(
                ContextCompat.getColor(this, R.color.base_ff4354),
                ContextCompat.getColor(this, R.color.base_ffff7032)
            )
            binding.selectCountSv.visibility = View.VISIBLE
            binding.selectCountSv.text = "$selectedCount"
        } else {
            binding.selectCountSv.visibility = View.INVISIBLE
            binding.insureSureTv.setTextColor(ContextCompat.getColor(this, R.color.base_a3a8b1))
            binding.insureSureTv.setSv_Color(
                ContextCompat.getColor(this, R.color.base_ededed),
                ContextCompat.getColor(this, R.color.base_e8e8e8)
            )
        }
    }

    private fun initFilterData() {
        // Missing extras fall back to 0 and an empty name.
        model.firstTypeId = intent.getIntExtra("insure_first_id", 0)
        model.secondTypeId = intent.getIntExtra("insure_second_id", 0)
        model.secondTypeName = intent.getStringExtra("INSURE_SECOND_NAME") ?: ""
        // A category name passed in is shown above the list and replaces the type filter label,
        // with its arrow removed and the highlight colour applied.
        if (model.secondTypeName.isNotEmpty()) {
            binding.insureNameTv.visibility = View.VISIBLE
            binding.insureNameTv.text = model.secondTypeName
            binding.rbSynthesize.text = model.secondTypeName
            binding.rbSynthesize.setTextColor(ContextCompat.getColor(this, R.color.base_ff514a))
            binding.rbSynthesize.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else {
            binding.insureNameTv.visibility = View.GONE
        }
    }

    //改变相关类型 隐藏图标
    private fun insureShiftSure(productData: ProductData) {
        // Copies the picked product's category into the model so later requests are scoped to it.
        // The caller adds the product before calling, so the name label then depends only on the
        // name being non-empty.
        model.firstTypeId = productData.firstTypeId
        model.secondTypeId = productData.secondTypeId
        model.secondTypeName = productData.secondTypeName
        if (selectProductList.isNotEmpty() && model.secondTypeName.isNotEmpty()) {
            binding.insureNameTv.visibility = View.VISIBLE
            binding.insureNameTv.text = productData.secondTypeName
        }
        binding.rbSynthesize.text = model.secondTypeName
        binding.rbSynthesize.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        binding.rbSynthesize.setTextColor(ContextCompat.getColor(this, R.color.base_ff514a))
    }

    //改变取消 显图标
    private fun insureShiftCancel() {
        // Only removing the last pick hides the name label and restores the arrow; the type ids
        // copied into the model by insureShiftSure are left as they are.
        if (selectProductList.isEmpty()) {
            binding.insureNameTv.visibility = View.GONE
            binding.rbSynthesize.setTextColor(ContextCompat.getColor(this, R.color.base_ff514a))
            binding.rbSynthesize.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(this, R.drawable.base_arrow_up_ff514a),
                null
            )
        }
    }

    override fun initListener() {
        // The row's current flag decides the branch; the flag is flipped only after the list has
        // been updated. Hitting the limit returns early, leaving the flag, the row and the bottom
        // bar untouched.
        insureProductSelectAdapter.setOnItemClickListener { _, _, position ->
            if (insureProductSelectAdapter.data[position].select) {
                selectProductList.remove(insureProductSelectAdapter.data[position])
                insureShiftCancel()
            } else {
                if (selectProductList.getSize() >= 3) {
                    ToastUtils.showShort(getString(R.string.insure_select_product_over))
                    return@setOnItemClickListener
                }
                selectProductList.add(insureProductSelectAdapter.data[position])
                insureShiftSure(insureProductSelectAdapter.data[position])
                // The first pick in recommendation mode reloads page 1. Rows of the new page are
                // marked again by productCode in the observer, independent of the flag flipped
                // below.
                if (isRecommend) {
                    refreshData()
                }
            }
            insureProductSelectAdapter.data[position].select =
                !insureProductSelectAdapter.data[position].select
            // Adapter positions include any header, so the data index is shifted by
            // headerLayoutCount; with the header present, data index 0 is adapter position 1.
            insureProductSelectAdapter.notifyItemChanged(position + insureProductSelectAdapter.headerLayoutCount)
            showBottomUi()
        }

        // The callback receives a removed product's code and does not itself touch
        // selectProductList; it refreshes the label and bottom bar and clears the flag on every
        // loaded row whose productCode matches.
        ClickUtils.applyGlobalDebouncing(binding.selectIv) {
            if (selectProductList.isNotEmpty()) {
                InsureDialogHelper.showSelectCartDialog(
                    binding.bottomView,
                    selectProductList
                ) { id ->
                    insureShiftCancel()
                    showBottomUi()
                    insureProductSelectAdapter.data.forEachIndexed { index, productData ->
                        if (productData.productCode == id) {
                            insureProductSelectAdapter.data[index].select = false
                            insureProductSelectAdapter.notifyItemChanged(index + insureProductSelectAdapter.headerLayoutCount)
                        }
                    }
                }
            }
        }

        // Tapping the remaining-slot text opens a dialog about the three-product limit.
        ClickUtils.applyGlobalDebouncing(binding.insureSelectCountTv) {
            InsureDialogHelper.showPKErrorDialog(
                this, getString(R.string.insure_more_3_product)
            )
        }
        // Confirm replaces the cache contents with the working selection, posts CommonEvent(5) on
        // the default EventBus and closes; with nothing picked the tap does nothing.
        ClickUtils.applyGlobalDebouncing(binding.insureSureTv) {
            if (selectProductList.isNotEmpty()) {
                InsureCache.build().cleanSelect()
                InsureCache.build().addAll(selectProductList)
                EventBus.getDefault().post(CommonEvent(5))
                finish()
            }
        }

        // While any product is picked, the category set by insureShiftSure stays fixed: a dialog
        // is shown instead of the type picker.
        ClickUtils.applyGlobalDebouncing(binding.rbSynthesize) {
            if (selectProductList.isNotEmpty()) {
                InsureDialogHelper.showPKErrorDialog(
                    this, getString(R.string.insure_same_tips)
                )
            } else {
                setInsureType()
            }
        }

        ClickUtils.applyGlobalDebouncing(binding.rbAge) {
            setAge()
        }
        ClickUtils.applyGlobalDebouncing(binding.rbPeriod) {
            setPeriod()
        }

        ClickUtils.applyGlobalDebouncing(binding.rbInsureCompany) {
            showCompanyDialog()
        }

        ClickUtils.applyGlobalDebouncing(binding.tvClear) {
            clearAllScreen()
        }

        // position indexes both the chip adapter and model.selectedList. The bean is read first,
        // its effect on the model is undone by type, and only then is it removed from
        // selectedList.
        selectedAdapter.setOnItemClickListener { _, _, position ->
            val bean = model.selectedList[position]
            selectedAdapter.remove(bean)
            when (bean.type) {
                "type_age" -> {
                    // Removing the age chip unchecks every age, re-checks the first as the
                    // default, and resets crowdId to 0.
                    model.ages.forEach {
                        it.isCheck = false
                    }
                    model.ages[0].isCheck = true
                    model.crowdId = 0
                }
                "type_company" -> {
                    // Unchecks the matching insurer in the full list and drops its id from
                    // companyIds; the hot list is unchecked too, but it has no id list of its own.
                    for (company in model.selectAllCompanys) {
                        if (company.id == bean.code) {
                            company.isChecked = false
                            (model.companyIds as MutableList<Int>).remove(company.id)
                            break
                        }
                    }
                    for (company in model.selectHotCompanys) {
                        if (company.id == bean.code) {
                            company.isChecked = false
                            break
                        }
                    }
                }
                "type_year" -> {
                    // Unchecks the matching period, then removes every matching code from
                    // insuredPeriodIds through the iterator, which allows removal during
                    // iteration; a null list is skipped.
                    model.periods.forEach {
                        if (it.code == bean.code) {
                            it.isCheck = false
                        }
                    }
                    model.insuredPeriodIds?.iterator()?.apply {
                        while (hasNext()) {
                            if (next() == bean.code) {
                                remove()
                            }
                        }
                    }
                }
            }
            model.selectedList.removeAt(position)
            // Redraws the chips and reloads page 1 with the reduced filters.
            setCheckViewVisible()
        }

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh goes through initNetWorkRequest, which also refetches any lookup
                // lists still missing; load-more only fetches the next page in append mode.
                pageIndex = 1
                smartType = 0
                initNetWorkRequest()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                smartType = 1
                getProductData()
            }
        })

        binding.titleBar.ivClose.setOnClickListener {
            finish()
        }
        // Submitting a search hides the keyboard, stores the key and restarts paging.
        binding.searchView.setOnEditTextChangeListener(object : OnEditTextChangeListener {
            override fun search(key: String?) {
                KeyboardUtils.hideSoftInput(binding.searchView)
                model.searchContent = key
                refreshData()
            }

            override fun changeText(key: String?) {
                // Ordinary typing sends no request; only clearing the box (null or blank) reloads,
                // which returns the list to its unsearched state without pressing search.
                if (key.isNullOrBlank()) {
                    KeyboardUtils.hideSoftInput(binding.searchView)
                    model.searchContent = key
                    refreshData()
                }
            }
        })
    }

    private fun refreshData() {
        pageIndex = 1
        smartType = 0
        // Clears a previous end-of-data state so load-more works again after the reload.
        binding.refreshLayout.setNoMoreData(false)
        getProductData()
    }

    /**
     * Stops both indicators and ends paging; the error view is shown only when no rows are held,
     * so a failed load-more keeps the existing rows.
     */
    private fun showDataError() {
        hideLoading()
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
        if (insureProductSelectAdapter.data.isEmpty()) {
            showError(this@InsureSelectProductActivity, "SERVICE_ERROR", insureProductSelectAdapter)
        }
    }

    /**
     * An empty response also ends paging; setAdapterEmpty clears the rows only in refresh mode, so
     * an empty load-more keeps what is shown.
     */
    private fun showDataEmpty() {
        hideLoading()
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
        setAdapterEmpty()
    }

    private fun dealData(products: List<ProductData>?) {
        hideLoading()
        // Refresh mode clears the rows and installs the empty view before setList, then scrolls to
        // the top. Append mode ignores a null page. Either way the header is re-evaluated and
        // pageIndex advances, so a refresh leaves it at 2.
        when (smartType) {
            0 -> {
                setAdapterEmpty()
                binding.refreshLayout.finishRefresh()
                insureProductSelectAdapter.setList(products)
                binding.commRv.scrollToPosition(0)
            }
            1 -> {
                binding.refreshLayout.finishLoadMore()
                products?.let { insureProductSelectAdapter.addData(it) }
            }
        }
        //添加列表头
        setAdapterHeader()
        pageIndex++
    }

    override fun initBindObserver() {
        model.homeRecommendNewListBeanLiveData.observe(getOwner(),
            object : IStateObserver<BasePagingResp<List<CardBean>>>() {
                override fun onDataChange(data: BasePagingResp<List<CardBean>>?) {
                    super.onDataChange(data)
                    val dealProductList: MutableList<ProductData> = mutableListOf()
                    data?.data?.forEach {
                        // Cards are unwrapped to their productCardVO and cards without one are
                        // skipped; each product is marked selected when its productCode is already
                        // in the working selection.
                        it.productCardVO?.select = selectProductList.firstOrNull { selectedProduct ->
                            selectedProduct.productCode == it.productCardVO?.productCode
                        } != null
                        it.productCardVO?.let { productData ->
                            dealProductList.add(productData)
                        }
                    }
                    dealData(dealProductList)
                    // Any non-null recommendation response ends paging, so this list never loads
                    // past its first delivered page.
                    data?.run {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }

                }

                override fun onDataEmpty() {
                    super.onDataEmpty()
                    showDataEmpty()
                }

                override fun onDataError(data: BaseResp<BasePagingResp<List<CardBean>>>) {
                    super.onDataError(data)
                    showDataError()
                }
            })
        model.productDataListLiveData.observe(getOwner(),
            object : IStateObserver<BasePagingResp<List<ProductData>>>() {
                override fun onDataChange(data: BasePagingResp<List<ProductData>>?) {
                    super.onDataChange(data)
                    // Marks each row selected by productCode before it reaches the adapter.
                    data?.data?.forEach {
                        it.select = selectProductList.firstOrNull { selectedProduct ->
                            it.productCode == selectedProduct.productCode
                        } != null
                    }
                    dealData(data?.data)
                    data?.let {
                        // Paging stops once the adapter holds at least totalCount rows; with
                        // totalCount 25, it stops when the adapter holds 25 rows.
                        if (it.totalCount <= insureProductSelectAdapter.data.size) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    }

                }

                override fun onDataEmpty() {
                    super.onDataEmpty()
                    showDataEmpty()
                }

                override fun onDataError(data: BaseResp<BasePagingResp<List<ProductData>>>) {
                    super.onDataError(data)
                    showDataError()
                }
            })
        model.companyDataListLiveData.observe(this@InsureSelectProductActivity,
            object : IStateObserver<List<CompanyData>>() {
                override fun onDataChange(data: List<CompanyData>?) {
                    super.onDataChange(data)
                    data?.let {
                        // The sorted list replaces selectAllCompanys in place (clear, then addAll)
                        // rather than assigning a new list.
                        model.sortDataList(it) { sortList, _ ->
                            model.selectAllCompanys.clear()
                            model.selectAllCompanys.addAll(sortList)
                        }
                    }

                }
            })
        model.hotCompanyListData.observe(this@InsureSelectProductActivity,
            object : IStateObserver<List<CompanyData>>() {
                override fun onDataChange(data: List<CompanyData>?) {
                    super.onDataChange(data)
                    data?.let {
                        model.selectHotCompanys.clear()
                        model.selectHotCompanys.addAll(data)
                    }
                }
            })
        model.productTypesBeanLiveData.observe(
            this@InsureSelectProductActivity,
            object : IStateObserver<List<ProductTypesBean>>() {
                override fun onDataChange(data: List<ProductTypesBean>?) {
                    super.onDataChange(data)
                    model.secondTypeList = data
                }
            })

        model.insureTypeFirstListLiveData.observe(this@InsureSelectProductActivity,
            object : IStateObserver<List<InsureFirstType>>() {
                override fun onDataChange(data: List<InsureFirstType>?) {
                    super.onDataChange(data)
                    // Keeps every first-level type except id 7, then joins the ids with commas, so
                    // [1, 3, 5] becomes "1,3,5", and requests the second-level types for them;
                    // their observer stores the result in secondTypeList.
                    model.firstTypeList = data?.filter { it.id != 7 }?.toMutableList()
                    val idList = StringBuilder()
                    model.firstTypeList?.forEachIndexed { index, firstType ->
                        if (index == 0) {
                            idList.append(firstType.id)
                        } else {
                            idList.append(",").append(firstType.id)
                        }
                    }
                    model.getProductTypes(idList.toString())
                }
            })
    }

    private fun setAdapterHeader() {
        // The header is added only with no search text, no filter chips and firstTypeId 0, and
        // only if it is not already attached; any of those filters removes it.
        if (model.searchContent.isNullOrEmpty() && !insureProductSelectAdapter.hasHeaderLayout() && selectedAdapter.data.isEmpty() && model.firstTypeId == 0) {
            insureProductSelectAdapter.addHeaderView(headerView)
        }
        if (model.searchContent.isNullOrEmpty().not() || selectedAdapter.data.isNotEmpty() || model.firstTypeId != 0) {
            insureProductSelectAdapter.removeAllHeaderView()
        }
        // The header text carries the number of rows now loaded.
        if (insureProductSelectAdapter.hasHeaderLayout()) {
            insureHeaderRecommendViewBinding.recommendTv.text = String.format(
                getString(
                    R.string.insure_recommend_tips, insureProductSelectAdapter.data.size
                )
            )
        }
    }

    private fun setAdapterEmpty() {
        // Refresh mode starts from an empty list; whenever no rows remain, a transparent empty
        // view is installed.
        if (smartType == 0) {
            insureProductSelectAdapter.setNewInstance(mutableListOf())
        }
        if (insureProductSelectAdapter.data.isEmpty()) {
            val emptyViewBinding =
                InsureProductLayoutEmptyBinding.inflate(layoutInflater).apply {
                    root.setBackgroundColor(
                        ContextCompat.getColor(this@InsureSelectProductActivity, R.color.base_transparent)
                    )
                }
            insureProductSelectAdapter.setEmptyView(emptyViewBinding.root)
        }
    }

    /**
     * Lookup lists are fetched only when the model does not already hold them, so pull-to-refresh
     * reloads products without refetching them each time.
     */
    override fun initNetWorkRequest() {
        getProductData()
        if (model.selectHotCompanys.isNullOrEmpty()) {
            model.getHotCompanyList()
        }
        if (model.selectAllCompanys.isNullOrEmpty()) {
            model.getCompanyList()
        }
        if (model.firstTypeList.isNullOrEmpty() || model.secondTypeList.isNullOrEmpty()) {
            model.getInsureTypeFirstList()
        }
    }


    private fun getProductData() {
        // Nothing filters the list: no search text, no chips and both type ids 0, so the fixed
        // recommendation code is requested for the current page.
        if (model.searchContent.isNullOrEmpty() && selectedAdapter.data.isEmpty() && model.firstTypeId == 0 && model.secondTypeId == 0) {
            isRecommend = true
            model.getHomeRecommendNew("200016", pageIndex)
        } else {
            isRecommend = false
            val idBuilder = StringBuilder()
            // Selected product codes are joined with commas, so codes A1 and B2 become "A1,B2",
            // and are sent with pageIndex to searchPkRequest.
            selectProductList.forEachIndexed { index, productData ->
                if (index != 0) {
                    idBuilder.append(",")
                }
                idBuilder.append(productData.productCode)
            }
            model.searchPkRequest(idBuilder.toString(), pageIndex)
        }
    }

    private fun setInsureType() {
        // On confirm the chips are redrawn and the list reloads; the name label is shown only when
        // products are picked and a category name is set.
        InsureProductTypePopWindow(this, binding, model,
            object : InsureProductTypePopWindow.InsureProductTypeListener {
                override fun onClickSure() {
                    setCheckViewVisible()
                    if (selectProductList.size > 0 && model.secondTypeName.isNotEmpty()) {
                        binding.insureNameTv.visibility = View.VISIBLE
                        binding.insureNameTv.text = model.secondTypeName
                    } else {
                        binding.insureNameTv.visibility = View.GONE
                    }
                }
            })

    }

    //设置年龄
    fun setAge() {
        // Marks the age tab while its pop-up is open; onDismiss clears the mark.
        binding.rbAge.isSelected = true
        BaseInsureProductAgePopWindow(
            this@InsureSelectProductActivity,
            model,
            binding.popPlaceholder,
            false,
            object : BaseInsureProductAgePopWindow.InsureProductAgeListener {
                override fun onClickItem() {
                    setCheckViewVisible()
                }

                override fun onDismiss() {
                    binding.rbAge.isSelected = false
                }
            })
    }

    //设置保障期限
    private fun setPeriod() {
        // Marks the period tab while its pop-up is open; onDismiss clears the mark.
        binding.rbPeriod.isSelected = true
        BaseInsureProductPeriodPopWindow(
            this@InsureSelectProductActivity,
            model,
            binding.popPlaceholder,
            false,
            object : BaseInsureProductPeriodPopWindow.InsureProductPeriodListener {
                override fun onClickSure() {
                    setCheckViewVisible()
                }

                override fun onDismiss() {
                    binding.rbPeriod.isSelected = false
                }
            })
    }

    //显示保险公司对话框
    private fun showCompanyDialog() {
        // The insurer pop-up is anchored to companyPopPlaceholder, and confirming it redraws the
        // chips and reloads.
        InsureProductCompanyPopWindow(this@InsureSelectProductActivity,
            binding.companyPopPlaceholder,
            model,
            object : BaseInsureProductCompanyListener {
                override fun onClickSure() {
                    setCheckViewVisible()
                }

                override fun onDismiss() {

                }
            }, false)
    }

    //设置选择框结果显示
    private fun setCheckViewVisible() {
        // Both branches hand the same model list to the chip adapter and differ only in
        // visibility; every path through here ends in a reload from page 1.
        if (model.selectedList.isNotEmpty()) {
            binding.selectGroup.apply {
                visibility = View.VISIBLE
            }
            selectedAdapter.setList(model.selectedList)
        } else {
            binding.selectGroup.apply {
                visibility = View.GONE
            }
            selectedAdapter.setList(model.selectedList)
        }
        refreshData()
    }

    //清除所有结果
    private fun clearAllScreen() {
        // Resets all filter state on the model: every option is unchecked, the first age is
        // re-checked as the default, the id lists are nulled and orderBy is 0. The picked products
        // are left untouched.
        model.selectedList.clear()
        model.periods.forEach {
            it.isCheck = false
        }
        model.ages.forEach {
            it.isCheck = false
        }
        model.selectHotCompanys.forEach {
            it.isChecked = false
        }
        model.selectAllCompanys.forEach {
            it.isChecked = false
        }

        model.ages[0].isCheck = true
        model.crowdId = 0
        model.companyIds = null
        model.insuredPeriodIds = null
        model.orderBy = 0
        //状态置空
        setCheckViewVisible()
    }

    companion object {
        fun start(context: Context, data: ProductData?) {
            // Passes the given product's category ids and name, which initFilterData reads back
            // under the same keys.
            context.startIntent<InsureSelectProductActivity> {
                putExtra("insure_first_id", data?.firstTypeId)
                putExtra("insure_second_id", data?.secondTypeId)
                putExtra("INSURE_SECOND_NAME", data?.secondTypeName)
            }
        }
    }
}
