/*
 * Shows a paged list of recommendation cards for one insurance category, picked by the fragment
 * arguments "type" and "pidType". initNetWorkRequest resets paging and asks HomeUserViewModel for
 * cards, and for some pidType values also for a product summary. LiveData observers then fill
 * cardAdapter: smartType 0 replaces the list and smartType 1 appends to it. A refresh may insert
 * the stored product as an extra card at position 4. Empty results get a custom empty view, and
 * collect events from EventBus trigger a reload at once or on the next onResume.
 */
package com.velbeto.dongbaohui.homesmodule.ui.fragment

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.databinding.HomeFTypeInsureContentBinding
import com.velbeto.dongbaohui.homesmodule.databinding.HomeProductLayoutEmptyBinding
import com.velbeto.dongbaohui.homesmodule.viewmodel.HomeUserViewModel
import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean
import com.velbeto.dongbaohui.mylibrary.api.bean.CollectProductEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.HomeAgentEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductBean
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductTypeBean
import com.velbeto.dongbaohui.mylibrary.base.BaseCardSmartRefreshFragment
import com.velbeto.dongbaohui.mylibrary.common.ext.removeAnim
import com.velbeto.dongbaohui.mylibrary.event.LoadMoreEndEvent
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.ext.showError
import com.velbeto.dongbaohui.mylibrary.view.SpacesItemDirectionDecoration
import com.velbeto.dongbaohui.trackmodule.track.TrackExposeUtils
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 险种内容列表
 * ClassPath-文件地址：com.velbeto.dongbaohui.homesmodule.ui.fragment
 * ClassName-类名：InsureTypeContentFragment
 */
class InsureTypeContentFragment :
    BaseCardSmartRefreshFragment(R.layout.home_f_type_insure_content) {
    companion object {
        /**
         * Arguments are read lazily, so the bundle must already hold "type", "pidType" and
         * "page_name" when the fragment is created.
         */
        fun newInstance(bundle: Bundle): InsureTypeContentFragment {
            return InsureTypeContentFragment().also { it.arguments = bundle }
        }
    }

    private val model: HomeUserViewModel by viewModel()
    private val binding: HomeFTypeInsureContentBinding by binding()
    /**
     * A missing "type" gives 0, which falls to the default insurance name when the product card is
     * labelled.
     */
    private val type: Int by lazy { arguments?.getInt("type") ?: 0 }//险种类型
    private val pidType: String by lazy { arguments?.getString("pidType") ?: "" }//险种id
    /**
     * Set only by the product list observer, and only when productTypeVOList is non-empty; read on
     * each refresh to build the inserted card.
     */
    private var productBean: ProductBean? = null
    private var productTypeBean: ProductTypeBean? = null
    /**
     * Raised by onCollectEvent for an uncollect in the first pidType group, and cleared by
     * onResume after it reloads.
     */
    private var collectHistoryRefresh = false//是否刷新
    private var needRefresh = true

    override fun initData() {
        pageName = arguments?.getString("page_name") ?: ""
        trackType = type
        // Paired with the unregister in onDestroyViewBinding; onCollectEvent receives nothing
        // outside this window.
        EventBus.getDefault().register(this)
        isNeedRefresh = false
        binding.commRv.adapter = cardAdapter
        binding.commRv.addItemDecoration(
            SpacesItemDirectionDecoration(
                0f, 0f, 12f, 0f
            )
        )
        binding.commRv.removeAnim()
        // Listens on the application-scoped EventBusCore while this fragment is at least STARTED.
        // A HomeAgentEvent with eventType 0 reloads from page 1; other event types are ignored.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent(
                this,
                HomeAgentEvent::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false
            ) { event: HomeAgentEvent ->
                if (event.eventType == 0) {
                    initNetWorkRequest()
                }
            }
    }

    fun setExposeList(){
        // Attaches an exposure listener to commRv and only logs the value it reports.
        TrackExposeUtils().setOtherRecyclerItemExposeListener(binding.commRv){
            LogUtils.e("it:$it")
        }
    }

    override fun initBindObserver() {
        super.initBindObserver()
        // The product type is requested only from the empty view's button, so its arrival opens
        // the insurance list right away.
        model.productTypeLiveData.observe(this, object : IStateObserver<ProductTypeBean>() {
            override fun onDataChange(data: ProductTypeBean?) {
                super.onDataChange(data)
                productTypeBean = data
                jumpInsure()
            }
        })
        model.homeRecommendNewListBeanLiveData.observe(this, object :
            IStateObserver<BasePagingResp<List<CardBean>>>() {
            override fun onDataChange(data: BasePagingResp<List<CardBean>>?) {
                super.onDataChange(data)
                // Stamps pageName on every card before it reaches the adapter.
                data?.data?.forEach { it.pageName = pageName }
                when (smartType) {
                    1 -> {//加载更多
                        // For a load-more, the end event is posted first, and pageIndex advances
                        // only when data is non-null. For example, after a refresh pageIndex is 2;
                        // a successful load-more appends page 2 and sets it to 3.
                        ViewModelProvider(requireActivity()).get(EventBusCore::class.java)
                            .postEvent(LoadMoreEndEvent::class.java.name, LoadMoreEndEvent(true), 0L)
                        data?.data?.let {
                            cardAdapter.addData(it)
                            pageIndex++
                        }
                    }
                    0 -> {//刷新
                        EventBus.getDefault().post(CommonEvent(0))
                        cardAdapter.setNewInstance(data?.data)
                        // Inserts the product card only if more than four cards arrived and index
                        // 4 is not already a product card. For example, 10 cards become 11, with
                        // the product fifth; with 4 or fewer cards nothing is inserted.
                        if (cardAdapter.data.size > 4 && productBean != null &&
                            cardAdapter.data[4].cardType != "HOME_INSURE_PRODUCT"
                        ) {
                            productBean?.recommendName =
                                when (type) {
                                    2 -> getString(R.string.home_endowment_insurance)
                                    3 -> getString(R.string.home_health_care_insurance)
                                    5 -> getString(R.string.home_education_insurance)
                                    6 -> getString(R.string.home_money_insurance)
                                    7 -> getString(R.string.home_car_insurance)
                                    else -> getString(
                                        R.string.home_critical_illness_insurance)
                                }
                            productBean?.type = type
                            cardAdapter.addData(
                                4,
                                CardBean(
                                    cardType = "HOME_INSURE_PRODUCT",
                                    productBean = productBean,
                                    pageName = pageName
                                )
                            )
                        }
                        if (cardAdapter.data.isEmpty()) {
                            setAdapterEmpty()
                        } else {
                            // The refresh used page 1, so the next onLoadMore asks for page 2.
                            pageIndex = 2
                        }
                    }
                }
            }

            override fun onDataEmpty() {
                super.onDataEmpty()
                // Only a refresh clears the list; an empty load-more keeps the cards already
                // shown. The end event is posted in both cases.
                if (smartType == 0) {
                    cardAdapter.setNewInstance(mutableListOf())
                    setAdapterEmpty()
                }
                ViewModelProvider(requireActivity()).get(EventBusCore::class.java)
                    .postEvent(LoadMoreEndEvent::class.java.name, LoadMoreEndEvent(true), 0L)
            }

            override fun onDataError(data: BaseResp<BasePagingResp<List<CardBean>>>) {
                super.onDataError(data)
                // Errors also post the end event before showError, so a pending load-more is
                // closed even on failure.
                ViewModelProvider(requireActivity()).get(EventBusCore::class.java)
                    .postEvent(LoadMoreEndEvent::class.java.name, LoadMoreEndEvent(true), 0L)
                showError("SERVICE_ERROR", cardAdapter)
            }

            override fun onNetworkError() {
                super.onNetworkError()
                ViewModelProvider(requireActivity()).get(EventBusCore::class.java)
                    .postEvent(LoadMoreEndEvent::class.java.name, LoadMoreEndEvent(true), 0L)
                showError("NETWORK_ERROR", cardAdapter)
            }
        })
        model.productListBeanLiveData.observe(this, object : IStateObserver<ProductBean>() {
            override fun onDataChange(data: ProductBean?) {
                super.onDataChange(data)
                // An empty product response leaves the previous productBean in place.
                if (!data?.productTypeVOList.isNullOrEmpty()) {
                    productBean = data
                }
            }
        })
    }

    /**
     * 跳转险种列表
     */
    private fun jumpInsure(){
        val bundle = Bundle()
        bundle.putString("key_refer_page_name", pageName)
        // These keys receive null when productTypeBean or its fields are null.
        bundle.putString("key_insure_first_id", productTypeBean?.productFirstType)
        bundle.putString("key_insure_second_id", productTypeBean?.productSecondType)
        openArouterPath("/insure/InsureHomeActivity", bundle)
    }

    /**
     * 设置空样式
     */
    private fun setAdapterEmpty(){
        // A fresh empty layout is inflated on each call and replaces the adapter's empty view.
        val binding = HomeProductLayoutEmptyBinding.inflate(layoutInflater)
        // If the product type is unknown, the button fetches it, and navigation follows in the
        // productTypeLiveData observer.
        binding.goSeeSv.setOnClickListener {
            if (productTypeBean != null){
                jumpInsure()
            }else{
                model.getProductType(pidType)
            }
        }
        // Six pidType values get a message formatted with an insurance name and six others get a
        // fixed message. Every other value returns early through showError with "DATA_EMPTY",
        // without setting this view.
        when(pidType){
            "200017","200019","200021" ,"200027","200033","200039"->{
                binding.tvEmpty.text = String.format(
                    getString(R.string.home_no_collect_product),
                    when(pidType){
                        "200017"->{getString(R.string.home_critical_illness_insurance)}
                        "200019"->{getString(R.string.home_endowment_insurance)}
                        "200021"->{getString(R.string.home_health_care_insurance)}
                        "200027"->{getString(R.string.home_money_insurance)}
                        "200033"->{getString(R.string.home_car_insurance)}
                        "200039"->{getString(R.string.home_education_insurance)}
                        else -> {}
                    }
                )
            }
            "200018","200020","200022" ,"200028","200034","200040"-> {
                binding.tvEmpty.text = getString(R.string.home_no_similar_product)
            }
            else->{
                showError("DATA_EMPTY", cardAdapter)
                return
            }
        }
        cardAdapter.setEmptyView(binding.root)
    }

    override fun initNetWorkRequest() {
        // Resets to a refresh of page 1, so the observer replaces the list instead of appending.
        smartType = 0
        pageIndex = 1
        // The product summary is fetched only for isNews ids, so only those ids can get the
        // inserted product card.
        if (isNews()) model.getProductList(type)//获取类别产品列表
        model.getHomeRecommendNew(pidType,pageIndex)
    }

    override fun loadMore(smartType: Int, pageIndex: Int) {

    }

    override fun refresh(smartType: Int, pageIndex: Int) {

    }

    /**
     * Called from outside the fragment; it requests the current pageIndex as a load-more, and the
     * observer increments pageIndex on success.
     */
    fun onLoadMore(){
        smartType = 1
        model.getHomeRecommendNew(pidType,pageIndex)
    }

    /**
     * 是否为新闻资源
     */
    private fun isNews():Boolean {
        // Returns true for exactly six pidType values.
        return when(pidType){
            "200002","200006","200010","200023","200029","200035"->{true}
            else -> {false}
        }
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        // Ends the EventBus registration made in initData.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Applies a reload that was deferred while an uncollect happened elsewhere, then clears
        // the flag so it runs once.
        if (collectHistoryRefresh){
            initNetWorkRequest()
            collectHistoryRefresh = false
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectEvent(event: CollectProductEvent?){
        // A null event or a false flag is treated as an uncollect. A collect reloads at once for
        // the twelve listed ids, while an uncollect only marks the six first-group ids for reload
        // on resume.
        if (event?.collectProductFlag == true){//收藏产品
            when (pidType) {
                "200017", "200018","200019", "200020",
                "200021","200022","200027","200028","200033","200034", "200039","200040", -> {
                    initNetWorkRequest()
                }
            }
        }else{
            when (pidType) {
                "200017", "200019","200021","200027","200033","200039", -> {
                    collectHistoryRefresh = true
                }
            }
        }
    }
}
