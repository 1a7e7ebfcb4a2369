/*
 * Shows a paged list of insurance products for one first-level category, with a horizontal bar of
 * its second-level categories and four filters: sort order, age, coverage period and company. Each
 * filter popup writes its choice into fields on InsureNewViewModel (orderBy, crowdId,
 * insuredPeriodIds, companyIds, selectedList) and then calls setCheckViewVisible, which redraws
 * the chips of active filters and calls refreshData to request page 1 again. Results arrive
 * through productDataListLiveData, where smartType decides whether a page replaces the list (0) or
 * is appended to it (1). Company lists are cached in ConstantCache; when either is missing it is
 * fetched, and the observers reopen the company panel once both exist. initData has to run before
 * any popup, because it fills the option lists and creates headerItemDecoration.
 */
package com.velbeto.insure.ui.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.dylanc.viewbinding.binding
import com.velbeto.common.manager.InsureCache
import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.mylibrary.api.bean.CompanyData
import com.velbeto.dongbaohui.mylibrary.api.bean.InsureSelectBean
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductData
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductType
import com.velbeto.dongbaohui.mylibrary.api.bean.SmartRefreshBean
import com.velbeto.dongbaohui.mylibrary.base.BaseSmartRefreshFragment
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getOwner
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.dongbaohui.mylibrary.ext.openArouterWebPath
import com.velbeto.dongbaohui.mylibrary.ext.showError
import com.velbeto.dongbaohui.mylibrary.view.SpacesItemDecoration
import com.velbeto.dongbaohui.mylibrary.view.SpacesItemDirectionDecoration
import com.velbeto.dongbaohui.mylibrary.view.index.GroupItemDecoration
import com.velbeto.dongbaohui.mylibrary.view.index.WaveSideBar
import com.velbeto.dongbaohui.mylibrary.view.popuwindow.PopWindow
import com.velbeto.dongbaohui.mylibrary.view.popuwindow.productshift.BaseInsureSelectPeriodAdapter
import com.velbeto.dongbaohui.mylibrary.view.popuwindow.productshift.BaseInsureSelectedAdapter
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import com.velbeto.insure.R
import com.velbeto.insure.databinding.InsureFragmentSingleTypeContentBinding
import com.velbeto.insure.databinding.InsureISelectCommonBinding
import com.velbeto.insure.databinding.InsureISelectCompanyBinding
import com.velbeto.insure.databinding.InsureISelectPeriodBinding
import com.velbeto.insure.databinding.InsureProductLayoutEmptyBinding
import com.velbeto.insure.tools.InsurePopupWindow
import com.velbeto.insure.tools.getPageName
import com.velbeto.insure.ui.adapter.InsureHomeTabContentAdapter
import com.velbeto.insure.ui.adapter.InsureProductNewAdapter
import com.velbeto.insure.ui.adapter.InsureSelectAllCompanyAdapter
import com.velbeto.insure.ui.adapter.InsureSelectHotCompanyAdapter
import com.velbeto.insure.ui.adapter.InsureSelectSortAgeAdapter
import com.velbeto.insure.vm.InsureNewViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

/**
 * Paging state comes from BaseSmartRefreshFragment: pageIndex is the page to request, and
 * smartType records whether the pending response is a fresh load (0) or a load-more (1).
 */
class InsureSingleTypeContentFragment : BaseSmartRefreshFragment(R.layout.insure_fragment_single_type_content) {

    val binding by binding<InsureFragmentSingleTypeContentBinding>()
    val model: InsureNewViewModel by viewModel()
    /**
     * Slide-in animation of the company panel, created in initCompanyDialog and dropped in
     * onDestroyViewBinding.
     */
    private var anim: Animation? = null

    private val insureProductNewAdapter by lazy { InsureProductNewAdapter() }
    private val insureHomeTabContentAdapter by lazy { InsureHomeTabContentAdapter() }
    /**
     * Second-level id kept as a string and compared with productTypeId.toString() in jumpPosition;
     * empty means no jump was requested.
     */
    private var jumpSecondId = ""
    /**
     * Index of the selected tab. It starts at 0, which is the All tab prepended in initData, so
     * tapping All first does not trigger a second request.
     */
    private var currentPosition = 0

    /**
     * Read once from the arguments. When true, the popups anchor on popLine, the popup height flag
     * is passed on, and the company panel height is measured from topBarRv instead of
     * topCompanyLine.
     */
    private val insureBackShow by lazy {
        arguments?.getBoolean("key_insure_back_show", false) ?: false
    }
    private val selectedAdapter by lazy { BaseInsureSelectedAdapter() }
    /**
     * Created in initData; dealAllCompanyData, setCompanyData and showCompanyDialog all use it, so
     * they need initData to have run first.
     */
    private lateinit var headerItemDecoration: GroupItemDecoration
    private val insureSelectAllCompanyAdapter by lazy { InsureSelectAllCompanyAdapter() }
    private val insureHotCompanyAdapter by lazy { InsureSelectHotCompanyAdapter() }
    /**
     * Replaced with a new window every time showCompanyDialog runs.
     */
    private var mPopupWindow: InsurePopupWindow? = null

    /**
     * Inflated again on each initCompanyDialog call, so listeners and decorations are attached to
     * a fresh view each time.
     */
    private lateinit var companyBinding: InsureISelectCompanyBinding

    /**
     * Tab data for topBarRv: an All entry followed by the second-level types of model.firstTypeId.
     */
    private var productTypeList: MutableList<ProductType> = ArrayList()
    /**
     * True from initData until onDestroyView; searchAction only fires a request while it is true.
     */
    private var isCreate = false


    companion object {

        /**
         * The bundle keys this fragment reads are insure_first_id, insure_second_id and
         * key_insure_back_show.
         */
        fun newInstance(bundle: Bundle) = InsureSingleTypeContentFragment().apply {
            arguments = bundle
        }
    }

    /**
     * Filter and search values live on the model, so only the page number the base class supplies
     * is passed.
     */
    override fun refresh(smartType: Int, pageIndex: Int) {
        model.searchRequest(pageIndex)
    }

    override fun loadMore(smartType: Int, pageIndex: Int) {
        model.searchRequest(pageIndex)
    }

    override fun initData() {

        // Uses containsKey so that an absent key leaves the model's existing id alone instead of
        // overwriting it with 0.
        if (arguments?.containsKey("insure_first_id") == true) {
            model.firstTypeId = arguments?.getInt("insure_first_id") ?: 0
        }

        if (arguments?.containsKey("insure_second_id") == true) {
            model.secondTypeId = arguments?.getInt("insure_second_id") ?: 0
        }

        // pageName goes into openArouterWebPath on product clicks and is recomputed in tabPosition
        // whenever the tab changes.
        pageName = getPageName(model.firstTypeId, model.secondTypeId)
        LogUtils.e("pageName $pageName")
        isCreate = true

        //第二级分类
        binding.topBarRv.let {
            it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            it.adapter = insureHomeTabContentAdapter
        }

        // Builds the tabs only when the cache holds entries. For the entry whose productTypeId
        // equals firstTypeId it copies the children, clears their selection and prepends an All
        // tab. Example: first id 3 with children [A, B] gives [All, A, B] with All selected.
        InsureCache.build().secondTypeNewList.let {
            if (it.isNotEmpty()) {
                productTypeList.clear()
                it.forEach { bean ->
                    if (bean.productTypeId == model.firstTypeId) {
                        productTypeList.addAll(bean.productTypeList)
                        // Clears each child's flag so that only the All tab inserted next starts
                        // out selected.
                        productTypeList.forEach { productType ->
                            productType.isSelect = false
                        }
                        // The All tab carries id 0, so selecting it sets model.secondTypeId to 0.
                        productTypeList.add(0, ProductType(getString(R.string.insure_all), 0, true))
                        insureHomeTabContentAdapter.setNewInstance(productTypeList)
                    }
                }
                // No cached entry matched firstTypeId, so the tab bar and its divider line are
                // hidden.
                if (insureHomeTabContentAdapter.data.isEmpty()) {
                    binding.topBarRv.visibility = View.GONE
                    binding.line.visibility = View.GONE
                }
            }
        }
        binding.commRv.let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = insureProductNewAdapter
        }

        binding.rvSelectedList.let {
            it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            it.addItemDecoration(SpacesItemDecoration(16))
            it.adapter = selectedAdapter
        }

        // Option lists are rebuilt on each initData. clearAllScreen and the chip handler index [0]
        // of sorts and ages, so those lists must not be empty.
        model.sorts = model.getSortList(requireContext())
        model.ages = model.getAgesList(requireContext())
        model.periods = model.getPeriodList(requireContext())

        // A single instance is shared by the company list and the side bar. It supplies the group
        // header letters (via setTags in dealAllCompanyData) and the letter currently at the top
        // (getLetter).
        headerItemDecoration = GroupItemDecoration(requireContext()).setGroupHeaderHeight(20)
            .setGroupHeaderLeftPadding(20)
        headerItemDecoration.setTextColor()

    }

    override fun initListener() {
        // Tab taps go through tabPosition, which requests new data only when the index differs
        // from currentPosition.
        insureHomeTabContentAdapter.setOnItemClickListener { _, _, i ->
            tabPosition(i)
        }

        binding.commRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })

        // Opens the tapped product's jumpUrl and passes pageName along with it.
        insureProductNewAdapter.setOnItemClickListener { _, _, i ->
            openArouterWebPath(insureProductNewAdapter.data[i].jumpUrl, pageName = pageName)
        }

        // Each filter button is globally debounced: it opens its popup and posts a tracking event
        // with fixed keys.
        ClickUtils.applyGlobalDebouncing(binding.rbSynthesize) {
            setSort()
            TrackEvent.postInsureClick(context, "generalFilter", "xuanbaoxian-xuanbaoxian-generalFilter-click")
        }

        ClickUtils.applyGlobalDebouncing(binding.rbAge) {
            setAge()
            TrackEvent.postInsureClick(context, "ageFilter", "xuanbaoxian-xuanbaoxian-ageFilter-click")
        }

        ClickUtils.applyGlobalDebouncing(binding.rbPeriod) {
            setPeriod()
            TrackEvent.postInsureClick(context, "baozhangqijianFilter", "xuanbaoxian-xuanbaoxian-baozhangqijianFilter-click")
        }

        ClickUtils.applyGlobalDebouncing(binding.rbInsureCompany) {
            dealShowCompany()
            TrackEvent.postInsureClick(context, "companyFilter", "xuanbaoxian-xuanbaoxian-companyFilter-click")
        }

        // Clears every filter and, through the default refresh flag, loads page 1 again.
        ClickUtils.applyGlobalDebouncing(binding.tvClear) {
            clearAllScreen()
        }

        // Tapping a chip removes that filter and undoes its effect on the model. The bean is read
        // from model.selectedList at position i, so this relies on the chip list having the same
        // order as model.selectedList.
        selectedAdapter.setOnItemClickListener { _, _, i ->
            val bean = model.selectedList[i]
            this.selectedAdapter.remove(bean)
            when(bean.type) {
                "type_age" -> {
                    model.ages.forEach {
                        it.isCheck = false
                    }
                    model.ages[0].isCheck = true
                    model.crowdId = 0

                }
                "type_year" -> {
                    // Period is multi-choice: only the option with the chip's code is unchecked,
                    // and only that code is dropped from insuredPeriodIds. A null id list stays
                    // null.
                    model.periods.forEach {
                        if (it.code == bean.code) {
                            it.isCheck = false
                        }
                    }
                    model.insuredPeriodIds?.removeAll { it == bean.code }

                }
                "type_company" -> {
                    // Unchecks the company in the full list and stops at the first id match. The
                    // hot list is then unchecked by the same id so both panels agree when the
                    // company panel next opens.
                    for (company in model.selectAllCompanys) {
                        if (company.id == bean.code) {
                            company.isChecked = false
                            (model.companyIds as MutableList<Int>).remove(company.id)
                            break
                        }
                    }
                    model.selectHotCompanys
                        .find { it.id == bean.code }
                        ?.isChecked = false

                }
            }
            model.selectedList.removeAt(i)
            // Redraws the chips (or hides the bar when none are left) and requests page 1 with the
            // reduced filters.
            setCheckViewVisible()
        }
    }

    /**
     * The panel opens only when both cached lists are non-empty. Otherwise only the missing lists
     * are requested, and their observers call this method again. Example: hot cached, all missing
     * → getCompanyList only; its observer stores the result, sees both present and re-enters here
     * to show the panel.
     */
    private fun dealShowCompany() {
        if (ConstantCache.hotInsureCompanyData.isNullOrEmpty().not() && ConstantCache.allInsureCompanyData.isNullOrEmpty().not()) {
            dealAllCompanyData()
            dealHotCompanyData()
            showCompanyDialog()
        } else {
            if (ConstantCache.hotInsureCompanyData.isNullOrEmpty()) {
                model.getHotCompanyList()
            }
            if (ConstantCache.allInsureCompanyData.isNullOrEmpty()) {
                model.getCompanyList()
            }

        }
    }

    /**
     * 清空所有筛选
     */
    private fun clearAllScreen(refresh: Boolean = true) {
        // The refresh flag is passed to setCheckViewVisible at the end, so searchAction can reset
        // the filters without sending its own extra request.
        model.selectedList.clear()
        model.periods.forEach {
            it.isCheck = false
        }
        model.sorts.forEach {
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
        // Returns to the defaults: the first sort and age options are checked, crowdId and orderBy
        // are 0 (orderBy 0 gives the insure_sort_1 label), and period and company ids become null.
        model.sorts[0].isCheck = true
        model.ages[0].isCheck = true
        model.crowdId = 0
        model.insuredPeriodIds = null
        model.companyIds = null
        model.orderBy = 0
        // Puts back the normal arrow drawable and unselected state that setSort's dismiss callback
        // may have replaced.
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.base_insure_select_rb_selector)
        binding.rbSynthesize.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        binding.rbSynthesize.isSelected = false
        updateSortTextViewTxt(model.orderBy)
        setCheckViewVisible(refresh)
    }

    override fun initBindObserver() {
        model.productDataListLiveData.observe(getOwner(), object : IStateObserver<BasePagingResp<List<ProductData>>>() {
            override fun onDataChange(data: BasePagingResp<List<ProductData>>?) {
                super.onDataChange(data)
                // smartType 0 replaces the rows with the new page and 1 appends it; any other
                // value leaves the list unchanged.
                if (smartType == 0) {
                    // On a fresh load this clears the old rows first and attaches the empty view.
                    // setList then fills the list when the page has data.
                    setAdapterEmpty()
                    insureProductNewAdapter.setList(data?.data)
                } else if (smartType == 1) {
                    data?.let {
                        it.data?.let { products ->
                            insureProductNewAdapter.addData(products)
                        }
                    }

                }
            }

            override fun onDataEmpty() {
                super.onDataEmpty()
                setAdapterEmpty()
            }

            // Every response, successful or not, posts its paging data to refreshLiveData, so the
            // base class can finish its refresh or load-more state.
            override fun onChanged(t: BaseResp<BasePagingResp<List<ProductData>>>) {
                super.onChanged(t)
                refreshLiveData.postValue(SmartRefreshBean(t.data))
            }

            override fun onDataError(data: BaseResp<BasePagingResp<List<ProductData>>>) {
                super.onDataError(data)
                refreshLiveData.postValue(SmartRefreshBean(data.data))
                // The error page is shown only when no rows are displayed, so a failed load-more
                // keeps the rows already loaded.
                if (insureProductNewAdapter.data.isEmpty()) {
                    this@InsureSingleTypeContentFragment.showError("SERVICE_ERROR", insureProductNewAdapter)
                }

            }
        })
        // Stores the full company list in ConstantCache, so later openings of the panel skip the
        // request. The panel is reopened only once the hot list is cached too.
        model.companyDataListLiveData.observe(this, object : IStateObserver<List<CompanyData>>() {
            override fun onDataChange(data: List<CompanyData>?) {
                super.onDataChange(data)
                ConstantCache.allInsureCompanyData = data?.toMutableList()
                if (ConstantCache.hotInsureCompanyData.isNullOrEmpty().not() && ConstantCache.allInsureCompanyData.isNullOrEmpty().not()) {
                    dealShowCompany()
                }

            }
        })

        // Mirror of the observer above for the hot list; whichever of the two responses arrives
        // second opens the panel.
        model.hotCompanyListData.observe(this, object : IStateObserver<List<CompanyData>>() {
            override fun onDataChange(data: List<CompanyData>?) {
                super.onDataChange(data)
                ConstantCache.hotInsureCompanyData = data?.toMutableList()
                if (ConstantCache.hotInsureCompanyData.isNullOrEmpty().not() && ConstantCache.allInsureCompanyData.isNullOrEmpty().not()) {
                    dealShowCompany()
                }
            }
        })
    }

    /**
     * sortDataList hands back the sorted companies and their group tags. The tags drive the header
     * decoration, and the sorted list replaces model.selectAllCompanys, which the click handlers
     * index by position.
     */
    private fun dealAllCompanyData() {
        ConstantCache.allInsureCompanyData?.let {
            model.sortDataList(it) { sortList, tags ->
                headerItemDecoration.setTags(tags)
                model.selectAllCompanys.clear()
                model.selectAllCompanys.addAll(sortList)
                insureSelectAllCompanyAdapter.setNewInstance(ConstantCache.allInsureCompanyData)
            }
        }
    }

    /**
     * Rebuilds the hot list from the cache; if the cache is null, the list is left empty.
     */
    private fun dealHotCompanyData() {
        model.selectHotCompanys.clear()
        ConstantCache.hotInsureCompanyData?.let {
            model.selectHotCompanys.addAll(it)
        }
    }


    /**
     * First load uses the base class's initial pageIndex with the filters as set up in initData.
     */
    override fun initNetWorkRequest() {
        model.searchRequest(pageIndex)
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        anim = null
    }

    /**
     * 综合排序
     */
    fun setSort() {
        // Marks the sort button active with its normal arrow while the popup is open.
        val drawable =
                ContextCompat.getDrawable(requireContext(), R.drawable.base_insure_select_rb_selector)
        binding.rbSynthesize.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        binding.rbSynthesize.isSelected = true
        // Drop-down popup 87 wide, anchored on popLine when insureBackShow is true and on the sort
        // button otherwise.
        val builder = PopWindow.Builder(requireActivity())
        val binding = InsureISelectCommonBinding.inflate(LayoutInflater.from(requireContext()))
            builder.setStyle(PopWindow.PopWindowStyle.PopDown)
                    .setPopWidth(87)
                    .setIsPopHeight(insureBackShow)
                    .setView(binding.root)
                    .show(if (insureBackShow) this.binding.popLine else this.binding.rbSynthesize)

        val window = builder.create()
        // With orderBy 0 (the default order) the button simply turns inactive. Any other order
        // keeps it selected and swaps in the base_arrow_up_ff514a drawable to show that a sort is
        // in effect.
        window.setOnDismissCallback {
            if (model.orderBy == 0) {
                this@InsureSingleTypeContentFragment.binding.rbSynthesize.isSelected = false

            } else {
                val arrowDrawable =
                        ContextCompat.getDrawable(requireContext(), R.drawable.base_arrow_up_ff514a)
                this@InsureSingleTypeContentFragment.binding.rbSynthesize.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        arrowDrawable,
                        null
                )
            }
        }
        binding.rvSelectList.let {
            val divider = DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL)
            val drawable = ContextCompat.getDrawable(
                    requireContext(),
                    com.velbeto.dongbaohui.mylibrary.R.drawable.base_divider_line_half_f5f5f5
            )
            divider.setDrawable(drawable!!)
            it.addItemDecoration(divider)
            val selectAdapter = InsureSelectSortAgeAdapter(R.layout.insure_i_select_sort_age_item)
            selectAdapter.setList(model.sorts)
            it.adapter = selectAdapter
            // Single choice: every option is cleared first, so the toggle always ends with the
            // tapped option checked, even when it was already checked before. Sorting adds no chip
            // to selectedList; it shows only in the button label.
            selectAdapter.setOnItemClickListener { _, _, i ->
                model.sorts.forEach {
                    it.isCheck = false
                }
                val bean = model.sorts[i]
                bean.isCheck = !bean.isCheck
                selectAdapter.notifyDataSetChanged()
                model.orderBy = bean.code
                window.dismiss()
                updateSortTextViewTxt(bean.code)
                setCheckViewVisible()
            }
        }
    }

    /**
     * 更新综合排序筛选txt内容
     */
    private fun updateSortTextViewTxt(code: Int) {
        // Codes 1, 2 and 3 pick their own labels; 0 and any other value fall back to
        // insure_sort_1.
        binding.rbSynthesize.text = when (code) {
            1 -> {
                getString(R.string.insure_sort_2)
            }
            2 -> {
                getString(R.string.insure_sort_3)
            }
            3 -> {
                getString(R.string.insure_sort_4)
            }
            else -> {
                getString(R.string.insure_sort_1)
            }
        }
    }

    /**
     * 年龄筛选
     */
    fun setAge() {
        // The button stays selected until the popup is dismissed.
        binding.rbAge.isSelected = true
        val builder = PopWindow.Builder(requireActivity())
        val binding = InsureISelectCommonBinding.inflate(LayoutInflater.from(requireContext()))
            builder.setStyle(PopWindow.PopWindowStyle.PopDown)
                    .setPopWidth(87)
                    .setIsPopHeight(insureBackShow)
                    .setView(binding.root)
                    .show(if (insureBackShow) this.binding.popLine else this.binding.rbAge)
        val window = builder.create()
        window.setOnDismissCallback {
            this@InsureSingleTypeContentFragment.binding.rbAge.isSelected = false

        }
        binding.rvSelectList.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            val divider = DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL)
            val drawable = ContextCompat.getDrawable(requireContext(), com.velbeto.dongbaohui.mylibrary.R.drawable.base_divider_line_half_f5f5f5)
            divider.setDrawable(drawable!!)
            it.addItemDecoration(divider)
            val selectAdapter =
                    InsureSelectSortAgeAdapter(R.layout.insure_i_select_sort_age_item)
            selectAdapter.setList(model.ages)
            it.adapter = selectAdapter
            // Single choice. Any previous age chip is removed, and a new one is added unless the
            // first option (the default) is chosen. Example: tapping index 2 sets crowdId to that
            // option's code and adds one chip, while tapping index 0 only clears the chip.
            selectAdapter.setOnItemClickListener { _, _, i ->
                model.ages.forEach {
                    it.isCheck = false
                }
                val bean = model.ages[i]
                bean.isCheck = true
                model.crowdId = bean.code
                model.selectedList.removeAll { it.type == "type_age" }
                if (i != 0) model.selectedList.add(bean)
                // Empties the product rows before setCheckViewVisible sends the new request.
                insureProductNewAdapter.data.clear()
                window.dismiss()
                setCheckViewVisible()
            }
        }
    }

    /**
     * 保障期间筛选
     */
    private fun setPeriod() {
        // The popup edits copies of the period options, so toggles and Reset do not touch
        // model.periods until OK is pressed; dismissing without OK discards them.
        binding.rbPeriod.isSelected = true
        val periodList = model.periods.map { period ->
            InsureSelectBean(period.name, period.code, period.isCheck, period.type)
        } as MutableList<InsureSelectBean>
        val binding = InsureISelectPeriodBinding.inflate(LayoutInflater.from(requireContext()))
        val builder = PopWindow.Builder(requireActivity())
        builder.setStyle(PopWindow.PopWindowStyle.PopDown)
            .setPopWidth(87)
            .setIsPopHeight(insureBackShow)
            .setView(binding.root)
            .show(if (insureBackShow) this.binding.popLine else this.binding.rbPeriod)
        val window = builder.create()
        window.setOnDismissCallback {
            this@InsureSingleTypeContentFragment.binding.rbPeriod.isSelected = false

        }
        val adapter =
            BaseInsureSelectPeriodAdapter(R.layout.insure_i_select_period_item)
        adapter.setList(periodList)
        binding.rvSelectList.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvSelectList.adapter = adapter
        binding.rvSelectList.addItemDecoration(
            SpacesItemDirectionDecoration(
                0f, 0f, 8f, 8f
            )
        )

        // Reset only unchecks the copies; the model changes only if OK follows.
        ClickUtils.applySingleDebouncing(binding.tvReset) {
            periodList.forEach { bean ->
                bean.isCheck = false
            }
            adapter.setList(periodList)
        }

        // OK makes the copies the new model.periods and rebuilds insuredPeriodIds from the checked
        // codes. When nothing is checked this gives an empty list, not null. The old type_year
        // chips are then replaced by the checked copies.
        ClickUtils.applySingleDebouncing(binding.tvOk) {
            model.periods = periodList
            model.insuredPeriodIds = periodList.filter {
                it.isCheck
            }.map {
                it.code
            } as MutableList<Int>

            model.selectedList.removeAll { it.type == "type_year" }
            periodList.forEach { bean ->
                if (bean.isCheck) {
                    model.selectedList.add(bean)
                }
            }
            setCheckViewVisible()
            window.dismiss()
        }
        // Multi-choice toggle on the copy; only that one cell is redrawn.
        adapter.setOnItemClickListener { _, _, i ->
            val periodBean: InsureSelectBean = periodList[i]
            periodBean.isCheck = !periodBean.isCheck
            adapter.notifyItemChanged(i)
        }
    }

    /**
     * Stores the search text, resets every filter without requesting, then sends one refresh if
     * asked and if the view exists. With refresh false the text is only stored and is used by the
     * next request.
     */
    fun searchAction(searchContent: String?, refresh: Boolean) {
        try {
            model.searchContent = searchContent
            clearAllScreen(false)
            if (refresh && isCreate) {
                refreshData()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * On a fresh load the rows are cleared first. The empty layout is attached whenever no rows
     * remain, and the adapter shows it only while its data is empty.
     */
    private fun setAdapterEmpty() {
        if (smartType == 0) {
            insureProductNewAdapter.setNewInstance(mutableListOf())
        }
        if (insureProductNewAdapter.data.isEmpty()) {
            val layoutBinding = InsureProductLayoutEmptyBinding.inflate(layoutInflater)
            insureProductNewAdapter.setEmptyView(layoutBinding.root)
        }
    }

    /**
     * The chip bar and the Clear button appear only while at least one chip exists. When the list
     * is empty the chip adapter is not updated, only hidden.
     */
    private fun setCheckViewVisible(refresh: Boolean = true) {
        if (model.selectedList.isNotEmpty()) {
            binding.tvClear.visibility = View.VISIBLE
            binding.rvSelectedList.visibility = View.VISIBLE
            selectedAdapter.setList(model.selectedList)
        } else {
            binding.tvClear.visibility = View.GONE
            binding.rvSelectedList.visibility = View.GONE
        }
        if (refresh) refreshData()
    }

    /**
     * The panel fills from the anchor's top edge to the bottom of the screen, less the navigation
     * bar when it is visible, and less 49dp more in the default layout. Example: screen 2000px,
     * topCompanyLine top 400px, 49dp = 147px at density 3, nav bar 100px → 2000 − 400 − 147 − 100
     * = 1353px.
     */
    private fun initCompanyDialog() {
        companyBinding = InsureISelectCompanyBinding.inflate(LayoutInflater.from(requireContext()))
        val windowLoc: Rect
        val height: Int
        if (insureBackShow) {
            windowLoc = Rect()
            binding.topBarRv.getGlobalVisibleRect(windowLoc)
            height = if (BarUtils.isNavBarVisible(requireActivity())) {
                ScreenUtils.getScreenHeight() - windowLoc.top - BarUtils.getNavBarHeight()
            } else {
                ScreenUtils.getScreenHeight() - windowLoc.top
            }
        } else {
            windowLoc = Rect()
            binding.topCompanyLine.getGlobalVisibleRect(windowLoc)
            height = if (BarUtils.isNavBarVisible(requireActivity())) {
                ScreenUtils.getScreenHeight() - windowLoc.top - SizeUtils.dp2px(49f) - BarUtils.getNavBarHeight()
            } else {
                ScreenUtils.getScreenHeight() - windowLoc.top - SizeUtils.dp2px(49f)
            }
        }
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        params.height = height
        companyBinding.root.layoutParams = params

        setCompanyData(companyBinding)

        // Created focusable, with the computed height so it matches the root layout params set
        // above.
        mPopupWindow = InsurePopupWindow(companyBinding.root, ViewGroup.LayoutParams.MATCH_PARENT, height, true)

        mPopupWindow?.isTouchable = true
        mPopupWindow?.isOutsideTouchable = true

        anim = createOpenAnim()
        companyBinding.parent.animation = anim
        anim?.start()

        // Tapping the top strip closes the panel. Every dismissal runs clearData, so unconfirmed
        // checks are dropped; the confirmed ones come back from model.companyIds in the next
        // showCompanyDialog.
        ClickUtils.applySingleDebouncing(companyBinding.llTop) {
            mPopupWindow?.dismiss()
        }
        mPopupWindow?.setOnDismissListener {
            clearData()
        }

    }

    /**
     * Slides in horizontally from x = screen width − 87dp to 0 over 300 ms. Example: 1080px wide
     * at density 3 → starts at 1080 − 261 = 819px.
     */
    private fun createOpenAnim(): TranslateAnimation {
        val animation: TranslateAnimation =
            TranslateAnimation((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(87f)).toFloat(), 0f, 0F, 0F)
        animation.duration = 300
        return animation
    }

    /**
     * Builds a fresh panel and then re-checks, in both lists, every company whose id is in
     * model.companyIds, so earlier confirmed choices show as selected.
     */
    private fun showCompanyDialog() {

        initCompanyDialog()

        model.companyIds?.forEach { companyId ->
            model.selectHotCompanys.forEach { bean ->
                if (bean.id == companyId) {
                    bean.isChecked = true
                }
            }
            model.selectAllCompanys.forEach { bean ->
                if (bean.id == companyId) {
                    bean.isChecked = true
                }
            }
        }
        insureHotCompanyAdapter.setList(model.selectHotCompanys)
        insureSelectAllCompanyAdapter.setList(model.selectAllCompanys)

        if (insureBackShow) {
            mPopupWindow?.showAsDropDown(binding.rbInsureCompany, 0, 0, Gravity.END)
        } else {
            mPopupWindow?.showAsDropDown(binding.topCompanyLine, 0, 0, Gravity.END)
        }
        // The side bar letters come from getSortSet over the sorted company list.
        val sortSet = model.getSortSet(model.selectAllCompanys)
        companyBinding.wareSideBar.setLetters(sortSet.toMutableList())
        companyBinding.wareSideBar.show(true)
        // The side bar selection is synced with the header decoration's current letter 100 ms
        // after showing, rather than immediately.
        companyBinding.rvAllCompanys.postDelayed({
            val letter: String = headerItemDecoration.getLetter()
            if (letter == "A") {
                companyBinding.wareSideBar.setSelect("A")
            } else {
                companyBinding.wareSideBar.setSelect(letter)
            }

        }, 100)

    }

    /**
     * Wires both company lists, the letter side bar, and the Reset and OK buttons of the panel
     * passed in.
     */
    private fun setCompanyData(bind: InsureISelectCompanyBinding) {
        bind.viewHead.rvHotCompanys.let {
            val spacesItemDirectionDecoration = SpacesItemDecoration(0, SizeUtils.dp2px(6f), 0, SizeUtils.dp2px(16f))
            it.addItemDecoration(spacesItemDirectionDecoration)
            it.adapter = insureHotCompanyAdapter
        }
        // Header views are removed first, because the adapter outlives each panel and is attached
        // to a new RecyclerView on every opening.
        insureSelectAllCompanyAdapter.removeAllHeaderView()
        bind.rvAllCompanys.let {
            it.addItemDecoration(headerItemDecoration)
            it.adapter = insureSelectAllCompanyAdapter
        }
        // While the list scrolls, the side bar highlights the letter the header decoration reports
        // for the top of the list.
        bind.rvAllCompanys.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val letter: String = headerItemDecoration.getLetter()
                bind.wareSideBar.setSelect(letter)
            }
        })
        (bind.rvAllCompanys.layoutManager as LinearLayoutManager).apply {
            bind.wareSideBar.setOnTouchLetterChangeListener(object : WaveSideBar.OnTouchLetterChangeListener {
                override fun onLetterChange(letter: String?) {
                    // Scrolls so that the first company with the touched initial sits at the top;
                    // -1 means no match and leaves the list where it is.
                    val position = getPositionForSection(letter)
                    if (position != -1) scrollToPositionWithOffset(position, 0)

                    if (letter == "☆") {
                        bind.wareSideBar.reset()
                    }
                }
            })
        }

        // Toggles a company in the full list and flips any hot entry with the same shortName.
        // Matching is by shortName, not id, and the hot entry is flipped rather than set, so both
        // stay in step only if they were in step before the tap.
        insureSelectAllCompanyAdapter.setOnItemClickListener { _, _, i ->
            //选中 所有的
            val bean = model.selectAllCompanys[i]
            bean.isChecked = !bean.isChecked
            insureSelectAllCompanyAdapter.notifyItemChanged(i)
            if (model.selectHotCompanys.isNotEmpty()) {
                model.selectHotCompanys.forEachIndexed { index, hotCompany ->
                    if (hotCompany.shortName == bean.shortName) {
                        hotCompany.isChecked = !hotCompany.isChecked
                        insureHotCompanyAdapter.notifyItemChanged(index)
                    }
                }
            }
        }
        // Mirror of the handler above: a hot-list tap flips the matching full-list entry by
        // shortName.
        insureHotCompanyAdapter.setOnItemClickListener { _, _, i ->
            //选中 热门的
            val bean = model.selectHotCompanys[i]
            bean.isChecked = !bean.isChecked
            insureHotCompanyAdapter.notifyItemChanged(i)
            if (model.selectAllCompanys.isNotEmpty()) {
                model.selectAllCompanys.forEachIndexed { index, company ->
                    if (company.shortName == bean.shortName) {
                        company.isChecked = !company.isChecked
                        insureSelectAllCompanyAdapter.notifyItemChanged(index)
                    }
                }
            }
        }

        // Unchecks everything in the panel and redraws both lists; the model's companyIds are left
        // unchanged until OK.
        ClickUtils.applySingleDebouncing(bind.tvReset) {
            clearData()
            insureHotCompanyAdapter.setList(model.selectHotCompanys)
            insureSelectAllCompanyAdapter.setList(model.selectAllCompanys)
        }

        // Company ids are read only from the full list; hot checks count through their mirrored
        // full-list entry. The type_company chips are rebuilt from the checked companies, each
        // labelled with its shortName and carrying its id as code.
        ClickUtils.applySingleDebouncing(bind.tvOk) {

            model.companyIds = model.selectAllCompanys.filter {
                it.isChecked
            }.map {
                it.id
            }
            model.selectedList.removeAll { it.type == "type_company" }
            model.selectAllCompanys.forEach { bean ->
                if (bean.isChecked) {
                    model.selectedList.add(InsureSelectBean(bean.shortName, bean.id, true, "type_company"))
                }
            }
            setCheckViewVisible()
            mPopupWindow?.dismiss()

        }

    }

    /**
     * Linear scan of the adapter's rows for the first company whose initial, upper-cased, equals
     * section exactly. Returns its index, or -1 for an empty list or no match. Example: initials
     * [a, b, b] with section "B" → 1.
     */
    fun getPositionForSection(section: String?): Int {
        val dataSize: Int = insureSelectAllCompanyAdapter.data.size
        var index = 0
        if (dataSize > 0) {
            do {
                val bean: CompanyData? = insureSelectAllCompanyAdapter.data.getBean(index)
                val initial: String? = bean?.initial?.uppercase(Locale.ROOT)
                if (initial == section) {
                    return index
                }
                index++
            } while (index < dataSize)
        }
        return -1
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops searchAction from issuing requests while no view exists.
        isCreate = false
    }

    /**
     * An empty id is ignored and the current tab is kept.
     */
    fun setTabPosition(secondId: String) {
        if (secondId.isNotEmpty()) {
            jumpSecondId = secondId
            jumpPosition()
        }
    }

    /**
     * Compares each tab's id as a string with jumpSecondId, then scrolls the bar to each matching
     * tab and selects it.
     */
    private fun jumpPosition() {
        insureHomeTabContentAdapter.data.forEachIndexed { index, productType ->
            if (productType.productTypeId.toString() == jumpSecondId) {
                binding.topBarRv.scrollToPosition(index)
                tabPosition(index)
            }
        }
    }

    /**
     * Only the tapped tab is marked selected. Data is requested again only when the index changes,
     * while pageName is recomputed on every call. Example: from index 0, tapping index 2 with id
     * 15 sets secondTypeId to 15 and reloads, and tapping 2 again only redraws the bar.
     */
    private fun tabPosition(position: Int) {
        insureHomeTabContentAdapter.data.forEach {
            it.isSelect = false
        }
        insureHomeTabContentAdapter.data[position].isSelect = true

        insureHomeTabContentAdapter.notifyDataSetChanged()
        if (currentPosition != position) {
            currentPosition = position
            model.secondTypeId = insureHomeTabContentAdapter.data[position].productTypeId
            refreshData()
        }

        pageName = getPageName(model.firstTypeId, model.secondTypeId)
        LogUtils.e("pageName $pageName")
    }

    /**
     * Unchecks every company in both lists; confirmed ids stay in model.companyIds.
     */
    private fun clearData() {
        model.selectHotCompanys.let {
            it.forEach { bean ->
                if (bean.isChecked) {
                    bean.isChecked = false
                }
            }
        }

        model.selectAllCompanys.let {
            it.forEach { bean ->
                if (bean.isChecked) {
                    bean.isChecked = false
                }
            }
        }
    }

    /**
     * Resets to a fresh load of page 1, so the response replaces the list instead of being
     * appended to it.
     */
    private fun refreshData() {
        smartType = 0
        pageIndex = 1
        model.searchRequest(pageIndex)
    }
}
