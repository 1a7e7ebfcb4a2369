/*
 * Shows a dimmed guide overlay whose first state comes from two MMKV flags read and written in
 * initData, which also offsets each guide image by the status bar height. initListener wires
 * debounced clicks that either move between view groups (tools, then speed find, then knowledge),
 * reveal one highlight through clickShowGuide, or end the guide through completeGuide. Several
 * clicks also post GuideEvent or MainTabSwitchEvent on the application-scoped EventBusCore with
 * zero delay. The binding is resolved lazily from requireView(), so it must not be touched before
 * the fragment's view exists.
 */
package com.velbeto.dongbaohui.main.ui.fragment

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.dylanc.viewbinding.FragmentBindingDelegate
import com.velbeto.dongbaohui.R
import com.velbeto.dongbaohui.databinding.FragmentGuideLayoutBinding
import com.velbeto.dongbaohui.mylibrary.api.bean.MainTabSwitchEvent
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.ext.getColor
import com.velbeto.dongbaohui.mylibrary.common.ext.getFragmentContext
import com.velbeto.dongbaohui.mylibrary.event.GuideEvent
import com.velbeto.dongbaohui.mylibrary.ext.decodeBool
import com.velbeto.dongbaohui.mylibrary.ext.getLoginProvider
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.utils.StatusBarUtils
import com.tencent.mmkv.MMKV

/**
 * 引导页
 */
class GuideFragment : BaseFragment(R.layout.fragment_guide_layout) {

    // 通过反射调用 FragmentGuideLayoutBinding.bind(View) 绑定视图
    private val binding by FragmentBindingDelegate {
        // bind is static on the generated binding, hence the null receiver; requireView() throws
        // IllegalStateException if the view is not created yet.
        FragmentGuideLayoutBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, requireView()) as FragmentGuideLayoutBinding
    }

    override fun initData() {
        // pageName is passed on as the source page when the login route is opened in initListener.
        pageName = "GuidePage"
        // Both flags default to false, so a fresh install takes the first branch, the next launch
        // takes the else branch, and only an install that already has GUIDE_FIRST_FLAG but not
        // GUIDE_UPDATE_FLAG reaches the tools guide.
        when {
            //第一次安装App
            !decodeBool("GUIDE_FIRST_FLAG", false) -> {
                // Writing both flags together means a fresh install never sees the tools-only
                // branch later; no visibility is changed here, so the layout's own initial state
                // is shown.
                MMKV.defaultMMKV().encode("GUIDE_FIRST_FLAG", true)
                MMKV.defaultMMKV().encode("GUIDE_UPDATE_FLAG", true)
            }
            //App非第一次安装，尚未展示工具引导
            !decodeBool("GUIDE_UPDATE_FLAG", false) -> {
                BarUtils.setNavBarColor(requireActivity(), getColor(R.color.base_cc000000))
                binding.rootView.setBackgroundColor(getColor(R.color.base_cc000000))
                binding.guideFirstGroup.visibility = View.GONE
                binding.guideToolsGroup.visibility = View.VISIBLE
                // The flag is saved as soon as the tools guide appears, so it is shown at most
                // once even if the user never taps through it.
                MMKV.defaultMMKV().encode("GUIDE_UPDATE_FLAG", true)
            }
            else -> {
                // The overlay is hidden at once, but the margin code below still runs on the
                // hidden views.
                completeGuide()
            }
        }
        // Margins are in pixels; for example, at density 3, dp2px(62f) is 186, and with a 72 px
        // status bar the image sits 258 px from the top.
        setViewTopMargin(binding.closeIv, 0)
        setViewTopMargin(binding.guideInsureKnownIv, SizeUtils.dp2px(62f))
        setViewTopMargin(binding.guideFindCounselorIv, SizeUtils.dp2px(62f))
        setViewTopMargin(binding.guideInsureTestIv, SizeUtils.dp2px(182f))
        setViewTopMargin(binding.guideToolsIv, SizeUtils.dp2px(62f))
        setViewTopMargin(binding.guideInsureSpeedFindIv, SizeUtils.dp2px(386f))
        // The value compared is the app screen height in pixels, so only short screens of 1280 px
        // or less get the tighter layout below.
        if (ScreenUtils.getAppScreenHeight() <= 1280) {
            (binding.guideCompleteSv.layoutParams as ConstraintLayout.LayoutParams).bottomMargin =
                SizeUtils.dp2px(25f)
            setViewTopMargin(binding.guideInsureKnowledgeIv, 0)
            (binding.guideInsureKnowledgeIndexIv.layoutParams as ConstraintLayout.LayoutParams)
                .topMargin = -SizeUtils.dp2px(60f)
            // This call comes after the one above for the same view, so its final top margin is
            // the status bar height minus 5dp.
            setViewTopMargin(binding.guideInsureKnowledgeIv, -SizeUtils.dp2px(5f))
        }
    }

    /**
     * Only the top margin is replaced; the caller's value is added to the status bar height, not
     * to the view's current margin.
     */
    private fun setViewTopMargin(view: View, originMargin : Int) {
        (view.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            originMargin + StatusBarUtils.getStatusBarHeight(getFragmentContext())
    }

    override fun initListener() {
        // Shows the same tools guide as the second branch of initData, but without writing
        // GUIDE_UPDATE_FLAG.
        ClickUtils.applyGlobalDebouncing(binding.closeIv) {
            BarUtils.setNavBarColor(requireActivity(), getColor(R.color.base_cc000000))
            binding.rootView.setBackgroundColor(getColor(R.color.base_cc000000))
            binding.guideFirstGroup.visibility = View.GONE
            binding.guideToolsGroup.visibility = View.VISIBLE
        }
        //结束引导并切换到索引为4的tab，未登录时打开登录页
        ClickUtils.applyGlobalDebouncing(binding.jumpAgentTv) {
            completeGuide()
            // Events are keyed by the event class name; tab index 4 is sent even when the login
            // page is then opened.
            ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
                .postEvent(MainTabSwitchEvent::class.java.name, MainTabSwitchEvent(4), 0L)
            val loginProvider = getLoginProvider()
            // With no login provider available, the login page is not opened.
            if(loginProvider!=null && !loginProvider.isLogin()) {
                openArouterPath("/login/LoginActvity", pageName = pageName)
            }
        }
        // The three entry images map to positions 0, 1 and 2 of clickShowGuide.
        ClickUtils.applyGlobalDebouncing(binding.guideOneIv) {
            //点击查看保司
            clickShowGuide(0)
        }
        ClickUtils.applyGlobalDebouncing(binding.guideTwoIv) {
            //点击查看测试
            clickShowGuide(1)
        }
        ClickUtils.applyGlobalDebouncing(binding.guideThreeIv) {
            //点击查看找顾问的引导图
            clickShowGuide(2)
        }
        ClickUtils.applyGlobalDebouncing(binding.guideFourIv) {
            // Ends the guide and posts GuideEvent(3) without going through clickShowGuide.
            completeGuide()
            ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
                .postEvent(GuideEvent::class.java.name, GuideEvent(3), 0L)
        }
        ClickUtils.applyGlobalDebouncing(binding.guideCompleteSv){
            //点击完成，引导页图结束
            completeGuide()
        }
        // Each highlighted target posts the GuideEvent index of its own step (2 counselor, 0
        // insurer, 1 test) before closing the overlay.
        ClickUtils.applyGlobalDebouncing(binding.guideFindCounselorIv) {
            ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
                .postEvent(GuideEvent::class.java.name, GuideEvent(2), 0L)
            completeGuide()
        }
        ClickUtils.applyGlobalDebouncing(binding.guideInsureKnownIv) {
            ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
                .postEvent(GuideEvent::class.java.name, GuideEvent(0), 0L)
            completeGuide()
        }
        ClickUtils.applyGlobalDebouncing(binding.guideInsureTestIv) {
            ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
                .postEvent(GuideEvent::class.java.name, GuideEvent(1), 0L)
            completeGuide()
        }
        ClickUtils.applyGlobalDebouncing(binding.guideToolsJumpSv) {
            completeGuide()
        }
        // Next buttons hide the current group and show the following one; the jump and complete
        // buttons on each step end the guide instead.
        ClickUtils.applyGlobalDebouncing(binding.guideToolsNextSv) {
            binding.guideToolsGroup.visibility = View.GONE
            binding.guideInsureSpeedFindGroup.visibility = View.VISIBLE
        }
        ClickUtils.applyGlobalDebouncing(binding.guideInsureSpeedFindJumpSv) {
            completeGuide()
        }
        ClickUtils.applyGlobalDebouncing(binding.guideInsureSpeedFindNextSv) {
            binding.guideInsureSpeedFindGroup.visibility = View.GONE
            binding.guideInsureKnowledgeGroup.visibility = View.VISIBLE
        }
        ClickUtils.applyGlobalDebouncing(binding.guideInsureKnowledgeCompleteSv) {
            completeGuide()
        }
    }

    /**
     * 引导页-查看保司、查看测试、查找顾问
     */
    private fun clickShowGuide(position : Int) {
        // Every position, including 3 and unknown ones, first dims the screen, hides the first
        // group and shows the complete button, so the user can always end the guide from here.
        BarUtils.setNavBarColor(requireActivity(), getColor(R.color.base_cc000000))
        binding.rootView.setBackgroundColor(getColor(R.color.base_cc000000))
        binding.guideFirstGroup.visibility = View.GONE
        binding.guideCompleteSv.visibility = View.VISIBLE
        when (position) {
            0 -> {
                //查看保司
                binding.guideInsureKnownContentIv.visibility = View.VISIBLE
                binding.guideInsureKnownIv.visibility = View.VISIBLE
                binding.guideInsureKnownHandIv.visibility = View.VISIBLE
                binding.guideInsureKnownTv.visibility = View.VISIBLE
            }
            1 -> {
                //查看测试
                binding.guideInsureTestContentIv.visibility = View.VISIBLE
                binding.guideInsureTestHandIv.visibility = View.VISIBLE
                binding.guideInsureTestIv.visibility = View.VISIBLE
                binding.guideInsureTestTv.visibility = View.VISIBLE
            }
            2 -> {
                //查找顾问
                binding.guideFindCounselorContentIv.visibility = View.VISIBLE
                binding.guideFindCounselorIv.visibility = View.VISIBLE
                binding.guideFindCounselorTv.visibility = View.VISIBLE
                binding.guideFindCounselorHandIv.visibility = View.VISIBLE
            }
            3 -> {
            }
            else ->{
                // Unknown positions are only logged; the common steps above have already run.
                LogUtils.e("异常position")
            }
        }
    }

    /**
     * 引导图完成
     */
    private fun completeGuide() {
        // The fragment stays attached; only its root view is hidden and the navigation bar is set
        // back to white.
        binding.rootView.visibility = View.GONE
        BarUtils.setNavBarColor(requireActivity(), getColor(R.color.base_white))
    }

    /**
     * Overridden with an empty body, so this fragment does no per-binding cleanup here.
     */
    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {

    }

    override fun initNetWorkRequest() {}

    override fun initBindObserver() {}
}
