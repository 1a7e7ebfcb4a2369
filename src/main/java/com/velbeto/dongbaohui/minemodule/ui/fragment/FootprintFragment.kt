/*
 * Builds a tabbed footprint screen: one BaseCardFragment is created per tab title, using the
 * title's index, and the titles and pages are passed to a MoreTabFragment. That fragment is added
 * to the fcv_parent container. The other lifecycle hooks are empty, so all setup happens in
 * initData.
 */
package com.velbeto.dongbaohui.minemodule.ui.fragment

import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.databinding.MineFMyCollectionBinding
import com.velbeto.dongbaohui.mylibrary.base.BaseCardFragment
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.base.MoreTabFragment

class FootprintFragment : BaseFragment(R.layout.mine_f_my_collection) {

    val binding: MineFMyCollectionBinding by binding()

    override fun initData() {
        // Six tab titles; their indices become the card fragments' indices.
        val arrayListOf = arrayListOf("全部", "产品", "文章", "图文", "视频", "问答")
        val fragments = arrayListOf<BaseFragment>()
        for (i in arrayListOf.indices) {
            // Both callbacks ignore their three arguments and do nothing.
            val fragment = BaseCardFragment(i, { _, _, _->}, { _, _, _->})
            fragments.add(fragment)
        }

        val moreTabFragment = MoreTabFragment(
            "足迹",
            arrayListOf,
            fragments
        )
        // The child fragment manager hosts the tab fragment inside this fragment's layout.
        childFragmentManager.beginTransaction().add(R.id.fcv_parent, moreTabFragment)
            .commit()
    }

    override fun initListener() {
    }

    override fun initBindObserver() {
    }

    override fun initNetWorkRequest() {
    }

    /**
     * True: the status bar height is added (BaseViewDelegate pads every title bar by it).
     */
    val isAddStatusBarHeight: Boolean get() = true

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }
}
