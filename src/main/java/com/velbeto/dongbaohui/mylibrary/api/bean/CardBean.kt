/*
 * Holds one card of a mixed feed list, filled from JSON through Gson's SerializedName keys, and
 * tells a multi-type list adapter which layout to use. The adapter reads itemType, which is worked
 * out from the cardType string each time it is asked. Hand-written equals and hashCode cover every
 * constructor property, the mutable ones included.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is nullable or has a default, so any field can be missing from the JSON. The var
 * properties (productBean, uuid, select, videoDetailBean, pageName, typeValue, cardPosition,
 * hasNextPage, typePageIndex) can be changed after the card is built. Because they are part of
 * equality, such a change also changes the card's hash.
 */
data class CardBean (
  @SerializedName("actions")
  val actionsCardVO: ActionsCardVO? = null,
  val cardType: String? = "",
  @SerializedName("product")
  val productCardVO: ProductData? = null,
  @SerializedName("resource")
  val resourceCardVO: ResourceCardVO? = null,
  val time:String?="",
  val pvData: PvData?= null,
  @SerializedName("user")
  val userCardVO: UserCardVO?= null,
  @SerializedName("question")
  val questionCardVO: QuestionCardVO?= null,
  val answer:AnswerCardVO?=null,
  val answerUser: AnswerUser?= null,
  var productBean: ProductBean?= null,
  @SerializedName(value = "pic",alternate = ["tool"])
  val pic:AdBean?=null,
  val dataList: List<ProductData>?=null,
  val jumpUrl: String?="",
  val agentList: List<AgentBean>?=null,
  val bizType:String?="",
  val bizId:String?="",
  val resourcePosition:String?="",//资源位编号
  var uuid:String?="",
  val name:String ?="",
  val pid:String?="",
  var select:Boolean = false,
  val video : VideoBean?=null,//视频
  var videoDetailBean: VideoDetailBean? = null,
  var pageName: String?="",
  val videoList: List<RecommendVideoListBean>? = arrayListOf(),
  var typeValue:Int = 0,
  var cardPosition:Int = 0,
  var hasNextPage: Int?=0,
  var typePageIndex:Int = 1
) : MultiItemEntity,Serializable{
  //0 标题  1001商品 1002问答 1003广告第一版 1004 文章   1005专家   1006评论   1007 地址
  override val itemType: Int get() {
    // The first matching branch wins. For example, "card0050006" gives 1005 and "viewMore" gives
    // 3. A null cardType, or any string not listed, falls through to 1001, the product layout.
    return when(cardType){
      "HOME_INSURE_PRODUCT" -> 108   //商品列表
      "card001003","card0010004" -> 1001
      "title" -> 0
      "card0020003","card0020004" -> 1002
      "card0030003","card0030004" -> 1003
      "card0040002" -> 1004   //文章
      "card0050005","card0050006" -> 1005 //专家
      "card0040002","txt-video-tag-transverse" -> 1004  //文章
      "card0140001" -> 1014  //最新资讯
      "card0060007" -> 1006  //评论
      "card0060009" -> 1009
      "card0060008" -> 1008  //问答页子评论
      "card0070005" -> 1007  //地址
      "card0080007" -> 1010  // 问答
      "card0090008" -> 1013  // 问答问题标签
      "card0100009" -> 1011  // 视频推荐
      "card0110010" -> 1012     //标签
      "viewMore" -> 3
      else -> 1001
    }
  }
  /**
   * Two cards are equal only when all thirty properties match. The derived itemType is left out,
   * but it follows from cardType, which is compared.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CardBean) return false

    if (actionsCardVO != other.actionsCardVO) return false
    if (cardType != other.cardType) return false
    if (productCardVO != other.productCardVO) return false
    if (resourceCardVO != other.resourceCardVO) return false
    if (time != other.time) return false
    if (pvData != other.pvData) return false
    if (userCardVO != other.userCardVO) return false
    if (questionCardVO != other.questionCardVO) return false
    if (answer != other.answer) return false
    if (answerUser != other.answerUser) return false
    if (productBean != other.productBean) return false
    if (pic != other.pic) return false
    if (dataList != other.dataList) return false
    if (jumpUrl != other.jumpUrl) return false
    if (agentList != other.agentList) return false
    if (bizType != other.bizType) return false
    if (bizId != other.bizId) return false
    if (resourcePosition != other.resourcePosition) return false
    if (uuid != other.uuid) return false
    if (name != other.name) return false
    if (pid != other.pid) return false
    // Comparing select means a card is no longer equal to its earlier copy once its selection is
    // toggled. The mutable paging fields below behave the same way.
    if (select != other.select) return false
    if (video != other.video) return false
    if (videoDetailBean != other.videoDetailBean) return false
    if (pageName != other.pageName) return false
    if (videoList != other.videoList) return false
    if (typeValue != other.typeValue) return false
    if (cardPosition != other.cardPosition) return false
    // Here a null hasNextPage and a zero hasNextPage are unequal, even though both add 0 to the
    // hash.
    if (hasNextPage != other.hasNextPage) return false
    if (typePageIndex != other.typePageIndex) return false

    return true
  }

  /**
   * Each step multiplies the running value by 31 and adds the next property's hash, using 0 for
   * null. Int overflow wraps silently. A card changed after being put in a HashSet or HashMap key
   * may no longer be found there.
   */
  override fun hashCode(): Int {
    var result = actionsCardVO?.hashCode() ?: 0
    result = 31 * result + (cardType?.hashCode() ?: 0)
    result = 31 * result + (productCardVO?.hashCode() ?: 0)
    result = 31 * result + (resourceCardVO?.hashCode() ?: 0)
    result = 31 * result + (time?.hashCode() ?: 0)
    result = 31 * result + (pvData?.hashCode() ?: 0)
    result = 31 * result + (userCardVO?.hashCode() ?: 0)
    result = 31 * result + (questionCardVO?.hashCode() ?: 0)
    result = 31 * result + (answer?.hashCode() ?: 0)
    result = 31 * result + (answerUser?.hashCode() ?: 0)
    result = 31 * result + (productBean?.hashCode() ?: 0)
    result = 31 * result + (pic?.hashCode() ?: 0)
    result = 31 * result + (dataList?.hashCode() ?: 0)
    result = 31 * result + (jumpUrl?.hashCode() ?: 0)
    result = 31 * result + (agentList?.hashCode() ?: 0)
    result = 31 * result + (bizType?.hashCode() ?: 0)
    result = 31 * result + (bizId?.hashCode() ?: 0)
    result = 31 * result + (resourcePosition?.hashCode() ?: 0)
    result = 31 * result + (uuid?.hashCode() ?: 0)
    result = 31 * result + (name?.hashCode() ?: 0)
    result = 31 * result + (pid?.hashCode() ?: 0)
    // Eight more properties follow this one. So two cards that differ only in select have hashes
    // that differ by 31^8, wrapped to 32 bits.
    result = 31 * result + (if (select) 1 else 0)
    result = 31 * result + (video?.hashCode() ?: 0)
    result = 31 * result + (videoDetailBean?.hashCode() ?: 0)
    result = 31 * result + (pageName?.hashCode() ?: 0)
    result = 31 * result + (videoList?.hashCode() ?: 0)
    result = 31 * result + typeValue
    result = 31 * result + cardPosition
    result = 31 * result + (hasNextPage?.hashCode() ?: 0)
    // The plain Int fields are added directly, with no hashCode call.
    result = 31 * result + typePageIndex
    return result
  }


}
