/*
 * Shows the account and security page: initData fills the phone row from the login provider's
 * user, and initListener wires both rows to navigation. The phone row opens the same verify
 * destination that the cancellation notice opens, and the two entries differ only in the
 * verifyType argument.
 */
package com.velbeto.dongbaohui.minemodule.ui.fragment

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.databinding.MineFAccountSecurityBinding
import com.velbeto.dongbaohui.minemodule.tools.MineContant
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.ext.getLoginProvider

/**
 * 账号与安全: the bound phone (opens the old-number check, then the new number) and account
 * cancellation.
 */
class AccountAndSecurityFragment : BaseFragment(R.layout.mine_f_account_security) {

    private val binding: MineFAccountSecurityBinding by binding()

    override fun initTitleTxt(): CharSequence {
        return getString(R.string.app_account_safe)
    }

    override fun initData() {
        // With no login provider, user or mobile, the row's right text is left empty.
        binding.lvvoPhone.updateAllData(rightTxt = getLoginProvider()?.userInfo?.mobile ?: "")
    }

    override fun initListener() {
        // This tap passes VERIFY_OLD_MOBILE under the key verifyType, the same key
        // CancellationFragment uses for its own type.
        binding.lvvoPhone.itemClickCallback = {
            findNavController().navigate(
                R.id.mine_verifyoldmobilefragment, bundleOf("verifyType" to MineContant.VERIFY_OLD_MOBILE)
            )
        }
        binding.lvvoLogout.itemClickCallback = {
            findNavController().navigate(R.id.mine_cancellationfragment)
        }
    }

    override fun initBindObserver() {
    }

    override fun initNetWorkRequest() {
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }
}
