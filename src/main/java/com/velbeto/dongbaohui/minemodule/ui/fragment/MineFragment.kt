/*
 * Drives the personal "mine" page. Each time the page is shown it fires a batch of MineViewModel
 * requests, chosen by login state and agent role. Observers on the view model's live data push the
 * results into the top view and type-item view, or cache them in ConstantCache and MineContant.
 * Login events from the application-scope event bus either rerun those requests or reset the page
 * to its logged-out state. The agent completion status leads into dialogs, with a status of 0
 * opening a hint dialog and any other value asking for gold bean window data, and two atomic flags
 * stop each dialog from stacking.
 */
package com.velbeto.dongbaohui.minemodule.ui.fragment

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Gravity

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding

import com.alibaba.android.arouter.launcher.ARouter
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.blankj.utilcode.util.ClickUtils
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.databinding.MineFMineBinding
import com.velbeto.dongbaohui.minemodule.tools.MineContant
import com.velbeto.dongbaohui.minemodule.ui.dialog.getGoldBeanDialog
import com.velbeto.dongbaohui.minemodule.viewmodel.MineViewModel
import com.velbeto.dongbaohui.mylibrary.api.bean.AccountSummaryBean
import com.velbeto.dongbaohui.mylibrary.api.bean.AgentStatusBean
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonConfigBean
import com.velbeto.dongbaohui.mylibrary.api.bean.GiftBagBean
import com.velbeto.dongbaohui.mylibrary.api.bean.GoldBeanTipBean
import com.velbeto.dongbaohui.mylibrary.api.bean.UserInfoBean
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.contant.KeyContant
import com.velbeto.dongbaohui.mylibrary.event.LoginStatusChangeEvent
import com.velbeto.dongbaohui.mylibrary.ext.getAppProvider
import com.velbeto.dongbaohui.mylibrary.ext.getLoginProvider
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.tools.H5JumplNativePageUtils
import com.velbeto.dongbaohui.mylibrary.tools.StatusBarUtils
import com.velbeto.dongbaohui.mylibrary.view.dialog.commonHintDialog
import com.velbeto.dongbaohui.trackmodule.TrackEvent

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.Dispatchers

import org.koin.androidx.viewmodel.ext.android.viewModel

import top.limuyang2.ldialog.base.OnDialogDismissListener

class MineFragment : BaseFragment(R.layout.mine_f_mine) {

    val binding: MineFMineBinding by binding()
    val model by viewModel<MineViewModel>()
    /**
     * Set when the agent hint dialog is built and cleared on its dismissal, so repeated status
     * updates cannot open a second copy.
     */
    private val agentHintDialogShow = AtomicBoolean(false)
    private var taskJumpUrl: String? = ""
    /**
     * Set when the gold bean dialog is built and cleared by its right button or its dismissal.
     */
    internal val goldBeanDialogShow = AtomicBoolean(false)
    override fun initData() {
        pageName = "MeHomePage"
        // Pads the scroll content by the status bar height so it starts below the status bar.
        binding.mineContentLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(), 0, 0)
    }

    /**
     * Paints the title bar and the content with the same colour so the two read as one surface.
     */
    private fun setTitleBg(colorRes: Int) {
        binding.llcTitleBar.setBackgroundColor(ContextCompat.getColor(requireContext(), colorRes))
        binding.mineContentLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), colorRes))

    }

    override fun initListener() {
        // Title bar turns white once the content has scrolled past 40px
        binding.mineContentLayout.setOnVerticalScrollChangeListener { scrollView, scrollY, oldScrollY, scrollState ->
            if (scrollY > 40) {
                setTitleBg(R.color.base_white)
            } else {
                setTitleBg(R.color.base_f8f8f8)
            }
        }
        ClickUtils.applyGlobalDebouncing(binding.ivSetting) {
            val bundle = Bundle()
            // The current page name is passed on as the referring page.
            bundle.putString("key_refer_page_name", pageName)
            ARouter.getInstance().build("/app/MineSettingActivity").with(bundle).navigation()
        }
        ClickUtils.applySingleDebouncing(binding.typeItemView.binding.viewContactCustomerService) {
            TrackEvent.postCommClick(
                context, "mine", "mine", "expertHelp",
                "mine-mine-expertHelp-click"
            )
            // customerServiceUrl is filled by the common-config observer below, so it stays unset
            // until that request succeeds.
            ConstantCache.configUrlToWeb(
                ConstantCache.customerServiceUrl,
                "key_customer_service_url",
                pageName
            )

        }
    }

    override fun initBindObserver() {
        // Listens at STARTED on the main dispatcher. Events posted by the user-info observer below
        // also arrive here.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent<LoginStatusChangeEvent>(
                this,
                LoginStatusChangeEvent::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false
            ) {
                // A successful login reloads all data and refreshes which items are visible; a
                // logout resets the page to the logged-out view.
                if (it.loginSucc) {
                    loginRequest()
                    binding.typeItemView.initTypeItemVisibility()
                } else {
                    initViewData()
                }
            }
        model.userInfoLiveData.observe(this,
            object : IStateObserver<UserInfoBean>() {
                override fun onDataChange(data: UserInfoBean?) {
                    super.onDataChange(data)
                    // The role is read before the local refresh call, so the comparison below uses
                    // the role cached before this response.
                    val currentRole = getLoginProvider()?.userInfo?.role
                    getLoginProvider()?.updateLocalUserInfo { }
                    binding.topView.updatePartChildViewData(data)
                    // The user has just become an agent: broadcast a fresh login
                    if (data?.role != currentRole && data?.role == "agency") {
                        // The posted event comes back to the login observer above, which reruns
                        // loginRequest. For example, cached role "user" with response "agency"
                        // posts once, while a response with the same role as the cache posts
                        // nothing.
                        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
                            .postEvent(LoginStatusChangeEvent::class.java.name, LoginStatusChangeEvent(true), 0L)
                    }  
                    taskJumpUrl = data?.taskJumpUrl
                }

                override fun onDataError(data: BaseResp<UserInfoBean>) {
                    super.onDataError(data)
                    // On failure the page shows the user info already held by the login provider.
                    binding.topView.updatePartChildViewData(getLoginProvider()?.userInfo)

                }
            })

        model.userCountLiveData.observe(this,
            object : IStateObserver<AccountSummaryBean>() {
                override fun onDataChange(data: AccountSummaryBean?) {
                    super.onDataChange(data)
                    binding.topView.updateAllCountData(data)
                    // Kept as the last good summary, so the error path below can redraw it.
                    // initViewData clears it on logout.
                    MineContant.acccountSummary = data
                }

                override fun onDataError(data: BaseResp<AccountSummaryBean>) {
                    super.onDataError(data)
                    binding.topView.updateAllCountData(MineContant.acccountSummary)
                }
            })

        model.certificationLiveData.observe(this,
            object : IStateObserver<AgentStatusBean>() {
                override fun onDataChange(data: AgentStatusBean?) {
                    super.onDataChange(data)
                    binding.typeItemView.initCertStatus(data?.status, data?.errorMessage)
                }
            })

        // Handled only while the page is shown. A value of 0 opens the agent hint; any other
        // value, null included, goes to the gold task request.
        model.agentCompleteLiveData.observe(this, object : IStateObserver<Int>() {
            override fun onDataChange(data: Int?) {
                super.onDataChange(data)
                if (pageShow) {
                    if (data == 0) {
                        showAgentHintDialog()

                    } else {
                        showGoldTaskDialog()

                    }
                }
            }

        })
        model.giftLiveData.observe(this, object : IStateObserver<GiftBagBean>() {
            override fun onDataChange(data: GiftBagBean?) {
                super.onDataChange(data)
                binding.topView.updateUserGiftBag(data)
            }
        })

        model.goldBeanBubbleData.observe(this, object : IStateObserver<GoldBeanTipBean>() {
            override fun onDataChange(data: GoldBeanTipBean?) {
                super.onDataChange(data)
                binding.topView.updateGoldBeanBubble(data)
            }
        })

        // The common config is kept where the customer-service, shop and other config-URL entries read it.
        model.commonLiveData.observe(this, object : IStateObserver<CommonConfigBean>() {
            override fun onDataChange(data: CommonConfigBean?) {
                super.onDataChange(data)
                ConstantCache.commonConfigBean = data
                ConstantCache.customerServiceUrl = data?.customerServiceUrl
                ConstantCache.insurePlanServiceUrl = data?.insurePlanServiceUrl
                ConstantCache.maInterviewJumpUrl = data?.maInterviewJumpUrl
                ConstantCache.analysisJumpUrl = data?.analysisJumpUrl
                ConstantCache.aiguideJumpUrl = data?.aiguideJumpUrl
                // Also persisted under its key, as an empty string when the config has no URL.
                ConstantCache.putString(KeyContant.KEY_CUSTOMER_SERVICE_URL, data?.customerServiceUrl ?: "")
            }
        })

        model.goldBeanWindowData.observe(this, object : IStateObserver<GoldBeanTipBean>() {
            override fun onDataChange(data: GoldBeanTipBean?) {
                super.onDataChange(data)
                // goldBeanTips must be exactly true; null counts as false.
                if (pageShow && data != null && data.goldBeanTips == true) {
                    showGoldBeanDialog(data)
                }
            }
        })
    }

    /**
     * Resets the page to its logged-out state. Certification is reset to status 0, and the cached
     * summary is dropped so a later summary error cannot show the previous user's counts.
     */
    private fun initViewData() {
        binding.topView.initUnLoginInViewData()
        binding.typeItemView.initCertStatus(0)
        binding.typeItemView.initTypeItemVisibility()
        MineContant.acccountSummary = null

    }

    /**
     * Chooses requests by state. A logged-in agent makes six requests: user info, summary,
     * completion status, gold bean bubble, agent status and gift. A logged-in non-agent makes
     * five, with getMyScore replacing the two agent-only calls. A logged-out user only requests
     * the gift.
     */
    private fun loginRequest() {
        if (getLoginProvider()?.isLogin() == true) {
            model.getUserInfo()
            model.requestAccountSummary()
            if (getLoginProvider()?.isAgent() == true) {
                model.requestAgentCompleteStatus()
                model.myGoldBeanBubble()
            } else {
                model.getMyScore()
            }
            model.requestAgentStatus()
        }
        model.getMineGift()
    }

    /**
     * Only requests the window data; the goldBeanWindowData observer decides whether a dialog
     * actually opens.
     */
    private fun showGoldTaskDialog() {
        if (getLoginProvider()?.isAgent() == true) {
            model.myGoldBeanWindow()
        }
    }

    private fun showGoldBeanDialog(bean: GoldBeanTipBean) {
        if (getLoginProvider()?.isAgent() == true && !goldBeanDialogShow.get()) {
            goldBeanDialogShow.set(true)
            // The title joins the string resource with the bean count. The right button opens the
            // bean's jump URL through the H5 page router.
            val goldBeanDialog = getGoldBeanDialog(requireActivity(),
                getString(R.string.mine_gold_bean_add) + "${bean.goldBeanCount}",
                "${bean.copyWriter1}",
                "${bean.copyWriter2}",
                getString(R.string.base_cancel),
                getString(R.string.mine_immediately_receive),
                rightBlock = {
                    H5JumplNativePageUtils.jumpPage(bean.jumpUrl, pageName = pageName)
                    goldBeanDialogShow.set(false)
                })
            // Clearing the flag here lets a later window response open the dialog again.
            goldBeanDialog.setDismissListener(object : OnDialogDismissListener {
                override fun onDismiss(dialog: DialogInterface?) {
                    goldBeanDialogShow.set(false)
                }
            })
        }
    }

    private fun showAgentHintDialog() {
        if (getLoginProvider()?.isAgent() == true && !agentHintDialogShow.get()) {
            agentHintDialogShow.set(true)

            // The right button opens the business empowerment screen labelled
            // ExhibitionArchivesFragment, then requests the gold task window.
            val agentHintDialog = commonHintDialog(
                requireActivity(),
                getString(R.string.mine_agent_hint_value),
                getString(R.string.mine_agent_hint_title),
                getString(R.string.mine_abandon_customer),
                getString(R.string.base_ws_text),
                rightBlock = {
                    val bundle = Bundle()
                    bundle.putString("key_label", "ExhibitionArchivesFragment")
                    openArouterPath("/Mine/BusinessEmpowermentActivity", bundle)
                    showGoldTaskDialog()
                })
            // Dismissal also requests the gold task window, so the gold bean dialog can follow the
            // hint either way; its own flag stops a second copy.
            agentHintDialog.setDismissListener(object : OnDialogDismissListener {
                override fun onDismiss(dialog: DialogInterface?) {
                    agentHintDialogShow.set(false)
                    showGoldTaskDialog()
                }
            })
        }
    }

    /**
     * Every time the page becomes visible it reloads data and posts a page-view exposure.
     */
    override fun showFragment(show: Boolean) {
        super.showFragment(show)
        if (show) {
            loginRequest()
            getAppProvider()?.postMainExposeClick(context, 3, "pv")
        }

    }

    /**
     * Only the common config is loaded here; all other requests come from loginRequest.
     */
    override fun initNetWorkRequest() {
        model.getCommonConfigInfo()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1000 with RESULT_OK shows a left-aligned "under review" notice saying the
        // certification materials were uploaded and will be reviewed within two working days.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            var content = "认证材料上传成功！预计将在2个工作日内完成审核并告知结果。感谢您的支持！"
            commonHintDialog(requireActivity(),  content, "审核中", "", getString(R.string.base_i_know),
                gravity = Gravity.LEFT
            )
        }
    }

    /**
     * Left empty, so no cleanup runs here when the view binding is destroyed.
     */
    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }
}
