/*
 * A ConstraintLayout that builds the entry rows of the "mine" screen from MineVTypeItemBinding and
 * shows one of two layouts, agent or consumer, based on the login provider. It also shows a
 * certification status and sends each row tap to an ARouter route after posting a tracking click.
 * Construction runs three steps in order: padding and visibility, a default certification state,
 * then the click listeners. initCertStatus stores certificationStatus and certificationMessage,
 * and the two certification click handlers read them later. Because initTypeItemVisibility and
 * initCertStatus are public, a host can call them again to refresh the view after login or status
 * changes.
 */
package com.velbeto.dongbaohui.minemodule.ui.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SizeUtils
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.databinding.MineVTypeItemBinding
import com.velbeto.dongbaohui.mylibrary.common.ext.getString
import com.velbeto.dongbaohui.mylibrary.contant.URLContant
import com.velbeto.dongbaohui.mylibrary.ext.getLoginProvider
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.ext.openArouterWebPath
import com.velbeto.dongbaohui.mylibrary.intercepter.LoginNavigationCallbackImpl
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import com.velbeto.dongbaohui.trackmodule.common.event.EventId

class MineTypeItemView(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {
    /**
     * Property initializers and init blocks run in the order they are declared, so binding must
     * stay above the init block. With attachToRoot true, the inflated rows become children of this
     * layout.
     */
    val binding = MineVTypeItemBinding.inflate(LayoutInflater.from(context), this, true)
    val pageName = "MeHomePage"
    /**
     * 1, 2 and 3 are the only codes with their own handling. Any other value, including 0 and
     * null, is treated as not yet started in both initCertStatus and the click handlers.
     */
    private var certificationStatus: Int? = 0
    private var certificationMessage: String? = ""

    /**
     * The listeners are attached last. By then binding exists and certificationStatus already
     * holds the default 0, so an early tap opens the certification form rather than the result
     * page.
     */
    init {
        initView()
        initCertStatus()
        initListener()
    }

    private fun initView() {
        // The left, right and bottom padding are 20dp and the top is 0, so the first row sits
        // flush with whatever is above this view.
        setPadding(
            SizeUtils.dp2px(20f),
            0,
            SizeUtils.dp2px(20f),
            SizeUtils.dp2px(20f)
        )
        initTypeItemVisibility()
    }

    /**
     * 显示控制
     */
    fun initTypeItemVisibility() {
        // This edits the existing LayoutParams object in place. The cast only works because the
        // view's parent in the layout is a ConstraintLayout; any other parent would throw
        // ClassCastException.
        val params: ConstraintLayout.LayoutParams =
            binding.viewCollectFollow.layoutParams as ConstraintLayout.LayoutParams
        // A null provider, or isAgent returning false or null, selects the consumer branch.
        // Logged-out users therefore see the consumer rows.
        if (getLoginProvider()?.isAgent() == true) {
            //是代理
            binding.viewCertification.visibility = VISIBLE
            binding.atvCertification.visibility = VISIBLE
            binding.atvInsureCertification.visibility = VISIBLE
            binding.mineAppcompatimageview.visibility = VISIBLE
            binding.viewContactCustomerService.visibility = VISIBLE
            binding.atvContactCustomerService.visibility = VISIBLE
            binding.atvTime.visibility = VISIBLE
            binding.mineAppcompatimageview2.visibility = VISIBLE
            binding.atvOrder.visibility = VISIBLE

            binding.viewBecomeInsureConsultant.visibility = GONE
            binding.atvBecomeInsureConsultant.visibility = GONE
            binding.atvBecomeInsureConsultantRemark.visibility = GONE
            binding.mineAppcompatimageview3.visibility = GONE
            // The 180dp height leaves room for the collect, community and topic rows that are made
            // visible below, with a 12dp margin above and below. The consumer branch uses 60dp
            // with no bottom margin because it hides the two follow rows.
            params.height = SizeUtils.dp2px(180f)
            params.setMargins(0, SizeUtils.dp2px(12f), 0, SizeUtils.dp2px(12f))

            binding.line1.visibility = VISIBLE
            binding.atvFollowCommunity.visibility = VISIBLE
            binding.line2.visibility = VISIBLE
            binding.atvFollowTopic.visibility = VISIBLE

            binding.viewClassroomAndOrder.visibility = GONE
            binding.atvUnderstandInsureClassroom.visibility = GONE
            binding.lineClassroomOrder.visibility = GONE
            binding.atvCOrder.visibility = GONE
        } else {
            //是C端
            binding.viewCertification.visibility = GONE
            binding.atvCertification.visibility = GONE
            binding.atvInsureCertification.visibility = GONE
            binding.mineAppcompatimageview.visibility = GONE
            binding.viewContactCustomerService.visibility = GONE
            binding.atvContactCustomerService.visibility = GONE
            binding.atvTime.visibility = GONE
            binding.mineAppcompatimageview2.visibility = GONE
            binding.atvOrder.visibility = GONE

            binding.viewBecomeInsureConsultant.visibility = VISIBLE
            binding.atvBecomeInsureConsultant.visibility = VISIBLE
            binding.atvBecomeInsureConsultantRemark.visibility = VISIBLE
            binding.mineAppcompatimageview3.visibility = VISIBLE
            params.height = SizeUtils.dp2px(60f)
            params.setMargins(0, SizeUtils.dp2px(12f), 0, 0)

            binding.line1.visibility = GONE
            binding.atvFollowCommunity.visibility = GONE
            binding.line2.visibility = GONE
            binding.atvFollowTopic.visibility = GONE

            binding.viewClassroomAndOrder.visibility = VISIBLE
            binding.atvUnderstandInsureClassroom.visibility = VISIBLE
            binding.lineClassroomOrder.visibility = VISIBLE
            binding.atvCOrder.visibility = VISIBLE
        }

        // Changing the fields of params does not trigger a layout pass on its own. Setting the
        // params back on the view requests the relayout so the new height and margins take effect.
        binding.viewCollectFollow.setLayoutParams(params)
    }

    /**
     * Both the agent label and the consumer remark are updated on every call, so the status is
     * correct whichever branch of initTypeItemVisibility is showing. Called with no arguments,
     * this resets the stored state to 0 and an empty message. For example, certStatus = 2 puts the
     * error text and mine_icon_certified_error on both labels.
     */
    fun initCertStatus(certStatus: Int? = 0, cerMessage: String? = "") {
        certificationStatus = certStatus
        certificationMessage = cerMessage
        binding.viewCertification.isEnabled = true
        // Each branch sets the right-side compound drawable explicitly, clearing it where a status
        // has no icon. Otherwise an icon from an earlier call would remain.
        if (certStatus == 1) {
            binding.atvCertification.text = getString(R.string.mine_certified)
            binding.atvCertification.setCompoundDrawablesWithIntrinsicBounds(
                null, null, ContextCompat.getDrawable(context, R.drawable.mine_icon_certified), null
            )
            binding.atvBecomeInsureConsultantRemark.text = getString(R.string.mine_certified)
            binding.atvBecomeInsureConsultantRemark.setCompoundDrawablesWithIntrinsicBounds(
                null, null, ContextCompat.getDrawable(context, R.drawable.mine_icon_certified), null
            )
        } else if (certStatus == 3) {
            binding.atvCertification.text = getString(R.string.mine_going_certification)
            binding.atvCertification.setCompoundDrawablesWithIntrinsicBounds(
                null, null, null, null
            )
            binding.atvBecomeInsureConsultantRemark.text =
                getString(R.string.mine_going_certification)
            binding.atvBecomeInsureConsultantRemark.setCompoundDrawablesWithIntrinsicBounds(
                null, null, null, null
            )
        } else if (certStatus == 2) {
            binding.atvCertification.text = getString(R.string.mine_error_certification)
            binding.atvCertification.setCompoundDrawablesWithIntrinsicBounds(
                null, null, ContextCompat.getDrawable(
                    context,
                    R.drawable.mine_icon_certified_error
                ), null
            )
            binding.atvBecomeInsureConsultantRemark.text = getString(R.string.mine_error_certification)
            binding.atvBecomeInsureConsultantRemark.setCompoundDrawablesWithIntrinsicBounds(
                null, null, ContextCompat.getDrawable(
                    context,
                    R.drawable.mine_icon_certified_error
                ), null
            )
        } else {
            // The fallback case treats the two labels differently: the agent label gets a gray
            // arrow and the go-certification text, while the consumer remark gets its own remark
            // string and no icon.
            binding.atvCertification.text = getString(R.string.mine_go_certification)
            binding.atvCertification.setCompoundDrawablesWithIntrinsicBounds(
                null, null, ContextCompat.getDrawable(
                    context,
                    R.drawable.mine_icon_arrow_right_gray
                ), null
            )
            binding.atvBecomeInsureConsultantRemark.text = getString(R.string.mine_become_insurance_consultant_remark)
            binding.atvBecomeInsureConsultantRemark.setCompoundDrawablesWithIntrinsicBounds(
                null, null, null, null
            )
        }
    }


    /**
     * 我的关注
     */
    private fun openMineFollowActivity(index: Int) {
        // default_index picks which tab the attention screen opens on. The only callers pass 2 for
        // the community row and 3 for the topic row.
        val bundle = Bundle()
        bundle.putInt("default_index", index)
        bundle.putString("key_refer_page_name", pageName)
        // LoginNavigationCallbackImpl is passed to every navigation made here, so any login check
        // applied to the route runs through it.
        ARouter.getInstance().build("/Mine/MineAttentionActivity")
            .with(bundle)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * key_label names the fragment that /Mine/MineActivity should host, and default_index is
     * passed along for that screen to use.
     */
    private fun openMineActivity(fragmentRouter: String, index: Int) {
        val bundle = Bundle()
        bundle.putString("key_label", fragmentRouter)
        bundle.putInt("default_index", index)
        bundle.putString("key_refer_page_name", pageName)
        ARouter.getInstance().build("/Mine/MineActivity")
            .with(bundle)
            .navigation(context, LoginNavigationCallbackImpl())
    }


    private fun initListener() {
        /**
         * 资质认证
         */
        ClickUtils.applyGlobalDebouncing(binding.viewCertification) {
            TrackEvent.postCommClick(
                context,
                "mine",
                "agent",
                "certificate",
                "mine-agent-certificate-click"
            )
            // A status of 1, 2 or 3 opens the result page with the stored message and code.
            // Anything else opens the certification form through openMineActivityForResult.
            when (certificationStatus) {
                1, 2, 3 -> {
                    val bundle = Bundle()
                    bundle.putString("message", certificationMessage ?: "")
                    bundle.putInt("result", certificationStatus ?: 0)
                    bundle.putBoolean("from", true)
                    bundle.putString("key_refer_page_name", pageName)
                    openArouterPath(
                        "/Mine/QualificationCertificationResultActivity",
                        bundle
                    )
                }

                else -> {
                    // This path needs context to be an Activity. If the view is inflated with any
                    // other context, the cast in openMineActivityForResult throws.
                    openMineActivityForResult("QualificationCertificationFragment")
                }
            }
        }

        /**
         * 我的收藏
         */
        ClickUtils.applyGlobalDebouncing(binding.atvCollect) {
            trackClick("mineCollect", EventId.MINE_MINE_MINE_COLLECT_CLICK)
            openMineActivity("MyCollectionFragment", 0)
        }

        /**
         * 我的关注-社群
         */
        ClickUtils.applyGlobalDebouncing(binding.atvFollowCommunity) {
            trackClick("mineAttentionCommunity", EventId.MINE_MINE_MINE_ATTENTION_COMMUNITY_CLICK)
            openMineFollowActivity(2)
        }

        /**
         * 我的关注-话题
         */
        ClickUtils.applyGlobalDebouncing(binding.atvFollowTopic) {
            trackClick("mineAttentionTopic", EventId.MINE_MINE_MINE_ATTENTION_TOPIC_CLICK)
            openMineFollowActivity(3)
        }

        /**
         * 成为保险顾问
         */
        ClickUtils.applyGlobalDebouncing(binding.viewBecomeInsureConsultant) {
            // The consumer row posts the same tracking event as the agent certification row and
            // follows the same status branching, so the two entries behave the same and differ
            // only in which one is visible.
            TrackEvent.postCommClick(
                context,
                "mine",
                "agent",
                "certificate",
                "mine-agent-certificate-click"
            )
            when (certificationStatus) {
                1, 2, 3 -> {
                    val bundle = Bundle()
                    bundle.putString("message", certificationMessage ?: "")
                    bundle.putInt("result", certificationStatus ?: 0)
                    bundle.putBoolean("from", true)
                    bundle.putString("key_refer_page_name", pageName)
                    openArouterPath(
                        "/Mine/QualificationCertificationResultActivity",
                        bundle
                    )
                }

                else -> {
                    openMineActivityForResult("QualificationCertificationFragment")
                }
            }
        }

        /**
         * 意见反馈
         */
        ClickUtils.applyGlobalDebouncing(binding.atvFeedback) {
            trackClick("mineFeedback", EventId.MINE_MINE_MINE_FEEDBACK_CLICK)
            // The cast requires this view to be hosted directly in a FragmentActivity. A wrapped
            // context would throw ClassCastException here.
            openArouterWebPath(
                URLContant.URL_FEED_BACK, Bundle(), true, false, context as FragmentActivity, pageName
            )
        }

        /**
         * 代理-我的订单
         */
        ClickUtils.applyGlobalDebouncing(binding.atvOrder) {
            // The agent and consumer order rows open the same route with the same arguments. Only
            // the event id differs, which keeps the two roles apart in the tracking data.
            trackClick("mineOrder", EventId.MINE_AGENT_MINE_ORDER_CLICK)
            val bundle = Bundle()
            bundle.putString("key_label", "MineOrderFragment")
            bundle.putString("key_refer_page_name", pageName)
            openArouterPath("/Mine/BusinessEmpowermentActivity", bundle)
        }

        /**
         * C端-我的订单
         */
        ClickUtils.applyGlobalDebouncing(binding.atvCOrder) {
            trackClick("mineOrder", EventId.MINE_MINE_MINE_ORDER_CLICK)
            val bundle = Bundle()
            bundle.putString("key_label", "MineOrderFragment")
            bundle.putString("key_refer_page_name", pageName)
            openArouterPath("/Mine/BusinessEmpowermentActivity", bundle)
        }

        /**
         * C端-了解保险教室
         */
        ClickUtils.applyGlobalDebouncing(binding.atvUnderstandInsureClassroom) {
            // BusinessEmpowermentActivity also serves the order rows; key_label decides which
            // fragment it shows, here ClassFragment.
            trackClick("mineCourse", EventId.MINE_MINE_MINE_COURSE_CLICK)
            val bundle = Bundle()
            bundle.putString("key_label", "ClassFragment")
            bundle.putString("key_refer_page_name", pageName)
            openArouterPath("/Mine/BusinessEmpowermentActivity", bundle)
        }
    }

    /**
     * 打开MineActivity中的fragment，并等待返回结果
     */
    private fun openMineActivityForResult(router: String, requestCode: Int = 1000) {
        val bundle = Bundle()
        bundle.putString("key_label", router)
        bundle.putString("key_refer_page_name", pageName)
        ARouter.getInstance().build("/Mine/MineActivity")
            .with(bundle)
            .navigation(context as Activity, requestCode, LoginNavigationCallbackImpl())
    }

    /**
     * All the plain row clicks go through this helper with the fixed categories "mine", "mine" and
     * pageName as the refer page. The certification handlers call postCommClick directly with
     * "agent" and no refer page.
     */
    private fun trackClick(areaId: String, eventId: String) {
        TrackEvent.postCommClick(
            context, "mine", "mine", areaId, eventId, referPageName = pageName
        )
    }
}
