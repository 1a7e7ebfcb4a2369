/*
 * Supplies ViewPager2 pages from a fragment list that the caller passes in and still holds, so the
 * page count and each page come straight from that list.
 */
package com.velbeto.dongbaohui.homesmodule.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class HomeClassAdapter(
    fragmentActivity: FragmentActivity,
    private val fragments: ArrayList<Fragment>
) : FragmentStateAdapter(fragmentActivity) {

    /**
     * Only appends to the shared list; this method does not notify the pager of the change.
     */
    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }


    override fun getItemCount(): Int {
        return fragments.size
    }
}
