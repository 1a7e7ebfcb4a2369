/*
 * Parses a JSON card into user data and binds it to a user row holder through listener callbacks
 * that supply the avatar, nickname, a line of post and follower counts, and follow state. The
 * follow button is shown only when the card's bizId differs from the cached uid. Follow changes
 * are allowed only when the cached token is non-empty. A click on the follow view posts an event
 * carrying the view's tag and the bizId; any other click opens the jump URL and records tracking
 * with the raw JSON.
 */
package com.velbeto.common.card

import android.view.View
import com.velbeto.dongbaohui.libcoremodule.network.http.JsonFactory
import com.velbeto.dongbaohui.mylibrary.api.bean.BoxUserData
import com.velbeto.dongbaohui.mylibrary.api.bean.CareBean
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.common.ext.CommonHelper
import com.velbeto.dongbaohui.mylibrary.tools.H5JumplNativePageUtils
import com.velbeto.dongbaohui.mylibrary.tools.toNick1
import com.velbeto.search.R
import com.velbeto.search.vh.ItemSearchBoxUserHolder
import com.velbeto.search.vh.OnItemSearchBoxUserListener
import org.greenrobot.eventbus.EventBus

object CardUserHelper {

    fun init(v: View, json: String?, pageName: String) {
        val data = JsonFactory.toObj(json, BoxUserData::class.java)
        val holder = ItemSearchBoxUserHolder(v)
        holder.init(object : OnItemSearchBoxUserListener {

            override fun getHead(): String? {
                return data?.icon_url
            }

            override fun getName(): String? {
                return data?.title.toNick1()
            }

            override fun getInfo(): String {
                return StringBuffer()
                    .append("发布数: ").append(data?.resNum ?: "0")
                    .append(" | ")
                    .append("粉丝数: ").append(data?.collectNum ?: "0").toString()
            }

            override fun getTitle(): String? {
                return data?.title
            }

            override fun isCare(): Boolean {
                return CommonHelper.stateTrue(data?.collectStatus)
            }

            override fun showCare(): Boolean {
                return data?.bizId != ConstantCache.uid
            }

            override fun getCareText(bool: Boolean): String {
                return OtherCardHelper.getCareText(bool)
            }

            override fun canChange(): Boolean {
                return !ConstantCache.token.isNullOrEmpty()
            }

            override fun clickItem(v: View) {
                if (v.id == R.id.tvCare) {
                    // 处理关注
                    val tag = v.tag as Boolean
                    EventBus.getDefault()
                        .post(CommonEvent(25, CareBean(tag, data?.bizId), pageName))
                } else {
                    // 跳转页面
                    H5JumplNativePageUtils.jumpPage(data?.jumpUrl ?: "", pageName = pageName)
                    CommonHelper.clickTrack(json)
                }
            }

        })
    }

}
