/*
 * Inflates the business-empowerment block on the "mine" page and turns each of its entries into a
 * navigation target. Every entry click is globally debounced through ClickUtils. Most entries
 * first send a tracking click and then open a route, passing "MeHomePage" as the referring page.
 * Three of the entries reuse one activity route through goActivity and differ only in the label
 * they pass. updateAgentData is the only data input, and it stores vipJumpUrl.
 */
package com.velbeto.dongbaohui.minemodule.ui.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.blankj.utilcode.util.ClickUtils
import com.velbeto.dongbaohui.minemodule.databinding.MineIBusinessEmpowermentBinding
import com.velbeto.dongbaohui.mylibrary.api.bean.UserInfoBean
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.common.router.RouterManager
import com.velbeto.dongbaohui.mylibrary.event.NetworkErrorEvent
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.ext.openArouterWebPath
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import com.velbeto.dongbaohui.trackmodule.common.event.EventId

// 赋能
class MineBusinessEmpowermentView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {
    /**
     * The binding is inflated with attachToRoot set to true, so the row's views become children of
     * this layout during construction, before init runs.
     */
    val binding = MineIBusinessEmpowermentBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    // 引导开通会员链接
    var vipJumpUrl: String? = ""

    /**
     * The referring page name sent with every route bundle and every tracking call from this view.
     */
    val pageName = "MeHomePage"

    init {
        // Property initializers run before this init block in declaration order, so binding
        // already exists when the listeners are attached.
        initListener()
    }

    /**
     * A null bean leaves the previous vipJumpUrl in place. A non-null bean overwrites it, even
     * with null.
     */
    fun updateAgentData(bean: UserInfoBean?) {
        if (bean != null) {
            vipJumpUrl = bean.vipJumpUrl
        }
    }

    private fun initListener() {
        // The elvis branch posts a NetworkErrorEvent only when commonConfigBean is null. If the
        // config exists but shop is null, also still returns the config, so the click does
        // nothing.
        ClickUtils.applyGlobalDebouncing(binding.tvMineShopping) {
            ConstantCache.commonConfigBean?.also {
                it.shop?.let { url ->
                    openArouterWebPath(url, pageName = pageName)
                }
            } ?: ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
                .postEvent(NetworkErrorEvent::class.java.name, NetworkErrorEvent(true), 0)
        }
        // 商家线索
        ClickUtils.applyGlobalDebouncing(binding.tvMineClue) {
            trackClick("mineClue", EventId.MINE_AGENT_MINE_CLUE_CLICK)
            val bundle = Bundle()
            bundle.putString("key_refer_page_name", pageName)
            // getMineService may return null, and then this click only records the tracking event.
            RouterManager.build().getMineService()?.jumpClueList(0)
        }
        // 展会档案
        ClickUtils.applyGlobalDebouncing(binding.tvExhibitionArchives) {
            trackClick("exhibitionArchives", EventId.MINE_AGENT_EXHIBITION_ARCHIVES_CLICK)
            goActivity("ExhibitionArchivesFragment")
        }
        // 朋友圈库
        ClickUtils.applyGlobalDebouncing(binding.tvMomentsLibrary) {
            trackClick("momentsLibrary", EventId.MINE_AGENT_MOMENTS_LIBRARY_CLICK)
            goActivity("Moments")
        }
        // 成长课堂
        ClickUtils.applyGlobalDebouncing(binding.tvGrowthClassroom) {
            trackClick("mineCourse", EventId.MINE_AGENT_MINE_COURSE_CLICK)
            goActivity("ClassFragment")
        }

    }

    /**
     * The exhibition-archives, moments-library and growth-classroom entries all open the same
     * route. Only the key_label value passed here tells them apart.
     */
    private fun goActivity(type: String) {
        val bundle = Bundle()
        bundle.putString("key_label", type)
        bundle.putString("key_refer_page_name", pageName)
        openArouterPath("/Mine/BusinessEmpowermentActivity", bundle)
    }

    /**
     * The page and module arguments are both "mine". The area id and event id identify which entry
     * was tapped.
     */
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
