/*
 * Hosts SelectMomentsTypeFragment in the container of the base_a_none layout. The companion start
 * method puts isInit into the "boolean" extra. initData reads that extra back, false by default,
 * and passes it to the fragment's constructor. System back just finishes the activity.
 */
package com.velbeto.dongbaohui.minemodule.ui.activity

import android.content.Context
import android.content.Intent
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.ui.fragment.SelectMomentsTypeFragment
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.common.ext.startIntent
import com.velbeto.dongbaohui.mylibrary.common.ext.switchFragment

class SelectMomentsTypeActivity : BaseActivity(R.layout.base_a_none) {

    override fun initBindObserver() {
    }

    override fun initData() {
        // Launching without the start helper leaves isInit false.
        val isInit = intent.getBooleanExtra("boolean", false)
        // Replaces whatever is in fragment_main with a new fragment on each call to initData.
        switchFragment(R.id.fragment_main, SelectMomentsTypeFragment(isInit))
    }

    override fun initListener() {

    }

    override fun initNetWorkRequest() {

    }

    override fun onBackPressed() {
        finish()
    }

    companion object {
        /** 打开本页，isInit 通过 "boolean" 传给 SelectMomentsTypeFragment */
        fun start(context: Context, isInit: Boolean) {
            val intent = Intent(context, SelectMomentsTypeActivity::class.java)
            intent.putExtra("boolean", isInit)
            startIntent(context, intent)
        }
    }

}
