/*
 * Shows a titled screen whose pages each hold one content fragment per share-moment category from
 * the view model. The network hook asks the view model for share counts. The observer then gets
 * the list, writes a count text from it and builds a pager with a matching row of tabs. The title
 * bar's menu opens the type screen, and a tip popup is anchored to that menu item.
 */
package com.velbeto.dongbaohui.minemodule.ui.fragment

import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding

import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.databinding.FragmentMomentsBinding
import com.velbeto.dongbaohui.minemodule.tools.MineDataManager
import com.velbeto.dongbaohui.minemodule.ui.dialog.MomentsTipWindow
import com.velbeto.dongbaohui.minemodule.viewmodel.BusinessViewModel
import com.velbeto.dongbaohui.mylibrary.api.bean.ShareMoments
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.base.BaseHolderManager
import com.velbeto.dongbaohui.mylibrary.base.BasePagerFragmentAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.getCurrActivity
import com.velbeto.dongbaohui.mylibrary.common.ext.getOwner
import com.velbeto.dongbaohui.mylibrary.common.router.RouterManager
import com.velbeto.dongbaohui.mylibrary.provider.LoginService
import com.velbeto.dongbaohui.mylibrary.tools.xtablayout.CustomKDColorMorphingTextTab
import com.velbeto.dongbaohui.mylibrary.tools.xtablayout.CustomKDRecIndicator

import github.xuqk.kdtablayout.KDTabAdapter
import github.xuqk.kdtablayout.widget.KDTab
import github.xuqk.kdtablayout.widget.KDTabIndicator

import org.koin.androidx.viewmodel.ext.android.viewModel

class MomentsFragment : BaseFragment(R.layout.fragment_moments) {

    val dataBinding: FragmentMomentsBinding by binding()
    val model: BusinessViewModel by viewModel()

    override fun initListener() {
        // The holder is built on the root view and chained, so the title, hidden right text, back
        // action and menu are all set in one pass.
        val holder = BaseHolderManager.build().getTextTitle(dataBinding.root)
        holder.setTitle(getString(R.string.mine_title7)).hideRightText(true)
                .setLeftIcon {
                    activity?.finish()
                }
                .setRightMenu(R.menu.menu_moments) {
                    // Only the type item reacts, and any other menu id is ignored.
                    if (it == R.id.menu_type) {
                        // The shared manager's init flag is cleared before the screen leaves for
                        // the type screen.
                        MineDataManager.build().isInit = false
                        findNavController().navigate(MomentsFragmentDirections.toMomentstypefragment())
                    }
                }
        // Show the tip on the type menu unless the login service reports it
        val tipService: LoginService? = RouterManager.build().loginService
        // A missing service counts as no tip yet, so the popup also appears when no login service
        // is available.
        if (tipService == null || !tipService.hasTip()) {
            MomentsTipWindow.build().create(holder.getActionView(R.id.menu_type)).show()
        }
    }

    override fun initBindObserver() {
        model.shareMomentsLiveData.observe(getOwner()) { resp ->
            val data = resp.data
            if (data != null) {
                dataBinding.tvShare.text = model.getShareCountText(data)
                initContent(data)
            }
        }
    }

    override fun initNetWorkRequest() {
        model.getShareMomentsCount()
    }

    private fun initContent(array: List<ShareMoments>) {
        // A new adapter and tab setup are made on every emission, replacing any earlier pages.
        val adapter = BasePagerFragmentAdapter(getCurrActivity())
        // Titles are added in the same order as the fragments, so tab position n always names page
        // n. For categories A and B, tab 1 shows B and selects the second page.
        val titleList = ArrayList<String>()
        array.forEach {
            titleList.add(it.name)
            adapter.putFragment(MomentsContentFragment(it.id), it.name)
        }
        dataBinding.viewPager.adapter = adapter
        val binding = dataBinding
        binding.kdtlTab.tabMode = 0
        binding.kdtlTab.setViewPager2(binding.viewPager)
        binding.kdtlTab.contentAdapter = object : KDTabAdapter() {
            override fun getTabCount(): Int {
                return titleList.size
            }

            override fun createTab(position: Int): KDTab {
                return CustomKDColorMorphingTextTab(requireContext(), titleList[position]).apply {
                    setOnClickListener {
                        // Clicking a tab sets the pager's current page to that tab's position.
                        binding.viewPager.currentItem = position
                    }
                }
            }

            override fun createIndicator(): KDTabIndicator {
                return CustomKDRecIndicator(binding.kdtlTab)
            }
        }
    }

    override fun initData() {}

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {}
}
