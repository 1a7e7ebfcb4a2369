/*
 * Binds a "see more" row beneath a search box. init parses the JSON into BoxObj and gives
 * ItemSearchBoxMoreHolder a listener that builds the row text, decides whether a divider shows and
 * routes taps. A tap first passes through canJump, which gates on boxId and, for some boxes, on
 * how many items dataList holds. Only then does clickItem pick a target: an EventBus CommonEvent
 * carrying pageName, an ARouter community screen keyed by bizId, or the box's jumpUrl.
 */
package com.velbeto.common.card

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.velbeto.dongbaohui.libcoremodule.network.http.JsonFactory
import com.velbeto.dongbaohui.mylibrary.api.bean.BoxObj
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.dongbaohui.mylibrary.tools.H5JumplNativePageUtils
import com.velbeto.search.vh.ItemSearchBoxMoreHolder
import com.velbeto.search.vh.OnItemSearchBoxMoreListener
import org.greenrobot.eventbus.EventBus

object CardMoreHelper {

    fun init(v: View, position: Int, json: String?, pageName: String) {
        val obj = JsonFactory.toObj(json, BoxObj::class.java)
        ItemSearchBoxMoreHolder(v).init(object : OnItemSearchBoxMoreListener {
            override fun getText(): String {
                // endText falls back to an empty string, so the row shows only lightTitle when
                // there is no suffix.
                return "${obj?.lightTitle}${obj?.endText ?: ""}"
            }

            override fun showLine(): Boolean {
                // The row at position 0 gets no divider line, and every later row does.
                return position != 0
            }

            override fun clickItem(v: View) {
                // With boxId "1015" and two items, canJump fails and the tap does nothing. With
                // three items, it posts CommonEvent(33, 6, pageName).
                if (canJump()) {
                    when (obj?.boxId) {
                        "1011", "1016", "1019", "1024" -> {
                            EventBus.getDefault().post(CommonEvent(33, 3, pageName))
                        }
                        "1002", "1012", "1018", "1022" -> {
                            EventBus.getDefault().post(CommonEvent(33, 5, pageName))
                        }
                        "1015" -> {
                            EventBus.getDefault().post(CommonEvent(33, 6, pageName))
                        }
                        "1040" -> {
                            EventBus.getDefault().post(CommonEvent(33, 7, pageName))
                        }
                        "1006", "1007" -> {
                            ARouter.getInstance().build("/CommunityModule/CommunityTopicDetailActivity")
                                .withString("communityId", obj?.bizId)
                                .withString("key_refer_page_name", pageName).navigation()
                        }
                        "1009", "1010" -> {
                            ARouter.getInstance().build("/CommunityModule/CommunityDetailActivity")
                                .withString("communityId", obj?.bizId).withString("title", "")
                                .withString("key_refer_page_name", pageName).navigation()
                        }
                        else -> {
                            // Box "1042" passes canJump but has no case of its own, so it lands
                            // here and opens jumpUrl. A null jumpUrl becomes an empty string.
                            val url = obj?.jumpUrl ?: ""
                            H5JumplNativePageUtils.jumpPage(url, pageName = pageName)
                        }
                    }
                }
            }

            override fun canJump(): Boolean {
                when (obj?.boxId) {
                    "1002", "1011", "1012", "1015", "1016", "1018", "1019", "1022", "1024", "1040" -> {
                        // These boxes allow a jump only when dataList holds at least three
                        // entries; the same IDs are the ones that post events in clickItem.
                        return obj?.dataList.getSize() >= 3
                    }
                    "1006", "1007", "1009", "1010", "1042" -> {
                        return true
                    }
                }

                // Any boxId not listed above, including a null one from a failed parse, blocks the
                // jump.
                return false
            }
        })
    }
}
