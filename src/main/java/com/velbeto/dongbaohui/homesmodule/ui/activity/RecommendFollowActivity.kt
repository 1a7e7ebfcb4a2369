/*
 * An activity routed at /home/RecommendFollowActivity that only shows its list layout; all four
 * base-class hooks are empty, so it loads no data and sets no listeners.
 */
package com.velbeto.dongbaohui.homesmodule.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity

/**
 * Package: com.velbeto.dongbaohui.homesmodule.ui.activity
 * 用户推荐关注列表页面
 */

@Route(path = "/home/RecommendFollowActivity")
class RecommendFollowActivity : BaseActivity(R.layout.home_a_recommend_follow_list) {


    override fun initData() {

    }

    override fun initListener() {

    }

    override fun initBindObserver() {

    }

    override fun initNetWorkRequest() {

    }
}
