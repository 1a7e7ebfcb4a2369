/*
 * Shows one clue's details, read from a "json" intent extra, and lets the user pay for it with
 * gold beans or move on to chat or the clue list. initData builds the title bar with a bean
 * counter and picks a card fragment from the clue status, and initListener wires the commit
 * button. initBindObserver reacts to the view model's user, payment and clue results. A successful
 * payment refetches the clue, deducts the price locally and posts a tracking click. Each clue
 * result re-runs updateClueInfo, and the first one also starts a countdown that broadcasts on the
 * app-wide event bus.
 */
package com.velbeto.dongbaohui.minemodule.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.http.JsonFactory
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.databinding.MineAClueInfoBinding
import com.velbeto.dongbaohui.minemodule.databinding.MineVRightActionBinding
import com.velbeto.dongbaohui.minemodule.tools.MineHelper
import com.velbeto.dongbaohui.minemodule.ui.fragment.ClueCardCloseFragment
import com.velbeto.dongbaohui.minemodule.ui.fragment.ClueCardResultFragment
import com.velbeto.dongbaohui.minemodule.ui.fragment.ClueCardRobedFragment
import com.velbeto.dongbaohui.minemodule.ui.fragment.ClueCardTimingFragment
import com.velbeto.dongbaohui.minemodule.viewmodel.ClueViewModel
import com.velbeto.dongbaohui.mylibrary.api.bean.ClueBean
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.UserInfoBean
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getCurrActivity
import com.velbeto.dongbaohui.mylibrary.common.ext.getOwner
import com.velbeto.dongbaohui.mylibrary.common.ext.initLayoutParam
import com.velbeto.dongbaohui.mylibrary.common.ext.removeLink
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.dongbaohui.mylibrary.common.ext.startIntent
import com.velbeto.dongbaohui.mylibrary.common.ext.switchFragment
import com.velbeto.dongbaohui.mylibrary.common.router.RouterManager
import com.velbeto.dongbaohui.mylibrary.common.vh.TextTitle
import com.velbeto.dongbaohui.mylibrary.ext.getLoginProvider
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.tools.H5JumplNativePageUtils
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * <pre>
 *     desc   :线索详情
 * </pre>
 */

class ClueInfoActivity : BaseActivity(R.layout.mine_a_clue_info) {
    /**
     * Parsed from the intent in initData, then replaced by each clue result; when it is null, the
     * safe calls below fall back to null or 0.
     */
    private var bean: ClueBean? = null

    /**
     * Copy of bean.status taken by updateClueInfo; the commit button branches on it.
     */
    private var currState: Int? = null
    /**
     * Set by jumpGoldCenter and paySuccess and cleared when a user result arrives, so onResume
     * refetches the user only after those paths.
     */
    private var updateUser: Boolean = false

    /**
     * Lazily inflated; the first access, inside initData, also makes it the content view.
     */
    private val dataBinding: MineAClueInfoBinding by lazy {
        MineAClueInfoBinding.inflate(layoutInflater).apply {
            setContentView(root)
            val activity: Any = this@ClueInfoActivity
            if (activity is ViewDataBinding)
                activity.lifecycleOwner = this@ClueInfoActivity
        }
    }
    /**
     * Bound in initData, which has to run before updateUser writes the gold counter.
     */
    private lateinit var rightHolder: MineVRightActionBinding
    private val model: ClueViewModel by viewModel()

    override fun initData() {
        pageName = "SnapUpLeads"
        bean = getClueBean(intent)
        // The gold counter lives in this separately inflated view, which TextTitle places as its
        // right action.
        val inflate = createView(getCurrActivity(), R.layout.mine_v_right_action)
        inflate.initLayoutParam(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        rightHolder = MineVRightActionBinding.bind(inflate)
        dataBinding.apply {
            TextTitle(this.viewTitle)
                .setTitle("")
                .setLeftIcon(R.drawable.base_back_white) { onBackPressed() }
                .setRightAction(inflate)

            tvContent.removeLink()
            updateClueInfo()
        }

        // Cached balance from the login provider; 0 when there is no user or no value.
        val unUsePeaNum = getUserInfo()?.unUsePeaNum ?: 0
        rightHolder.tvGold.text = unUsePeaNum.toString()

    }

    override fun initListener() {
        dataBinding.apply {
            // The content text gets a clickable span whose handler opens the gold center.
            tvContent.text = MineHelper.getClickText {
                jumpGoldCenter()
            }
            goMineClue.setOnClickListener {
                //线索列表
                RouterManager.build().getMineService()?.jumpClueList(0)
            }
            tvCommit.setOnClickListener {
                // For any status other than 40 the button navigates; for 40 it tries to pay.
                if (currState != 40) {
                    // Chat opens only when appUser is 1 and imId is non-blank; otherwise control
                    // falls through to the clue list.
                    if (bean?.appUser == 1 && !bean?.imId.isNullOrBlank()) {
                        val bundle = Bundle().apply {
                            this.putString("key_label", "ChatFragment")
                            this.putString("key_im_id", bean?.imId)
                            this.putString("key_refer_page_name", pageName)
                        }
                        openArouterPath("/immodule/IMActivity", bundle)
                        return@setOnClickListener
                    }
                    //线索列表
                    RouterManager.build().getMineService()?.jumpClueList(0)
                } else {
                    val userInfo = getUserInfo()
                    val unUsePeaNum = userInfo?.unUsePeaNum ?: 0
                    // Example: a balance of 5 against an orderAmount of 8 shows the pay-error
                    // dialog, while a balance of 8 pays because equal amounts pass; a missing
                    // amount counts as 0.
                    if (unUsePeaNum < (bean?.orderAmount ?: 0)) {
                        MineHelper.showPayErrorDialog(getCurrActivity()) {
                            jumpGoldCenter()
                        }
                    } else {
                        // Kept so paySuccess can put the clue number into its tracking payload.
                        clueNo = bean?.clueNo
                        model.payClue(bean?.clueNo)
                    }
                }
            }
        }
    }

    private fun showBottomView() {
        // The bottom bar, the divider and the commit button share one visibility; goMineClue is
        // hidden here and re-shown only by the status-2 branch below.
        val visible = MineHelper.showCommit(currState)
        dataBinding.apply {
            bottomView.show(visible)
            lineBottom.show(visible)
            goMineClue.show(false)
            tvCommit.show(visible)
        }

    }

    private fun updateClueInfo() {
        currState = bean?.status
        showBottomView()
        // MineHelper.getStatus maps the raw status to a card group, and each group swaps its
        // fragment into the same container; unmatched groups get the closed card.
        when (MineHelper.getStatus(currState)) {
            1 -> {
                switchFragment(R.id.fragment_info, ClueCardTimingFragment(bean))
                dataBinding.tvCommit.text = getString(R.string.mine_clue_exchange_now)
            }
            2 -> {
                switchFragment(R.id.fragment_info, ClueCardResultFragment(bean))
                dataBinding.tvCommit.text = getString(R.string.mine_clue_commit2)
                // For appUser 1 the label switches to the chat text, matching the chat branch of
                // the click handler.
                if (bean?.appUser == 1) {
                    dataBinding.goMineClue.show(true)
                    dataBinding.tvCommit.text = getString(R.string.mine_clue_go_chat)
                }


            }
            3 -> {
                switchFragment(R.id.fragment_info, ClueCardRobedFragment(bean))
            }
            else ->   switchFragment(R.id.fragment_info, ClueCardCloseFragment(bean))
        }
    }

    override fun onResume() {
        super.onResume()
        if (updateUser) {
            model.getUserInfo()
        }
    }

    /**
     * Ensures the countdown starts only on the first clue result, so refetches after paying don't
     * start another timer.
     */
    private var isFirst = true
    private var clueNo: String? = ""
    override fun initBindObserver() {

        model.getUserLiveData().observe(getOwner(), object : IStateObserver<UserInfoBean>() {
            override fun onDataChange(data: UserInfoBean?) {
                updateUser(data)
                updateUser = false
            }

        })

        model.getCommonLiveData().observe(getOwner(), object : IStateObserver<Any>() {
            override fun onDataChange(data: Any?) {
                // A data result and an empty result both count as a successful payment; errors do
                // nothing, so the balance stays as it was.
                paySuccess()
            }

            override fun onDataEmpty() {
                paySuccess()
            }

            override fun onDataError(data: BaseResp<Any>) {
            }
        })

        model.getClueLiveData().observe(getOwner(), object : IStateObserver<ClueBean>() {
            override fun onDataChange(data: ClueBean?) {
                bean = data
                if (isFirst) {
                    // Each countdown value is posted immediately as a type-43 CommonEvent to any
                    // subscriber.
                    model.startCount(bean) {
                        //通知线索计时变化
                        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
                            .postEvent(CommonEvent::class.java.name, CommonEvent(43, it), 0L)
                    }
                }
                isFirst = false
                updateClueInfo()
            }

        })
        // Type-41 events received while the activity is at least STARTED trigger a clue refetch on
        // the main thread.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent(
                this,
                CommonEvent::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false
            ) { event: CommonEvent ->
                if (event.type == 41) {
                    initNetWorkRequest()
                }
            }
    }

    private fun paySuccess() {
        initNetWorkRequest()
        val userInfo = getUserInfo()
        val unUsePeaNum = getUserInfo()?.unUsePeaNum ?: 0
        // Example: a balance of 20 and an orderAmount of 8 shows 12 right away; with no user the
        // counter shows 0, because updateUser gets null.
        val peaNum = unUsePeaNum - (bean?.orderAmount ?: 0)
        userInfo?.unUsePeaNum = peaNum
        updateUser(userInfo)
        updateUser = true
        // String.format writes a null clueNo as the text null inside the JSON payload.
        val format = String.format("{\"resourceId\":\"%s\"}", clueNo)
        TrackEvent.postCommClick(
            this,
            "clueHelp",
            "detail",
            "payGoldBeanSuccess",
            "clueHelp-Detail-payGoldBeanSuccess-click",
            format,
            referPageName
        )
    }

    private fun updateUser(user: UserInfoBean?) {
        rightHolder.tvGold.text = (user?.unUsePeaNum ?: 0).toString()
        // Also asks the login provider to refresh its stored user, ignoring the callback.
        getLoginProvider()?.updateLocalUserInfo { }
    }

    override fun initNetWorkRequest() {
        // Refetches by the current bean's clue number; the result arrives through getClueLiveData.
        model.getClueInfo(bean?.clueNo)
    }

    override fun onBackPressed() {
        finish()
    }

    /**
     * The countdown is stopped on every finish, including the one reached through onBackPressed.
     */
    override fun finish() {
        super.finish()
        model.cancelTimer()
    }

    /**
     * Does nothing without a user or a taskJumpUrl; otherwise it flags the user for reload when
     * the page resumes.
     */
    fun jumpGoldCenter() {
        val userInfo = getUserInfo()
        userInfo?.let {
            val taskJumpUrl = userInfo.taskJumpUrl
            taskJumpUrl?.let {
                updateUser = true
                H5JumplNativePageUtils.jumpPage(taskJumpUrl, pageName = pageName)
            }
        }
    }

    private fun getUserInfo(): UserInfoBean? {
        return getLoginProvider()?.userInfo
    }

    private fun getClueBean(intent: Intent?): ClueBean? {
        val json = intent?.getStringExtra("json")
        // Reads the extra under the same key that start writes.
        return JsonFactory.toObj(json, ClueBean::class.java)
    }

    companion object {
        /**
         * Callers pass the clue serialized as JSON, which getClueBean parses back into a ClueBean.
         */
        fun start(context: Context, json: String?) {
            val intent = Intent(context, ClueInfoActivity::class.java).apply {
                this.putExtra("json", json)
            }
            context.startIntent(intent)
        }
    }

}
