package com.velbeto.dongbaohui.minemodule.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.databinding.MineAClassDiscountCouponBinding
import com.velbeto.dongbaohui.minemodule.ui.fragment.MineClassDiscountCouponFragment
import com.velbeto.dongbaohui.minemodule.viewmodel.BusinessViewModel
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.tools.xtablayout.CustomKDColorMorphingTextTab
import com.velbeto.dongbaohui.mylibrary.tools.xtablayout.CustomKDRecIndicator
import com.velbeto.dongbaohui.mylibrary.tools.xtablayout.XTabAdapter
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import github.xuqk.kdtablayout.KDTabAdapter
import github.xuqk.kdtablayout.widget.KDTab
import github.xuqk.kdtablayout.widget.KDTabIndicator
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 我的课程优惠卷页面（分页 未使用/已使用/已过期）
 */
@Route(path = "/Mine/MineClassDiscountCouponActivity")
class MineClassDiscountCouponActivity :
    BaseActivity(R.layout.mine_a_class_discount_coupon) {

    // 通过反射调用生成的 inflate 方法创建绑定，并设置为内容视图
    val binding by lazy {
        // The generated inflate method is static, so it is invoked with a null receiver.
        val inflated = MineAClassDiscountCouponBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as MineAClassDiscountCouponBinding
        // The first access to binding also sets the content view, so binding must be touched
        // before any view is needed.
        setContentView(inflated.root)
        (inflated as? ViewDataBinding)?.lifecycleOwner = this
        inflated
    }

    val model by viewModel<BusinessViewModel>()

    private val fragments: MutableList<BaseFragment> = mutableListOf()

    private var currentPosition: Int = 0

    override fun initData() {
        pageName = "MineCoupon"
        binding.titleBar.tvTitle.setTextColor(resources.getColor(R.color.base_0f1b33))
        initFragment()

        TrackEvent.postCommPv(
            context = this,
            module = "mine",
            page = "courseCoupon",
            areaId = "page",
            eventId = "mine-courseCoupon-page-pv",
            referPageName = referPageName
        )
    }

    override fun initBindObserver() {

    }

    override fun initListener() {
        binding.titleBar.ivClose.setOnClickListener {
            finish()
        }
    }

    override fun initNetWorkRequest() {

    }

    /**
     * 初始化Fragment
     *
     */
    private fun initFragment() {

        // The type values 0, 1 and 2 must follow the same order as the titles below: unused, used,
        // expired.
        fragments.add(MineClassDiscountCouponFragment.newInstance(Bundle().apply { putInt("type", 0) }))
        fragments.add(MineClassDiscountCouponFragment.newInstance(Bundle().apply { putInt("type", 1) }))
        fragments.add(MineClassDiscountCouponFragment.newInstance(Bundle().apply { putInt("type", 2) }))

        // 未使用/已使用/已过期
        val titles = arrayListOf<String>(
            getString(R.string.mine_coupon_unUsed), getString(R.string.mine_coupon_used),
            getString(R.string.mine_coupon_past))

        // 标题
        binding.tabLayout.setTabMode(0)
        binding.tabLayout.setContentAdapter(object : KDTabAdapter() {
            override fun getTabCount(): Int {
                // The tab count comes from titles, so titles and fragments must stay the same
                // length.
                return titles.size
            }

            override fun createTab(position: Int): KDTab {
                val tab = CustomKDColorMorphingTextTab(this@MineClassDiscountCouponActivity, titles[position])
                tab.setOnClickListener {
                    // Tapping a tab only moves the pager, and the tab layout then follows the
                    // pager through setViewPager2.
                    binding.viewPager.currentItem = position
                }
                return tab
            }

            override fun createIndicator(): KDTabIndicator {
                return CustomKDRecIndicator(binding.tabLayout)
            }
        })
        // All fragments must be added before the adapter is built from this list.
        val adapter = XTabAdapter(fragments, supportFragmentManager, lifecycle)

        binding.viewPager.adapter = adapter
        binding.tabLayout.setViewPager2(binding.viewPager)

        // 设置监听 切换页面时显示当前 Fragment 并上报点击
        binding.viewPager.registerOnPageChangeCallback(callback)

        // 设置预加载的页数
        binding.viewPager.offscreenPageLimit = 1
        // 设置定位的页签位置
        binding.viewPager.setCurrentItem(currentPosition, false)
        // The pager and the tab row are both moved to the same position without animation, so they
        // start in sync.
        binding.tabLayout.setCurrentItem(currentPosition, false)
    }

    private val callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            currentPosition = position

            // This keeps the index within the fragments list before showing the page.
            if (fragments.size > currentPosition) {
                fragments[currentPosition].showVisibleFragment(true)
            }

            trackClick("tab", "mine-courseCoupon-tab-click", position)
        }
    }

    /**
     * For example, resourceId 2 gives the params string {"resourceId":"2"}.
     */
    private fun trackClick(areaId: String, eventId: String, resourceId: Int) {
        TrackEvent.postCommClick(
            context = this,
            module = "mine",
            page = "courseCoupon",
            areaId = areaId,
            eventId = eventId,
            params = String.format("{\"resourceId\":\"%d\"}", resourceId),
            referPageName = referPageName,
        )
    }

}
