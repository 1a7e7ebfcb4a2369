/*
 * Configures a tab-and-pager screen: only pageList must be implemented, and every other member has
 * a default that implementers override as needed.
 */
package com.velbeto.dongbaohui.mylibrary.common.listener

import androidx.annotation.ColorRes

import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.api.bean.PageData
import com.velbeto.dongbaohui.mylibrary.api.bean.TextConfig

import github.xuqk.kdtablayout.KDTabLayout

/**
 * ViewPager 页面滑动管理
 */
interface OnTabPagerListener {

    /**
     * 页面内容数据
     */
    fun pageList(): MutableList<PageData>

    /**
     * 页面选择事件
     */
    fun changePage(position: Int) {}

    /**
     * 页面当前下标
     */
    fun currPage(): Int {
        return 0
    }

    /**
     * 指示器样式
     */
    fun tabLayout(): KDTabLayout? {
        // Null means no custom tab layout is supplied.
        return null
    }

    /**
     * tab文本设置
     */
    fun textConfig(): TextConfig {
        return TextConfig()
    }

    /**
     * 禁用滑动，只用前台功能
     */
    fun isLimitOnly(): Boolean {
        // True by default, so swiping stays disabled unless overridden.
        return true
    }

    /**
     * tab的背景色
     */
    @ColorRes
    fun tabLayoutColor(): Int {
        // Transparent by default; the value is a color resource id.
        return R.color.base_transparent
    }


}
