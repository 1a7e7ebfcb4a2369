/*
 * Shows one group of insurance topics as a row of type tabs above a single list that holds a
 * section for every type in that group. The group is picked by the "type" argument, 1 to 4, which
 * indexes the four groups the view model returns. The group's types are fetched first. Then each
 * type's first page of cards is requested one at a time, and each response starts the next
 * request. Each section is a title row, its cards and, when more pages exist, a row with itemType
 * 3, all kept in the view model's commCardBeanList sorted by type value then cardPosition. Tapping
 * a tab scrolls to its section, scrolling selects the tab of the first visible row, and atv_more
 * loads further pages into its section.
 */
package com.velbeto.dongbaohui.homesmodule.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.LogUtils
import com.dylanc.viewbinding.FragmentBindingDelegate
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.bean.HomeUnderstandInsureBean
import com.velbeto.dongbaohui.homesmodule.bean.UnderstandInsureItemBean
import com.velbeto.dongbaohui.homesmodule.databinding.HomeFUnderstandInsureTypeBinding
import com.velbeto.dongbaohui.homesmodule.ui.adapter.UnderstandInsureContentAdapter
import com.velbeto.dongbaohui.homesmodule.ui.adapter.UnderstandInsureTypeAdapter
import com.velbeto.dongbaohui.homesmodule.viewmodel.UnderstandInsureViewModel
import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.ext.getTrackProvider
import com.velbeto.dongbaohui.mylibrary.tools.H5JumplNativePageUtils
import com.velbeto.dongbaohui.mylibrary.view.SpacesItemDirectionDecoration
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import com.velbeto.dongbaohui.trackmodule.common.event.EventId
import com.velbeto.dongbaohui.trackmodule.common.event.PageId
import org.koin.androidx.viewmodel.ext.android.viewModel

class UnderstandInsureTypeFragment :
    BaseFragment(R.layout.home_f_understand_insure_type) {

    /**
     * Holds the four type lists and commCardBeanList, which the methods below read, replace and
     * mutate in place.
     */
    private val model: UnderstandInsureViewModel by viewModel()
    /**
     * Binds the already inflated layout through requireView, so it is usable only while the
     * fragment's view exists.
     */
    private val binding by FragmentBindingDelegate { HomeFUnderstandInsureTypeBinding.bind(requireView()) }

    /**
     * A missing argument bundle or key reads as 0, which matches none of the when branches below,
     * so no group is shown or loaded.
     */
    private val rootType: Int by lazy {
        arguments?.getInt("type") ?: 0
    }

    /**
     * Page asked for on each type's first load. Nothing here changes it, so it stays 1 and also
     * seeds the typePageIndex of every new row added after a section's cards.
     */
    private var pageIndex = 1
    /**
     * Page of the section being extended. It is taken from the tapped row, raised by one, and
     * stored back on that row while further pages remain.
     */
    private var typePageIndex = 1

    /**
     * Name and value of the type whose content request is in flight. requestContentList sets them
     * and setContentList reads them when the response arrives, which holds because only one
     * request runs at a time.
     */
    private var typeName = ""
    private var typeValue = 0

    private val typeAdapter: UnderstandInsureTypeAdapter by lazy {
        UnderstandInsureTypeAdapter()
    }

    private val contentAdapter: UnderstandInsureContentAdapter by lazy {
        UnderstandInsureContentAdapter()
    }

    /**
     * Types of the current group in the order their content is requested; currentPosition indexes
     * into it.
     */
    private var commTypes: List<UnderstandInsureItemBean> = arrayListOf()
    private var currentPosition = 0
    private var selectTypeId: Int = 0
    /**
     * Value of the type whose atv_more was last tapped; setMoreContentList uses it to find that
     * section's row and type.
     */
    private var moreTypeId: Int = 0

    /**
     * Passed unchanged to the product and article click tracking calls.
     */
    private var trackType = 0

    /**
     * 点击分类定位内容后短暂为true，期间不根据滚动联动选中分类
     */
    private var clickFlag = false

    /**
     * Sets up the horizontal tab row and the vertical content list. Load-more is turned off, since
     * further pages come only from each section's atv_more.
     */
    override fun initData() {
        binding.rvType.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvType.adapter = typeAdapter

        binding.srlLayout.setEnableLoadMore(false)

        binding.rvContent.addItemDecoration(SpacesItemDirectionDecoration(0f, 0f, 12f, 0f))
        binding.rvContent.layoutManager = LinearLayoutManager(requireContext())
        binding.rvContent.adapter = contentAdapter
    }

    /**
     * Leaves only the tab at index selected and redraws the whole tab row; index must lie within
     * typeAdapter.data.
     */
    private fun setTypeSelected(index: Int) {
        typeAdapter.data.forEach {
            it.selected = false
        }
        typeAdapter.data[index].selected = true
        typeAdapter.notifyDataSetChanged()
    }

    /**
     * Scrolls the content list to the first row of the tapped section. The offset is the total
     * size of the cardBeans of all types with a smaller value, title and more rows included, as
     * sections are laid out by ascending value. For example, sections of 4 and 7 rows before it
     * put the tapped section at position 11. The type with the smallest value scrolls to the top.
     */
    private fun setTypeLocationContent(index: Int, types: List<UnderstandInsureItemBean>?) {
        val layoutManager = binding.rvContent.layoutManager as LinearLayoutManager
        var position = 0
        // With null types nothing is marked and the list scrolls to position 0.
        if (types != null) {
            if (index >= 0) {
                var i = 0
                // Every type is checked, not just those before index in the list, so the offset
                // depends on values only and not on tab order.
                do {
                    if (types[i].value < types[index].value) {
                        val element = types[i].cardBeans
                        position += element?.size ?: 0
                    }
                    i++
                } while (i < types.size)
            }
            // Sets the flags on the group list as well, so it matches the tab row when
            // setMoreContentList later hands that list to typeAdapter.setList.
            types.forEach { it.selected = false }
            types[index].selected = true
        }
        layoutManager.scrollToPositionWithOffset(position, 0)
        // The scroll fires onScrolled, so the flag is raised right after it and cleared 200 ms
        // later by a task posted to the content list.
        clickFlag = true
        binding.rvContent.postDelayed({ clickFlag = false }, 200)
    }

    /**
     * Selects the tab whose value equals the typeValue of the row at firstPosition; contentList
     * holds the same rows as the content adapter. If several tabs share the value the last one
     * wins, and if none matches index stays 0 and the first tab is selected. Example: the first
     * visible row has typeValue 7 and the tabs have values 3, 7 and 9, so tab 1 is selected.
     */
    private fun setContentLocationType(firstPosition: Int, contentList: MutableList<CardBean>?) {
        if (!contentList.isNullOrEmpty()) {
            val position = contentList[firstPosition].typeValue
            var index = 0
            typeAdapter.data.forEachIndexed { i, understandInsureBean ->
                if (understandInsureBean.value == position) {
                    index = i
                }
            }

            setTypeSelected(index)
        }
    }

    override fun initListener() {
        // A tab tap records its value, marks the tab and scrolls to its section using the current
        // group's type list.
        typeAdapter.setOnItemClickListener { _, _, position ->
            trackClick("tab", EventId.INDEX_EASILY_UNDERSTAND_INSURE_GROUP_TAB_CLICK, "$position")
            selectTypeId = typeAdapter.getItem(position).value
            setTypeSelected(position)
            when (rootType) {
                1 -> { setTypeLocationContent(position, model.whoBuyTypes) }
                2 -> { setTypeLocationContent(position, model.buyWhatTypes) }
                3 -> { setTypeLocationContent(position, model.howBuyTypes) }
                4 -> { setTypeLocationContent(position, model.productAppraisalTypes) }
            }
        }

        // Pull to refresh reloads every section from page 1 without fetching the types again.
        binding.srlLayout.setOnRefreshListener {
            getContentList()
        }

        // Keeps the tab row in step with scrolling; all four groups read the same
        // commCardBeanList.
        binding.rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (clickFlag) return
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                when (rootType) {
                    1 -> { setContentLocationType(firstVisibleItemPosition, model.commCardBeanList) }
                    2 -> { setContentLocationType(firstVisibleItemPosition, model.commCardBeanList) }
                    3 -> { setContentLocationType(firstVisibleItemPosition, model.commCardBeanList) }
                    4 -> { setContentLocationType(firstVisibleItemPosition, model.commCardBeanList) }
                }
            }
        })
        // Only taps on atv_more go to onItemChildClick; a tap elsewhere on a row opens its link
        // through onItemClick.
        contentAdapter.addChildClickViewIds(R.id.atv_more)
        contentAdapter.setOnItemChildClickListener { _, view, position -> onItemChildClick(view, position) }
        contentAdapter.setOnItemClickListener { _, _, position -> onItemClick(position) }
    }

    override fun initBindObserver() {
        // Fills the tabs from the group that matches rootType and starts loading its sections.
        model.understandInsureTypeLiveData.observe(this, object : IStateObserver<List<HomeUnderstandInsureBean>>() {

            override fun onDataChange(data: List<HomeUnderstandInsureBean>?) {
                super.onDataChange(data)
                // Any result other than exactly four groups hides the tab row and loads no
                // content.
                if (!data.isNullOrEmpty() && data.size == 4) {
                    when (rootType) {
                        1 -> {
                            model.whoBuyTypes = data[0].item
                            // The first type starts selected, to match the list opening at its top
                            // section.
                            model.whoBuyTypes?.firstOrNull()?.selected = true
                            typeAdapter.setList(model.whoBuyTypes)
                            selectTypeId = model.whoBuyTypes?.firstOrNull()?.value ?: 0
                        }

                        2 -> {
                            model.buyWhatTypes = data[1].item
                            model.buyWhatTypes?.firstOrNull()?.selected = true
                            typeAdapter.setList(model.buyWhatTypes)
                            selectTypeId = model.buyWhatTypes?.firstOrNull()?.value ?: 0
                        }

                        3 -> {
                            model.howBuyTypes = data[2].item
                            model.howBuyTypes?.firstOrNull()?.selected = true
                            selectTypeId = model.howBuyTypes?.firstOrNull()?.value ?: 0
                            typeAdapter.setList(model.howBuyTypes)
                        }

                        4 -> {
                            model.productAppraisalTypes = data[3].item
                            model.productAppraisalTypes?.firstOrNull()?.selected = true
                            typeAdapter.setList(model.productAppraisalTypes)
                            selectTypeId = model.productAppraisalTypes?.firstOrNull()?.value ?: 0
                        }
                    }
                    // Resets the list and starts the one-by-one content requests for the chosen
                    // group.
                    getContentList()
                    binding.rvType.visibility = View.VISIBLE
                } else {
                    binding.rvType.visibility = View.GONE
                }

                // This runs just after the content requests are started, before any of their
                // responses arrive, so the empty state is shown only when there is no type to load.
                if (commTypes.isEmpty() && contentAdapter.data.isEmpty()) {
                    binding.srlLayout.finishRefresh()
                    showAdapterError("DATA_EMPTY")
                }
            }

            // Any failure of the type request puts an error view in the list and ends the refresh
            // spinner.
            override fun onNetworkError() {
                super.onNetworkError()
                showAdapterError("NETWORK_ERROR")
                binding.srlLayout.finishRefresh()
            }

            override fun onDataError(data: BaseResp<List<HomeUnderstandInsureBean>>) {
                super.onDataError(data)
                showAdapterError("SERVICE_ERROR")
                binding.srlLayout.finishRefresh()
            }

            override fun onDataEmpty() {
                super.onDataEmpty()
                showAdapterError("DATA_EMPTY")
                binding.srlLayout.finishRefresh()
            }
        })

        model.understandInsureMoreListLiveData.observe(this, object : IStateObserver<BasePagingResp<List<CardBean>>>() {

            override fun onDataChange(data: BasePagingResp<List<CardBean>>?) {
                super.onDataChange(data)

                // A missing flag counts as 0, which setMoreContentList treats as the last page.
                val hasNextPage = data?.hasNextPage ?: 0
                when (rootType) {
                    1 -> { setMoreContentList(data?.data, model.commCardBeanList, model.whoBuyTypes, hasNextPage) }
                    2 -> { setMoreContentList(data?.data, model.commCardBeanList, model.buyWhatTypes, hasNextPage) }
                    3 -> { setMoreContentList(data?.data, model.commCardBeanList, model.howBuyTypes, hasNextPage) }
                    4 -> { setMoreContentList(data?.data, model.commCardBeanList, model.productAppraisalTypes, hasNextPage) }
                }
            }
        })

        model.understandInsureContentsLiveData.observe(this, object : IStateObserver<BasePagingResp<List<CardBean>>>() {

            override fun onDataChange(data: BasePagingResp<List<CardBean>>?) {
                super.onDataChange(data)

                // Adds the response as the section for the type held in typeName and typeValue.
                when (rootType) {
                    1 -> { setContentList(data?.data, model.whoBuyTypes, data?.hasNextPage) }
                    2 -> { setContentList(data?.data, model.buyWhatTypes, data?.hasNextPage) }
                    3 -> { setContentList(data?.data, model.howBuyTypes, data?.hasNextPage) }
                    4 -> { setContentList(data?.data, model.productAppraisalTypes, data?.hasNextPage) }
                }

                // Moves on to the next type and requests it, so sections load one after another;
                // after the last type the chain stops.
                currentPosition += 1
                if (currentPosition < commTypes.size) {
                    requestContentList()
                }
            }

            // After a failed or empty content response no further request is made, so the types
            // after this one stay unloaded.
            override fun onNetworkError() {
                super.onNetworkError()
                showAdapterError("NETWORK_ERROR")
                binding.srlLayout.finishRefresh()
            }

            override fun onDataError(data: BaseResp<BasePagingResp<List<CardBean>>>) {
                super.onDataError(data)
                showAdapterError("SERVICE_ERROR")
                binding.srlLayout.finishRefresh()
            }

            override fun onDataEmpty() {
                super.onDataEmpty()
                showAdapterError("DATA_EMPTY")
                binding.srlLayout.finishRefresh()
            }
        })
    }
    /**
     * Builds one section from a first-page response and merges it into commCardBeanList. The title
     * gets cardPosition 0, the cards 1 to n, and a row added only when hasNextPage is 1 gets n +
     * 1. Example: 3 cards with hasNextPage 1 give positions 0, 1, 2, 3 and 4, five rows. The
     * section is also stored as cardBeans of the matching type, which setTypeLocationContent sums.
     */
    private fun setContentList(
        data: List<CardBean>?,
        contentList: List<UnderstandInsureItemBean>?,
        hasNextPage: Int?
    ) {
        val cardPosition = data?.size ?: 0
        val titleItem = CardBean(
            cardType = "title",
            name = typeName,
            typeValue = typeValue,
            cardPosition = 0,
            hasNextPage = hasNextPage
        )
        val moreItem = CardBean(
            cardType = "viewMore",
            typeValue = typeValue,
            cardPosition = cardPosition + 1,
            hasNextPage = hasNextPage,
            typePageIndex = pageIndex
        )
        val selectList = mutableListOf<CardBean>()
        selectList.add(titleItem)
        data?.forEachIndexed { index, it ->
            it.typeValue = typeValue
            it.cardPosition = index + 1
            it.hasNextPage = hasNextPage
        }
        data?.let { selectList.addAll(it) }
        if (hasNextPage == 1) {
            selectList.add(moreItem)
        }
        model.commCardBeanList?.addAll(selectList)

        contentList?.forEach {
            if (it.value == typeValue) {
                it.cardBeans = selectList
            }
        }
        // Sorting by typeValue then cardPosition keeps sections in ascending value order and rows
        // in order within each section, whatever order commTypes has.
        model.commCardBeanList?.sortWith(compareBy({ it.typeValue }, { it.cardPosition }))
        // Shows the merged list and stops the refresh spinner each time a section arrives.
        contentAdapter.setNewInstance(model.commCardBeanList)
        binding.srlLayout.finishRefresh()
    }

    /**
     * Merges a further page into the section of moreTypeId, both in the flat contentList and in
     * that type's cardBeans, then redraws both adapters.
     */
    private fun setMoreContentList(
        data: List<CardBean>?,
        contentList: MutableList<CardBean>?,
        types: List<UnderstandInsureItemBean>?,
        hasNextPage: Int
    ) {
        val cardPosition = data?.size ?: 0
        var cardBeans: CardBean? = null
        var contentType: UnderstandInsureItemBean? = null
        if (contentList.isNullOrEmpty()) return
        for (card in contentList) {
            // The section's itemType 3 row sits right after its cards. New cards take positions
            // from that row's current position onward, and the row moves past them. Example: with
            // cards at 1 to 10 and the row at 11, a page of 10 gets 11 to 20 and the row moves to
            // 21.
            if (card.itemType == 3 && moreTypeId == card.typeValue) {
                data?.forEachIndexed { index, cardBean ->
                    cardBean.typeValue = card.typeValue
                    cardBean.cardPosition = card.cardPosition + index
                    cardBean.hasNextPage = hasNextPage
                }
                card.cardPosition += cardPosition
                cardBeans = card
                // While pages remain, the row keeps the page just loaded, so the next tap asks for
                // the one after it. A new row starts at 1, so the first tap asks for page 2.
                if (hasNextPage == 1) {
                    cardBeans.typePageIndex = typePageIndex
                }
                cardBeans.hasNextPage = hasNextPage
            }
        }
        data?.let { contentList.addAll(it) }
        contentList.sortWith(compareBy({ it.typeValue }, { it.cardPosition }))
        // On the last page the row is dropped from the flat list, found by its type and its
        // updated position.
        if (hasNextPage == 0) {
            var removeIndex = 0
            contentList.forEachIndexed { index, cardBean ->
                if (cardBean.itemType == 3 && cardBean.typeValue == moreTypeId && cardBean.cardPosition == cardBeans?.cardPosition) {
                    removeIndex = index
                }
            }
            contentList.removeAt(removeIndex)
        }
        contentAdapter.setList(contentList)

        // setContentList put the same row objects into the type's cardBeans, so the shifted
        // position already holds there. After the page is added and sorted, that row is the last
        // element, which is what gets removed when no page remains.
        types?.forEach {
            if (it.value == moreTypeId) {
                data?.let { it1 -> it.cardBeans?.addAll(it1) }
                it.cardBeans?.sortWith(compareBy({ it.typeValue }, { it.cardPosition }))
                contentType = it
            }
        }
        if (hasNextPage == 0 && contentType != null) {
            val removeIndex = (contentType?.cardBeans?.size ?: 0) - 1
            contentType!!.cardBeans?.removeAt(removeIndex)
        }
        // Resetting the tab list redraws the tabs with the types' current selected flags.
        typeAdapter.setList(types)
    }

    /**
     * Only the type list is requested at start; content requests follow from its observer.
     */
    override fun initNetWorkRequest() {
        model.getUnderstandInureTypes()
    }

    /**
     * Restarts loading for the current group. The old rows are cleared and redrawn, a fresh list
     * takes their place, commTypes is taken from the group matching rootType, and the request
     * chain starts at its first type.
     */
    private fun getContentList() {
        currentPosition = 0
        model.commCardBeanList?.clear()
        contentAdapter.notifyDataSetChanged()
        model.commCardBeanList = arrayListOf()
        when (rootType) {
            1 -> { commTypes = model.whoBuyTypes ?: arrayListOf() }
            2 -> { commTypes = model.buyWhatTypes ?: arrayListOf() }
            3 -> { commTypes = model.howBuyTypes ?: arrayListOf() }
            4 -> { commTypes = model.productAppraisalTypes ?: arrayListOf() }
        }
        requestContentList()
    }

    private fun requestContentList() {
        // Past the last type the chain ends and the refresh spinner stops.
        val typeBean = commTypes.getOrNull(currentPosition)
        if (typeBean == null) {
            binding.srlLayout.finishRefresh()
            return
        }
        typeName = typeBean.name
        typeValue = typeBean.value
        // A type with a value of 0 or less is not requested. The chain moves straight on to the
        // next type instead.
        if (typeValue > 0) {
            model.getTypeContents(typeValue, pageIndex)
        } else {
            currentPosition += 1
            requestContentList()
        }
    }

    /**
     * Posts a page view each time the fragment becomes visible.
     */
    override fun showFragment(isShow: Boolean) {
        super.showFragment(isShow)
        if (isShow) {
            TrackEvent.postCommPv(
                requireActivity(), "index",
                PageId.EASILY_UNDERSTAND_INSURE, "page",
                EventId.INDEX_EASILY_UNDERSTAND_INSURE_PAGE_PV,
                null,
                referPageName
            )
        }
    }

    /**
     * Opens the link of the tapped row, taken from the first of pic, productCardVO and
     * resourceCardVO that is set. It also posts click tracking for product and article cards. If
     * none of the three is set, url stays empty.
     */
    private fun onItemClick(position: Int) {
        val contentBean = contentAdapter.getItem(position)

        trackClick("easilyUnderstandInsure", EventId.INDEX_EASILY_UNDERSTAND_INSURE_ITEMLIST_CLICK, "$position")
        var url = ""
        when {
            contentBean.pic != null -> { contentBean.pic?.jumpUrl?.let { url = it } }

            contentBean.productCardVO != null -> {
                url = "${contentBean.productCardVO?.jumpUrl}"
                contentBean.productCardVO?.productCode?.let {
                    getTrackProvider()?.postHomeProductResourceClick(
                        requireContext(), it, trackType
                    )
                }
            }

            contentBean.resourceCardVO != null -> {
                contentBean.resourceCardVO?.jumpUrl?.let { url = it }
                contentBean.resourceCardVO?.resourceId?.let {
                    getTrackProvider()?.postHomeArticleResourceClick(
                        requireContext(), it, trackType
                    )
                }
            }
        }
        H5JumplNativePageUtils.jumpPage(url, Bundle(), pageName)
    }

    /**
     * Reads the section and page from the tapped row before checking the view id, so these fields
     * change on any child click. Only atv_more then asks for the next page of that type.
     */
    private fun onItemChildClick(view: View, position: Int) {
        val contentBean = contentAdapter.getItem(position)
        selectTypeId = contentBean.typeValue
        moreTypeId = contentBean.typeValue
        typePageIndex = contentBean.typePageIndex
        when (view.id) {
            R.id.atv_more -> {
                typePageIndex++
                LogUtils.e("typePageIndex----:$typePageIndex")
                model.getUnderstandInsureMoreList(contentBean.typeValue, typePageIndex)
            }
        }
    }

    /**
     * Gives the content adapter an empty view matching the error kind. Any kind other than
     * DATA_EMPTY or SERVICE_ERROR, such as NETWORK_ERROR, gets the general error layout.
     */
    private fun showAdapterError(errorType: String) {
        val emptyView: View
        when (errorType) {
            "DATA_EMPTY" -> {
                emptyView = LayoutInflater.from(context).inflate(R.layout.lib_layout_empty, null, false)
                setErrorBackGround(false, emptyView)
            }

            "SERVICE_ERROR" -> {
                emptyView = LayoutInflater.from(context).inflate(R.layout.lib_layout_service_error, null, false)
                setErrorBackGround(true, emptyView)
            }

            else -> {
                emptyView = LayoutInflater.from(context).inflate(R.layout.lib_layout_error, null, false)
                setErrorBackGround(true, emptyView)
            }
        }
        contentAdapter.setEmptyView(emptyView)
    }

    /**
     * Gives the root of the chosen layout the same background colour; the error layouts expose it
     * as ll_error and the empty layout as ll_empty.
     */
    private fun setErrorBackGround(error: Boolean, view: View) {
        if (error) {
            view.findViewById<LinearLayoutCompat>(R.id.ll_error).background = ContextCompat.getDrawable(
                requireActivity(),
                R.color.base_f8f8f8
            )
        } else {
            view.findViewById<LinearLayoutCompat>(
                R.id.ll_empty
            ).background = ContextCompat.getDrawable(requireActivity(), R.color.base_f8f8f8)
        }
    }

    companion object {
        /**
         * The bundle should carry the group number, 1 to 4, under "type", as rootType reads it.
         */
        fun newInstance(bundle: Bundle): UnderstandInsureTypeFragment {
            return UnderstandInsureTypeFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Posts a click for this page with the given area and event ids, placing resourceId in a small
     * JSON string; both callers pass a list position.
     */
    private fun trackClick(areaId: String, eventId: String, resourceId: String) {
        TrackEvent.postCommClick(
            requireContext(),
            "index",
            PageId.EASILY_UNDERSTAND_INSURE,
            areaId,
            eventId,
            String.format("{\"resourceId\":\"%s\"}", resourceId),
            referPageName
        )
    }

    // 不做额外的绑定释放
    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }
}
