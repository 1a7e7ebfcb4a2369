/*
 * Builds a tabbed screen of five clue note lists. initData fills pageList with one
 * ClueNoteFragment per type, from 0 to 4, each titled from a string resource. initListener hands
 * that same list to a TabPageFragment through an OnTabPagerListener and swaps the pager into
 * R.id.fragment_content. pageList must be filled before the pager reads it through pageList().
 */
package com.velbeto.dongbaohui.minemodule.ui.fragment

import androidx.viewbinding.ViewBinding

import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.mylibrary.api.bean.PageData
import com.velbeto.dongbaohui.mylibrary.api.bean.TextConfig
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.ext.switchFragment
import com.velbeto.dongbaohui.mylibrary.common.listener.OnTabPagerListener
import com.velbeto.dongbaohui.mylibrary.common.ui.TabPageFragment

class ClueMineFragment : BaseFragment(R.layout.base_f_none) {

    /**
     * The pager receives this list object itself, not a copy, so tab order here is tab order on
     * screen.
     */
    private val pageList by lazy { ArrayList<PageData>() }

    override fun initData() {
        // The number passed is the list type, and it must match the type numbers ClueNoteFragment
        // maps to page names and empty texts.
        pageList.add(PageData(getString(R.string.mine_clue_note1), ClueNoteFragment(0)))
        pageList.add(PageData(getString(R.string.mine_clue_note2), ClueNoteFragment(1)))
        pageList.add(PageData(getString(R.string.mine_clue_note3), ClueNoteFragment(2)))
        pageList.add(PageData(getString(R.string.mine_clue_note4), ClueNoteFragment(3)))
        pageList.add(PageData(getString(R.string.mine_clue_note5), ClueNoteFragment(4)))
    }

    override fun initListener() {
        val fragment = TabPageFragment(object : OnTabPagerListener {
            override fun isLimitOnly(): Boolean { return true }
            override fun pageList(): ArrayList<PageData> { return pageList }
            // The pager opens on the first tab, the type 0 list.
            override fun currPage(): Int { return 0 }
            override fun tabLayoutColor(): Int { return R.color.base_transparent }
            override fun tabLayout(): Nothing? { return null }
            override fun textConfig(): TextConfig { return TextConfig(24f,16f) }
            override fun changePage(position: Int) {}
        })
        switchFragment(R.id.fragment_content, fragment)
    }

    override fun initBindObserver() {}

    override fun initNetWorkRequest() {}

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {}

}
