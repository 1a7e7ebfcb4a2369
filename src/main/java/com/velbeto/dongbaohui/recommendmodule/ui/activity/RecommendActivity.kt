package com.velbeto.dongbaohui.recommendmodule.ui.activity

import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.recommendmodule.R

/**
 * Inflates its layout only. Every BaseActivity hook is empty, so it loads and observes no data.
 */
class RecommendActivity: BaseActivity(R.layout.recommend_a) {
    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initNetWorkRequest() {
    }

    override fun initBindObserver() {
    }
}
