/*
 * Binds a generic DefBox search card that shows only a highlighted title text. Whether a click
 * does anything depends on boxId: canJump accepts exactly four ids, and clickItem checks canJump
 * first, so a click on a card with any other id is ignored. The four accepted ids lead to two
 * native routes.
 */
package com.velbeto.common.card

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.velbeto.dongbaohui.libcoremodule.network.http.JsonFactory
import com.velbeto.dongbaohui.mylibrary.api.bean.DefBox
import com.velbeto.dongbaohui.mylibrary.ext.openArouterWebPath
import com.velbeto.search.vh.ItemSearchBox4Holder
import com.velbeto.search.vh.OnItemSearchBox4Listener

object ItemBox4Helper {
    fun init(v: View, json: String?) {
        val string = json
        val jsonObject = JsonFactory.toObj(string, DefBox::class.java)
        val vh = ItemSearchBox4Holder(v)
        vh.init(object : OnItemSearchBox4Listener {
            override val text: String? get() {
                return jsonObject?.lightTitle
            }

            override fun canJump(): Boolean {
                // Each safe-call comparison is false when the parsed object is null, so a card
                // whose parse failed cannot jump.
                return jsonObject?.boxId == "1006" || jsonObject?.boxId == "1007" || jsonObject?.boxId == "1009" || jsonObject?.boxId == "1010"
            }

            override fun clickItem(v: View) {
                if(canJump()){
                    when(jsonObject?.boxId){
                        "1006" ->{
                            ARouter.getInstance().build("/app/TopicDetailActivity").withString("communityId", jsonObject?.bizId).navigation()
                        }
                        "1007" ->{
                            ARouter.getInstance().build("/app/TopicDetailActivity").withString("communityId", jsonObject?.bizId).navigation()
                        }
                        "1009" ->{
                            ARouter.getInstance().build("/app/BranchCommunityActivity").withString("communityId",jsonObject?.bizId).withString("title","").navigation()
                        }
                        "1010" ->{
                            ARouter.getInstance().build("/app/BranchCommunityActivity").withString("communityId",jsonObject?.bizId).withString("title","").navigation()
                        }
                        else ->{
                            jsonObject?.jumpUrl?.let { openArouterWebPath(it, Bundle()) }
                        }
                    }
                }
            }
        })
    }
}
