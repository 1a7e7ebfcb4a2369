/*
 * Holds one feed card's data, covering author, media, question, answer and product fields. It
 * implements MultiItemEntity so a multi-type list adapter can read itemType to choose a layout.
 * itemType is derived from isNew and cardType, both of which are var, so the reported type follows
 * any later change to them.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * productBean and status have no defaults, so every caller must pass them. Most other fields are
 * nullable and default to empty strings or null.
 */
data class CardItemBean(
    val authorAvataUrl: String? = "",
    val authorNickName: String? = "",
    val contentCategory: String? = "",
    val date: String? = "",
    val imgUrls: List<String>? = null,
    val jumpUrl: String? = "",
    val resourceId: String? = "",
    val playDuration: Int? = 0,
    val playUrl: String? = "",
    var cardType: String? = "",//新增内容卡片类型
    val questionKey: String? = "",//提问key
    val title: String? = "",//提问或者回答的内容
    val answerCount: Int? = 0,//回答数
    val firstTypeId: Int = 0,
    val image: String = "",
    val imageTxt: String = "",
    val price: String = "",
    val productCode: String = "",
    val secondTypeId: Int = 0,
    val sort: String = "",

    val productValue: String = "",
    val tag: List<String> = emptyList(),
    val id: String? = "",
    val pvData: String? = "",
    val socialId: String? = "",
    val bottomTag: Any? = "",
    var bottomTagBean: BottomTagBean? = null,
    var isNew: Boolean=false,
    val digest: String? = "",
    val videoDirection: Int=0,
    val authorInfo: AuthorInfoBean? = null,
    var questionCollectVisible: Boolean = false,
    val topicTitle: String? = "",
    var productBean: ProductBean?,
    val status:Int,
    val answerNum: String? = "",
    val viewNum: String? = "",
    val questionJumpUrl: String? = "",
    val answerJumpUrl: String? = "",
    val answerKey: String? = "",
    val description: String? = "",
    val answerCardType: String? = "",
    val answerCardPic: String? = "",
    val answerUserNickName: String? = "",
    val answerUserAvatarUrl: String? = "",
    val answerUserJumpUrl: String? = "",
    val answerUserRoleName: String? = "",
    val answerUserBio: String? = "",
    var moduleType:String?=""
) : MultiItemEntity{
    // Computed on each read rather than stored, so there is no cached value to keep in sync.
    override val itemType: Int get() {
        // isNew picks between two separate code ranges, 101 to 109 for new cards and 0 to 6 for
        // old ones, so the same cardType can yield different types.
        return if(this.isNew) {
            // Matching is exact and case-sensitive. A null or unlisted cardType gives 101, and no
            // branch here returns 106.
            when (this.cardType) {
                "topTxtBottomPic" -> 101
                "leftTxtRightPic" -> 102
                "text1Pic3" -> 103
                "topTxtBottomVideo" -> 104
                "txtWithAuthor" -> 105
                "queWithAnser"->107
                "product"->108
                "talk"->109
                else -> 101
            }
        }else{
            // "question" and "answer" share 5, and null or unknown types fall to 0 like "txt". For
            // example, isNew false with "product" gives 6.
            when (this.cardType) {
                "letTxtRightVideo" -> 2
                "txtWithAuthor" -> 3
                "leftTxtRightPic" -> 1
                "product" -> 6
                "question" -> 5
                "answer" -> 5
                "txt" -> 0
                else -> 0
            }
        }


    }


}
