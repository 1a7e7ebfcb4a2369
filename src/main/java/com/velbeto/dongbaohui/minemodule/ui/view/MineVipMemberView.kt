/*
 * Shows the mine page VIP card in one of three states taken from a user info bean: expired, active
 * member or non-member. Construction inflates the layout, sets the gold bean number font and puts
 * a debounced click on the card background. The init call passes null, which returns at once, so
 * the layout defaults stay until a caller passes real data to updateVipData. Each update stores
 * the jump URL that a later card click reads to post a tracking event and open that page.
 */
package com.velbeto.dongbaohui.minemodule.ui.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ClickUtils
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.databinding.MineIVipMemberBinding
import com.velbeto.dongbaohui.mylibrary.api.bean.UserInfoBean
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.common.ext.getString
import com.velbeto.dongbaohui.mylibrary.tools.H5JumplNativePageUtils
import com.velbeto.dongbaohui.mylibrary.tools.TypeFaceUtils
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import com.velbeto.dongbaohui.trackmodule.common.event.EventId

class MineVipMemberView @JvmOverloads constructor(context: Context, attr: AttributeSet?) :
    ConstraintLayout(context, attr) {

    /**
     * Passing true attaches the inflated layout as a child of this view during construction.
     */
    val binding = MineIVipMemberBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Every non-null update overwrites this, and goMemberCenter reads it when the card is clicked.
     */
    var vipJumpUrl: String? = ""

    init {
        initVipView()
        updateVipData(null)
        initListener()
    }

    private fun initVipView() {
        binding.atvVipGoldBeanNum.typeface = TypeFaceUtils.HarmonyOS_Sans_Condensed_Medium
    }

    /**
     * Sets the selected flag on all card views together so that selector-based resources switch as
     * a group; only the expired state passes false.
     */
    private fun setVipViewSelected(selected: Boolean) {
        binding.aivVipBg.isSelected = selected
        binding.aivVipMember.isSelected = selected
        binding.atvVipGoldBeanRemark.isSelected = selected
        binding.atvVipMemberBenefitRemark.isSelected = selected
        binding.vipMemberBtn.isSelected = selected
        binding.atvVipDate.isSelected = selected
    }

    /**
     * 是否展示金豆数量
     */
    private fun showVipGoldBeanNumLayout(show: Boolean) {
        // The gold bean amount with its unit and the date line take turns in the same area, so
        // exactly one of them is visible.
        if (show) {
            binding.atvVipGoldBeanNum.visibility = VISIBLE
            binding.atvVipGoldBeanUnit.visibility = VISIBLE
            binding.atvVipDate.visibility = GONE
        } else {
            binding.atvVipGoldBeanNum.visibility = GONE
            binding.atvVipGoldBeanUnit.visibility = GONE
            binding.atvVipDate.visibility = VISIBLE
        }
    }

    /**
     * 是否展示会员标识
     */
    private fun showVipMemberLayout(show: Boolean) {
        // True hides the prompts and the button and shows the member badge group; false does the
        // reverse.
        if (show) {
            binding.atvVipGoldBeanRemark.visibility = GONE
            binding.vipMemberBtn.visibility = GONE
            binding.atvVipMemberBenefitRemark.visibility = GONE
            binding.llcVipMember.visibility = VISIBLE
        } else {
            binding.atvVipGoldBeanRemark.visibility = VISIBLE
            binding.vipMemberBtn.visibility = VISIBLE
            binding.atvVipMemberBenefitRemark.visibility = VISIBLE
            binding.llcVipMember.visibility = GONE
        }
    }

    fun updateVipData(userInfo: UserInfoBean?) {
        // Null input leaves every view and vipJumpUrl as they were.
        if (userInfo == null) {
            return
        }
        vipJumpUrl = userInfo.vipJumpUrl
        val isVip = userInfo.isVip
        // isVip 2 means expired, 1 means member, and any other value, including null, falls
        // through to the non-member branch.
        if (isVip != null && isVip == 2) {
            // 已过期
            setVipViewSelected(false)
            showVipMemberLayout(false)
            showVipGoldBeanNumLayout(false)
            // Builds prefix + expireDay + day suffix; for example, an expireDay of 3 puts "3"
            // between the two strings.
            binding.atvVipDate.text =
                getString(R.string.mine_vip_expire_date) + userInfo.expireDay + getString(R.string.mine_day)
            binding.vipMemberBtn.text = getString(R.string.mine_immediately_renew)
        } else if (isVip != null && isVip == 1) {
            //会员
            setVipViewSelected(true)
            showVipMemberLayout(true)
            showVipGoldBeanNumLayout(false)
            // Only the first 10 characters are shown, and the string must be longer than 10;
            // otherwise the date text is not set here and keeps whatever it held before.
            if (!TextUtils.isEmpty(userInfo.expiryTimeStr)
                && (userInfo.expiryTimeStr?.length ?: 0) > 10
            ) {
                binding.atvVipDate.text =
                    getString(R.string.mine_vip_date) + userInfo.expiryTimeStr?.substring(0, 10)
            }
        } else {
            //非会员
            setVipViewSelected(true)
            showVipMemberLayout(false)
            showVipGoldBeanNumLayout(true)
            binding.atvVipGoldBeanNum.text = userInfo.oneYearPea.toString()
            binding.vipMemberBtn.text = getString(R.string.mine_immediately_open)
        }
    }

    private fun initListener() {
        // Global debouncing drops repeat clicks that arrive within its short interval, so one tap
        // opens the page only once.
        ClickUtils.applyGlobalDebouncing(binding.aivVipBg) {
            goMemberCenter()
        }
    }

    private fun goMemberCenter() {
        trackClick("vipMember", EventId.MINE_AGENT_VIP_MEMBER_CLICK)
        val url = vipJumpUrl
        if (url != null) {
            // Cached in the shared ConstantCache before navigating, so code outside this view can
            // read the same URL.
            ConstantCache.vipJumpUrl = vipJumpUrl
            H5JumplNativePageUtils.jumpPage(url, pageName = "MeHomePage")
        }
    }

    /**
     * Page and module ids are fixed to "mine", and the refer page matches the pageName passed in
     * goMemberCenter.
     */
    private fun trackClick(areaId: String, eventID: String) {
        TrackEvent.postCommClick(
            context,
            "mine",
            "mine",
            areaId,
            eventID,
            referPageName = "MeHomePage"
        )
    }
}
