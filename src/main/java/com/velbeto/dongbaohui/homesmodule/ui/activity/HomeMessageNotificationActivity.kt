/*
 * Shows one HomeMessageNotificationFragment in a ViewPager2, built from the launching intent's
 * extras or an empty Bundle. When the pager selects its page, the fragment's
 * showVisibleFragment(true) is called. The title is the im_msg string; the other base hooks are
 * empty.
 */
package com.velbeto.dongbaohui.homesmodule.ui.activity

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.ui.fragment.HomeMessageNotificationFragment
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.base.BasePagerFragmentAdapter

/**
 * Package: com.velbeto.dongbaohui.homesmodule.ui.activity
 * 消息通知页面：一页 HomeMessageNotificationFragment（type 取 intent 的 extras，缺省为 0）
 */
@Route(path = "/home/HomeMessageNotificationActivity")
class HomeMessageNotificationActivity : BaseActivity(R.layout.home_a_message_notification) {

    override fun initTitleTxt(): CharSequence = getString(R.string.im_msg)

    override fun initData() {
        // Kept in a local so the page callback calls the same instance the adapter shows.
        val fragment = HomeMessageNotificationFragment.newInstance(intent.extras ?: Bundle())
        // Safe call: a layout without view_pager shows nothing and registers no callback.
        findViewById<ViewPager2>(R.id.view_pager)?.apply {
            adapter = BasePagerFragmentAdapter(this@HomeMessageNotificationActivity).apply {
                putFragment(fragment)
            }
            // The fragment asks for its first page when it is shown, as HomeLiveListActivity tells its pages.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Position is ignored because there is only one page.
                override fun onPageSelected(position: Int) {
                    fragment.showVisibleFragment(true)
                }
            })
        }
    }

    override fun initListener() {

    }

    override fun initBindObserver() {

    }

    override fun initNetWorkRequest() {

    }
}
