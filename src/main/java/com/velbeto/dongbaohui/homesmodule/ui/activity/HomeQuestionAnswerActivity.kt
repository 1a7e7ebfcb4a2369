/*
 * A routed screen whose content comes wholly from its layout; every BaseActivity hook here is
 * empty, so it loads no data and registers no listeners of its own.
 */
package com.velbeto.dongbaohui.homesmodule.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity

/**
 * Package: com.velbeto.dongbaohui.homesmodule.ui.activity
 * 问答列表页面：内容是布局里的 HomeQuestionAnswerFragment
 */
@Route(path = "/home/HomeQuestionAnswerActivity")
class HomeQuestionAnswerActivity : BaseActivity(R.layout.home_a_question_answer) {

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun initBindObserver() {

    }

    override fun initNetWorkRequest() {

    }
}
