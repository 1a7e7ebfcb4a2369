/*
 * Builds a home-page header with a banner carousel, five server-driven channel slots and six fixed
 * product entries, each of which opens another page when tapped. initNetWorkRequest asks the view
 * model for banners and channels, and the observers registered in initBindObserver fill
 * bannerList, topHomeChannelJgwBeanList and the views. Banner clicks, channel clicks and product
 * clicks post a track event and then navigate through H5JumplNativePageUtils or openArouterPath,
 * with pageName passed as the referring page. Channel navigation reads topHomeChannelJgwBeanList,
 * so channel taps and guide events do nothing until the channel observer has stored a response.
 * Guide events from the application-scoped event bus reuse the same channel navigation with
 * remapped indices.
 */
package com.velbeto.dongbaohui.homesmodule.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding

import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.blankj.utilcode.util.ClickUtils.applyGlobalDebouncing
import com.blankj.utilcode.util.LogUtils
import com.dylanc.viewbinding.binding
import com.github.forjrking.image.loadImage
import com.github.forjrking.image.loadRoundCornerImage
import com.github.forjrking.image.core.ImageOptions
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.bean.BannerBean
import com.velbeto.dongbaohui.homesmodule.bean.BannerResultBean
import com.velbeto.dongbaohui.homesmodule.bean.HomeChannelJgwBean
import com.velbeto.dongbaohui.homesmodule.databinding.HomeFHomeUserHeaderLayoutBinding
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.ext.hasData
import com.velbeto.dongbaohui.mylibrary.common.ext.setOnCheckClickListener
import com.velbeto.dongbaohui.mylibrary.event.GuideEvent
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.tools.H5JumplNativePageUtils
import com.velbeto.dongbaohui.recommendmodule.viewmodel.CommunityRecommendViewModel
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnPageChangeListener

import kotlinx.coroutines.Dispatchers

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The layout id passed to BaseFragment is the view that the binding delegate below binds to.
 */
class HomeUserHeaderFragment :BaseFragment(R.layout.home_f_home_user_header_layout){
    /**
     * Resolved through Koin; it runs both requests and exposes the two LiveData observed in
     * initBindObserver.
     */
    private val model: CommunityRecommendViewModel by viewModel()

    private val binding: HomeFHomeUserHeaderLayoutBinding by binding()

    /**
     * Assigned only in initBanner, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bannerAdapter: BannerImageAdapter<BannerBean>

    /**
     * The same list object is handed to the adapter constructor; the banner observer clears and
     * refills it in place and then passes it to setDatas.
     */
    private var bannerList = mutableListOf<BannerBean>()

    /**
     * Holds the last channel response and stays empty until one arrives; indices 0 to 4 line up
     * with the slots filled by setData and the indices passed to goMenuActivity.
     */
    private var topHomeChannelJgwBeanList: List<HomeChannelJgwBean> = ArrayList()


    companion object{

        fun newInstance(): HomeUserHeaderFragment {

            return HomeUserHeaderFragment()

        }

    }

    /**
     * pageName is set here because every jump below sends it as the referring page name.
     */
    override fun initData() {
        pageName = "RecommendedHomePage"

        initBanner()
    }


    /**
     * The two requests are independent; their results come back only through the LiveData
     * observers, not through return values.
     */
    override fun initNetWorkRequest() {
        model.getBanner()
        model.getChannelJgw()
    }

    private fun initBanner() {
        bannerAdapter = object : BannerImageAdapter<BannerBean>(bannerList) {

            // Each page loads its image with a corner radius of 16 on all corners and shows the
            // placeholder drawable until the image is ready or when path is null.
            override fun onBindView(holder: BannerImageHolder?, data: BannerBean?, position: Int, size: Int) {
                holder?.let {holder ->

                    holder.imageView?.loadRoundCornerImage(
                        data?.path,
                        16,
                        ImageOptions.CornerType.ALL,
                        R.drawable.base_default_3_1)

                    holder.imageView.setOnCheckClickListener {
                        // The click is tracked before any navigation, with the banner id embedded
                        // as a JSON string, so an id of 7 sends {"resourceId":"7"}.
                        data?.let { bannerBean ->
                            TrackEvent.postCommClick(
                                requireContext(),
                                "index",
                                "recommend",
                                "banner",
                                "index-recommend-banner-click",
                                String.format("{\"resourceId\":\"%d\"}",
                                    bannerBean.id)
                            )
                            // link wins over path: with a non-empty link the H5 jump is used; with
                            // an empty link and a non-empty path the image opens in the photo
                            // page; with both empty only the track event fires.
                            if (!TextUtils.isEmpty(bannerBean.link)) {
                                H5JumplNativePageUtils.jumpPage(bannerBean.link, Bundle(), pageName)
                            }else if (!TextUtils.isEmpty(bannerBean.path)) {
                                val bundle = Bundle()
                                val relPic = arrayListOf<String>()
                                relPic.add(bannerBean.path)
                                // The photo page gets a one-item list under "url" and starts at
                                // position 0, so only this banner image is shown.
                                bundle.putStringArrayList("url", relPic)
                                bundle.putInt("position", 0)
                                bundle.putString("key_refer_page_name", pageName)
                                openArouterPath("/app/PhotoActivity", bundle)
                            }
                        }

                    }

                }

            }

        }
        // Registering the fragment as lifecycle observer ties the banner's own lifecycle handling
        // to this fragment.
        binding.banner.setAdapter(bannerAdapter!!).addBannerLifecycleObserver(this)
        binding.banner.addOnPageChangeListener(object: OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // The indicator is driven only from here, so it follows the page selected by swipes or
            // auto-play.
            override fun onPageSelected(position: Int) {
                binding.indicatorBar.select(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }


        })

    }

    /**
     * Both guards must hold before anything happens, so with three stored channels a tap on slot 4
     * neither navigates nor posts the track event.
     */
    private fun goMenuActivity(position: Int) {
        LogUtils.e("position ${position} topHomeChannelJgwBeanList ${topHomeChannelJgwBeanList.size}")
        if (position < topHomeChannelJgwBeanList.size && topHomeChannelJgwBeanList.isNotEmpty()){
            // Only jumpUrl is used for navigation; the icon and texts shown for the slot come from
            // setData.
            val channelBean = topHomeChannelJgwBeanList[position]
            H5JumplNativePageUtils.jumpPage(channelBean.jumpUrl, Bundle(), pageName)
            //首页金刚区点击
            TrackEvent.postHomeJingGangQuClick(requireContext(),position)
        }
    }

    /**
     * One listener serves twelve views, an image and a second view for each of six products, and
     * both views of a pair lead into the same branch.
     */
    private val listener =
        View.OnClickListener { v ->
            when (v.id) {

                // Every branch posts a click event for its product and then opens the insure page
                // with a fixed pid.
                R.id.zhong_ji_xian_iv,
                R.id.zhong_ji_xian_sv -> {
                    //首页-重疾险爆
                    TrackEvent.postCommClick(
                        requireContext(),
                        "index",
                        "index",
                        "zhongjixianHot",
                        "index-index-zhongjixianHot-click"
                    )
                    jumpInsurePid("200002")
                }

                R.id.education_insure_iv,
                R.id.education_insure_sv -> {
                    //首页-教育金爆
                    TrackEvent.postCommClick(
                        requireContext(),
                        "index",
                        "index",
                        "jiaoyujinHot",
                        "index-index-jiaoyujinHot-click"
                    )
                    jumpInsurePid("200035")
                }

                R.id.yang_lao_insure_iv,
                R.id.yang_lao_insure_sv -> {
                    //首页-养老险爆
                    TrackEvent.postCommClick(
                        requireContext(),
                        "index",
                        "index",
                        "yanglaoxianHot",
                        "index-index-yanglaoxianHot-click"
                    )
                    jumpInsurePid("200006")
                }

                R.id.yi_liao_xian_iv,
                R.id.yi_liao_xian_sv -> {
                    //首页-医疗险爆
                    TrackEvent.postCommClick(
                        requireContext(),
                        "index",
                        "index",
                        "yiliaoxianHot",
                        "index-index-yiliaoxianHot-click"
                    )
                    jumpInsurePid("200010")
                }

                R.id.money_insure_iv,
                R.id.money_insure_sv -> {
                    //首页-理财险爆
                    TrackEvent.postCommClick(
                        requireContext(),
                        "index",
                        "index",
                        "licaixianHot",
                        "index-index-licaixianHot-click"
                    )
                    jumpInsurePid("200023")
                }

                R.id.car_insure_iv,
                R.id.car_insure_sv -> {
                    //首页-车险爆
                    TrackEvent.postCommClick(
                        requireContext(),
                        "index",
                        "index",
                        "chexianHot",
                        "index-index-chexianHot-click"
                    )
                    jumpInsurePid("200029")
                }
            }
        }

    /**
     * Debouncing wraps each listener so rapid repeat taps are dropped; the three channel slots
     * with texts bind image, title and tips, while slots 3 and 4 bind only their background image.
     */
    override fun initListener() {
        applyGlobalDebouncing(binding.zhongJiXianIv, listener)
        applyGlobalDebouncing(binding.zhongJiXianSv, listener)

        applyGlobalDebouncing(binding.educationInsureIv, listener)
        applyGlobalDebouncing(binding.educationInsureSv, listener)

        applyGlobalDebouncing(binding.yangLaoInsureIv, listener)
        applyGlobalDebouncing(binding.yangLaoInsureSv, listener)

        applyGlobalDebouncing(binding.yiLiaoXianIv, listener)
        applyGlobalDebouncing(binding.yiLiaoXianSv, listener)

        applyGlobalDebouncing(binding.moneyInsureIv, listener)
        applyGlobalDebouncing(binding.moneyInsureSv, listener)

        applyGlobalDebouncing(binding.carInsureIv, listener)
        applyGlobalDebouncing(binding.carInsureSv, listener)

        //必备检查套餐
        applyGlobalDebouncing(binding.requireTestIv) { goMenuActivity(0) }
        applyGlobalDebouncing(binding.requireTestTv) { goMenuActivity(0) }
        applyGlobalDebouncing(binding.requireTestTipsTv) { goMenuActivity(0) }

        //方案项目
        applyGlobalDebouncing(binding.schemeProjectIv) { goMenuActivity(1) }
        applyGlobalDebouncing(binding.schemeProjectTv) { goMenuActivity(1) }
        applyGlobalDebouncing(binding.schemeProjectTipsTv) { goMenuActivity(1) }

        //找理保顾问
        applyGlobalDebouncing(binding.findCounselorIv) { goMenuActivity(2) }
        applyGlobalDebouncing(binding.findCounselorTv) { goMenuActivity(2) }
        applyGlobalDebouncing(binding.findCounselorTipsTv) { goMenuActivity(2) }

        //六级测评
        applyGlobalDebouncing(binding.insureSixTestIvBg) { goMenuActivity(3) }

        //保险评估近
        applyGlobalDebouncing(binding.insureEstimateIvBg) { goMenuActivity(4) }

    }

    /**
     * Left empty, so this fragment adds no cleanup of its own when the binding is torn down.
     */
    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {

    }

    /**
     * The guide event is observed on the main dispatcher and delivered only while the fragment is
     * at least STARTED.
     */
    override fun initBindObserver() {
        //处理金刚区导航
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent(
                this,
                GuideEvent::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false
            ) { event: GuideEvent ->
            LogUtils.e("GuideEvent ${event.jumpIndex}")
            // Event indices do not equal slot indices: 0 opens slot 1, 1 opens slot 3, 2 opens
            // slot 2, 3 opens slot 0, and any other value is ignored.
            when(event.jumpIndex){
                0 -> {
                   goMenuActivity(1)
                }

                1 -> {
                    goMenuActivity(3)
                }

                2 -> {
                    goMenuActivity(2)
                }

                3 -> {
                    goMenuActivity(0)
                }

            }
        }

        model.homeChannelJgwLiveData.observe(this,object :
            IStateObserver<List<HomeChannelJgwBean>>(){

            // Writes one stored channel into its fixed views by position; positions above 4 match
            // no branch, so with seven items all seven are stored but only the first five are
            // shown.
            private fun setData(position: Int, homeChannelJgwBean: HomeChannelJgwBean) {
                when (position) {
                    0 -> {
                        binding.requireTestIv.loadImage(homeChannelJgwBean.img, placeHolderResId = R.drawable.base_default_1_1)
                        binding.requireTestTv.text = homeChannelJgwBean.title
                        binding.requireTestTipsTv.text = homeChannelJgwBean.remark
                    }
                    1 -> {
                        binding.schemeProjectIv.loadImage(homeChannelJgwBean.img, placeHolderResId = R.drawable.base_default_1_1)
                        binding.schemeProjectTv.text = homeChannelJgwBean.title
                        binding.schemeProjectTipsTv.text = homeChannelJgwBean.remark
                    }
                    // Slot 2 loads its icon and texts from the server item.
                    2 -> {
                        binding.findCounselorIv.loadImage(homeChannelJgwBean.img, placeHolderResId = R.drawable.base_default_1_1)
                        binding.findCounselorTv.text = homeChannelJgwBean.title
                        binding.findCounselorTipsTv.text = homeChannelJgwBean.remark
                    }
                    3 -> {
                        binding.insureSixTestIvBg.loadImage(homeChannelJgwBean.img, placeHolderResId = R.drawable.base_default_1_1)
                        binding.insureSixTestTitleTv.text = homeChannelJgwBean.title
                        binding.insureSixTestTipsTv.text = homeChannelJgwBean.remark
                    }
                    4 -> {
                        binding.insureEstimateIvBg.loadImage(homeChannelJgwBean.img, placeHolderResId = R.drawable.base_default_1_1)
                        binding.insureEstimateTitleTv.text = homeChannelJgwBean.title
                        binding.insureEstimateTipsTv.text = homeChannelJgwBean.remark
                    }
                }
            }



            override fun onDataChange(data: List<HomeChannelJgwBean>?) {
                super.onDataChange(data)
                // A null payload returns early, so the previous list and the views it filled stay
                // as they were.
                data ?: return
                // The whole list is replaced rather than merged, so goMenuActivity always indexes
                // into the latest response.
                topHomeChannelJgwBeanList = data
                for ((position,homeChannelJgwBean) in topHomeChannelJgwBeanList.withIndex()){
                    setData(position, homeChannelJgwBean)
                }
            }

        })


        // Banner results drive both the carousel data and the visibility of its surrounding views.
        model.homeBannerLiveData.observe(this,object : IStateObserver<BannerResultBean>(){
            override fun onDataChange(data: BannerResultBean?) {
                super.onDataChange(data)
                // The list is cleared before the check, so a null result or a null bannerList ends
                // with an empty list and the hidden branch.
                bannerList.clear()
                data?.bannerList?.let {
                    bannerList.addAll(it)
                }
                // When hasData accepts the size, the carousel and the indicator receive the same
                // count so their pages stay in step.
                if (bannerList.size.hasData()) {
                    binding.banner.setDatas(bannerList)
                    binding.indicatorBar.setData(bannerList.size)
                    setBannerVisible(View.VISIBLE)
                } else {
                    setBannerVisible(View.GONE)
                }
            }

            // Error and empty responses only hide the views; they leave bannerList and the adapter
            // data as they were.
            override fun onDataError(data: BaseResp<BannerResultBean>) {
                setBannerVisible(View.GONE)
            }

            override fun onDataEmpty() {
                setBannerVisible(View.GONE)
            }

        })


    }

    /**
     * Only the indicator and the shadow layout are toggled; the two always share one visibility
     * value.
     */
    private fun setBannerVisible(visible: Int) {
        binding.indicatorBar.visibility = visible
        binding.shadowLayout.visibility = visible
    }


    /**
     * Opens the insure page with the product id and the referring page name; every caller in this
     * class passes a fixed literal pid.
     */
    private fun jumpInsurePid(pid: String?) {
        val bundle = Bundle()
        bundle.putString("key_refer_page_name", pageName)
        bundle.putString("pid", pid)
        openArouterPath("/home/HomeInsureActivity", bundle)
    }


}
