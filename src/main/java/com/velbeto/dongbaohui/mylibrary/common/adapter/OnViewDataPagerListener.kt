/*
 * Extends OnTabPagerListener with the FragmentManager and Lifecycle that a FragmentStateAdapter
 * such as PagerTabAdapter needs when it is constructed.
 */
package com.velbeto.dongbaohui.mylibrary.common.adapter

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.velbeto.dongbaohui.mylibrary.common.listener.OnTabPagerListener

/**
 * 自定义ViewPager
 */
interface OnViewDataPagerListener : OnTabPagerListener {

    fun fragmentManager(): FragmentManager

    fun lifecycle(): Lifecycle

}
