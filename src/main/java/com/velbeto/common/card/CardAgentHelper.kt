/*
 * Binds a card view from a JSON payload that is parsed once into BoxAgentData; an anonymous
 * listener given to ItemSearchBoxAgentHolder answers each display query from that parsed object.
 * Clicks are routed by view id. Follow taps and chat taps are posted to EventBus as CommonEvent
 * codes 25 and 32, each tagged with pageName. Any other tap opens jumpUrl and records a click
 * track with the raw JSON. If parsing yields null, the data getters fall back to null or defaults
 * instead of failing.
 */
package com.velbeto.common.card

import android.view.View
import com.velbeto.dongbaohui.libcoremodule.network.http.JsonFactory
import com.velbeto.dongbaohui.mylibrary.api.bean.BoxAgentData
import com.velbeto.dongbaohui.mylibrary.api.bean.CareBean
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.common.ext.CommonHelper
import com.velbeto.dongbaohui.mylibrary.tools.H5JumplNativePageUtils
import com.velbeto.dongbaohui.mylibrary.tools.toNick1
import com.velbeto.search.R
import com.velbeto.search.vh.ItemSearchBoxAgentHolder
import com.velbeto.search.vh.OnItemSearchBoxAgentListener
import org.greenrobot.eventbus.EventBus

object CardAgentHelper {

    fun init(v: View, json: String?, pageName: String?) {
        val data = JsonFactory.toObj(json, BoxAgentData::class.java)
        ItemSearchBoxAgentHolder(v).init(object : OnItemSearchBoxAgentListener {
            override fun getHead(): String? {
                return data?.icon_url
            }

            override fun getName(): String? {
                return data?.title.toNick1()
            }

            override fun getAgentTag(): String? {
                return data?.agentTag
            }

            override fun isCare(): Boolean {
                // collectStatus is a string flag: a missing value counts as "0", and any value
                // other than "0" means followed.
                return (data?.collectStatus ?: "0") != "0"
            }

            override fun showCare(): Boolean {
                // False only when bizId equals the cached uid; with null data this compares null
                // to the uid.
                return data?.bizId != ConstantCache.uid
            }

            override fun getCareText(care: Boolean): String {
                return OtherCardHelper.getCareText(care)
            }

            // True only while a non-empty token is cached, independent of the card data.
            override fun canChange() = !ConstantCache.token.isNullOrEmpty()

            override fun getDistance(): String? {
                return data?.distanceDesc
            }

            override fun getInfo(): String {
                val buffer = StringBuffer()
                // Fields are joined with tab-pipe-tab separators, and a separator is added before
                // jobTimeTag even when companyNameTag is empty, so only jobTimeTag "A" gives
                // "\t|\tA".
                if (!data?.companyNameTag.isNullOrEmpty()) {
                    buffer.append(data?.companyNameTag)
                }
                if (!data?.jobTimeTag.isNullOrEmpty()) {
                    buffer.append("\t|\t")
                    buffer.append(data?.jobTimeTag)
                }
                if (!data?.collectNum.isNullOrEmpty()) {
                    buffer.append("\t|\t")
                    buffer.append(data?.collectNum)
                }
                return buffer.toString()
            }

            override fun getDes(): String? {
                return data?.desc
            }

            override fun getTitle(): String? {
                return data?.title
            }

            override fun clickItem(v: View) {
                when (v.id) {
                    R.id.tvCare -> {
                        // The view's tag must hold the follow state as a Boolean, otherwise this
                        // cast throws.
                        val care = v.tag as Boolean
                        val careBean = CareBean(
                            isCare = care,
                            id = data?.bizId
                        )
                        EventBus.getDefault().post(CommonEvent(25, careBean, pageName))
                    }

                    R.id.ivChart -> {
                        EventBus.getDefault().post(CommonEvent(32, data?.imid, pageName))
                    }

                    else -> {
                        // A missing jumpUrl falls back to an empty string before jumping.
                        val jumpUrl = data?.jumpUrl ?: ""
                        H5JumplNativePageUtils.jumpPage(
                            jumpUrl,
                            pageName = pageName
                        )
                        CommonHelper.clickTrack(json)
                    }
                }
            }

        })
    }
}
