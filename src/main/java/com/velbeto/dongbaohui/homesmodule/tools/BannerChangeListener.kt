package com.velbeto.dongbaohui.homesmodule.tools

import com.youth.banner.listener.OnPageChangeListener

/**
 * Banner page listener that does nothing by default, so a caller overrides only what it needs.
 */
open class BannerChangeListener : OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}
