/*
 * Inflates home_f_care_list through BaseFragment and leaves every lifecycle hook empty, so it
 * shows only that layout's static content; newInstance builds it without arguments.
 */
package com.velbeto.dongbaohui.homesmodule.ui.fragment

import androidx.viewbinding.ViewBinding

import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment

class HomeCareListFragment : BaseFragment(R.layout.home_f_care_list) {

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun initBindObserver() {

    }

    override fun initNetWorkRequest() {

    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {

    }

    companion object {
        fun newInstance(): HomeCareListFragment {
            return HomeCareListFragment()
        }
    }

}
