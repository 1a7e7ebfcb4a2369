/*
 * A routed screen whose content comes wholly from its layout; every BaseActivity hook here is
 * empty, so the fragment in the layout handles its own data and events.
 */
package com.velbeto.dongbaohui.homesmodule.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity

/**
 * Package: com.velbeto.dongbaohui.homesmodule.ui.activity
 * 六维测评页面：布局里的 HomeSixAppraisalFragment 读本页的 intent（key_back_show）
 */
@Route(path = "/home/HomeSixAppraisalActivity")
class HomeSixAppraisalActivity : BaseActivity(R.layout.home_a_six_appraisal) {

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun initBindObserver() {

    }

    override fun initNetWorkRequest() {

    }
}
