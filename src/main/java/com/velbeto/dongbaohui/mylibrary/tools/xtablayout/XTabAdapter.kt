package com.velbeto.dongbaohui.mylibrary.tools.xtablayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * KDTabLayout 对应的 ViewPager2 页面适配器，每页为列表中已创建的Fragment
 */
open class XTabAdapter<T : Fragment>(
    private val fragments: List<T>,
    manager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(manager, lifecycle) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
