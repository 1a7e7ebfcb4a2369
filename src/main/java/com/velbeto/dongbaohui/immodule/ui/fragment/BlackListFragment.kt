/*
 * A blacklist screen that takes its title from a string resource and reloads its list's data
 * source each time the fragment resumes.
 */
package com.velbeto.dongbaohui.immodule.ui.fragment

import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.immodule.R
import com.velbeto.dongbaohui.immodule.databinding.ImFBlackListBinding
import com.velbeto.dongbaohui.immodule.viewmodel.IMViewModel
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

class BlackListFragment : BaseFragment(R.layout.im_f_black_list) {
    /**
     * Read in onResume, after the fragment's view has been created.
     */
    val binding: ImFBlackListBinding by binding()
    val viewModel by lazy { getViewModel<IMViewModel>() }

    override fun initTitleTxt(): CharSequence = getString(R.string.im_black_list)
    override fun initData() {
        pageName = "Blacklist"
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {}
    override fun initBindObserver() {
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the list refreshes whenever the user returns to this
        // screen, not only the first time it is shown.
        binding.blackList.loadDataSource(2)
    }

    override fun initListener() {
    }

    override fun initNetWorkRequest() {

    }
}
