/*
 * Builds the header of an insurance home section, made of a rounded image banner with an indicator
 * bar, a four-column topic grid and an optional four-column tool grid. The host creates it through
 * newInstance with a bundle and then pushes content through three public setters. The banner
 * starts with a single placeholder item, which is replaced only when setBannerResultData receives
 * a non-empty list. Each banner or grid click posts a tracking event with the clicked position and
 * the "type" argument, then navigates using the current pageName. Banner autoplay follows onStart
 * and onStop.
 */
package com.velbeto.dongbaohui.homesmodule.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.dylanc.viewbinding.binding
import com.github.forjrking.image.core.ImageOptions
import com.github.forjrking.image.loadRoundCornerImage
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.bean.BannerBean
import com.velbeto.dongbaohui.homesmodule.bean.BannerResultBean
import com.velbeto.dongbaohui.homesmodule.databinding.HomeFTypeInsureHeaderBinding
import com.velbeto.dongbaohui.homesmodule.ui.adapter.HomeInsureToolMoreAdapter
import com.velbeto.dongbaohui.homesmodule.ui.adapter.HomeInsureTopAdapter
import com.velbeto.dongbaohui.mylibrary.api.bean.HomeInsureTopicBean
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.tools.H5JumplNativePageUtils
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnPageChangeListener

class InsureTypeHeaderFragment : BaseFragment(R.layout.home_f_type_insure_header) {

    private val binding: HomeFTypeInsureHeaderBinding by binding()
    private val homeInsureTopAdapter by lazy { HomeInsureTopAdapter() }
    private val homeInsureToolMoreAdapter by lazy { HomeInsureToolMoreAdapter() }

    /**
     * Falls back to 0 when the fragment has no arguments; a bundle without "type" also gives 0
     * from getInt.
     */
    private val type by lazy { arguments?.getInt("type") ?: 0 }

    private var bannerAdapter: BannerImageAdapter<BannerBean>? = null

    companion object {
        /**
         * The bundle is read for "type" and "page_name", and both feed the tracking and navigation
         * calls.
         */
        fun newInstance(bundle: Bundle): InsureTypeHeaderFragment {
            val fragment = InsureTypeHeaderFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initData() {
        //获取pageName
        val pageName = arguments?.getString("page_name") ?: ""
        // Stored before any click handler runs, because the banner and grid handlers pass pageName
        // on to navigation.
        this.pageName = pageName
        initBanner()
        // Four spans in vertical orientation, so the topic entries fill rows of four.
        binding.commRv.layoutManager = StaggeredGridLayoutManager(
            4,
            StaggeredGridLayoutManager.VERTICAL
        )
        binding.commRv.adapter = homeInsureTopAdapter
    }

    private fun initBanner() {
        val aspectRatio = 2
        // The computed width only sizes the height at a 2:1 ratio, since the view itself is set to
        // MATCH_PARENT. For example, a 1080 px screen at density 3 gives 1080 − 120 = 960, so the
        // height is 480 px.
        val width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40f)
        val height = width / aspectRatio.toFloat()
        val layoutParams = binding.banner.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = height.toInt()
        binding.banner.layoutParams = layoutParams
        // Placeholder item shown until the real banner list arrives
        val data = mutableListOf<BannerBean>()
        val bannerBean = BannerBean()
        bannerBean.path = ""
        data.add(bannerBean)
        bannerAdapter = object : BannerImageAdapter<BannerBean>(data) {
            override fun onBindView(
                holder: BannerImageHolder?,
                data: BannerBean?,
                position: Int,
                size: Int
            ) {
                holder?.imageView?.loadRoundCornerImage(
                    url = data?.path,
                    30,
                    type = ImageOptions.CornerType.ALL,
                    com.velbeto.dongbaohui.homesmodule.R.drawable.base_default_3_1
                )
                // A non-empty link takes precedence and is handed to H5JumplNativePageUtils.
                // Otherwise a non-empty path opens the photo route with a one-item url list
                // starting at position 0. With neither, only the tracking event is posted.
                holder?.imageView?.setOnClickListener {
                    data?.apply {
                        TrackEvent.postHomeInsureBannerClick(
                            requireContext(),
                            position,
                            this@InsureTypeHeaderFragment.type
                        )
                        if (!TextUtils.isEmpty(data.link)) {
                            H5JumplNativePageUtils.jumpPage(
                                this.link,
                                Bundle(),
                                pageName
                            )
                        } else {
                            if (!TextUtils.isEmpty(data.path)) {
                                val bundle = Bundle()
                                val arrayList: ArrayList<String> = ArrayList()
                                arrayList.add(data.path)
                                bundle.putStringArrayList(
                                    "url",
                                    arrayList
                                )
                                bundle.putInt("position", 0)
                                bundle.putString("key_refer_page_name", pageName)
                                openArouterPath(
                                    "/app/PhotoActivity",
                                    bundle
                                )
                            }
                        }
                    }
                }
            }
        }
        // Registering the fragment as lifecycle observer lets the banner react to lifecycle
        // changes in addition to the explicit start and stop below.
        binding.banner.setAdapter(bannerAdapter).addBannerLifecycleObserver(this)
        binding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Keeps the indicator bar in step with the page the banner settles on.
                binding.indicatorBar.select(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    override fun initListener() {
        // The position indexes straight into the adapter's current data, so it refers to whatever
        // list was last set.
        homeInsureTopAdapter.setOnItemClickListener { _, _, position ->
            TrackEvent.postHomeInsureClick(context, position, type)
            val item = homeInsureTopAdapter.data[position]
            val url = item.jumpUrl
            H5JumplNativePageUtils.jumpPage(url, Bundle(), pageName)
        }

        homeInsureToolMoreAdapter.setOnItemClickListener { _, _, position ->
            TrackEvent.postHomeInsureToolClick(context, position, type)
            val item = homeInsureToolMoreAdapter.data[position]
            val url = item.jumpUrl
            H5JumplNativePageUtils.jumpPage(url, Bundle(), pageName)
        }
    }

    override fun initBindObserver() {

    }

    override fun initNetWorkRequest() {

    }

    /**
     * Replaces the topic list wholesale; unlike the tool list, the grid stays visible whatever is
     * passed.
     */
    fun setHomeInsureTopAdapterData(data: List<HomeInsureTopicBean>?) {
        homeInsureTopAdapter.setNewInstance(data)
    }

    fun setHomeInsureToolAdapterData(data: List<HomeInsureTopicBean>?) {
        // A null or empty list hides the tool grid. Otherwise the adapter and a fresh four-span
        // layout manager are attached on every call before the data is swapped in.
        val list = data?.size ?: 0
        if (list == 0) {
            binding.toolsRv.visibility = View.GONE
        } else {
            binding.toolsRv.visibility = View.VISIBLE
            binding.toolsRv.adapter = homeInsureToolMoreAdapter
            binding.toolsRv.layoutManager = StaggeredGridLayoutManager(
                4,
                StaggeredGridLayoutManager.VERTICAL
            )
            homeInsureToolMoreAdapter.setNewInstance(data)
        }
    }

    fun setBannerResultData(data: BannerResultBean?) {
        // A null or empty bannerList leaves the placeholder or earlier banners in place, yet the
        // adapter is still notified below.
        if (!data?.bannerList.isNullOrEmpty()) {
            bannerAdapter?.setDatas(data?.bannerList)
        }
        bannerAdapter?.notifyDataSetChanged()
        // The indicator count is updated whenever bannerList is non-null, even when it is empty,
        // so it can drop to 0 while the old banner items remain.
        data?.bannerList?.size?.let { binding.indicatorBar.setData(it) }
    }

    override fun onStart() {
        super.onStart()
        // Autoplay runs only while the fragment is started, matching the stop in onStop.
        binding.banner.start()
    }

    override fun onStop() {
        super.onStop()
        binding.banner.stop()
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }

}
