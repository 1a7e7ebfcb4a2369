/*
 * Handles EventBus `CommonEvent` messages on the main thread and shows error states. One event
 * type resets the agent list to page 1, reads the cached location and builds a new order-list
 * request before the two observer-binding calls. Two other event types recolor the filter bar.
 * `showErrorView` swaps the refresh layout for an error container holding one inflated layout
 * chosen by code.
 */
package com.velbeto.dongbaohui.proxyer.ui.fragment

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.velbeto.dongbaohui.R
import com.velbeto.dongbaohui.mvp.model.entity.BaseResponse
import com.velbeto.dongbaohui.mvp.model.source.DataManager
import com.velbeto.dongbaohui.mylibrary.api.bean.AgentRespData1
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.LocationBean
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.common.ext.getColor
import io.reactivex.Observable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProxyerFrament : BaseFragment() {
    private val dataManager = DataManager.getInstance()
    private var mAgentListPageIndex: Int = 0
    private var list: ArrayList<AgentRespData1>? = null
    private var observableAgentCorpOrderrList: Observable<BaseResponse<Any>>? = null
    private var locationBean: LocationBean? = null

    override fun initNetWorkRequest() {
    }

    interface CollapseHomePageTopBanner {
        fun setBannerCollapse()
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshAgentThread(event: CommonEvent) {
        if (event.type == 11) { //从第一页重新加载中介列表
            if (list != null && list!!.isNotEmpty()) {
                list!!.clear()
            }
            locationBean = ConstantCache.getLocal()
            // The page index restarts at 1 here, although the field starts at 0.
            mAgentListPageIndex = 1
            updateResquest()
            // The request argument is 0 when no location is cached and 1 otherwise. The new
            // observable is assigned before the binding calls that follow.
            observableAgentCorpOrderrList = dataManager.getAgentCorpOrderList(
                if (locationBean == null) 0 else 1
            )
            initBindObserverAgentListSingle()
            initBindObserver()
        } else if (event.type == 19) { //筛选栏背景改为灰色
            // The drawable comes from a color resource, so the whole filter bar gets a flat fill.
            binding.viewScreen.background =
                ContextCompat.getDrawable(requireContext(), R.color.base_f8f9fa)
        } else if (event.type == 18) { //筛选栏背景改为白色
            binding.viewScreen.background =
                ContextCompat.getDrawable(requireContext(), R.color.white)
        }
    }

    fun showErrorView(code: Int) {
        binding.refreshLayout.visibility = View.GONE
        binding.flError.visibility = View.VISIBLE
        // Clearing the container first means repeated calls show a single layout instead of
        // stacking several.
        binding.llError.removeAllViews()

        var rootView: View? = null

        // For example, code 600 inflates the error layout and 700 the empty layout, while any
        // other value, such as 500, falls to the failed layout. All three get the same grey
        // background.
        if (code == 600) { //请求错误显示
            rootView =  LayoutInflater.from(this.activity).inflate(R.layout.lib_layout_error, null, false)
            rootView.setBackgroundColor(getColor(R.color.base_f8f9fa))
            binding.llError.addView(rootView)
        } else if (code == 700) {  //空数据
            rootView =  LayoutInflater.from(this.activity).inflate(R.layout.lib_layout_empty, null, false)
            rootView.setBackgroundColor(getColor(R.color.base_f8f9fa))
            binding.llError.addView(rootView)
        } else {  //其他情况显示失败页面
            rootView =  LayoutInflater.from(this.activity).inflate(R.layout.lib_layout_failed, null, false)
            rootView.setBackgroundColor(getColor(R.color.base_f8f9fa))
            binding.llError.addView(rootView)
        }
    }
}
