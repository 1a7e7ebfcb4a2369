/*
 * Declares recommendation dialogs as an ARouter IProvider, each shown over a FragmentActivity. For
 * the product-agent dialog, pageName may be left out, and the history dialog accepts a null title
 * or product code.
 */
package com.velbeto.dongbaohui.mylibrary.provider

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.template.IProvider
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean

interface RecommendProvider : IProvider {
    /**
     * 推荐领取活动礼物弹窗
     */
    fun recommendActivityGiftDialog(activity: FragmentActivity)

    /**
     * 推荐弹窗
     */
    fun recommendProductAgentDialog(activity: FragmentActivity, cardBean: CardBean, pageName: String = "")

    /**
     * 推荐历史弹窗
     */
    fun recommendCompareHistoryDialog(activity: FragmentActivity, title: String?, productCode: String?)
}
