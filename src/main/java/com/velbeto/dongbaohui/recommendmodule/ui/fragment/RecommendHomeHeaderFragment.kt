/*
 * Builds the recommend tab's home header: an image banner with a page indicator, six insurance
 * shortcut tiles, three large menu areas, a scrolling small-menu list and a hot-article marquee.
 * initNetWorkRequest asks the view model for channel menus and banners. The channel-menu observer
 * stores the menu URLs and only then requests the chart list, whose observer combines chart links
 * with those URLs to build the small-menu list. Clicks are debounced, reported through TrackEvent,
 * and routed either through H5JumplNativePageUtils for URLs or through router paths with a Bundle.
 * topBigAreaJumpUrlList is the state shared by the large-area clicks and the small-menu builder,
 * and a HomeAgentEvent of type 0 clears the menu lists and reruns the requests.
 */
package com.velbeto.dongbaohui.recommendmodule.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.blankj.utilcode.util.ClickUtils
import com.dylanc.viewbinding.binding
import com.github.forjrking.image.core.ImageOptions
import com.velbeto.dongbaohui.homesmodule.bean.BannerBean
import com.velbeto.dongbaohui.homesmodule.bean.BannerResultBean
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean
import com.velbeto.dongbaohui.mylibrary.api.bean.HomeAgentEvent
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.dongbaohui.mylibrary.common.ext.hasData
import com.velbeto.dongbaohui.mylibrary.common.ext.setOnCheckClickListener
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.tools.H5JumplNativePageUtils
import com.velbeto.dongbaohui.recommendmodule.R
import com.velbeto.dongbaohui.recommendmodule.bean.HomeRecommendChatListBean
import com.velbeto.dongbaohui.recommendmodule.bean.RecommendChannelMenu
import com.velbeto.dongbaohui.recommendmodule.bean.RecommendMenuBean
import com.velbeto.dongbaohui.recommendmodule.databinding.RecommendFHomeHeaderLayoutBinding
import com.velbeto.dongbaohui.recommendmodule.ui.adapter.RecommendSmallMenuAdapter
import com.velbeto.dongbaohui.recommendmodule.viewmodel.CommunityRecommendViewModel
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import com.github.forjrking.image.loadRoundCornerImage
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnPageChangeListener
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayList

class RecommendHomeHeaderFragment :
    BaseFragment(R.layout.recommend_f_home_header_layout) {

    companion object {
        /**
         * Takes no arguments; everything shown later comes from the view model responses observed
         * in initBindObserver.
         */
        fun newInstance(): RecommendHomeHeaderFragment {
            return RecommendHomeHeaderFragment()
        }
    }

    /**
     * Obtained through Koin with this fragment as owner; its LiveData fields feed the three
     * observers in initBindObserver.
     */
    private val model by viewModel<CommunityRecommendViewModel>()
    private val binding by binding<RecommendFHomeHeaderLayoutBinding>()
    /**
     * The list given to the banner adapter at construction; the banner observer clears and refills
     * it on each response before calling setDatas.
     */
    private var bannerList: MutableList<BannerBean> = mutableListOf()
    /**
     * Non-null jumpUrl values from the channel menu response, kept in response order. Null URLs
     * are dropped rather than kept as gaps, so an entry's index here can be lower than its index
     * in the response. goMenuActivity and the chart observer read fixed indexes from it.
     */
    private var topBigAreaJumpUrlList: MutableList<String> = mutableListOf()
    private var hotArticleData: MutableList<String> = mutableListOf()
    /**
     * The list handed to topSmallAreaAdapter: up to three chart-link entries followed by the three
     * entries staged in recommendMenuBeanList.
     */
    private var topSmallAreaJumpBeanList: MutableList<RecommendMenuBean> = mutableListOf()
    /**
     * Staging list for the three extra small-menu entries built from topBigAreaJumpUrlList before
     * they are appended to topSmallAreaJumpBeanList.
     */
    private var recommendMenuBeanList: MutableList<RecommendMenuBean> = mutableListOf()

    /**
     * Created on first access, which happens in initData when it is attached to the RecyclerView.
     */
    private val topSmallAreaAdapter: RecommendSmallMenuAdapter by lazy {
        RecommendSmallMenuAdapter()
    }

    /**
     * The small-menu group starts hidden and becomes visible only once the chart observer has
     * built a full list.
     */
    override fun initData() {
        pageName = "RecommendedHomePage"
        binding.rvMenuSmallGroup.adapter = topSmallAreaAdapter
        updateTopSmallGroupVisi(View.GONE)
        initBanner()
    }

    /**
     * Shows the marquee only for a non-empty list; a null or empty list hides it, so a later empty
     * refresh also clears a marquee shown earlier.
     */
    fun initMarqueeViewData(hotArticleList: List<CardBean>?) {
        if (hotArticleList.isNullOrEmpty()) {
            binding.hotArticleView.isVisible = false
        }else{
            hotArticleData = mutableListOf()
            binding.hotArticleView.isVisible = true
            binding.hotArticleView.updateData(hotArticleList, pageName)
        }
    }

    /**
     * Only two requests start here. The chart-list request is issued from the channel-menu
     * observer once menu URLs are stored, because building the small menu needs them. The
     * HomeAgentEvent handler calls this again to refresh.
     */
    override fun initNetWorkRequest() {
        model.getRecommendChannelMenus()
        model.getBanner()
    }

    /**
     * Assigned in initBanner; reading it before initBanner runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bannerAdapter: BannerImageAdapter<BannerBean>

    private fun initBanner() {

        // Built over bannerList, so the images it binds come from whatever the banner observer
        // last put into that list.
        bannerAdapter = object : BannerImageAdapter<BannerBean>(bannerList) {
            override fun onBindView(
                holder: BannerImageHolder?,
                data: BannerBean?,
                position: Int,
                size: Int
            ) {
                holder?.let {
                    // Loads data.path with a corner radius of 16 on all corners, using the default
                    // drawable as a placeholder.
                    holder.imageView?.loadRoundCornerImage(
                        data?.path,
                        16,
                        ImageOptions.CornerType.ALL,
                        R.drawable.base_default_3_1
                    )
                    // A click on a null banner item does nothing, not even tracking.
                    holder.imageView.setOnCheckClickListener {
                        data?.let {

                            // Reports the click with the banner id as resourceId in a small JSON
                            // string, e.g. id 12 gives {"resourceId":"12"}.
                            TrackEvent.postCommClick(
                                requireContext(),
                                "index",
                                "recommend",
                                "banner",
                                "index-recommend-banner-click",
                                String.format("{\"resourceId\":\"%d\"}", it.id)
                            )
                            // A non-empty link wins. Only when link is empty and path is set does
                            // the click open the image itself in PhotoActivity; with both empty
                            // nothing opens after tracking.
                            if (!TextUtils.isEmpty(it.link)) {
                                H5JumplNativePageUtils.jumpPage(
                                    it.link, pageName = pageName
                                )
                            } else if (!TextUtils.isEmpty(it.path)) {
                                Bundle().apply {
                                    // PhotoActivity receives a one-item url list and starts at
                                    // position 0, so it shows only this banner's image.
                                    putStringArrayList("url", ArrayList<String?>().apply {
                                        add(it.path)
                                    })
                                    putInt("position", 0)
                                    putString("key_refer_page_name", pageName)
                                    openArouterPath(
                                        "/app/PhotoActivity",
                                        this
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        binding.banner
            .setAdapter(bannerAdapter)
            .addBannerLifecycleObserver(this)

        // Only onPageSelected does work; the other two callbacks are required by the interface and
        // left empty.
        binding.banner.addOnPageChangeListener(object : OnPageChangeListener {

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Keeps indicatorBar in step with the banner page; the indicator's item count is set
            // by the banner observer.
            override fun onPageSelected(position: Int) {
                binding.indicatorBar.select(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }


    override fun initListener() {
        // Each of the six tiles follows the same pattern: a debounced click, a TrackEvent report
        // with the tile's own event key, then jumpInsurePid with a fixed product id string.
        ClickUtils.applyGlobalDebouncing(binding.zhongJiXianSv) {
            TrackEvent.postCommClick(
                requireContext(),
                "index",
                "index",
                "zhongjixianHot",
                "index-index-zhongjixianHot-click"
            )
            jumpInsurePid("200002")
        }
        ClickUtils.applyGlobalDebouncing(binding.educationInsureSv) {
            TrackEvent.postCommClick(
                requireContext(),
                "index",
                "index",
                "jiaoyujinHot",
                "index-index-jiaoyujinHot-click"
            )
            jumpInsurePid("200035")
        }
        ClickUtils.applyGlobalDebouncing(binding.yangLaoInsureSv) {
            TrackEvent.postCommClick(
                requireContext(),
                "index",
                "index",
                "yanglaoxianHot",
                "index-index-yanglaoxianHot-click"
            )
            jumpInsurePid("200006")

        }
        ClickUtils.applyGlobalDebouncing(binding.yiLiaoXianSv) {
            TrackEvent.postCommClick(
                requireContext(),
                "index",
                "index",
                "yiliaoxianHot",
                "index-index-yiliaoxianHot-click"
            )
            jumpInsurePid("200010")
        }
        ClickUtils.applyGlobalDebouncing(binding.moneyInsureSv) {
            TrackEvent.postCommClick(
                requireContext(),
                "index",
                "index",
                "licaixianHot",
                "index-index-licaixianHot-click"
            )
            jumpInsurePid("200023")
        }
        ClickUtils.applyGlobalDebouncing(binding.carInsureSv) {
            TrackEvent.postCommClick(
                requireContext(),
                "index",
                "index",
                "chexianHot",
                "index-index-chexianHot-click"
            )
            jumpInsurePid("200029")
        }

        // With fewer than three chart entries the extra entries shift down: one chart entry puts
        // u2 and u5 at positions 1 and 2, so they take the position branch and are tracked by
        // position rather than by type.
        topSmallAreaAdapter.setOnItemClickListener { _, _, position ->
            val item = topSmallAreaAdapter.getItem(position)
            // Slots 0 to 2 are filled first from chartList indexes 0 to 2. Each is tracked by its
            // position. Later slots are the merged entries, told apart by type 2, 4 or 5, which
            // carries the source index in topBigAreaJumpUrlList.
            if (position == 0 || position == 1 || position == 2) {
                TrackEvent.postHomeRecommendClick(
                    requireContext(),
                    position, // 入参为元素位置，推荐tab点击，元素位置：取值（0,1,2）
                )
                H5JumplNativePageUtils.jumpPage(
                    item.jumpUrl, pageName = pageName
                )
            }
            //大图组点击
            else if (item.type == 2 || item.type == 4 || item.type == 5) {
                //推荐tab精品专区点击
                TrackEvent.postHomeJingGangQuClick(
                    requireContext(),
                    (item.type),
                )

                H5JumplNativePageUtils.jumpPage(
                    item.jumpUrl, pageName = pageName
                )
            }

        }

     //需求检测 requireTest
        ClickUtils.applyGlobalDebouncing(binding.requireTestIv) {
            // All three views of a large area lead to the same target; the number passed is the
            // slot read from topBigAreaJumpUrlList.
            goMenuActivity(0)
        }
        ClickUtils.applyGlobalDebouncing(binding.requireTestTv) {
            goMenuActivity(0)
        }
        ClickUtils.applyGlobalDebouncing(binding.requireTestTipsTv) {
            goMenuActivity(0)
        }
        //方案报告-schemeProject
        ClickUtils.applyGlobalDebouncing(binding.schemeProjectIv) {
            goMenuActivity(1)
        }
        ClickUtils.applyGlobalDebouncing(binding.schemeProjectTv) {
            goMenuActivity(1)
        }
        ClickUtils.applyGlobalDebouncing(binding.schemeProjectTipsTv) {
            goMenuActivity(1)
        }
        //保险对比-insureCompare
        ClickUtils.applyGlobalDebouncing(binding.insureCompareIv) {
            goMenuActivity(3)
        }
        ClickUtils.applyGlobalDebouncing(binding.insureCompareTv) {
            goMenuActivity(3)
        }
        ClickUtils.applyGlobalDebouncing(binding.insureCompareTipsTv) {
            goMenuActivity(3)
        }
    }


    //大区域跳转  需求检测-0，方案检测-1，保险对比-3
    private fun goMenuActivity(position: Int) {
            // Requires at least five stored URLs, while the largest index passed in is 3. With
            // four URLs every large-area click returns here without jumping or tracking.
            if (topBigAreaJumpUrlList.isNullOrEmpty()||topBigAreaJumpUrlList.size < 5) {
                return
            }
            H5JumplNativePageUtils.jumpPage(
                topBigAreaJumpUrlList.get(position), pageName = pageName
            )

            //推荐tab精品专区点击
            TrackEvent.postHomeJingGangQuClick(
                requireContext(),
                (position),
            )

    }

    /**
     * Changes only the indicator and the shadow layout; the banner view's own visibility is not
     * touched.
     */
    private fun setBannerVisible(visibility: Int) {
        binding.indicatorBar.visibility = visibility
        binding.shadowLayout.visibility = visibility
    }

    override fun initBindObserver() {
        // Listens on the application-scoped event bus while this fragment is at least STARTED,
        // handling events on the main dispatcher.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent<HomeAgentEvent>(
                this,
                HomeAgentEvent::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false
            ) {
                // Type 0 refreshes the header: the menu lists are emptied and both requests
                // restart, which in turn requests the chart list again.
                if (it.eventType == 0) {
                    recommendMenuBeanList.clear()
                    topSmallAreaJumpBeanList.clear()
                    recommendMenuBeanList.clear()
                    initNetWorkRequest()
                }
            }

        model.homeBannerLiveData.observe(this, object : IStateObserver<BannerResultBean>() {
            override fun onDataChange(data: BannerResultBean?) {
                super.onDataChange(data)
                // Cleared first, so a response without bannerList leaves the list empty and takes
                // the hide branch.
                bannerList.clear()
                data?.bannerList?.let {
                    bannerList.addAll(it)
                }
                if (bannerList.getSize().hasData()) {
                    binding.banner.setDatas(bannerList)
                    // The indicator count follows the banner count, e.g. three banners give
                    // setData(3).
                    binding.indicatorBar.setData(bannerList.size)
                    setBannerVisible(View.VISIBLE)
                } else {
                    setBannerVisible(View.GONE)
                }
            }

            override fun onDataError(data: BaseResp<BannerResultBean>) {
                setBannerVisible(View.GONE)
            }

            override fun onDataEmpty() {
                setBannerVisible(View.GONE)
            }
        })


        model.recommendChannelMenuListLiveData.observe(
            this,
            object : IStateObserver<List<RecommendChannelMenu>>() {
                override fun onDataChange(data: List<RecommendChannelMenu>?) {
                    super.onDataChange(data)
                    topBigAreaJumpUrlList.clear()
                    // Entries whose jumpUrl is null are skipped, e.g. menus with URLs a, null, c
                    // store [a, c], so c sits at index 1.
                    data?.forEachIndexed { _, it ->
                        it.jumpUrl?.let { it1 -> topBigAreaJumpUrlList.add(it1) }
                    }

                    // An empty URL list leaves topBigGroup's current visibility as it was rather
                    // than hiding it.
                    if (topBigAreaJumpUrlList.isNotEmpty()) {
                        binding.topBigGroup.visibility = View.VISIBLE
                    }

                    //继续调用小区域请求
                    model.getBannerChartList()

                }

                // On error or empty the chart list is never requested, so the small group is
                // hidden here along with the large group.
                override fun onDataError(data: BaseResp<List<RecommendChannelMenu>>) {
                    super.onDataError(data)
                    binding.topBigGroup.visibility = View.GONE
                    updateTopSmallGroupVisi(View.GONE)
                }

                override fun onDataEmpty() {
                    super.onDataEmpty()
                    binding.topBigGroup.visibility = View.GONE
                    updateTopSmallGroupVisi(View.GONE)
                }
            })
        model.homeBannerChartListBeanLiveData.observe(
            this,
            object : IStateObserver<HomeRecommendChatListBean>() {
                override fun onDataChange(data: HomeRecommendChatListBean?) {
                    super.onDataChange(data)
                    // Both lists are rebuilt from scratch on every response, so repeated responses
                    // do not stack entries.
                    topSmallAreaJumpBeanList.clear()
                    recommendMenuBeanList.clear()
                    // Only chart indexes 0 to 2 are used, each paired with a fixed title and icon
                    // and a type equal to its index; further entries are ignored.
                    data?.chartList?.forEachIndexed { index, it ->
                        when (index) {
                            0 -> topSmallAreaJumpBeanList.add(
                                RecommendMenuBean(
                                    getString(R.string.recommend_insure_introduction),
                                    R.drawable.recommend_icon_insure_introduction,
                                    it.link,
                                    0
                                )
                            )

                            1 -> topSmallAreaJumpBeanList.add(
                                RecommendMenuBean(
                                    getString(R.string.recommend_insure_strategy),
                                    R.drawable.recommend_icon_insure_strategy,
                                    it.link,
                                    1
                                )
                            )

                            2 -> topSmallAreaJumpBeanList.add(
                                RecommendMenuBean(
                                    getString(R.string.recommend_insure_avoid),
                                    R.drawable.recommend_icon_insure_avoid,
                                    it.link,
                                    2
                                )
                            )

                        }
                    }

                    // The three extra entries read indexes 2, 5 and 4 of topBigAreaJumpUrlList,
                    // so at least six URLs are needed. With URLs u0..u5 and three chart links, the
                    // adapter shows chart0, chart1, chart2, u2, u5, u4 in that order.
                    if (topBigAreaJumpUrlList.isNotEmpty() && topBigAreaJumpUrlList.getSize() >= 6) {
                        // With no chart entries, or with fewer than six URLs in the check above,
                        // the adapter is not updated and the group keeps its current visibility,
                        // which is GONE from initData unless an earlier response showed it.
                        if (topSmallAreaJumpBeanList.isNotEmpty()) {
                            recommendMenuBeanList.add(
                                RecommendMenuBean(
                                    getString(R.string.recommend_insure_production_all),
                                    R.drawable.recommend_icon_insure_product,
                                    topBigAreaJumpUrlList[2],
                                    2
                                )
                            )
                            recommendMenuBeanList.add(
                                RecommendMenuBean(
                                    getString(R.string.recommend_insure_goldmedal_consulant),
                                    R.drawable.recommend_icon_goldmedal_consultant,
                                    topBigAreaJumpUrlList[5],
                                    5
                                )
                            )
                            recommendMenuBeanList.add(
                                RecommendMenuBean(
                                    getString(R.string.recommend_insure_social_topic),
                                    R.drawable.recommend_icon_social_insurance,
                                    topBigAreaJumpUrlList[4],
                                    4
                                )
                            )
                            // Appended after the chart entries, which gives the slot order the
                            // click listener relies on.
                            topSmallAreaJumpBeanList.addAll(recommendMenuBeanList)
                            topSmallAreaAdapter.setList(topSmallAreaJumpBeanList)
                            // menuIndicator is bound to the RecyclerView again each time the list
                            // is rebuilt.
                            binding.menuIndicator.bindRecyclerView(binding.rvMenuSmallGroup)
                            updateTopSmallGroupVisi(View.VISIBLE)
                        }
                    }
                }

                // An empty or failed chart response hides the small group but leaves the large
                // group as the channel-menu observer set it.
                override fun onDataEmpty() {
                    super.onDataEmpty()
                    updateTopSmallGroupVisi(View.GONE)
                }

                override fun onDataError(data: BaseResp<HomeRecommendChatListBean>) {
                    super.onDataError(data)
                    updateTopSmallGroupVisi(View.GONE)
                }
            })
    }

    /**
     * Keeps the small-menu list and its indicator at the same visibility.
     */
    private fun updateTopSmallGroupVisi(vis: Int) {
        binding.rvMenuSmallGroup.visibility = vis
        binding.menuIndicator.visibility = vis
    }

    /**
     * Opens the insurance page route with the product id and this page's name as referrer.
     */
    private fun jumpInsurePid(pid: String) {
        Bundle().apply {
            putString("key_refer_page_name", pageName)
            putString("pid", pid)
            openArouterPath("/home/HomeInsureActivity", this)
        }
    }

    /**
     * Overridden with an empty body, so nothing runs here when the binding is destroyed.
     */
    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }

}
