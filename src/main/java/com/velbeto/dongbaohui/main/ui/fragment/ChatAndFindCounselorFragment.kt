/*
 * Hosts one child fragment in fragment_content, chosen by the login provider's role: agents get
 * the conversation list fragment looked up through ARouter, everyone else gets a new
 * HomeFindCounselorFragment. currTag records which child is showing, so calling initFragment again
 * with an unchanged role does nothing. Login status events trigger initFragment again after
 * model.delayTask(50), letting the child follow the new role. When this fragment is shown or
 * hidden, the change is passed on to whichever child matches the current role.
 */
package com.velbeto.dongbaohui.main.ui.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.velbeto.dongbaohui.R
import com.velbeto.dongbaohui.homesmodule.ui.fragment.HomeFindCounselorFragment
import com.velbeto.dongbaohui.main.vm.HomeViewModel
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.ext.CommonHelper
import com.velbeto.dongbaohui.mylibrary.event.LoginStatusChangeEvent
import com.velbeto.dongbaohui.mylibrary.ext.getLoginProvider
import kotlinx.coroutines.Dispatchers

class ChatAndFindCounselorFragment : BaseFragment(R.layout.base_f_none) {

    private var insureFindCounselorFragment: HomeFindCounselorFragment? = null
    private var msgChatFragment: BaseFragment? = null
    private val model by viewModels<HomeViewModel>()
    /**
     * Empty means no child has been attached yet, so the first initFragment call always switches.
     */
    private var currTag = ""
    private val insureFindCounselorFragmentTag = "InsureFindCounselorFragment"
    private val msgChatFragmentFragmentTag = "MsgChatFragment"

    override fun initData() {
        initFragment()

    }

    fun initFragment() {
        if (isAgent()) {
            // Returning here keeps the existing child and its state when the role has not changed.
            if (currTag == msgChatFragmentFragmentTag) {
                return
            }
            currTag = msgChatFragmentFragmentTag
            msgChatFragment =
                ARouter.getInstance().build("/immodule/ConversationListFragment")
                    .navigation() as BaseFragment
            CommonHelper.switchFragment(
                childFragmentManager,
                R.id.fragment_content,
                msgChatFragment,
                currTag
            )
        } else {
            if (currTag == insureFindCounselorFragmentTag) {
                return
            }
            currTag = insureFindCounselorFragmentTag
            // A fresh instance is made on each switch to this branch, and the old reference is
            // dropped.
            insureFindCounselorFragment = HomeFindCounselorFragment()
            CommonHelper.switchFragment(
                childFragmentManager,
                R.id.fragment_content,
                insureFindCounselorFragment,
                currTag
            )
        }
    }

    override fun initListener() {

    }

    override fun initBindObserver() {
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent(
                this,
                LoginStatusChangeEvent::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false
            ) { _: LoginStatusChangeEvent ->
                model.delayTask(50) {
                    // Role is read again here, so an agent who logs out falls through to the
                    // counselor branch.
                    initFragment()
                }
            }
    }

    override fun initNetWorkRequest() {
        this.getLoginProvider()?.let {
            it.isLogin()
            // getRole is only requested when a login provider exists.
            model.getRole()
        }
    }

    /**
     * With no login provider the user counts as not an agent.
     */
    private fun isAgent() = this.getLoginProvider()?.isAgent() ?: false

    override fun showFragment(show: Boolean) {
        super.showFragment(show)
        checkNotice()
    }

    private fun checkNotice() {
        if (isAgent()) {
            // The child gets !pageShow as its hidden flag, so a shown page reports hidden as
            // false. If the role changed but initFragment has not run yet, this reference can
            // still be null and the safe call skips it.
            msgChatFragment?.onHiddenChanged(!pageShow)
        } else {
            insureFindCounselorFragment?.onHiddenChanged(!pageShow)
        }
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {

    }


}
