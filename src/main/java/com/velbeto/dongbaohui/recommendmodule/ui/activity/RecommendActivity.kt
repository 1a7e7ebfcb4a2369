/*
 * An ARouter-routed activity that passes the recommend_a layout to BaseActivity and leaves every
 * init hook empty, so it adds no data loading, listeners or observers of its own.
 */
package com.velbeto.dongbaohui.recommendmodule.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.recommendmodule.R

@Route(path = "/recommend/RecommendActivity")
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
