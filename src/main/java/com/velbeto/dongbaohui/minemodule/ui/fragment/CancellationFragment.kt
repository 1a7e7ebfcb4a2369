/*
 * Shows the account-cancellation notice; next opens the mobile verify destination with verifyType
 * set to VERIFY_CANCELLATION. The account page reaches the same destination with
 * VERIFY_OLD_MOBILE, so the two entries differ only in this argument.
 */
package com.velbeto.dongbaohui.minemodule.ui.fragment

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.databinding.MineCancellationHintBinding
import com.velbeto.dongbaohui.minemodule.tools.MineContant
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment

/**
 * 注销账号须知: next goes to the phone check that cancels the account.
 */
class CancellationFragment : BaseFragment(R.layout.mine_cancellation_hint) {

    private val binding: MineCancellationHintBinding by binding()

    override fun initData() {
    }

    override fun initListener() {
        binding.btnNext.setOnClickListener {
            // Navigating forward keeps this notice on the back stack, so going back from the check
            // returns here.
            findNavController().navigate(
                R.id.mine_verifyoldmobilefragment, bundleOf("verifyType" to MineContant.VERIFY_CANCELLATION)
            )
        }
    }

    override fun initBindObserver() {
    }

    override fun initNetWorkRequest() {
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }
}
