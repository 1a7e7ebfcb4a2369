/*
 * Shows the user's gold bean count and an optional tip. Tapping the background records a tracking
 * click and hands taskJumpUrl to H5JumplNativePageUtils for navigation. updateGoldBeanData sets
 * the count and the jump URL together. updateGoldBeanTip controls only the tip's visibility and
 * text, so the two methods can be called independently in either order.
 */
package com.velbeto.dongbaohui.minemodule.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ClickUtils
import com.velbeto.dongbaohui.minemodule.databinding.MineIGoldBeanBinding
import com.velbeto.dongbaohui.mylibrary.api.bean.GoldBeanTipBean
import com.velbeto.dongbaohui.mylibrary.api.bean.UserInfoBean
import com.velbeto.dongbaohui.mylibrary.tools.H5JumplNativePageUtils
import com.velbeto.dongbaohui.mylibrary.tools.TypeFaceUtils
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import com.velbeto.dongbaohui.trackmodule.common.event.EventId

// 金豆
class MineGoldBeanView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {
    val binding = MineIGoldBeanBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    // 金豆跳转链接
    var taskJumpUrl: String? = ""

    val pageName = "MeHomePage"

    init {
        // Runs once with null so the view starts empty: the count is blank and taskJumpUrl is
        // cleared.
        updateGoldBeanData(null)
        initListener()
    }

    fun updateGoldBeanData(bean: UserInfoBean?) {
        // On a null bean or count, the text is left blank.
        binding.tvGoldBeanNum.text = bean?.unUsePeaNum?.toString() ?: ""
        // This is overwritten on every update, so a null bean clears the URL and later taps jump
        // nowhere.
        taskJumpUrl = bean?.taskJumpUrl
        // The condensed typeface is reapplied on each update, including the initial empty one.
        binding.tvGoldBeanNum.typeface = TypeFaceUtils.HarmonyOS_Sans_Condensed_Medium
    }

    fun updateGoldBeanTip(tipBean: GoldBeanTipBean?) {
        // The tip shows only when goldBeanTips is exactly true. A null tipBean or a null or false
        // flag hides it with GONE, so it takes no space.
        if (tipBean?.goldBeanTips == true) {
            binding.tvGoldBeanTip.visibility = View.VISIBLE
            binding.tvGoldBeanTip.text = tipBean.copyWriter1
        } else {
            binding.tvGoldBeanTip.visibility = View.GONE
        }
    }

    fun initListener() {
        ClickUtils.applyGlobalDebouncing(binding.aivGoldBeanBg) {
            trackClick("mineGold", EventId.MINE_AGENT_MINE_GOLD_CLICK)
            // The tracking click above fires even when there is no URL to open.
            taskJumpUrl?.let {
                H5JumplNativePageUtils.jumpPage(it, pageName = pageName)
            }
        }
    }

    private fun trackClick(areaId: String, eventId: String) {
        TrackEvent.postCommClick(
            context,
            "mine",
            "mine",
            areaId,
            eventId,
            referPageName = pageName
        )
    }
}
