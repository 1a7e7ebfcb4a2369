/*
 * A base activity for a scheme host screen. initData sets pageName and at once opens the main
 * activity route, while the other lifecycle hooks do nothing.
 */
package com.velbeto.dongbaohui.mylibrary.base

import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath

abstract class BaseSchemeHostActivity : BaseActivity(R.layout.base_a_scheme_host) {


    override fun initData() {
        pageName = "BaseSchemeHostActivity"
        openArouterPath(path = "/app/mainActivity",pageName = pageName)

    }

    override fun initListener() {

    }

    override fun initBindObserver() {

    }

    override fun initNetWorkRequest() {

    }
}
