/*
 * Shows a four-tab "my attention" screen: content, user, community and topic pages in a
 * ViewPager2, driven by a custom tab layout. initData reads the starting tab from the intent, pads
 * the root below the status bar, sets the title and builds the pager and tabs. The content page is
 * fetched through an ARouter route. The other three pages are the same fragment class, told apart
 * only by a "type" argument. Tapping a tab moves the pager, records the position and posts a click
 * tracking event.
 */
package com.velbeto.dongbaohui.minemodule.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.databinding.MineAAttentionBinding
import com.velbeto.dongbaohui.minemodule.ui.fragment.MineAttentionFragment
import com.velbeto.dongbaohui.minemodule.viewmodel.MineViewModel
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.tools.StatusBarUtils
import com.velbeto.dongbaohui.mylibrary.tools.xtablayout.CustomKDColorMorphingTextTab
import com.velbeto.dongbaohui.mylibrary.tools.xtablayout.CustomKDRecIndicator
import com.velbeto.dongbaohui.mylibrary.tools.xtablayout.XTabAdapter
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import com.velbeto.dongbaohui.trackmodule.common.event.EventId
import com.velbeto.dongbaohui.trackmodule.common.event.PageId
import github.xuqk.kdtablayout.KDTabAdapter
import github.xuqk.kdtablayout.widget.KDTab
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/Mine/MineAttentionActivity")
class MineAttentionActivity : BaseActivity(R.layout.mine_a_attention) {

    /**
     * Selected tab position. It is seeded from the "default_index" intent extra (0 if absent) and
     * updated on every tab click.
     */
    private var currentIndex = 0

    val model: MineViewModel by viewModel()

    /**
     * The first access inflates the layout and calls setContentView. Whichever code touches
     * binding first therefore sets the screen's content; here that is initData.
     */
    val binding: MineAAttentionBinding by lazy {
        MineAAttentionBinding.inflate(layoutInflater).also { binding ->
            setContentView(binding.root)
        }
    }

    /**
     * The route's result is cast with as, so "/home/FollowListFragment" must resolve to a
     * BaseFragment instance.
     */
    private val contentFragment: BaseFragment by lazy {
        ARouter.getInstance().build("/home/FollowListFragment")
            .navigation() as BaseFragment
    }

    private val userFragment: MineAttentionFragment by lazy { createFragment(0) }

    private val communityFragment: MineAttentionFragment by lazy { createFragment(1) }

    private val topicFragment: MineAttentionFragment by lazy { createFragment(2) }

    /**
     * The type is one less than the pager position. For example, type 0 (user) sits at position 1
     * and type 2 (topic) at position 3.
     */
    private fun createFragment(type: Int) = MineAttentionFragment.newInstance(Bundle().apply {
        putInt("type", type)
    })

    override fun initData() {
        currentIndex = intent.getIntExtra("default_index", 0)
        binding.llcRoot.setPadding(0, StatusBarUtils.getStatusBarHeight(), 0, 0)
        binding.titleBar.tvTitle.text = getString(R.string.mine_my_attention)
        initFragment()
    }

    /**
     * titles and frags must keep the same order and length, because a single tab position indexes
     * both lists.
     */
    private fun initFragment() {
        //标题
        val titles = arrayListOf(
            getString(R.string.base_content), getString(R.string.base_user),
            getString(R.string.base_community), getString(R.string.base_topic)
        )
        //fragment
        val frags =
            arrayListOf(contentFragment, userFragment, communityFragment, topicFragment)
        // viewpager
        binding.viewPager.adapter =
            XTabAdapter(frags, supportFragmentManager, lifecycle)
        //tab mode
        binding.tabLayout.setTabMode(0)
        //adapter
        binding.tabLayout.setContentAdapter(object : KDTabAdapter() {
            override fun getTabCount(): Int = titles.size
            // Each click listener captures its own position. Tapping the third tab sets the pager
            // to item 2 and currentIndex to 2, and tracks resourceId "2".
            override fun createTab(position: Int): KDTab {
                val tab =
                    CustomKDColorMorphingTextTab(this@MineAttentionActivity, titles[position])
                tab.setSelectedTextSize(24f)
                tab.setNormalTextSize(15f)
                tab.setOnClickListener {
                    binding.viewPager.currentItem = position
                    currentIndex = position
                    trackClick(
                        "tab",
                        EventId.MINE_MINE_ATTENTION_TAB_CLICK,
                        position.toString()
                    )
                }
                return tab
            }

            override fun createIndicator() = CustomKDRecIndicator(binding.tabLayout)
        })
        //附加到tabLayout
        binding.tabLayout.setViewPager2(binding.viewPager)
        // Both the pager and the tab strip jump to currentIndex without animation after being
        // linked. An intent index of 3 therefore opens directly on the topic page.
        binding.viewPager.setCurrentItem(currentIndex, false)
        binding.tabLayout.setCurrentItem(currentIndex, false)
        //vp预加载
        binding.viewPager.offscreenPageLimit = frags.size
    }

    override fun initListener() {
        // The close button is debounced, so rapid repeated taps do not trigger finish more than
        // once.
        ClickUtils.applyGlobalDebouncing(binding.titleBar.ivClose) { finish() }
    }

    /**
     * The resourceId is wrapped into a JSON string such as {"resourceId":"2"}. It is sent with the
     * page id PageId.MESSAGE_NOTIFICATION, the "index" value and the referring page name.
     */
    private fun trackClick(areaId: String, eventId: String, resourceId: String) {
        TrackEvent.postCommClick(
            this,
            "index",
            PageId.MESSAGE_NOTIFICATION,
            areaId,
            eventId,
            String.format("{\"resourceId\":\"%s\"}", resourceId),
            referPageName
        )
    }

    /**
     * Left empty; this screen registers no observers of its own.
     */
    override fun initBindObserver() {

    }

    override fun initNetWorkRequest() {

    }

}
