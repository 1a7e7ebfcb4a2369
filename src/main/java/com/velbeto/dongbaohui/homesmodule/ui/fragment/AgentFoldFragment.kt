/*
 * Shows an agent home block with a banner carousel and four shortcut buttons. Each button logs a
 * click event before it navigates or calls a service. The banner is loaded by asking the view
 * model for data in initNetWorkRequest. The observer from initBindObserver refills the shared
 * bannerList and pushes it to the banner and its indicator. Whether the data arrives, comes back
 * empty or fails, the block posts CommonEvent(38) on the application-scope event bus, so listeners
 * hear back on every outcome.
 */
package com.velbeto.dongbaohui.homesmodule.ui.fragment

import android.os.Bundle

import androidx.viewbinding.ViewBinding

import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.bean.BannerBean
import com.velbeto.dongbaohui.homesmodule.bean.BannerResultBean
import com.velbeto.dongbaohui.homesmodule.databinding.HomeFAgentFoldBinding
import com.velbeto.dongbaohui.homesmodule.tools.BannerChangeListener
import com.velbeto.dongbaohui.homesmodule.viewmodel.AgentInfoViewModel
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.ext.getOwner
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.dongbaohui.mylibrary.common.ext.hasData
import com.velbeto.dongbaohui.mylibrary.common.ext.setOnCheckClickListener
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.dongbaohui.mylibrary.common.router.RouterManager
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.tools.ImgLoader
import com.velbeto.dongbaohui.mylibrary.tools.H5JumplNativePageUtils
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import com.velbeto.dongbaohui.trackmodule.common.event.EventId
import com.velbeto.dongbaohui.trackmodule.common.event.PageId
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnPageChangeListener

import org.koin.androidx.viewmodel.ext.android.getViewModel

class AgentFoldFragment : BaseFragment(R.layout.home_f_agent_fold) {

    private val dataBinding by binding<HomeFAgentFoldBinding>()

    private val viewModel by lazy { getViewModel<AgentInfoViewModel>() }

    /**
     * The adapter is built on this same list, and the observer clears and refills it on each
     * result before handing it to setDatas.
     */
    private val bannerList = mutableListOf<BannerBean>()

    override fun initData() {
        pageName = "AgentHomePage"
        bannerAdapter = object : BannerImageAdapter<BannerBean>(bannerList) {
            override fun onBindView(
                holder: BannerImageHolder?,
                data: BannerBean?,
                position: Int,
                size: Int
            ) {
                holder?.imageView?.let {
                    ImgLoader.load3_1(it, data?.path, 0)
                    // The click is tracked even when data is null; in that case the resourceId
                    // becomes the string "null".
                    it.setOnCheckClickListener {
                        trackClick(
                            "banner",
                            EventId.INDEX_AGENT_BANNER_CLICK,
                            data?.id.toString()
                        )
                        // A banner with no link records the click but does not navigate.
                        data?.link?.let { link ->
                            H5JumplNativePageUtils.jumpPage(link, pageName = pageName)
                        }
                    }
                }
            }
        }
        // Attaches the banner to the lifecycle owner that getOwner returns, so the banner follows
        // that owner's lifecycle.
        dataBinding.banner.setAdapter(bannerAdapter)
            .addBannerLifecycleObserver(getOwner())
    }

    override fun initListener() {

        dataBinding.tvLive.setOnCheckClickListener {
            trackClick("live", "index-agent-live-click")
            openArouterPath(
                "/home/HomeLiveActivity",
                pageName = pageName
            )
        }

        dataBinding.tvCommunity.setOnCheckClickListener {
            trackClick("consult", "index-agent-consult-click")
            openArouterPath(
                "/home/HomeConsultActivity",
                pageName = pageName
            )
        }

        dataBinding.banner.addOnPageChangeListener(object : BannerChangeListener(),
            OnPageChangeListener {

            // Keeps the custom indicator in step with the carousel; its count is set from
            // bannerList.size when data arrives.
            override fun onPageSelected(position: Int) {
                dataBinding.indicatorBar.select(position)
            }

        })

        dataBinding.tvPk.setOnCheckClickListener {
            trackClick("insureCompare", EventId.INDEX_AGENT_INSURE_COMPARE_CLICK)
            val insureService = RouterManager.build().getInsureService()

            // If the insure service cannot be resolved, the safe call skips it, so the tap is only
            // tracked.
            insureService?.compareProject()
        }

        dataBinding.tvClass.setOnCheckClickListener {
            trackClick("course", EventId.INDEX_AGENT_COURSE_CLICK)
            // The target screen receives the label "ClassFragment" and this page's name as the
            // referring page.
            val bundle = Bundle()
            bundle.putString("key_label", "ClassFragment")
            bundle.putString("key_refer_page_name", pageName)
            openArouterPath("/Mine/BusinessEmpowermentActivity", bundle)
        }
    }

    override fun initBindObserver() {
        viewModel.homeBannerLiveData.observe(this, object :
            IStateObserver<BannerResultBean>() {
            override fun onDataChange(data: BannerResultBean?) {
                super.onDataChange(data)
                // Keeps the latest result on the view model, including null.
                viewModel.bannerResultBean = data
                bannerList.clear()
                data?.bannerList?.let { bannerList.addAll(it) }
                // The banner area is shown only when the list size passes hasData; otherwise it is
                // hidden.
                if (bannerList.getSize().hasData()) {
                    dataBinding.banner.setDatas(bannerList)
                    dataBinding.indicatorBar.setData(bannerList.size)
                    dataBinding.viewBanner.show(true)
                } else
                    dataBinding.viewBanner.show(false)
                // Tell listeners that the banner request has finished
                ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
                    .postEvent(
                        CommonEvent::class.java.name,
                        CommonEvent(38),
                        0L
                    )
            }

            // An empty result hides the banner and still posts the same completion event as a
            // successful load.
            override fun onDataEmpty() {
                dataBinding.viewBanner.show(false)
                ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
                    .postEvent(
                        CommonEvent::class.java.name,
                        CommonEvent(38),
                        0L
                    )
            }

            // Errors are handled like the empty case, so listeners waiting for the event are not
            // left hanging.
            override fun onDataError(data: BaseResp<BannerResultBean>) {
                dataBinding.viewBanner.show(false)
                ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
                    .postEvent(
                        CommonEvent::class.java.name,
                        CommonEvent(38),
                        0L
                    )
            }
        })
    }

    override fun initNetWorkRequest() {
        viewModel.getBanner()
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {

    }

    /**
     * Posts a common click event under the "index" area with no extra payload; the area id and
     * event id tell the buttons apart.
     */
    private fun trackClick(areaId: String, eventId: String) {
        TrackEvent.postCommClick(
            requireActivity(),
            "index",
            PageId.INDEX,
            areaId,
            eventId,
            referPageName = referPageName
        )
    }

    /**
     * Like the two-argument overload, but adds a JSON extra holding the banner id; for example, id
     * 12 gives {"resourceId":"12"}.
     */
    private fun trackClick(areaId: String, eventId: String, resourceId: String) {
        TrackEvent.postCommClick(
            requireActivity(),
            "index",
            PageId.INDEX,
            areaId,
            eventId,
            String.format("{\"resourceId\":\"%s\"}", resourceId),
            referPageName
        )
    }

    /**
     * Assigned only in initData.
     */
    private lateinit var bannerAdapter: BannerImageAdapter<BannerBean>

}
