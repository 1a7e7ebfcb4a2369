/*
 * Hosts one of two child fragments in R.id.fragment_content: an insurance home for agents and a
 * find-counselor page for everyone else. initData makes the first pick, and a
 * LoginStatusChangeEvent observer repeats it after a 50 ms model.delayTask so the child follows
 * role changes. currTag stops the child from being recreated when the role is unchanged.
 * showFragment passes visibility to the child for the current role at once, with no delay and no
 * page-view report.
 */
package com.velbeto.dongbaohui.main.ui.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.velbeto.dongbaohui.R
import com.velbeto.dongbaohui.homesmodule.ui.fragment.HomeFindCounselorFragment
import com.velbeto.dongbaohui.main.vm.HomeViewModel
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.ext.CommonHelper
import com.velbeto.dongbaohui.mylibrary.event.LoginStatusChangeEvent
import com.velbeto.dongbaohui.mylibrary.ext.getLoginProvider
import com.velbeto.insure.ui.fragment.InsureHomeNewFragment
import kotlinx.coroutines.Dispatchers

class InsureCounselorMainFragment : BaseFragment(R.layout.base_f_none) {

    private val model: HomeViewModel by viewModels()

    /**
     * Empty until the first initFragment call, so that call always places a child.
     */
    private var currTag = ""
    private var insureFindCounselorFragment: HomeFindCounselorFragment? = null
    private var insureHomeNewFragment: InsureHomeNewFragment? = null
    private val insureFindCounselorFragmentTag = "InsureFindCounselorFragment"
    private val insureHomeNewFragmentTag = "InsureHomeNewFragment"

    override fun initData() {
        initFragment()
    }

    /**
     * A repeat call for the same role returns early. A role change creates a new instance and
     * leaves the other reference untouched.
     */
    fun initFragment() {
        if (isAgent()) {
            if (currTag == insureHomeNewFragmentTag) {
                return
            }
            currTag = insureHomeNewFragmentTag;
            insureHomeNewFragment = InsureHomeNewFragment()
            CommonHelper.switchFragment(
                childFragmentManager,
                R.id.fragment_content,
                insureHomeNewFragment!!,
                currTag
            )
        } else {
            if (currTag == insureFindCounselorFragmentTag) {
                return
            }
            currTag = insureFindCounselorFragmentTag;
            insureFindCounselorFragment = HomeFindCounselorFragment()
            CommonHelper.switchFragment(
                childFragmentManager,
                R.id.fragment_content,
                insureFindCounselorFragment!!,
                currTag
            )
        }
    }


    /**
     * Active while the fragment is at least STARTED. For example, when a login turns isAgent()
     * from false to true, the find-counselor child is replaced by InsureHomeNewFragment.
     */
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
                    initFragment()
                }
            }
    }

    /**
     * Requests the role only when a login provider is available; this class uploads no common
     * info.
     */
    override fun initNetWorkRequest() {
        getLoginProvider()?.let {
            it.isLogin()
            model.getRole()
        }
    }


    override fun initListener() {

    }


    /**
     * A missing login provider counts as not an agent.
     */
    private fun isAgent() = getLoginProvider()?.isAgent() ?: false


    override fun showFragment(show: Boolean) {
        super.showFragment(show)
        checkNotice()
    }

    /**
     * Picks the child by the role at call time, not by currTag, and skips a null reference for
     * that role.
     */
    private fun checkNotice() {
        if (isAgent()) {
            insureHomeNewFragment?.onHiddenChanged(!pageShow)
        } else {
            insureFindCounselorFragment?.onHiddenChanged(!pageShow)
        }
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {

    }

}
