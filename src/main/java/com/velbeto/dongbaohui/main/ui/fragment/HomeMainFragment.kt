/*
 * Hosts one of two home child fragments in R.id.fragment_content, picked by whether the login
 * provider reports an agent role. initData makes the first pick, and a LoginStatusChangeEvent
 * observer makes it again so the child follows role changes. currTag records which child is
 * showing, so repeat calls do not recreate it. showFragment passes visibility on to the current
 * child after a short delay. switchTab either broadcasts a HomeTabEvent or passes tab indices to
 * the agent child.
 */
package com.velbeto.dongbaohui.main.ui.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.velbeto.dongbaohui.R
import com.velbeto.dongbaohui.homesmodule.ui.fragment.AgentHomeFragment
import com.velbeto.dongbaohui.homesmodule.ui.fragment.HomeUserNewFragment
import com.velbeto.dongbaohui.main.vm.HomeViewModel
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonInfoBean
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.ext.CommonHelper
import com.velbeto.dongbaohui.mylibrary.event.HomeTabEvent
import com.velbeto.dongbaohui.mylibrary.event.LoginStatusChangeEvent
import com.velbeto.dongbaohui.mylibrary.ext.decodeString
import com.velbeto.dongbaohui.mylibrary.ext.getLoginProvider
import com.velbeto.dongbaohui.trackmodule.UmsAgent
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomeMainFragment : BaseFragment(R.layout.base_f_none) {

    /**
     * Scoped to this fragment; it supplies getRole, upCommonInfo and delayTask.
     */
    private val model: HomeViewModel by viewModels()

    /**
     * Tag of the child now in the container. It stays empty until initFragment first runs, so the
     * first call always places a child.
     */
    private var currTag = ""
    private var agentHomeFragment: AgentHomeFragment? = null
    private var homeUserFragment: HomeUserNewFragment? = null

    private val agentTag = "AgentHomeFragment"
    private val userTag = "HomeUserFragment"

    override fun initData() {
        initFragment()
    }


    /**
     * Returns early when the tag for the current role is already set, so a login event that leaves
     * the role unchanged keeps the existing child. On a role change it creates a fresh instance
     * and leaves the other role's reference as it was.
     */
    fun initFragment() {
        if (isAgent()) {
            if (currTag == agentTag) {
                return
            }
            currTag = agentTag;
            agentHomeFragment = AgentHomeFragment()
            CommonHelper.switchFragment(
                childFragmentManager,
                R.id.fragment_content,
                agentHomeFragment!!,
                currTag
            )
        } else {
            if (currTag == userTag) {
                return
            }
            currTag = userTag;
            homeUserFragment = HomeUserNewFragment()
            CommonHelper.switchFragment(
                childFragmentManager,
                R.id.fragment_content,
                homeUserFragment!!,
                currTag
            )
        }
    }


    /**
     * Observes only while the fragment is at least STARTED. After a 50 ms model.delayTask it picks
     * the child again: if isAgent() now returns false, the agent child is replaced by the user
     * child.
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
     * The role is requested only when a login provider exists. The common info upload waits 2 s
     * after the fragment reaches CREATED, then sends the value decodeString returns for
     * KEY_TPNS_TOKEN.
     */
    override fun initNetWorkRequest() {
        getLoginProvider()?.let {
            it.isLogin()
            model.getRole()
        }
        lifecycleScope.launchWhenCreated {
            delay(2000)
            val tpnsToken = decodeString("KEY_TPNS_TOKEN")
            model.upCommonInfo(CommonInfoBean(tpnsToken))
        }
    }

    override fun initListener() {

    }

    /**
     * A non-empty pid is posted as a HomeTabEvent with zero delay, and the indices are ignored. An
     * empty pid sends the indices to the agent child only for an agent role; otherwise nothing
     * happens.
     */
    fun switchTab(pid: String, secondIndex: Int, thirdIndex: Int) {
        if (pid.isNotEmpty()) {
            ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
                .postEvent(HomeTabEvent::class.java.name, HomeTabEvent(pid), 0L)
        } else if (isAgent()) {
            agentHomeFragment?.switchTab(secondIndex, thirdIndex)
        }
    }

    /**
     * A missing login provider counts as not an agent.
     */
    private fun isAgent() = getLoginProvider()?.isAgent() ?: false


    /**
     * checkNotice runs 200 ms later in lifecycleScope and reads pageShow at that moment, not the
     * show argument.
     */
    override fun showFragment(show: Boolean) {
        super.showFragment(show)
        lifecycleScope.launch {
            delay(200)
            checkNotice()
        }

    }

    /**
     * Reports a page view only when the page is showing. It then passes the inverted visibility to
     * the child for the current role, skipping a null reference.
     */
    private fun checkNotice() {
        if (pageShow) {
            UmsAgent.postMainExposeClick(context, 0, "pv")
        }
        if (isAgent()) {
            agentHomeFragment?.onHiddenChanged(!pageShow)
        } else {
            homeUserFragment?.onHiddenChanged(!pageShow)
        }
    }


    /**
     * Only logs; no binding cleanup happens here.
     */
    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        LogUtils.e("onDestroyViewBinding ")
    }
}
