/*
 * Activity that passes R.layout.activity_main to BaseActivity and leaves all four setup hooks
 * empty.
 */
package com.velbeto.dongbaohui.editmodule.debug

import com.velbeto.dongbaohui.editmodule.R
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity

class MainActivity : BaseActivity(R.layout.activity_main) {

    override fun initBindObserver() {
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initNetWorkRequest() {
    }

}
