/*
 * Binds a video card to its view holder and parses the same JSON twice: once as video data for the
 * title and the list, and once as card data for the title given to the adapter. The adapter
 * receives this card's videos plus all videos gathered from every card in cardList. It can
 * therefore work with the combined set across cards. A click posts a notification event and then
 * records click tracking with the raw JSON.
 */
package com.velbeto.common.card

import android.view.View
import com.velbeto.dongbaohui.libcoremodule.network.http.JsonFactory
import com.velbeto.dongbaohui.mylibrary.api.bean.BizCard
import com.velbeto.dongbaohui.mylibrary.api.bean.BoxVideoCardBeanData
import com.velbeto.dongbaohui.mylibrary.api.bean.BoxVideoData
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean
import com.velbeto.dongbaohui.mylibrary.api.bean.CardDataBean
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.common.ext.CommonHelper
import com.velbeto.dongbaohui.mylibrary.view.SpacesItemDecoration
import com.velbeto.search.ui.adapter.CardBoxVideoAdapter
import com.velbeto.search.vh.ItemSearchBoxVideoHolder
import com.velbeto.search.vh.OnItemSearchBoxVideoListener
import org.greenrobot.eventbus.EventBus

object CardVideoHelper {

    fun init(
        v: View,
        position: Int,
        json: String?,
        pageName: String,
        cardList: List<CardDataBean>?
    ) {
        val data = JsonFactory.toObj(json, BoxVideoData::class.java)
        val cardData = JsonFactory.toObj(json, BoxVideoCardBeanData::class.java)
        val holder = ItemSearchBoxVideoHolder(v)
        holder.init(object : OnItemSearchBoxVideoListener {
            override fun getPosition(): Int? {
                return position
            }

            override fun getTitle(): String {
                // endText is appended only when it is present; for example, lightTitle "Cars" with
                // endText " video" gives "Cars video".
                return data?.lightTitle + (data?.endText ?: "")
            }

            override fun getVideoList(): List<BizCard>? {
                return data?.dataList
            }

            override fun videoAdapter(): CardBoxVideoAdapter {
                val videoList = ArrayList<CardBean>()
                // Each entry's json is parsed on its own. An entry whose parse result or dataList
                // is null adds nothing, and a null cardList leaves videoList empty.
                cardList?.forEach {
                    val tempBean =
                        JsonFactory.toObj(it.json, BoxVideoCardBeanData::class.java)
                    tempBean?.dataList?.apply {
                        videoList.addAll(this)
                    }
                }

                return CardBoxVideoAdapter(
                    data?.dataList,
                    videoList,
                    cardData?.title,
                    pageName
                )
            }

            override fun itemSpace(): SpacesItemDecoration {
                return SpacesItemDecoration(12, true, false)
            }

            override fun clickItem(v: View) {
                // 发送通知事件
                EventBus.getDefault().post(
                    CommonEvent(
                        33,
                        4,
                        pageName
                    )
                )
                // 埋点
                CommonHelper.clickTrack(json)
            }

        })
    }


}
