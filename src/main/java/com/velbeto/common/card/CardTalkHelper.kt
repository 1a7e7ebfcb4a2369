/*
 * Binds a community topic card. init parses the JSON into BoxTalkData and gives
 * ItemSearchBoxTalkHolder a listener that supplies the title, the partakeNum text and the care
 * state. Tapping the care button posts a CommonEvent with code 26 carrying a CareBean. Any other
 * tap opens the topic detail screen for bizId and reports the raw JSON to click tracking.
 */
package com.velbeto.common.card

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.velbeto.dongbaohui.libcoremodule.network.http.JsonFactory
import com.velbeto.dongbaohui.mylibrary.api.bean.BoxTalkData
import com.velbeto.dongbaohui.mylibrary.api.bean.CareBean
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.common.ext.CommonHelper
import com.velbeto.search.R
import com.velbeto.search.vh.ItemSearchBoxTalkHolder
import com.velbeto.search.vh.OnItemSearchBoxTalkListener
import org.greenrobot.eventbus.EventBus

object CardTalkHelper {

    fun init(v: View, json: String?, pageName: String?) {
        val data = JsonFactory.toObj(json, BoxTalkData::class.java)
        ItemSearchBoxTalkHolder(v).init(object : OnItemSearchBoxTalkListener {
            override fun getTitle(): String? {
                return data?.title
            }

            override fun getDes(): String? {
                return data?.partakeNum
            }

            override fun isCare(): Boolean {
                // collectStatus is turned into a Boolean by CommonHelper.stateTrue, and a null
                // parse passes null along.
                return CommonHelper.stateTrue(data?.collectStatus)
            }

            override fun getCareText(bool: Boolean): String {
                // The button wording for either state comes from OtherCardHelper, so it matches
                // the other cards that use the same helper.
                return OtherCardHelper.getCareText(bool)
            }

            override fun canChange(): Boolean {
                // The care state can change only when a cached login token exists and is
                // non-empty.
                return !ConstantCache.token.isNullOrEmpty()
            }

            override fun clickItem(v: View) {
                if (v.id == R.id.tvCare) {
                    // The care button's tag must hold a Boolean, or this cast throws. The value
                    // goes into the CareBean unchanged, together with bizId.
                    val careState = v.tag as Boolean
                    val bean = CareBean(careState, data?.bizId)
                    EventBus.getDefault().post(CommonEvent(26, bean, pageName))
                } else {
                    ARouter.getInstance().build("/CommunityModule/CommunityTopicDetailActivity")
                        .withString("communityId", data?.bizId)
                        .withString("key_refer_page_name", pageName).navigation()
                    // Only the detail-screen path is tracked; care-button taps post their event
                    // without a tracking call.
                    CommonHelper.clickTrack(json)
                }
            }
        })
    }
}
