/*
 * Hosts one of two home fragments in its frame layout, picked once during data setup from a
 * boolean launch extra.
 */
package com.velbeto.dongbaohui.homesmodule.ui.activity

import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.ui.fragment.HomeAgentFragment
import com.velbeto.dongbaohui.homesmodule.ui.fragment.HomeUserFragment
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.common.ext.switchFragment

class HomeTestActivity : BaseActivity(R.layout.home_a_test) {

    override fun initData() {
        // A missing extras bundle or a missing or false "flag" falls to the agent fragment; only
        // an explicit true shows the user fragment.
        if(intent.extras?.getBoolean("flag") == true){
            switchFragment(R.id.frame_layout,HomeUserFragment())
        }else{
            switchFragment(R.id.frame_layout,HomeAgentFragment())
        }
    }

    override fun initListener() {

    }

    override fun initBindObserver() {

    }

    override fun initNetWorkRequest() {

    }
}
