/*
 * Turns a community card's JSON into a BoxCommunity and wires it into an ItemSearchBox6Holder
 * through an anonymous OnItemSearchBox6Listener. The holder pulls title, icon, counts and follow
 * state from the listener, which reads the parsed bean on each call, so every accessor is
 * null-safe in case parsing yields null. A click either posts a follow event on EventBus or routes
 * to the community screen.
 */
package com.velbeto.common.card

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.velbeto.dongbaohui.libcoremodule.network.http.JsonFactory
import com.velbeto.dongbaohui.mylibrary.api.bean.BoxCommunity
import com.velbeto.dongbaohui.mylibrary.api.bean.CareBean
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.search.R
import com.velbeto.search.vh.ItemSearchBox6Holder
import com.velbeto.search.vh.OnItemSearchBox6Listener
import org.greenrobot.eventbus.EventBus

object ItemBox6Helper {

    fun init(v: View, json: String?) {
        val bean = JsonFactory.toObj<BoxCommunity>(json, BoxCommunity::class.java)

        val holder = ItemSearchBox6Holder(v)
        holder.init(object : OnItemSearchBox6Listener {
            override val name: String? get() {
                return bean?.title
            }

            override val cover: String? get() {
                return bean?.icon_url
            }

            override val des: String get() {
                return "${bean?.subNum}内容\t|\t${bean?.collectNum}关注"
            }

            override fun isCare(): Boolean {
                // The elvis binds tighter than !=, so a missing status counts as "0": "1" gives
                // true, while null gives false.
                return bean?.collectStatus ?: "0" != "0"
            }

            override fun getCareText(care: Boolean): String? {
                return ItemCardHelper.getCareText(care)
            }

            override fun canChange(): Boolean {
                // Toggling follow is allowed only while a login token is cached.
                return !ConstantCache.token.isNullOrEmpty()
            }

            override fun clickItem(v: View) {
                if (v.id == R.id.tvCare) {
                    // The follow button's tag carries its current Boolean state, and the event
                    // pairs it with the community id.
                    val care = v.tag as Boolean
                    val careBean = CareBean(care, bean?.bizId)
                    EventBus.getDefault().post(CommonEvent(26, careBean))
                } else {
                    ARouter.getInstance().build("/app/BranchCommunityActivity")
                        .withString("communityId", bean?.bizId)
                        .withString("title", "")
                        .navigation()
                }
            }

        })
    }
}
