/*
 * Binds a community card view from a JSON payload parsed once into BoxCommunityData, with an
 * anonymous listener feeding ItemSearchBoxCommunityHolder from that object. A tap on the follow
 * view posts CommonEvent code 27 to EventBus, carrying a CareBean and pageName. Any other tap
 * navigates to the community detail route by bizId and records a click track with the raw JSON.
 */
package com.velbeto.common.card

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.velbeto.dongbaohui.libcoremodule.network.http.JsonFactory
import com.velbeto.dongbaohui.mylibrary.api.bean.BoxCommunityData
import com.velbeto.dongbaohui.mylibrary.api.bean.CareBean
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.common.ext.CommonHelper
import com.velbeto.search.R
import com.velbeto.search.vh.ItemSearchBoxCommunityHolder
import com.velbeto.search.vh.OnItemSearchBoxCommunityListener
import org.greenrobot.eventbus.EventBus

object CardCommunityHelper {
    fun init(v: View, json: String?, pageName: String) {
        val data = JsonFactory.toObj(json, BoxCommunityData::class.java)
        ItemSearchBoxCommunityHolder(v).init(object : OnItemSearchBoxCommunityListener {
            override fun getName(): String? {
                return data?.title
            }

            override fun getCover(): String? {
                return data?.icon_url
            }

            override fun getDes(): String? {
                // Null fields are interpolated as the text "null", so a failed parse shows "null |
                // null".
                return "${data?.subNum} | ${data?.collectNum}"
            }

            override fun isCare(): Boolean {
                return (data?.collectStatus ?: "0") != "0"
            }

            override fun getCareText(care: Boolean): String {
                return OtherCardHelper.getCareText(care)
            }

            override fun canChange() = !ConstantCache.token.isNullOrEmpty()

            override fun clickItem(v: View) {
                if (v.id == R.id.tvCare) {
                    // The follow view's tag must carry the current state as a Boolean for this
                    // cast to succeed.
                    val care = v.tag as Boolean
                    val careBean = CareBean(
                        isCare = care,
                        id = data?.bizId
                    )
                    EventBus.getDefault().post(CommonEvent(27, careBean, pageName))
                } else {
                    // The title extra is always empty, and the referring page name is forwarded to
                    // the destination.
                    ARouter.getInstance()
                        .build("/CommunityModule/CommunityDetailActivity")
                        .withString("communityId", data?.bizId)
                        .withString("title", "")
                        .withString("key_refer_page_name", pageName)
                        .navigation()
                    CommonHelper.clickTrack(json)
                }
            }

        })
    }
}
