/*
 * Hosts a province-picking fragment and returns a place to the caller as the extra KEY_ADDRESS
 * with result code 10001. initData looks up the fragment and starts a location lookup.
 * initListener reads the fragment found by initData, so if it is still null no callbacks are
 * attached. A pick in the fragment or its close action ends the screen.
 */
package com.velbeto.dongbaohui.minemodule.ui.amap

import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.ui.fragment.ChooseProvinceFragment
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.tools.LocationUtils

@Route(path = "/Mine/ChooseProvinceActivity")
class ChooseProvinceActivity : BaseActivity(R.layout.mine_a_choose_province) {

    private var fragment: ChooseProvinceFragment? = null

    override fun initData() {
        fragment =
            supportFragmentManager.findFragmentById(R.id.fcv_container) as ChooseProvinceFragment?
        LocationUtils.getLocation { _, _, location ->
            val intent = Intent()
            intent.putExtra("KEY_ADDRESS", location?.city)
            // Sets a result without finishing, so closing the screen later still returns the
            // located city, which may be null. A later setResult from a pick replaces it.
            setResult(10001, intent)
        }
    }

    override fun initListener() {
        // A picked value replaces any located city and closes the screen.
        fragment?.setCallback {
            val intent = Intent()
            intent.putExtra("KEY_ADDRESS", it)
            setResult(10001, intent)
            finish()
        }

        fragment?.setCloseCallback {
            finish()
        }
    }

    override fun initBindObserver() {
    }

    override fun initNetWorkRequest() {
    }
}
