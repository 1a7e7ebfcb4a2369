/*
 * A header view for a "mine" page that shows a user's profile, counters, VIP and agent panels, a
 * gift bag banner and service entries. It inflates its layout, sets its bottom padding and first
 * draws the logged-out state by passing null to every updater. After that, callers push data
 * through updatePartChildViewData, updateAllCountData, updateUserGiftBag and updateGoldBeanBubble.
 * updatePartChildViewData picks one of three layouts: agent, ordinary user or logged out. The
 * fields sex and giftJumpUrl, set by those updaters, are later read by the debounced click
 * handlers that route to pages, web URLs and tracking.
 */
package com.velbeto.dongbaohui.minemodule.ui.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.github.forjrking.image.loadImage
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.databinding.MineVLoginInTopBinding
import com.velbeto.dongbaohui.mylibrary.api.bean.AccountSummaryBean
import com.velbeto.dongbaohui.mylibrary.api.bean.GiftBagBean
import com.velbeto.dongbaohui.mylibrary.api.bean.GoldBeanTipBean
import com.velbeto.dongbaohui.mylibrary.api.bean.UserInfoBean
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.common.ext.getString
import com.velbeto.dongbaohui.mylibrary.contant.URLContant
import com.velbeto.dongbaohui.mylibrary.ext.loginProvider
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.ext.openArouterWebPath
import com.velbeto.dongbaohui.mylibrary.intercepter.LoginNavigationCallbackImpl
import com.velbeto.dongbaohui.mylibrary.tools.H5JumplNativePageUtils
import com.velbeto.dongbaohui.mylibrary.tools.TypeFaceUtils
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import com.velbeto.dongbaohui.trackmodule.common.event.EventId

/**
 * @desc: 已登录我的页头布局
 */
class MineLoggedInTopView constructor(
    context: Context,
    attrs: AttributeSet?
): LinearLayoutCompat(context,attrs) {

    /**
     * Tri-state gender from the last updatePartChildViewData call: true, false, or null when
     * gender matches neither label. setAgeAndCity branches on null, and the ivOpened handler opens
     * the editor only when this is non-null.
     */
    var sex: Boolean? = null
    /**
     * Inflated with attachToRoot true, so the layout's children become children of this view. It
     * is declared above the init block, and Kotlin runs initializers and init blocks in
     * declaration order, so binding exists when init touches it.
     */
    val binding = MineVLoginInTopBinding.inflate(LayoutInflater.from(context),this,true)

    // 头像链接
    var avatarUrl = ""
    /**
     * Set only when a gift bag is shown; the gift banner's click handler jumps to it, and a null
     * value makes that click do nothing.
     */
    var giftJumpUrl: String? = ""

    /**
     * Passed as the referrer page name to every tracking call and navigation from this view.
     */
    val pageName = "MeHomePage"
    /**
     * Copy of the last agent user's isVip flag, 0 when the bean has none; ordinary and logged-out
     * updates leave it unchanged.
     */
    var isVip: Int = 0

    /**
     * Order matters: padding first, then the logged-out drawing, then the listeners, which read
     * state set by the earlier steps.
     */
    init {
        initParentView()
        initUnLoginInViewData()
        initClickListener()
    }

    /**
     * Feeds null to every updater, which sends each into its empty branch: the logged-out header,
     * counts of 0 and a hidden gift banner.
     */
    fun initUnLoginInViewData() {
        updatePartChildViewData(null)
        updateAllCountData(null)
        binding.vipMemberView.updateVipData(null)
        binding.goldBeanView.updateGoldBeanData(null)
        binding.businessEmpowermentView.updateAgentData(null)
        updateUserGiftBag(null)
    }

    /**
     * The agent or ordinary layout is used only when the user is logged in and userInfo is
     * non-null; any other case falls to the logged-out branch. A logged-in call with null
     * therefore still shows the login prompt.
     */
    fun updatePartChildViewData(userInfo: UserInfoBean?) {
        if (loginProvider?.isLogin() == true && userInfo != null) {
            if (loginProvider?.isAgent() == true) {
                binding.actvLoginIn.visibility = VISIBLE
                binding.actvLoginInDes.visibility = GONE
                binding.actvCompanyName.visibility = VISIBLE
                binding.actvAge.visibility = VISIBLE
                showOrdinaryUserInfo(false)
                binding.ivOpened.visibility = VISIBLE
                binding.actvUserMain.visibility = VISIBLE
                binding.vipMemberView.visibility = VISIBLE
                binding.goldBeanView.visibility = VISIBLE
                binding.businessEmpowermentView.visibility = VISIBLE
                binding.rlMineInsurancePlan.visibility = GONE
                binding.clConsultantService.visibility = GONE

                // Only a non-null isVip swaps the badge; when it is null, ivOpened keeps whatever
                // background it had before.
                userInfo.isVip?.let {
                    setIvOpenBg(it)
                }
                isVip = userInfo.isVip ?: 0
                binding.actvSign.text = getString(R.string.mine_agent_login_label)
                // Signature is clickable unless isLicense is exactly true, so both null and false
                // enable it.
                binding.actvSign.isEnabled = userInfo.isLicense != true
                binding.actvAge.isSelected = false
                binding.actvCompanyName.isSelected = false
                binding.actvAge.setTextColor(ContextCompat.getColor(context, R.color.base_4a87ff))
                binding.actvCompanyName.setTextColor(ContextCompat.getColor(context, R.color.base_4a87ff))


            } else {
                binding.actvLoginInDes.visibility = GONE
                binding.actvSign.text = getString(R.string.mine_un_login_label)
                binding.actvSign.isEnabled = true
                showOrdinaryUserInfo(true)
                noShowView()
            }

            //vip与金豆显示
            binding.vipMemberView.updateVipData(userInfo)
            binding.goldBeanView.updateGoldBeanData(userInfo)

            // 机构赋能
            binding.businessEmpowermentView.updateAgentData(userInfo)

            // A non-empty bio replaces the label chosen above; an empty or null bio leaves that
            // label as the signature text.
            binding.actvSign.visibility = VISIBLE
            if (!userInfo.bio.isNullOrEmpty())
                binding.actvSign.text = userInfo.bio
            binding.actvLoginIn.text = userInfo.nickName
            //加载头像
            binding.sivHead.loadImage(userInfo.avatarUrl, R.drawable.base_default_header_80)
            binding.atvUserName.text = userInfo.nickName
            sex = getSexDrawable(userInfo.gender)
            if (loginProvider?.isAgent() == true) {
                binding.actvCompanyName.text = userInfo.agentCompanyName
                binding.actvAge.text = userInfo.agentWorkYeas
                setSexBg(sex)
            } else {
                // Ordinary users go through setAgeAndCity, which decides the final visibility of
                // the name row and the age/city labels.
                setAgeAndCity(userInfo)
            }
        } else {
            // Logged-out state: default avatar and login prompt, signature hidden, and the
            // insurance and consultant sections shown by noShowView.
            binding.sivHead.setImageResource(R.drawable.base_default_head_34)
            binding.actvLoginIn.text = getString(R.string.mine_click_one_tab_login_in)
            binding.actvLoginIn.visibility = VISIBLE
            binding.actvLoginInDes.visibility = VISIBLE
            binding.actvSign.visibility = GONE
            showOrdinaryUserInfo(false)
            noShowView()
        }
    }

    private fun setAgeAndCity(userInfo: UserInfoBean?) {
        userInfo?.let {
            sex?.let { sex ->
                setSexBg(sex)
                // Ordinary users get the edit icon on ivOpened, replacing any VIP badge drawn
                // earlier for an agent.
                binding.ivOpened.background = ContextCompat.getDrawable(context, R.drawable.mine_icon_edit_gray)
                //如果地区为空，则不显示编辑
                if (!userInfo.city.isNullOrEmpty()) {
                    binding.actvLoginIn.visibility = View.VISIBLE
                    binding.ivOpened.visibility = View.VISIBLE
                    binding.actvUserMain.visibility = View.VISIBLE
                    binding.actvCompanyName.visibility = View.VISIBLE
                    binding.actvAge.visibility = View.VISIBLE
                    binding.actvCompanyName.text = when {
                        userInfo.age.isNullOrEmpty() -> "0" + getString(R.string.mine_sui)
                        else ->  userInfo.age + getString(R.string.mine_sui)
                    }
                    binding.actvAge.text = userInfo.city
                    showOrdinaryUserInfo(false)
                } else {
                    binding.actvLoginIn.visibility = GONE
                    binding.ivOpened.visibility = GONE
                    binding.actvUserMain.visibility = View.GONE
                    binding.actvCompanyName.visibility = GONE
                    binding.actvAge.visibility = GONE
                    showOrdinaryUserInfo(true)
                }
            } ?: run {
                binding.actvLoginIn.visibility = GONE
                binding.actvCompanyName.visibility = GONE
                binding.actvAge.visibility = GONE
                showOrdinaryUserInfo(true)
            }
        }
    }

    /**
     * 设置性别对应背景
     */
    private fun setSexBg(sex: Boolean?) {
        // true gives blue, unselected labels with the man icon. false and null both give red,
        // selected labels with the women icon. Agents never get an icon, and any drawable set
        // earlier is cleared.
        if (sex == true) {
            binding.actvCompanyName.setTextColor(ContextCompat.getColor(context, R.color.base_4a87ff))
            binding.actvAge.setTextColor(ContextCompat.getColor(context, R.color.base_4a87ff))
            if (loginProvider?.isAgent() == true) {
                //代理商不显示性别icon
                binding.actvCompanyName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)

            } else {
                binding.actvCompanyName.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.mine_icon_man),null, null, null)
            }
            binding.actvCompanyName.isSelected = false
            binding.actvAge.isSelected = false
        } else {
            if (loginProvider?.isAgent() == true) {
                //代理商不显示性别icon
                binding.actvCompanyName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)

            } else {
                binding.actvCompanyName.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.mine_icon_women), null, null, null)
            }
            binding.actvCompanyName.setTextColor(ContextCompat.getColor(context, R.color.base_ff514a))
            binding.actvAge.setTextColor(ContextCompat.getColor(context, R.color.base_ff514a))
            binding.actvCompanyName.isSelected = true
            binding.actvAge.isSelected = true
        }
    }

    /**
     * Exact match on the two gender strings; anything else, including null or extra spaces, maps
     * to null.
     */
    private fun getSexDrawable(gender: String?): Boolean? {
        return when (gender) {
            "男" -> true
            "女" -> false
            else -> null
        }
    }

    /**
     * Shows or hides the name, edit icon and homepage link together as one group.
     */
    private fun showOrdinaryUserInfo(show: Boolean) {
        if (show) {
            binding.atvUserName.visibility = VISIBLE
            binding.aivEdit.visibility = VISIBLE
            binding.atvUserMainPage.visibility = VISIBLE
        } else {
            binding.atvUserName.visibility = GONE
            binding.aivEdit.visibility = GONE
            binding.atvUserMainPage.visibility = GONE
        }
    }


    /**
     * Hides the agent and VIP labels and panels and shows the insurance plan and consultant
     * sections; it is used by both the ordinary and logged-out paths.
     */
    private fun noShowView() {
        //非vip显示的标签
        binding.actvCompanyName.visibility = GONE
        binding.actvAge.visibility = GONE
        binding.ivOpened.visibility = GONE
        binding.actvUserMain.visibility = GONE
        binding.rlMineInsurancePlan.visibility = VISIBLE
        binding.clConsultantService.visibility = VISIBLE
        //隐藏vip与代理商数据
        binding.vipMemberView.visibility = GONE
        binding.goldBeanView.visibility = GONE
        binding.businessEmpowermentView.visibility = GONE
    }

    /**
     * Only 1 counts as an opened VIP; 0 and any other value show the unopened badge.
     */
    private fun setIvOpenBg(isVip: Int) {
        when(isVip) {
            1 -> binding.ivOpened.background = ContextCompat.getDrawable(context, R.drawable.mine_icon_vip_opened)
            else -> binding.ivOpened.background = ContextCompat.getDrawable(context, R.drawable.mine_icon_vip_unopen)
        }
    }

    //更新发布 关注 粉丝
    fun updateAllCountData(account: AccountSummaryBean?) {
        // Each count falls back to 0 when logged out, when account is null, or when its own field
        // is null.
        var releaseNum = 0
        var followNum = 0
        var fansNum = 0

        if (loginProvider?.isLogin() == true && account != null) {
            releaseNum = account.publishCount ?: 0
            followNum = account.followingCount ?: 0
            fansNum = account.fansCount ?: 0
        }

        // The number is appended at 24 with setFontSize's dp flag and a dark color, then a newline
        // and a label in the default style. For example, publishCount 5 renders as a large "5"
        // above the label. The typeface is then applied to the whole TextView.
        SpanUtils.with(binding.actvRelease)
            .append(releaseNum.toString())
            .setFontSize(24, true)
            .setForegroundColor(ContextCompat.getColor(context, R.color.base_0f1b33))
            .append("\n发布")
            .create()
        binding.actvRelease.typeface = TypeFaceUtils.HarmonyOS_Sans_Medium

        SpanUtils.with(binding.actvFollow)
            .append(followNum.toString())
            .setFontSize(24, true)
            .setForegroundColor(ContextCompat.getColor(context, R.color.base_0f1b33))
            .append("\n关注")
            .create()
        binding.actvFollow.typeface = TypeFaceUtils.HarmonyOS_Sans_Medium

        SpanUtils.with(binding.actvFans)
            .append(fansNum.toString())
            .setFontSize(24, true)
            .setForegroundColor(ContextCompat.getColor(context, R.color.base_0f1b33))
            .append("\n粉丝")
            .create()
        binding.actvFans.typeface = TypeFaceUtils.HarmonyOS_Sans_Medium
    }

    //更新用户礼包
    fun updateUserGiftBag(giftBag: GiftBagBean?) {
        // The banner is shown only when display is exactly 0; null, any other value, or a null
        // bean hides it. giftJumpUrl keeps its old value while the banner is hidden.
        giftBag?.let {
            if (it.display == null || it.display != 0) {
                binding.llUserGiftBag.visibility = GONE
            } else {
                binding.llUserGiftBag.visibility = VISIBLE
                giftJumpUrl = it.jumpUrl
                // A null receive leaves the button text as it was before.
                it.receive?.let { setGiftBtnText(it) }
                //显示礼包布局
                showGiftLayout(true)
                //加载图片
                binding.sivImage.loadImage(it.picUrl, R.drawable.base_default_16_9)
            }
        } ?: run {
            binding.llUserGiftBag.visibility = GONE
        }
    }

    //更新金豆气泡
    fun updateGoldBeanBubble(goldBeanTip: GoldBeanTipBean?) {
        // Passes the tip straight to the gold bean view, which decides how to show or hide it.
        binding.goldBeanView.updateGoldBeanTip(goldBeanTip)
    }

    /**
     * 设置按钮文
     */
    private fun setGiftBtnText(status: Int) {
        // Status 0 shows the coupon label; any other status shows the free-get label.
        if (status == 0) {
            binding.giftSubmit.text = getString(R.string.mine_select_coupon)
        } else {
            binding.giftSubmit.text = getString(R.string.base_free_get)
        }
    }

    /**
     * 优惠券布局显隐
     */
    private fun showGiftLayout(show: Boolean) {
        if (show) {
            binding.llUserGiftBag.visibility = View.VISIBLE
        } else {
            binding.llUserGiftBag.visibility = View.GONE
        }
    }

    /**
     * Only the bottom gets padding, 12dp converted to pixels; the other sides are zero.
     */
    private fun initParentView() {
        this.setPadding(
            SizeUtils.dp2px(0f),
            SizeUtils.dp2px(0f),
            SizeUtils.dp2px(0f),
            SizeUtils.dp2px(12f)
        )
    }

    /**
     * When logged in, opens the agent home or the user home URL built from uId, which falls back
     * to an empty string when userInfo or uId is missing; when logged out, opens the login page.
     * The cast requires the view's context to be a FragmentActivity, otherwise the cast throws.
     */
    private fun goUserMain() {
        if (loginProvider?.isLogin() == true) {
            val uId = loginProvider?.userInfo?.uId ?: ""
            val path = if (loginProvider?.isAgent() == true) URLContant.URL_USER_AGENT_HOME(uId)
            else URLContant.URL_USER_HOME_PAGE(uId)
            openArouterWebPath(path, Bundle(), true, true, context as FragmentActivity, pageName)
        } else {
            openArouterPath("/login/LoginActvity")
        }
    }

    /**
     * default_index picks the starting tab of the attention page. LoginNavigationCallbackImpl is
     * passed as the navigation callback.
     */
    private fun openMineFollowActivity(index: Int = 0) {
        val bundle = Bundle()
        //关注
        bundle.putInt("default_index", index)
        bundle.putString("key_refer_page_name", pageName)
        ARouter.getInstance()
            .build("/Mine/MineAttentionActivity")
            .with(bundle)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * key_label names the fragment that MineActivity is asked to host, for example
     * EditInfoFragment or MyReleaseFragment.
     */
    private fun openMineActivity(fragmentRouter: String, index: Int = 0) {
        val bundle = Bundle()
        //路由
        bundle.putString("key_label", fragmentRouter)
        bundle.putInt("default_index", index)
        bundle.putString("key_refer_page_name", pageName)
        ARouter.getInstance()
            .build("/Mine/MineActivity")
            .with(bundle)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 点击事件
     */
    private fun initClickListener() {
        //编辑
        ClickUtils.applySingleDebouncing(binding.sivHead) {
            // Avatar tap: agents go to their home page; everyone else is tracked and sent to the
            // profile editor.
            if (loginProvider?.isAgent() == true) {
                goUserMain()
            } else {
                trackClick("editInfo", EventId.MINE_MINE_EDIT_INFO_CLICK)
                openMineActivity("EditInfoFragment")
            }
        }
        ClickUtils.applySingleDebouncing(binding.ivOpened) {
            // Agents with a non-empty VIP URL go to that page. In every other case the editor
            // opens only when sex is known, so an ordinary user with an unknown gender gets no
            // response.
            if (loginProvider?.isAgent() == true && !ConstantCache.vipJumpUrl.isNullOrEmpty()) {
                //跳转vip续费
                H5JumplNativePageUtils.jumpPage(ConstantCache.vipJumpUrl, pageName = pageName)
            } else {
                if (sex != null) {
                    trackClick("editInfo", EventId.MINE_MINE_EDIT_INFO_CLICK)
                    openMineActivity("EditInfoFragment")
                }
            }
        }

        //去主页
        ClickUtils.applySingleDebouncing(binding.actvUserMain) {
            goUserMain()
        }
        //去主页
        ClickUtils.applySingleDebouncing(binding.atvUserMainPage) {
            goUserMain()
        }
        // A logged-in agent gets no action here, since only isAgent() == false opens the editor;
        // logged-out users go to login.
        ClickUtils.applySingleDebouncing(binding.actvLoginIn) {
            if (loginProvider?.isLogin() == true) {
                if (loginProvider?.isAgent() == false) {
                    trackClick("editInfo", EventId.MINE_MINE_EDIT_INFO_CLICK)
                    openMineActivity("EditInfoFragment")
                }
            } else {
                openArouterPath("/login/LoginActvity")
            }
        }
        //登录
        ClickUtils.applySingleDebouncing(binding.actvLoginInDes) {
            // Goes through goUserMain, which sends logged-out users to the login page.
            goUserMain()
        }

        //编辑
        ClickUtils.applySingleDebouncing(binding.aivEdit) {
            trackClick("editInfo", EventId.MINE_MINE_EDIT_INFO_CLICK)
            openMineActivity("EditInfoFragment")
        }
        //我的发布
        ClickUtils.applySingleDebouncing(binding.actvRelease) {
            trackClick("publish", EventId.MINE_MINE_PUBLISH_CLICK)
            openMineActivity("MyReleaseFragment")
        }
        //关注
        ClickUtils.applySingleDebouncing(binding.actvFollow) {
            trackClick("Attention", EventId.MINE_MINE_ATTENTION_CLICK)
            openMineFollowActivity(0)
        }
        //粉丝
        ClickUtils.applySingleDebouncing(binding.actvFans) {
            trackClick("fans", EventId.MINE_MINE_FANS_CLICK)
            ARouter.getInstance()
                .build("/app/MyFansActivity")
                .with(Bundle().apply { putString("key_refer_page_name", pageName) }).navigation(context, LoginNavigationCallbackImpl())

        }
        //查看详情
        ClickUtils.applySingleDebouncing(binding.acbGotoLook) {
            trackClick("mineInsurancePlan", EventId.MINE_MINE_MINE_INSURANCE_PLAN_CLICK)
            ConstantCache.configUrlToWeb(
                ConstantCache.helpChooseInsuranceUrl,
                "key_help_choose_insurance_url",
                pageName
            )
        }

        //签名
        ClickUtils.applySingleDebouncing(binding.actvSign) {
            // The click is tracked before the login check, so a logged-out tap is recorded but
            // opens nothing.
            trackClick("editInfo", EventId.MINE_MINE_EDIT_INFO_CLICK)
            if (loginProvider?.isLogin() == true) {
                if (loginProvider?.isAgent() == true) {
                    val bundle = Bundle()
                    //路由
                    bundle.putString("key_label", "ExhibitionArchivesFragment")
                    bundle.putString("key_refer_page_name", pageName)
                    openArouterPath("/Mine/BusinessEmpowermentActivity", bundle)
                } else {
                    openMineActivity("EditInfoFragment")
                }
            }

        }
        //用户礼包
        ClickUtils.applyGlobalDebouncing(binding.llUserGiftBag) {
            TrackEvent.postCommClick(context, "mine", "mine", "adsBanner", "mine-mine-adsBanner-click")
            giftJumpUrl?.let {
                H5JumplNativePageUtils.jumpPage(
                    it,
                    pageName = pageName
                )
            }
        }
        //找专属顾问
        ClickUtils.applySingleDebouncing(binding.aivExclusiveConsultant) {
            // Opens the counselor page with pageName passed to openArouterPath.
            trackClick("mineFindCounselor", EventId.MINE_MINE_MINE_FIND_COUNSELOR_CLICK)
            openArouterPath("/home/HomeFindCounselorTalkActivity", pageName = pageName)
        }
        //联系客服
        ClickUtils.applySingleDebouncing(binding.aivContactCustomerService) {
            // The click is posted without a referrer page, unlike trackClick; configUrlToWeb is
            // given the stored customer service URL and its key.
            TrackEvent.postCommClick(context, "mine", "mine", "expertHelp", "mine-mine-expertHelp-click")
            ConstantCache.configUrlToWeb(
                ConstantCache.customerServiceUrl,
                "key_customer_service_url",pageName
            )
        }
    }

    /**
     * Fixes the module and page to "mine" and adds pageName as the referrer, so callers supply
     * only the area and event ids.
     */
    private fun trackClick(areaId: String, eventId: String) {
        TrackEvent.postCommClick(context, "mine", "mine", areaId, eventId, referPageName = pageName)
    }
}
