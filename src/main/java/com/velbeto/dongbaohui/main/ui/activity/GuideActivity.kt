/*
 * Shows a four-page onboarding screen whose layout is inflated through a lazy reflective binding.
 * initData builds the page entries and makes the tabs ignore touches. initListener hands those
 * pages to a ViewDataPager and wires the next and skip buttons. The page-change callback records
 * the position and keeps the tab, skip button and next label in sync. holder is assigned in
 * initData, so initData must run before initListener.
 */
package com.velbeto.dongbaohui.main.ui.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import com.velbeto.dongbaohui.R
import com.velbeto.dongbaohui.databinding.ActivityGuideBinding
import com.velbeto.dongbaohui.main.ui.fragment.GuideContentFragment
import com.velbeto.dongbaohui.main.vm.SplashViewModel
import com.velbeto.dongbaohui.mylibrary.api.bean.PageData
import com.velbeto.dongbaohui.mylibrary.api.bean.TextConfig
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.common.adapter.OnViewDataPagerListener
import com.velbeto.dongbaohui.mylibrary.common.ext.getCurrActivity
import com.velbeto.dongbaohui.mylibrary.common.ext.hide
import com.velbeto.dongbaohui.mylibrary.common.ext.initStatusHeight
import com.velbeto.dongbaohui.mylibrary.common.ext.startIntent
import com.velbeto.dongbaohui.mylibrary.common.vh.ViewDataPager

/**
 * 通过反射调用绑定类的inflate创建绑定，并设置为activity的内容视图
 */
inline fun <reified T : ViewBinding> ComponentActivity.binding() = lazy {
    // Finds the binding class's static inflate(LayoutInflater) and invokes it with a null
    // receiver; a binding class without that method makes this throw.
    val binding = T::class.java.getMethod("inflate", LayoutInflater::class.java)
        .invoke(null, layoutInflater) as T
    // Runs on first access to the lazy value, so the first read of the binding also installs the
    // layout as the content view.
    setContentView(binding.root)
    val owner: Any = binding
    // Only data bindings get this activity as lifecycle owner; plain view bindings skip this step.
    if (owner is ViewDataBinding) {
        owner.lifecycleOwner = this
    }
    binding
}

/**
 * 引导界面
 */
class GuideActivity : BaseActivity(R.layout.activity_guide) {

    companion object {
        /** 启动activity */
        fun start(context: Context) = context.startIntent(Intent(context, GuideActivity::class.java))
    }

    private val dataBinding by binding<ActivityGuideBinding>()

    private val model: SplashViewModel by viewModels()

    /** 引导页面的数据源 */
    private val pageList = ArrayList<PageData>()

    private lateinit var holder: ViewDataPager

    /**
     * Updated only from changePage and read by the next button.
     */
    private var currPage = 0 //当前页号;

    override fun initData() {
        dataBinding.viewStates.initStatusHeight()
        holder = ViewDataPager(dataBinding.pagerLayout)
        // Four pages, indexes 0 to 3; the hard-coded 3 and 4 below depend on this count.
        pageList.add(PageData("", GuideContentFragment(0)))
        pageList.add(PageData("", GuideContentFragment(1)))
        pageList.add(PageData("", GuideContentFragment(2)))
        pageList.add(PageData("", GuideContentFragment(3)))
        //处理不可点击的TAB
        val tabStrip = dataBinding.viewTab.getChildAt(0) as LinearLayout
        // Walks the tab strip's children from last to first; each listener returns true and so
        // consumes every touch, which leaves the tabs as indicators only.
        var num = tabStrip.childCount
        while (num > 0) {
            tabStrip.getChildAt(num - 1).setOnTouchListener { _, _ ->
                true
            }
            num--
        }
    }

    override fun initListener() {
        holder.init(object : OnViewDataPagerListener {
            override fun fragmentManager(): FragmentManager {
                return supportFragmentManager
            }

            override fun lifecycle(): Lifecycle {
                return lifecycle
            }

            // Always reports page 0 as the start page, independent of the currPage field.
            override fun currPage(): Int {
                return 0
            }

            override fun isLimitOnly(): Boolean {
                return true
            }

            override fun tabLayout(): Nothing? {
                return null
            }

            override fun textConfig(): TextConfig {
                return TextConfig()
            }

            override fun tabLayoutColor(): Int {
                return R.color.base_transparent
            }

            override fun pageList(): ArrayList<PageData> {
                return pageList
            }

            override fun changePage(position: Int) {
                currPage = position
                val tab = dataBinding.viewTab.getTabAt(position)
                tab?.select()
                // Index 3 is the last page, where skip is hidden and next reads as the enter
                // label.
                if (position == 3) {
                    dataBinding.tvSkip.hide(true)
                    dataBinding.tvNext.text = getString(R.string.string_app_enter)
                } else {
                    dataBinding.tvSkip.hide(false)
                    dataBinding.tvNext.text = getString(R.string.base_next)
                }
            }

        })

        dataBinding.tvNext.setOnClickListener {
            val currPage = currPage
            // Reaching the page count ends the guide: on page 3, 3 + 1 == 4 opens main; on page 1
            // it moves to page 2 instead.
            if ((currPage + 1) == 4) {
                model.jumpMain(true, getCurrActivity())
            } else {
                holder.setCurrentItem(currPage + 1)
            }
        }

        dataBinding.tvSkip.setOnClickListener {
            // Skip opens main from any page.
            model.jumpMain(true, getCurrActivity())
        }

    }

    override fun initBindObserver() {}

    override fun initNetWorkRequest() {}

}
