/*
 * Holds one card of a mixed feed list as parsed by Gson, with JSON keys such as "actions",
 * "product", "question" and "pic" (or "tool") mapped onto differently named properties. Every
 * property is nullable or defaulted, so one class can carry any card shape. The itemType getter
 * maps cardType to an integer view type for a BaseRecyclerViewAdapterHelper multi-item adapter.
 * Properties such as select, uuid and pageName are var and can change after parsing, and
 * Serializable lets a card be put into an Intent or Bundle.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UnderstandInsureCardBean(
    @SerializedName(value = "actions") val actionsCardVO: ActionsCardVO? = null,
    val cardType: String? = "",//title-标题
    @SerializedName(value = "product") val productCardVO: ProductData? = null,
    @SerializedName(value = "resource") val resourceCardVO: ResourceCardVO? = null,
    val time: String? = "",
    val pvData: PvData? = null,
    @SerializedName(value = "user") val userCardVO: UserCardVO? = null,
    @SerializedName(value = "question") val questionCardVO: QuestionCardVO? = null,
    val answer: AnswerCardVO? = null,
    val answerUser: AnswerUser? = null,
    var productBean: ProductBean? = null,
    @SerializedName(value = "pic", alternate = ["tool"]) val pic: AdBean? = null,
    val dataList: List<ProductData>? = null,
    val jumpUrl: String? = "",
    val agentList: List<AgentBean>? = null,
    val bizType: String? = "",
    val bizId: String? = "",
    val resourcePosition: String? = "",
    var uuid: String? = "",
    val name: String? = "",
    val pid: String? = "",
    var select: Boolean = false,
    val video: VideoBean? = null,
    var videoDetailBean: VideoDetailBean? = null,
    var pageName: String? = "",
    val videoList: MutableList<RecommendVideoListBean>? = mutableListOf(),
) : MultiItemEntity, Serializable {
    /**
     * Computed on every read rather than stored, so it always follows cardType.
     */
    override val itemType: Int get() {
        return when (cardType) {
            "title" -> {
                0

            }

            "HOME_INSURE_PRODUCT" -> {
                108

            }

            "card0020003", "card0020004" -> {
                1002

            }

            "card0030003", "card0030004" -> {
                1003

            }

            "card0040002", "txt-video-tag-transverse" -> {
                // Two unrelated keys share 1004 and so get the same view type.
                1004
            }

            "card0050005", "card0050006" -> {
                1005
            }

            "card0060007" -> {
                1006
            }

            "card0060009" -> {
                1009
            }

            "card0070005" -> {
                1007
            }

            "card0060008" -> {
                1008
            }

            "viewMore" -> {
                3

            }

            else -> {
                // A null or unlisted cardType lands here, so "card9999" gives 1001.
                1001
            }
        }
    }
}
