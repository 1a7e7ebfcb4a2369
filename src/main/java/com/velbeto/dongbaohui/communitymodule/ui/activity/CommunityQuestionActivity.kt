/*
 * Hosts a two-tab question screen: a search action and a KDTabLayout sit in the title bar, and a
 * ViewPager2 pages the recommend and collect fragments. initData builds the tabs and the pager.
 * initListener wires the close button and lets each fragment show or hide the publish-question
 * button through its scroll-visibility callback. Both fragments are lazy properties, so the pager
 * and the listeners refer to the same two instances.
 */
package com.velbeto.dongbaohui.communitymodule.ui.activity

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.velbeto.dongbaohui.communitymodule.R
import com.velbeto.dongbaohui.communitymodule.databinding.CommunityAQuestionBinding
import com.velbeto.dongbaohui.communitymodule.ui.fragment.CommunityQuestionCollectFragment
import com.velbeto.dongbaohui.communitymodule.ui.fragment.CommunityQuestionRecommendFragment
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.tools.xtablayout.CustomKDColorMorphingTextTab
import com.velbeto.dongbaohui.mylibrary.tools.xtablayout.CustomKDRecIndicator
import com.velbeto.dongbaohui.mylibrary.tools.xtablayout.XTabAdapter
import com.velbeto.dongbaohui.mylibrary.view.interfaceview.ScrollView
import github.xuqk.kdtablayout.KDTabAdapter
import github.xuqk.kdtablayout.KDTabLayout
import github.xuqk.kdtablayout.widget.KDTab
import github.xuqk.kdtablayout.widget.KDTabIndicator

class CommunityQuestionActivity :
    BaseActivity(R.layout.community_a_question) {
    /**
     * Created on first use and then reused, so the instance the adapter pages is the one
     * initListener registers its callback on.
     */
    private val communityQuestionRecommendFragment by lazy { CommunityQuestionRecommendFragment() }
    private val communityQuestionCollectFragment by lazy { CommunityQuestionCollectFragment() }

    // Inflates the binding through its generated static inflate method and installs it as content view
    val binding: CommunityAQuestionBinding by lazy {
        // getMethod and invoke call the generated static inflate(LayoutInflater). The first access
        // to binding therefore also calls setContentView with the inflated root.
        val viewBinding: ViewBinding = CommunityAQuestionBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as CommunityAQuestionBinding
        setContentView(viewBinding.root)
        if (viewBinding is ViewDataBinding) {
            viewBinding.lifecycleOwner = this
        }
        viewBinding as CommunityAQuestionBinding
    }

    override fun initData() {
        binding.titleBar.setIvRight(R.drawable.svg_title_search) {
            ARouter.getInstance().build("/app/QuestionSearchActivity").navigation()
        }
        initFragment()
    }

    private fun initFragment() {
        val kdTabLayout = KDTabLayout(this)
        binding.titleBar.addMiddleLayout(kdTabLayout)

        // Fragment order must match the titles: position 0 is recommend and position 1 is collect,
        // and each tab selects the page at its own index.
        val list = arrayListOf(communityQuestionRecommendFragment, communityQuestionCollectFragment)
        val titles = arrayListOf(
            getString(R.string.community_recommend),
            getString(R.string.community_collect)
        )

        kdTabLayout.setTabMode(0)
        kdTabLayout.setContentAdapter(object : KDTabAdapter() {
            override fun getTabCount(): Int {
                return titles.size
            }

            override fun createTab(position: Int): KDTab {
                val indexView = CustomKDColorMorphingTextTab(this@CommunityQuestionActivity, titles[position])
                // Tapping a tab jumps the pager to that index. For example, the second tab sets
                // currentItem to 1.
                indexView.setOnClickListener { binding.viewpager.currentItem = position }
                return indexView
            }

            override fun createIndicator(): KDTabIndicator {
                return CustomKDRecIndicator(kdTabLayout, false)
            }
        })
        // The adapter pages the fragment list through the activity's fragment manager and
        // lifecycle. The tab layout is linked to the pager only after the adapter is set.
        binding.viewpager.adapter = XTabAdapter(list, supportFragmentManager, lifecycle)
        kdTabLayout.setViewPager2(binding.viewpager)
    }

    override fun initListener() {
        binding.titleBar.ivClose.setOnClickListener { finish() }
        // When either fragment reports true, the publish button is hidden; when it reports false,
        // the button is shown. The most recent report from either fragment decides.
        communityQuestionCollectFragment.setScrollViewVisible(object :
            ScrollView.ScrollViewVisible {
            override fun onScrollViewVisible(visible: Boolean) {
                binding.publishQuestion.visibility = if (visible) View.GONE else View.VISIBLE
            }
        })
        communityQuestionRecommendFragment.setScrollViewVisible(object :
            ScrollView.ScrollViewVisible {
            override fun onScrollViewVisible(visible: Boolean) {
                binding.publishQuestion.visibility = if (visible) View.GONE else View.VISIBLE
            }
        })
    }

    override fun initBindObserver() {
    }

    override fun initNetWorkRequest() {
    }
}
