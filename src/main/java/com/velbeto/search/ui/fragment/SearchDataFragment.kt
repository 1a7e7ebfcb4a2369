/*
 * Hosts a tab pager of nine search result pages and refreshes or switches them in response to
 * EventBus events. initData builds the page list and registers for events, initListener wraps the
 * list in a TabPageFragment placed in fragment_content, and onDestroy unregisters. The page field
 * tracks the selected tab and is mirrored into the host activity's currPage, so an event of type
 * 30 reloads whichever tab is showing.
 */
package com.velbeto.search.ui.fragment

import androidx.viewbinding.ViewBinding
import com.velbeto.common.manager.ViewTermCache
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.PageData
import com.velbeto.dongbaohui.mylibrary.api.bean.TextConfig
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getOwner
import com.velbeto.dongbaohui.mylibrary.common.ext.switchFragment
import com.velbeto.dongbaohui.mylibrary.common.listener.OnTabPagerListener
import com.velbeto.dongbaohui.mylibrary.common.ui.TabPageFragment
import com.velbeto.search.R
import com.velbeto.search.ui.activity.SearchTabActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchDataFragment(currPage: Int, val pid: String, val recommend: String) : BaseFragment(R.layout.base_f_none) {



    /**
     * A no-argument constructor lets the system recreate the fragment; it starts on tab 0 with
     * empty pid and recommend.
     */
    constructor() : this(0, "","")


    private val pageList = arrayListOf<PageData>()

    private lateinit var fragment: TabPageFragment

    /**
     * This is an index into pageList. It starts at the constructor's currPage and is updated by
     * changePage.
     */
    private var page = currPage

    override fun initBindObserver() = Unit

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding)= Unit


    override fun initData() {
        // This registration is undone in onDestroy.
        EventBus.getDefault().register(getOwner())

        // Insertion order fixes the tab order, so index 3 is the product page and every other
        // index is a SearchMultipleFragment built with its own code.
        pageList.add(PageData(getString(R.string.string_search_zh), SearchMultipleFragment("100001")))
        pageList.add(PageData(getString(R.string.string_search_jx), SearchMultipleFragment("100005")))
        pageList.add(PageData(getString(R.string.string_search_sq), SearchMultipleFragment("100004")))
        pageList.add(PageData(getString(R.string.string_search_cp), SearchProductFragment()))
        pageList.add(PageData(getString(R.string.string_search_sp), SearchMultipleFragment("100013")))
        pageList.add(PageData(getString(R.string.string_search_wd), SearchMultipleFragment("100006")))
        pageList.add(PageData(getString(R.string.string_search_gw), SearchMultipleFragment("100007")))
        pageList.add(PageData(getString(R.string.string_search_yh), SearchMultipleFragment("100008")))
        pageList.add(PageData(getString(R.string.string_search_gs), SearchMultipleFragment("100009")))

    }


    override fun initListener() {
        fragment = TabPageFragment(object : OnTabPagerListener {
            override fun isLimitOnly(): Boolean {
                return true
            }

            override fun currPage(): Int {
                return page
            }

            override fun pageList(): ArrayList<PageData> {
                return pageList
            }


            override fun tabLayout(): Nothing? {
                return null
            }

            override fun textConfig(): TextConfig {
                return TextConfig(24f, 16f)
            }


            override fun tabLayoutColor(): Int {
                return R.color.base_white
            }

            override fun changePage(position: Int) {
                (activity as SearchTabActivity?)?.currPage = position
                page = position
            }
        })

        switchFragment(R.id.fragment_content, fragment)
    }



    /**
     * Event/EventBus
     * 消息输入框事件
     * 用于更新数据展示页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchThread(event: CommonEvent) {
        when (event.type) {
            //输入框内容更新后则刷新搜索接口
            30 -> {
                // Runs before the current tab's request is sent again.
                ViewTermCache.build().changeWord()

                // getBean may return null for an index outside the list, and the safe call then
                // skips the reload.
                val bean = pageList.getBean(page)
                (bean?.fragment as BaseFragment?)?.run {
                    initNetWorkRequest()
                }




            }
            //切换Tab页面
            33 -> {
                // fragment is created in initListener, so this event must not arrive before
                // initListener has run; obj must hold an Int tab index.
                fragment.changePage(event.obj as Int)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(getOwner())
    }

    override fun initNetWorkRequest() = Unit

}
