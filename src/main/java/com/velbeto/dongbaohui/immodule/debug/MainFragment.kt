/*
 * Declares a debug fragment on the im_f_main layout whose ImFMainBinding is obtained through the
 * binding delegate; its lifecycle hooks and binding teardown callback perform no work.
 */
package com.velbeto.dongbaohui.immodule.debug

import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.immodule.R
import com.velbeto.dongbaohui.immodule.databinding.ImFMainBinding
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment

class MainFragment : BaseFragment(R.layout.im_f_main) {
    private val binding by binding<ImFMainBinding>()

    override fun initBindObserver() {
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initNetWorkRequest() {
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {

    }

}
