/*
 * ViewPager2 adapter over fragments added with putFragment, handing back the stored instance for
 * each position.
 */
package com.velbeto.dongbaohui.mylibrary.base

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize

class BasePagerFragmentAdapter(activity: AppCompatActivity) :
    FragmentStateAdapter(activity) {

    private val list = arrayListOf<Fragment>()
    private val titles = arrayListOf<CharSequence>()
    fun putFragment(fragment: Fragment,title:String? = null){
        this.list.add(fragment)
        // Titles are only stored when given, so getPageTitle lines up with positions only if every
        // fragment has a title.
        title?.let {
            this.titles.add(it)
        }
    }
    override fun getItemCount(): Int {
        return list.getSize()
    }
    override fun createFragment(position: Int): Fragment {
        // Position must be in range; a null from getBean fails here.
        return list.getBean(position)!!
    }
    fun getPageTitle(position:Int):CharSequence{
        return titles[position]
    }

    fun refreshData():BasePagerFragmentAdapter{
        notifyDataSetChanged()
        return this
    }
}
