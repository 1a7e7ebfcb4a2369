/*
 * Fragment pager adapter filled by chained putFragment calls that feed two parallel lists, one of
 * fragments and one of optional titles. The pager reads count and items from the fragment list.
 * Titles are read by the same index; a fragment added without a tag has a null title.
 */
package com.velbeto.dongbaohui.mylibrary.base

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize

open class BaseFragmentPagerAdapter(activity: AppCompatActivity) : FragmentStatePagerAdapter(
    activity.supportFragmentManager
) {
    private val list = arrayListOf<Fragment>()
    private val titles = arrayListOf<String?>()

    fun putFragment(fragment: Fragment, tag: String? = null): BaseFragmentPagerAdapter {
        list.add(fragment)
        titles.add(tag)
        return this
    }

    /**
     * Call after adding fragments so an attached pager reads getCount again.
     */
    fun refreshData(): BaseFragmentPagerAdapter {
        notifyDataSetChanged()
        return this
    }

    override fun getCount(): Int = list.getSize()

    override fun getItem(position: Int): Fragment = list.getBean(position)!!

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }
}
