/*
 * Find-counselor screen: a tab layout over a ViewPager2 with one tab and one page
 * (HomeFindCounselorExclusiveFragment built from this fragment's arguments). Above them is a
 * header filled from the view model's clue-service user data and a help button that opens a
 * configured web page. The data is requested in initNetWorkRequest and arrives through the
 * clueServiceUserLiveData observer. An app-wide event folds or unfolds the app bar.
 */
package com.velbeto.dongbaohui.homesmodule.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.blankj.utilcode.util.ClickUtils
import com.dylanc.viewbinding.binding
import com.github.forjrking.image.loadCircleImage
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.bean.ClueServiceUserBean
import com.velbeto.dongbaohui.homesmodule.databinding.HomeFFindCounselorBinding
import com.velbeto.dongbaohui.homesmodule.viewmodel.HomeFindCounselorViewModel
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.event.HomeFindCounselorEvent
import com.velbeto.dongbaohui.mylibrary.tools.xtablayout.CustomKDColorMorphingTextTab
import com.velbeto.dongbaohui.mylibrary.tools.xtablayout.CustomKDRecIndicator
import com.velbeto.dongbaohui.mylibrary.tools.xtablayout.XTabFragmentAdapter
import github.xuqk.kdtablayout.KDTabAdapter
import github.xuqk.kdtablayout.widget.KDTab
import github.xuqk.kdtablayout.widget.KDTabIndicator
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 找顾问：头部（服务人数、顾问头像、帮我找顾问），下面是专属顾问列表
 */
class HomeFindCounselorFragment : BaseFragment(R.layout.home_f_find_counselor) {

    val binding by binding<HomeFFindCounselorBinding>()
    val model by viewModel<HomeFindCounselorViewModel>()

    override fun initData() {
        // pageName is read when the help button is tapped and is passed on to the web page.
        pageName = "FindCounselor"
        val titles = arrayListOf(getString(R.string.home_find_counselor_exclusive))
        // The arguments (e.g. key_insure_back_show) are passed on to the list page.
        val fragments = arrayListOf<Fragment>(HomeFindCounselorExclusiveFragment.newInstance(arguments ?: Bundle()))
        // Built with childFragmentManager and this fragment's lifecycle, so the page fragments
        // belong to this fragment.
        binding.viewPager.adapter = XTabFragmentAdapter(fragments, childFragmentManager, lifecycle)
        binding.tabLayout.setContentAdapter(object : KDTabAdapter() {
            // Tab count follows titles, so titles and fragments must stay the same length.
            override fun getTabCount(): Int = titles.size

            override fun createTab(position: Int): KDTab {
                return CustomKDColorMorphingTextTab(requireContext(), titles[position]).also {
                    // Tapping a tab selects the page at the same position.
                    it.setOnClickListener { binding.viewPager.currentItem = position }
                }
            }

            override fun createIndicator(): KDTabIndicator = CustomKDRecIndicator(binding.tabLayout)
        })
        // Links the tabs to the pager so swipes move the indicator.
        binding.tabLayout.setViewPager2(binding.viewPager)
    }

    override fun initListener() {
        // Debouncing drops rapid repeat taps, so one burst of taps opens the web page once.
        ClickUtils.applyGlobalDebouncing(binding.helpFindTv) {
            ConstantCache.configUrlToWeb(
                ConstantCache.insurePlanServiceUrl,
                "key_insure_plan_service_url",
                pageName
            )
        }
    }

    override fun initBindObserver() {
        // The list page asks for the header to fold before it opens a filter pop-up.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent(
                this,
                HomeFindCounselorEvent::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false
            ) { event: HomeFindCounselorEvent ->
                binding.appBarLayout.setExpanded(event.expand, false)
            }
        model.clueServiceUserLiveData.observe(this, object : IStateObserver<ClueServiceUserBean>() {
            override fun onDataChange(data: ClueServiceUserBean?) {
                super.onDataChange(data)
                // Null data clears the count.
                binding.counselorServiceCountTv.text = data?.num
                // Only the first three avatars of the comma-separated list are shown.
                val avatars = listOf(binding.peopleOneIv, binding.peopleTwoIv, binding.peopleThreeIv)
                // Fewer than three urls fill only the first views and leave the rest as they were;
                // for example, "a,b" fills two.
                data?.avatarUrl?.split(",")?.take(3)?.forEachIndexed { index, avatar ->
                    avatars[index].loadCircleImage(avatar)
                }
            }
        })
    }

    override fun initNetWorkRequest() {
        model.getClueServiceUser()
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }

    companion object {
        /**
         * The bundle becomes this fragment's arguments and is handed on to the list page in
         * initData.
         */
        fun newInstance(bundle: Bundle): HomeFindCounselorFragment {
            return HomeFindCounselorFragment().also { it.arguments = bundle }
        }
    }
}
