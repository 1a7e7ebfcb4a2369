/*
 * Backs a ViewPager2 through FragmentStateAdapter, with one page per PageData entry and the page
 * count taken from pageList.size.
 */
package com.velbeto.dongbaohui.mylibrary.common.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.velbeto.dongbaohui.mylibrary.api.bean.PageData

/**
 * tablayout的适配器
 */
class PagerTabAdapter(manager: FragmentManager, var pageList: List<PageData>, life: Lifecycle) : FragmentStateAdapter(manager, life) {
    override fun getItemCount(): Int {
        return pageList.size
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the fragment already stored in the entry rather than creating one, and position
        // must lie within pageList.
        return pageList[position].fragment
    }
}
