/*
 * Groups the string identifiers for tappable areas and screen regions that tracking events report,
 * under comment headings for the screens they belong to. Each member is a const val, so the
 * compiler copies the string into every use site. Renaming a constant is safe, but a changed value
 * only takes effect in modules recompiled against it. Values are case-sensitive and some are
 * shared, so the event carries the string, not the constant name.
 */
package com.velbeto.dongbaohui.trackmodule.common.event

//常用字段
object AreaId {

    /**
     * Lower-case names such as pay sit beside upper-case ones such as PAGE; the naming style has
     * no effect on the value sent.
     */
    const val pay = "pay"

    const val buy = "buy"

    const val consult = "consult"

    const val live = "live"

    const val setting = "setting"

    const val EDIT_INFO = "editInfo"

    const val CUSTOMER_SERVICE = "customerService"

    const val share = "share"

    const val shareItem = "shareItem"

    const val shareWechat = "shareWechat"

    const val copy = "copy"

    const val protocolDisagree = "protocolDisagree"

    const val protocolAgree = "protocolAgree"

    const val sendVerificationCode = "sendVerificationCode"

    const val reSendVerificationCode = "reSendVerificationCode"

    const val savePhone = "savePhone"

    const val payType = "payType"

    const val start = "start"

    const val startItem = "startItem"

    const val renew = "renew"

    const val PAGE = "page"

    //增员神器[首页]
    const val TAB = "tab"
    /**
     * These three list areas differ from ITEM_LIST only by prefix, so an exact comparison against
     * itemList matches none of them.
     */
    const val ALL_ITEM_LIST = "allItemList"
    const val CATALOG_ITEM_LIST = "catalogItemList"
    const val BUY_ITEM_LIST = "buyItemList"

    const val ITEM_LIST = "itemList"

    const val SURE = "sure"

    const val BACK = "back"

    const val COMMON = "common"


    const val APPOINTMENT = "appointment"


    //直播

    const val EXPOSE_TIME = "exposeTime"


    //通用
    const val PK = "pk"

    const val PK_RANK = "pkRank"

    const val TOP_BUY = "topBuy"

    const val BOTTOM_BUY = "bottomBuy"

    const val BANNER = "banner"

    const val SEARCH = "search"

    const val CLEAN = "clean"

    const val SUBMIT = "submit"

    const val COUPON = "coupon"

    /**
     * These two values start with a capital letter, so an exact comparison treats them as
     * different from a lower-case spelling of the same word.
     */
    const val BOTTOM_APPOINTMENT = "BottomAppointment"
    const val TOP_APPOINTMENT = "TopAppointment"
    /**
     * APPONITMENT and APPOINTMENT hold different strings, so matching either one never catches
     * events sent with the other.
     */
    const val APPONITMENT = "apponitment"
    const val APPONITMENT_CLOSE = "apponitmentClose"
    /**
     * COPY and copy hold the same value, so events built from either constant look identical.
     */
    const val COPY = "copy"

    //首页
    //tab
    const val EXCLUSIVE_TAB = "exclusiveTab"

    const val recommendTab = "recommendTab"

    const val VIDEO_TAB = "videoTab"

    const val CHATTING_TAB = "chattingTab"

    const val EXCLUSIVE_LOGIN = "exclusiveLogin"

    /**
     * PageId, a separate object, defines the same string; whether it names an area or a page
     * depends only on which field of the event carries it.
     */
    const val EASILY_UNDERSTAND_INSURE = "easilyUnderstandInsure"


    const val PUBLISH = "publish"

    //我的关注

    const val COURSE = "course"

    const val VIDEO_DETAIL = "videoDetail"

    const val COMMUNITY_HOT = "communityHot"

    const val MOMENTS_LIBRARY = "momentsLibrary"

    const val ITEM_CHAT = "itemChat"

    //我的

    const val MINE_COLLECT = "mineCollect"

    const val MINE_COURSE = "mineCourse"

    const val MINE_ORDER = "mineOrder"

    const val MINE_CLUE = "mineClue"

    const val MINE_FEEDBACK = "mineFeedback"

    const val MINE_GOLD = "mineGold"

    const val MINE_CUSTOMER_SERVICE = "mineCustomerService"

    const val MINE_INSURANCE_PLAN = "mineInsurancePlan"

    const val MINE_FIND_COUNSELOR = "mineFindCounselor"

    const val MINE_ATTENTION = "mineAttention"

    const val FANS = "fans"

    const val MINE_ATTENTION_COMMUNITY = "mineAttentionCommunity"

    const val MINE_ATTENTION_TOPIC = "mineAttentionTopic"

    const val VIP_MEMBER= "vipMember"

    //保险比较
    const val INSURE_COMPARE= "insureCompare"

    //保险产品
    const val PRODUCT_SELECT= "productSelect"

    //保险计划书
    const val INSURE="insure"

    //成长课堂
    const val GROWTH_CLASSROOM= "growthClassroom"

    //分享按钮
    const val SHARE_BUTTON= "shareButton"

    //菜单
    const val ITEM_MORE = "itemMore"
    const val CATALOG_ITEM_EXPAND = "catalogItemExpand"

    //热榜
    const val HOT_RANK = "hotRank"

    //更多
    const val VIDEO_MORE = "videoMore"
    const val QUESTION_MORE = "questionMore"

    //情况
    const val ITEM_FREE_CONSULT = "ItemFreeConsult"
    const val CONTENT_RECOMMEND_AUTHOR = "contentRecommendAuthor"
    const val CONTENT_LAST_VIDEO = "contentLastVideo"
    const val ITEM_COMPANY= "itemCompany"

    //问答
    const val ANSWER_DETAIL= "AnswerDetail"
    const val QUESTION_DETAIL= "questionDetail"

    const val CHAT_APPOINTMENT= "chatAppointment"

    const val ITEM_REMARK= "itemRemark"

    const val ITEM_CHATTING= "itemChatting"

    const val EXHIBITION_ARCHIVES= "exhibitionArchives"

    const val ATTENTION= "Attention"

}
