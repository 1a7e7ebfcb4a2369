/*
 * Binds a BoxCommunity search card for a topic, with a title prefixed by a hash mark and a tab, a
 * participant count line and a follow control. init parses the JSON once, and all listener methods
 * read that one result. clickItem treats the follow button apart from clicks anywhere else on the
 * card.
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
import com.velbeto.search.vh.ItemSearchBox5Holder
import com.velbeto.search.vh.OnItemSearchBox5Listener
import org.greenrobot.eventbus.EventBus

object ItemBox5Helper {
    fun init(v: View, json: String?) {
        val string = json
        val jsonObject = JsonFactory.toObj(string, BoxCommunity::class.java)
        val vh = ItemSearchBox5Holder(v)
        vh.init(object : OnItemSearchBox5Listener {
            override val title: String get() {
                return "#\t${jsonObject?.title}"
            }

            override val des: String get() {
                // Appends the fixed suffix to subNum; e.g. subNum 35 gives "35人已参与".
                return "${jsonObject?.subNum}人已参与"
            }

            override fun isCare(): Boolean {
                // Elvis binds tighter than !=, so a missing status counts as "0", which means not
                // followed.
                return jsonObject?.collectStatus?:"0" != "0"
            }

            override fun getCareText(b: Boolean): String? {
                return ItemCardHelper.getCareText(b)
            }

            override fun canChange(): Boolean {
                return !ConstantCache.token.isNullOrEmpty()
            }

            override fun clickItem(v: View) {
                if(v.id == R.id.tvCare){
                    val isCareText = v.tag as Boolean
                    // Same follow flow as the Box3 card, but posted as event code 25 with the
                    // Boolean tag and the topic's bizId.
                    EventBus.getDefault().post(CommonEvent(25, CareBean(isCareText,jsonObject?.bizId)))
                }else{
                    // Any other click opens topic detail with bizId as communityId.
                    ARouter.getInstance().build("/app/TopicDetailActivity").withString("communityId", jsonObject?.bizId).navigation()
                }
            }
        })
    }
}
