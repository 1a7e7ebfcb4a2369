/*
 * Turns a raw page of card data into display entries. The list is round-tripped through JSON and
 * read both as card descriptors and as full card beans. Each descriptor is then routed by its card
 * type, and the CardDataBean built for it is appended to the caller's list, which is never
 * cleared. Video types share one list of every bean on the page, a set of text types gets a
 * one-line flag from its BizCard, and any unlisted type goes to the overridable otherPack hook.
 */
package com.velbeto.dongbaohui.mylibrary.common.card

import com.velbeto.dongbaohui.libcoremodule.network.http.JsonFactory
import com.velbeto.dongbaohui.mylibrary.api.bean.BizCard
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean
import com.velbeto.dongbaohui.mylibrary.api.bean.CardDataBean
import com.velbeto.dongbaohui.mylibrary.api.bean.CardNeed
import com.velbeto.dongbaohui.mylibrary.base.BaseViewModel
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean

/**
 * 功能描述：如果是视频列表解析数据 处理逻辑不一样
 **/
open class BaseCardViewModel : BaseViewModel() {
    //    --------解析数据--------//
    fun packNewDataList(
        dataArray: List<Any>?,
        list: ArrayList<CardDataBean>,
        uuid: String?,
        pageIndex: Int? = 1,
        queryKey: String? = ""
    ) {
        val dataArrayJson = JsonFactory.toJson(dataArray)
        val cardNeeds = JsonFactory.toObj(
            dataArrayJson, Array<CardNeed>::class.java
        )
        // The same JSON text is parsed a second time as full beans, so both arrays come from the
        // same source elements.
        val cardBeans = JsonFactory.toObj(
            dataArrayJson, Array<CardBean>::class.java
        )
        // Holds every parsed bean, not only the video ones, and this single list instance is
        // handed to each video entry below.
        val videoList = ArrayList<CardBean>()
        cardBeans?.forEach { cardBean ->
            videoList.add(cardBean)
        }
        cardNeeds?.forEachIndexed { index, data ->
            data.uuid = uuid
            // Each descriptor is paired with its own element's JSON by index, and that JSON is
            // what the entry stores.
            val dataJson = JsonFactory.toJson(dataArray.getBean(index))
            when (data.cardType) {
                "card0040002",
                "card0050005",
                "card0050006",
                "card0060007",
                "card0130013" -> {
                    // Video entries are always flagged true and, unlike the other types, also
                    // carry the shared videoList, pageIndex and queryKey.
                    list.add(
                        CardDataBean(
                            true,
                            data.cardType,
                            "",
                            dataJson,
                            cardBeanList = videoList,
                            pageIndex = pageIndex,
                            query = queryKey,
                            uuid = uuid
                        )
                    )
                }
                // 根据标题和内容是否为1行决定展示样式
                "card0010003", "card0010004", "card0020003", "card0020004", "card0030003", "card0030004" -> {
                    val bizCard = JsonFactory.toObj(dataJson, BizCard::class.java)
                    // The first constructor argument is whatever CommonCardHelper.isOne reports
                    // for the parsed card.
                    val isOne = CommonCardHelper.isOne(bizCard)
                    list.add(
                        CardDataBean(
                            isOne,
                            data.cardType,
                            "",
                            dataJson,
                            uuid = uuid
                        )
                    )
                }
                "card0070005" -> {
                    list.add(
                        CardDataBean(
                            true,
                            data.cardType,
                            "",
                            dataJson,
                            uuid = uuid
                        )
                    )
                }
                else -> {
                    // Types not matched above add nothing unless a subclass overrides otherPack.
                    otherPack(data, dataJson, list, uuid)
                }
            }
        }
    }

    /**
     * Empty by default; an override receives the descriptor, its element JSON and the target list,
     * and must append any entries itself.
     */
    open fun otherPack(
        data: CardNeed,
        dataJson: String?,
        list: ArrayList<CardDataBean>,
        uuid: String? = ""
    ) {
    }
}
