/*
 * Shows a tabbed video section: a tab list in a RecyclerView linked to a ViewPager2 that holds one
 * list fragment per tab. When the view model's recommendation LiveData delivers cards, each card
 * adds a child fragment keyed by its pid, the pager adapter is built, and one tab is marked
 * selected. The selected tab is the first card, or the card whose name or pid matches the
 * "homeVideoTab" argument. Tapping a tab and swiping the pager both update the selection flags
 * through tabClick. A failed request shows an error layout, and tapping it sends the request
 * again.
 */
package com.velbeto.dongbaohui.homesmodule.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.LogUtils
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.databinding.HomeFVideoBinding
import com.velbeto.dongbaohui.homesmodule.ui.adapter.HomeVideoTabAdapter
import com.velbeto.dongbaohui.homesmodule.viewmodel.HomeUserViewModel
import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.base.BaseTrackFragment
import com.velbeto.dongbaohui.mylibrary.tools.xtablayout.XTabAdapter
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeVideoFragment : BaseTrackFragment(R.layout.home_f_video) {
    /**
     * Index of the selected page; set by the page callback and by the argument match in
     * onDataChange, then used to position the pager.
     */
    private var currentPosition = 0
    private val model by viewModel<HomeUserViewModel>()
    private val binding: HomeFVideoBinding by binding()
    private val tabString by lazy {
        // Empty when the argument is missing, which makes the first card the default selection.
        arguments?.getString("homeVideoTab", "").orEmpty()
    }

    private val callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            currentPosition = position
            tabClick(position)
        }
    }
    private val homeVideoTabAdapter: HomeVideoTabAdapter by lazy {
        HomeVideoTabAdapter()
    }
    /**
     * Child fragments in tab order, one per card, appended in onDataChange; the pager adapter
     * reads this list.
     */
    private val fragments = ArrayList<BaseFragment>()
    companion object{
        fun newInstance(bundle: Bundle) = HomeVideoFragment().also {
            it.arguments = bundle
        }
    }
    private fun createFragment(pid: String?): HomeVideoListContentFragment {
        val bundle = Bundle()
        bundle.putString("pidType", pid)
        return HomeVideoListContentFragment.newInstance(bundle)
    }

    override fun initData() {
        val pageName = arguments?.getString("key_page_name","")
        // Falls back to the default page name when the argument is absent or empty.
        this.pageName = if (pageName.isNullOrEmpty()) "VideoHomePage" else pageName
        binding.barRv.adapter = homeVideoTabAdapter
    }
    //重置选中状态
    private fun tabClick(position:Int){
        // Marks only the tab at position as selected; for example, position 2 of 4 tabs gives
        // false, false, true, false.
        homeVideoTabAdapter.data.forEachIndexed { index, cardBean ->
            cardBean.select = position == index
        }
        homeVideoTabAdapter.notifyDataSetChanged()
    }
    override fun initListener() {
        //tab切换监听
        homeVideoTabAdapter.setOnItemClickListener { _, _, position ->
            binding.viewPager.setCurrentItem(position, true)
            tabClick(position)
            // Builds a JSON payload such as {"resourceId":"<pid>"} for the click tracking event.
            val resourceId = String.format("{\"resourceId\":\"%s\"}", homeVideoTabAdapter.data[position].pid)
            TrackEvent.postCommClick(
                context,
                "index",
                "video",
                "videoTab",
                "index-video-videoTab-click", resourceId)
        }
        binding.libLayoutError.setOnClickListener {
            initNetWorkRequest()
        }
    }

    override fun initBindObserver() {
        model.homeRecommendNewListBeanLiveData.observe(this, object : IStateObserver<BasePagingResp<List<CardBean>>>() {
            override fun onDataChange(data: BasePagingResp<List<CardBean>>?) {
                super.onDataChange(data)
                binding.libLayoutError.visibility = View.GONE
                LogUtils.e("tabString${tabString}")
                data?.data?.forEachIndexed { index, itemBean ->
                    when {
                        // This branch applies only with no tabString, so currentPosition keeps its
                        // value (0 at first) and the pager opens on the first tab.
                        index == 0 && tabString.isEmpty() -> {
                            itemBean.select = true
                        }
                        //按传入的tabString选中相应的tab
                        tabString.isNotEmpty() && (tabString == itemBean.name || tabString == itemBean.pid) -> {
                            currentPosition = index
                            itemBean.select = true
                        }
                    }
                    fragments.add(createFragment(itemBean.pid))
                }
                // The adapter is set before setCurrentItem so the jump below has pages to land on.
                initFragment()
                homeVideoTabAdapter.setNewInstance(data?.data)
                binding.viewPager.setCurrentItem(currentPosition, false)
            }

            override fun onDataError(data: BaseResp<BasePagingResp<List<CardBean>>>) {
                super.onDataError(data)
                binding.libLayoutError.visibility = View.VISIBLE
            }

            override fun onNetworkError() {
                super.onNetworkError()
                // 网络错误
                binding.libLayoutError.visibility = View.VISIBLE
            }
        })
    }


    override fun initNetWorkRequest() {
        // Requests page 1 for a fixed id; the result arrives through the LiveData observed in
        // initBindObserver.
        model.getHomeRecommendNew("200060", 1)
    }
    private fun initFragment(){
        binding.viewPager.adapter = XTabAdapter(fragments, childFragmentManager, lifecycle)
        binding.viewPager.registerOnPageChangeCallback(callback)
        // Keeps every tab page alive offscreen; the minimum of 1 matters because ViewPager2
        // rejects a limit of 0.
        binding.viewPager.offscreenPageLimit = maxOf(fragments.size, 1)
    }

    override fun showVisibleFragment(isVisible: Boolean) {
        super.showVisibleFragment(isVisible)
        if(isVisible){
            // Posting defers the tracking call until the current main-thread work finishes.
            Handler(Looper.getMainLooper()).post {
                TrackEvent.postHomeTabClick(context, 9)
            }
        }
    }

    /**
     * Left empty, so this class does nothing extra when the binding is destroyed.
     */
    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }
}
