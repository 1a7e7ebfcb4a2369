/*
 * Binds a Box3 search card that shows a person with avatar, name, tag, distance, an info line and
 * a follow control. init parses the JSON once, and every listener method reads that same object.
 * clickItem branches on the clicked view's id, so the follow, chat and whole-card clicks share one
 * handler.
 */
package com.velbeto.common.card

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.velbeto.dongbaohui.libcoremodule.network.http.JsonFactory
import com.velbeto.dongbaohui.mylibrary.api.bean.Box3
import com.velbeto.dongbaohui.mylibrary.api.bean.CareBean
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.ext.openArouterWebPath
import com.velbeto.dongbaohui.mylibrary.tools.toNick1
import com.velbeto.search.R
import com.velbeto.search.vh.ItemSearchBox3Holder
import com.velbeto.search.vh.OnItemSearchBox3Listener
import org.greenrobot.eventbus.EventBus

object ItemBox3Helper {
    fun init(v: View, json: String?) {
        val string = json
        val jsonObject = JsonFactory.toObj(string, Box3::class.java)
        val vh = ItemSearchBox3Holder(v)
        vh.init(object : OnItemSearchBox3Listener {
            override val title: String? get() {
                return jsonObject?.lightTitle
            }

            override val head: String? get() {
                return jsonObject?.icon_url
            }

            override val name: String? get() {
                return jsonObject?.title.toNick1()
            }

            override val agentTag: String? get() {
                return jsonObject?.agentTag
            }

            override fun isCare(): Boolean {
                // Elvis binds tighter than !=, so a missing status counts as "0" and the card is
                // followed only for a value other than "0".
                return jsonObject?.collectStatus?:"0" != "0"
            }

            override fun getCareText(b: Boolean): String? {
                return ItemCardHelper.getCareText(b)
            }

            override fun canChange(): Boolean {
                // Follow can be toggled only while a login token is cached.
                return !ConstantCache.token.isNullOrEmpty()
            }

            override val distance: String? get() {
                return jsonObject?.distanceDesc
            }

            override val info: String get() {
                // Joins the company, job time and collect count that are not empty, with a
                // tab-pipe-tab separator; e.g. company "A", an empty job time and count "12" give
                // "A\t|\t12".
                val sb = StringBuilder()
                if(!jsonObject?.companyNameTag.isNullOrEmpty()){
                    sb.append(jsonObject?.companyNameTag)
                }
                if(!jsonObject?.jobTimeTag.isNullOrEmpty()){
                    sb.append("\t|\t")
                    sb.append(jsonObject?.jobTimeTag)
                }
                if(!jsonObject?.collectNum.isNullOrEmpty()){
                    sb.append("\t|\t")
                    sb.append(jsonObject?.collectNum)
                }
                return sb.toString()
            }

            override val des: String? get() {
                return jsonObject?.desc
            }

            override fun clickItem(v: View) {
                if(v.id == R.id.tvCare){
                    // The Boolean in the view's tag and the card's bizId are posted on the default
                    // EventBus as event code 24, so whichever subscriber handles that code does
                    // the follow work.
                    val isCareText = v.tag as Boolean
                    EventBus.getDefault().post(CommonEvent(24,CareBean(isCareText,jsonObject?.bizId)))
                }else if(v.id == R.id.ivChart){
                    // The chat icon opens the IM route and passes the card's imid as key_im_id.
                    ARouter.getInstance().build("/immodule/SecondActivity")
                        .withString("key_im_id",jsonObject?.imid).navigation()
                } else {
                    jsonObject?.jumpUrl?.let { openArouterWebPath(it, Bundle()) }
                }
            }
        })
    }
}
