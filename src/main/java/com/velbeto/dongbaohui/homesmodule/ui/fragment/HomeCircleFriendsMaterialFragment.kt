/*
 * A screen that shows four material list fragments in a ViewPager2, with a radio group of category
 * buttons above them and a sort toggle. Picking a category moves the pager to the matching page,
 * recolours the buttons and clears the other buttons' checked state. Both category changes and
 * sort toggles post a HomeCircleMaterialEvent with the current sortType on the application-scoped
 * EventBusCore. The fragment also listens on that bus: HomeAgentEvent can reload the share count,
 * and CommonEvent can restyle the tab strip. The count from BusinessViewModel's
 * shareMomentsLiveData is shown in tvShareData.
 */
package com.velbeto.dongbaohui.homesmodule.ui.fragment

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.blankj.utilcode.util.ClickUtils
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.bean.HomeCircleMaterialEvent
import com.velbeto.dongbaohui.homesmodule.databinding.HomeFCircleFriendsMaterialBinding
import com.velbeto.dongbaohui.minemodule.viewmodel.BusinessViewModel
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.HomeAgentEvent
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.ext.getOwner
import com.velbeto.dongbaohui.mylibrary.tools.xtablayout.XTabAdapter
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 朋友圈文案
 */
@Route(path = "/home/HomeCircleFriendsMaterialFragment")
class HomeCircleFriendsMaterialFragment : BaseFragment(R.layout.home_f_circle_friends_material) {

    /**
     * The view binding for the layout passed to BaseFragment, supplied by the binding delegate.
     */
    val binding by binding<HomeFCircleFriendsMaterialBinding>()
    /**
     * The BusinessViewModel is resolved through Koin and holds the share-moments count request and
     * its LiveData.
     */
    val model by viewModel<BusinessViewModel>()
    /**
     * Set to the same index (0 to 3) as the page chosen by the radio group.
     */
    private var categoryType = 0
    /**
     * Toggles between 0 and 1 on each debounced sort click, and is the only value carried by the
     * refresh event.
     */
    private var sortType = 0 // 0 新品优先


    companion object {
        /**
         * Attaches the given bundle as the fragment's arguments.
         */
        fun newInstance(bundle: Bundle): HomeCircleFriendsMaterialFragment {
            val fragment = HomeCircleFriendsMaterialFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Overridden to do nothing when BaseFragment hands over the binding being destroyed.
     */
    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) = Unit


    /**
     * Only builds the pager; the share count is loaded separately through initNetWorkRequest.
     */
    override fun initData() {
        initTab()
    }

    /**
     * 初始化tab
     */
    private fun initTab() {
        // Each child list fragment gets an int "type" equal to its page index, and that index is
        // also the value the radio listener assigns to currentItem for the matching button.
        val bundle = Bundle()
        bundle.putInt("type", 0)
        val fragmentAll = HomeCircleFriendsMaterialListFragment.newInstance(bundle)
        val bundle1 = Bundle()
        bundle1.putInt("type", 1)
        val fragmentLife = HomeCircleFriendsMaterialListFragment.newInstance(bundle1)
        val bundle2 = Bundle()
        bundle2.putInt("type", 2)
        val fragmentDept = HomeCircleFriendsMaterialListFragment.newInstance(bundle2)
        val bundle3 = Bundle()
        bundle3.putInt("type", 3)
        val fragmentInsurance = HomeCircleFriendsMaterialListFragment.newInstance(bundle3)
        val fragments = mutableListOf<androidx.fragment.app.Fragment>()
        fragments.add(fragmentAll)
        fragments.add(fragmentLife)
        fragments.add(fragmentDept)
        fragments.add(fragmentInsurance)
        // The adapter is given childFragmentManager and this fragment's lifecycle, so the four
        // pages are child fragments of this one.
        binding.viewPager.adapter = XTabAdapter(fragments, childFragmentManager, lifecycle)
        binding.viewPager.registerOnPageChangeCallback(changedCallback)
        // With state saving off, the pager does not restore its own page from saved view state, so
        // it starts on the item set next.
        binding.viewPager.isSaveEnabled = false
        binding.viewPager.currentItem = 0
    }

    override fun initListener() {

        // Every branch follows one pattern: it sets categoryType and currentItem to the same
        // index, colours the chosen button base_ff514a and the other three base_0f1b33, and
        // unchecks the other three. For example, R.id.btn_dept_class gives categoryType 2, page 2
        // and a red dept button.
        binding.rgClass.setOnCheckedChangeListener { _, id ->
            when (id) {
                R.id.btn_all_class -> {
                    categoryType = 0
                    // 全部
                    binding.btnAllClass.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.base_ff514a)
                    )
                    binding.btnLifeClass.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.base_0f1b33)
                    )
                    binding.btnDeptClass.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.base_0f1b33)
                    )
                    binding.btnInsureClass.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.base_0f1b33)
                    )
                    binding.viewPager.currentItem = 0
                    binding.btnDeptClass.isChecked = false
                    binding.btnLifeClass.isChecked = false
                    binding.btnInsureClass.isChecked = false
                }
                R.id.btn_life_class -> {
                    categoryType = 1
                    binding.viewPager.currentItem = 1
                    binding.btnAllClass.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.base_0f1b33)
                    )
                    binding.btnLifeClass.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.base_ff514a)
                    )
                    binding.btnDeptClass.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.base_0f1b33)
                    )
                    binding.btnInsureClass.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.base_0f1b33)
                    )
                    binding.btnAllClass.isChecked = false
                    binding.btnDeptClass.isChecked = false
                    binding.btnInsureClass.isChecked = false
                }
                R.id.btn_dept_class -> {
                    categoryType = 2
                    binding.viewPager.currentItem =2
                    binding.btnAllClass.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.base_0f1b33)
                    )
                    binding.btnLifeClass.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.base_0f1b33)
                    )
                    binding.btnDeptClass.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.base_ff514a)
                    )
                    binding.btnInsureClass.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.base_0f1b33)
                    )
                    binding.btnAllClass.isChecked = false
                    binding.btnLifeClass.isChecked = false
                    binding.btnInsureClass.isChecked = false
                }
                R.id.btn_insure_class -> {
                    categoryType = 3
                    binding.viewPager.currentItem = 3
                    binding.btnAllClass.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.base_0f1b33)
                    )
                    binding.btnLifeClass.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.base_0f1b33)
                    )
                    binding.btnDeptClass.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.base_0f1b33)
                    )
                    binding.btnInsureClass.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.base_ff514a)
                    )
                    binding.btnAllClass.isChecked = false
                    binding.btnLifeClass.isChecked = false
                    binding.btnDeptClass.isChecked =false
                }
            }
            // This runs after the when block for any checked id, including an id that matched no
            // branch.
            refreshListData()
        }

        // ClickUtils.applyGlobalDebouncing drops rapid repeated clicks, so one tap flips sortType
        // only once. For example, with sortType 0 a click sets it to 1 and shows home_sort_rest,
        // and the next click sets it back to 0 with home_sort_new.
        ClickUtils.applyGlobalDebouncing(binding.tvSortState) {
            if (sortType == 0) {
                sortType = 1
                binding.tvSortState.text = getText(R.string.home_sort_rest)
            }else{
                sortType = 0
                binding.tvSortState.text = getText(R.string.home_sort_new)
            }
            refreshListData()
        }
    }

    override fun initBindObserver() {
        // Observes HomeAgentEvent on the application-wide bus, keyed by the class name, while this
        // fragment is at least STARTED and on Main.immediate. Only eventType 0 reloads the share
        // count.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent<HomeAgentEvent>(
                this,
                HomeAgentEvent::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false
            ) {
                if (it.eventType == 0){
                    initNetWorkRequest()
                }
            }

        // CommonEvent type 19 gives the strip a base_f8f8f8 background and the buttons
        // home_class_btn_selector. Type 18 gives it base_white and home_circle_tab_selector_gray.
        // Other types are ignored.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent<CommonEvent>(
                this,
                CommonEvent::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false
            ) {
                if (it.type == 19){

                    binding.rlTab.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.color.base_f8f8f8
                    )

                    binding.btnAllClass.background = ContextCompat.getDrawable(
                        requireActivity(), R.drawable.home_class_btn_selector)
                    binding.btnLifeClass.background = ContextCompat.getDrawable(
                        requireActivity(), R.drawable.home_class_btn_selector)
                    binding.btnInsureClass.background = ContextCompat.getDrawable(
                        requireActivity(), R.drawable.home_class_btn_selector)
                    binding.btnDeptClass.background = ContextCompat.getDrawable(
                        requireActivity(), R.drawable.home_class_btn_selector)

                }else if (it.type == 18){

                    binding.rlTab.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.color.base_white
                    )
                    binding.btnAllClass.background = ContextCompat.getDrawable(
                        requireActivity(), R.drawable.home_circle_tab_selector_gray)
                    binding.btnLifeClass.background = ContextCompat.getDrawable(
                        requireActivity(), R.drawable.home_circle_tab_selector_gray)
                    binding.btnInsureClass.background = ContextCompat.getDrawable(
                        requireActivity(), R.drawable.home_circle_tab_selector_gray)
                    binding.btnDeptClass.background = ContextCompat.getDrawable(
                        requireActivity(), R.drawable.home_circle_tab_selector_gray)

                }
            }

        // A response with null data leaves the previous share text in place. Otherwise the text
        // comes from the view model's getShareCountText.
        model.shareMomentsLiveData.observe(this@HomeCircleFriendsMaterialFragment.getOwner()){
            val data = it.data
            if (data != null) {
               binding.tvShareData.text  = model.getShareCountText(data)
            }
        }
    }

    /**
     * Fires the count request, whose result comes back through shareMomentsLiveData observed in
     * initBindObserver.
     */
    override fun initNetWorkRequest() {
        model.getShareMomentsCount()
    }

    /**
     * Only calls through to super, so swiping between pages does not change categoryType or which
     * radio button is checked.
     */
    val changedCallback: ViewPager2.OnPageChangeCallback = object :
        ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
        }
    }

    //刷新数据
    fun refreshListData(){
        // Posts with delay 0L under the event's class name as key, the same keying the observers
        // in this file use. The event carries only sortType.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .postEvent(HomeCircleMaterialEvent::class.java.name, HomeCircleMaterialEvent(sortType), 0L)
    }


}
