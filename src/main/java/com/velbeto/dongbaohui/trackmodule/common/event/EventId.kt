/*
 * Holds a fixed set of string identifiers as members of one singleton object, and callers read the
 * fields directly by name; nothing here computes, registers or sends anything. Each value is a
 * hyphen-separated key. Its first segment is a top area such as "index", "mine" or "common", and
 * its last segment is either "click" for a tap or "pv" for a page view. The object keeps no
 * mutable state, so fields can be read in any order. Some members are compile-time constants and
 * others are ordinary read-only properties, which changes how callers pick up edits.
 */
package com.velbeto.dongbaohui.trackmodule.common.event

/**
 * Keys follow an area-page-element-action layout: "index-liveDesc-buy-click" splits into "index",
 * "liveDesc", "buy" and "click". Field names mirror the value. The lowercase block keeps the
 * value's spelling with hyphens turned into underscores, while later blocks use upper snake case
 * of the same segments, as MINE_ORDER_PAGE_PV for "mine-order-page-pv". Renaming a field leaves
 * the recorded string the same, whereas editing the string changes what every caller of that field
 * receives.
 */
object EventId {

    /**订阅详情进入前页面信息流浏览（PV）*/
    const val index_agent_consult_click = "index-agent-consult-click"
    /**订阅详情进入专属客服页面（点击）*/
    const val index_agent_live_click = "index-agent-live-click"
    /**订阅详情页面信息流浏览 （PV）*/
    const val index_liveDesc_page_pv = "index-liveDesc-page-pv"
    /**更换版块（点击）*/
    const val index_liveDesc_setting_click = "index-liveDesc-setting-click"
    /**复制群号按钮（点击）*/
    const val index_liveDesc_copy_click = "index-liveDesc-copy-click"
    /**分享按钮 （点击）*/
    const val index_liveDesc_share_click = "index-liveDesc-share-click"
    /**分享小程序（点击）*/
    const val index_liveDesc_shareItem_click = "index-liveDesc-shareItem-click"
    /**分享微信好友 （点击）*/
    const val index_liveDesc_shareWechat_click = "index-liveDesc-shareWechat-click"
    /**预约按钮（点击）*/
    const val index_liveDesc_start_click = "index-liveDesc-start-click"
    /**预约明星分析师列表（点击）*/
    const val index_liveDesc_startItem_click = "index-liveDesc-startItem-click"
    /**
     * Both liveDesc keys here are const val, so their text is copied into each call site at
     * compile time. A module that uses them must be rebuilt after the string changes, or it keeps
     * the old text.
     */
    const val index_liveDesc_buy_click = "index-liveDesc-buy-click"
    const val index_liveDesc_savePhone_click = "index-liveDesc-savePhone-click"
    /**续费按钮*/
    const val index_liveDesc_renew_click = "index-liveDesc-renew-click"
    /**待支付页面信息流浏览*/
    const val index_livePay_page_pv = "index-livePay-page-pv"
    /**待支付页面底部、作者信息、顶部操作（点击）*/
    const val index_livePay_payType_click = "index-livePay-payType-click"
    /**待支付页面底部立即购买按钮（点击）*/
    const val index_livePay_pay_click = "index-livePay-pay-click"

    /**
     * From here most entries are plain val. These are fields of the object, set when EventId is
     * first accessed and read through a getter at run time, so an edit reaches callers without
     * rebuilding them. They cannot appear in annotation arguments, which accept only constants.
     * The second key adds "Close" as a camel-case suffix inside the element segment rather than as
     * a fifth segment.
     */
    val INDEX_VIDEO_APPONITMENT_CLICK = "index-video-apponitment-click"
    val INDEX_VIDEO_APPONITMENT_CLOSE_CLICK = "index-video-apponitmentClose-click"

    /**首页推荐tab-点击*/
    val INDEX_FIND_COUNSELOR_RECOMMEND_TAB_CLICK = "index-findCounselor-recommendTab-click"
    /**我的好课订单tab-点击*/
    const val MINE_COURSE_COUPON_TAB_CLICK = "mine-courseCoupon-tab-click"
    /**我的好课订单列表点击*/
    const val MINE_COURSE_COUPON_ITEM_LIST_CLICK = "mine-courseCoupon-ItemList-click"
    /**我的好课订单页面进入-PV*/
    const val MINE_COURSE_COUPON_PAGE_PV = "mine-courseCoupon-page-pv"
    /**我的好课输入优惠券提交-点击*/
    const val MINE_COURSE_COUPON_SUBMIT_CLICK = "mine-course-coupon-submit-click"
    /**我的好课输入优惠券领取-点击*/
    const val MINE_COURSE_MINE_COUPON_CLICK = "mine-course-mine_coupon-click"
    /**支付宝支付成功页面信息流浏览-PV*/
    const val MINE_PAY_RESULT_PAGE_PV = "mine-payResult-page-pv"
    /**支付结果页面优惠券赠送-点击*/
    const val MINE_PAY_COUPON_CLICK = "mine-pay-coupon-click"
    /**目录展开、收起-点击*/
    const val MINE_COURSE_DETAIL_CATALOG_ITEM_EXPAND_CLICK = "mine-courseDetail-catalogItemExpand-click"
    /**曝光入参：老师卡片展现时间（秒）*/
    const val MINE_COURSE_DETAIL_EXPOSE_TIME_CLICK = "mine-courseDetail-exposeTime-click"
    /**	发送验证码-点击*/
    const val MINE_LOGIN_SEND_VERIFICATION_CODE_CLICK = "mine-login-sendVerificationCode-click"
    /**重新发送验证码（点击）*/
    const val MINE_LOGIN_RESEND_VERIFICATION_CODE_CLICK = "mine-login-reSendVerificationCode-click"
    /**同意用户协议、隐私协议-点击*/
    const val MINE_LOGIN_PROTOCOL_AGREE_CLICK = "mine-login-protocolAgree-click"
    /**不同意用户协议、隐私协议-点击*/
    const val MINE_LOGIN_PROTOCOL_DISAGREE_CLICK = "mine-login-protocolDisagree-click"
    /**
     * The mine-pay keys describe one page: MINE_PAY_PAGE_PV is its page view, with "sure" and
     * "back" taps here and a "payType" tap further down.
     */
    val MINE_PAY_SURE_CLICK = "mine-pay-sure-click"

    val MINE_PAY_BACK_CLICK = "mine-pay-back-click"

    val MINE_PAY_PAGE_PV = "mine-pay-page-pv"


    /**
     * The order list and order detail screens each get their own page segment, "order" and
     * "orderDetail". A list tap and a copy on the detail screen are therefore told apart by the
     * second segment, not by the action.
     */
    val MINE_ORDER_PAGE_PV = "mine-order-page-pv"

    val MINE_ORDERDETAIL_PAGE_PV = "mine-orderDetail-page-pv"

    val MINE_ORDER_ITEMLIST_CLICK = "mine-order-ItemList-click"

    val MINE_ORDERDETAIL_COPY_CLICK = "mine-orderDetail-copy-click"

    /**
     * Course keys repeat the same split. "course" is used for the list page with its "allItemList"
     * and "buyItemList" taps and a tab switch, and "courseDetail" for the single course page.
     */
    val MINE_COURSE_PAGE_PV = "mine-course-page-pv"

    val MINE_COURSE_ALLITEMLIST_CLICK = "mine-course-allItemList-click"

    val MINE_COURSE_BUYITEMLIST_CLICK = "mine-course-buyItemList-click"

    val MINE_COURSE_TAB_CLICK = "mine-course-tab-click"

    val MINE_COURSEDETAIL_PAGE_PV = "mine-courseDetail-page-pv"

    val MINE_COURSEDETAIL_TOPBUY_CLICK = "mine-courseDetail-topBuy-click"

    val MINE_COURSEDETAIL_BOTTOMBUY_CLICK = "mine-courseDetail-bottomBuy-click"

    val MINE_COURSEDETAIL_TAB_CLICK = "mine-courseDetail-tab-click"

    val MINE_COURSEDETAIL_CATALOGITEMLIST_CLICK =
        "mine-courseDetail-catalogItemList-click"

    /**
     * Shares the "mine-pay-" prefix with MINE_PAY_SURE_CLICK and MINE_PAY_BACK_CLICK above, even
     * though it is declared apart from them.
     */
    val MINE_PAY_PAYTYPE_CLICK = "mine-pay-payType-click"

    /**专属投教进入聊天页*/
    val INDEX_FIND_COUNSELOR_EXCLUSIVE_TAB_CLICK = "index-findCounselor-exclusiveTab-click"
    /**聊天tab*/
    val INDEX_FIND_COUNSELOR_CHATTING_TAB_CLICK = "index-findCounselor-chattingTab-click"
    /**专属投教免费一键咨询*/
    val INDEX_FIND_COUNSELOR_ITEM_FREE_CONSULT_CLICK =
        "index-findCounselor-ItemFreeConsult-click"
    /**专属投教登录按钮*/
    val INDEX_FIND_COUNSELOR_EXCLUSIVE_LOGIN_CLICK =
        "index-findCounselor-exclusiveLogin-click"
    /**专属投教老师卡片进入聊天页点击次数*/
    val INDEX_FIND_COUNSELOR_ITEM_CHAT_CLICK = "index-findCounselor-itemChat-click"
    /**专属投教老师卡片更多按钮,聊天记录举报删除*/
    val INDEX_FIND_COUNSELOR_ITEM_MORE_CLICK = "index-findCounselor-itemMore-click"
    /**专属投教老师卡片备注*/
    val INDEX_FIND_COUNSELOR_ITEM_REMARK_CLICK = "index-findCounselor-itemRemark-click"
    /**聊天tab一键预约*/
    val INDEX_FIND_COUNSELOR_BOTTOM_APPOINTMENT_CLICK =
        "index-findCounselor-BottomAppointment-click"
    /**专属投教一键预约*/
    val INDEX_FIND_COUNSELOR_TOP_APPOINTMENT_CLICK =
        "index-findCounselor-TopAppointment-click"
    /**专属投教预约聊天*/
    val INDEX_FIND_COUNSELOR_CHAT_APPOINTMENT_CLICK =
        "index-findCounselor-chatAppointment-click"
    /**专属投教老师卡片图片进入指定聊天*/
    val INDEX_FIND_COUNSELOR_ITEM_CHATTING_CLICK = "index-findCounselor-itemChatting-click"
    /**我的tab编辑资料*/
    val MINE_MINE_EDIT_INFO_CLICK = "mine-mine-editInfo-click"
    /**我的tab我的发布*/
    val MINE_MINE_PUBLISH_CLICK = "mine-mine-publish-click"
    /**我的tab我的关注*/
    val MINE_MINE_ATTENTION_CLICK = "mine-mine-attention-click"
    /**我的tab我的粉丝*/
    val MINE_MINE_FANS_CLICK = "mine-mine-fans-click"
    /**订单中心*/
    val MINE_MINE_MINE_INSURANCE_PLAN_CLICK = "mine-mine-mineInsurancePlan-click"
    /**关注投教*/
    val MINE_MINE_MINE_FIND_COUNSELOR_CLICK = "mine-mine-mineFindCounselor-click"
    /**专属客服*/
    val MINE_MINE_MINE_CUSTOMER_SERVICE_CLICK = "mine-mine-mineCustomerService-click"
    /**我的收藏*/
    val MINE_MINE_MINE_COLLECT_CLICK = "mine-mine-mineCollect-click"
    /**我关注的社群*/
    val MINE_MINE_MINE_ATTENTION_COMMUNITY_CLICK =
        "mine-mine-mineAttentionCommunity-click"
    /**我关注的话题*/
    val MINE_MINE_MINE_ATTENTION_TOPIC_CLICK = "mine-mine-mineAttentionTopic-click"
    /**意见反馈*/
    val MINE_MINE_MINE_FEEDBACK_CLICK = "mine-mine-mineFeedback-click"
    /**我的好课*/
    val MINE_MINE_MINE_COURSE_CLICK = "mine-mine-mineCourse-click"
    /**我的订单*/
    val MINE_MINE_MINE_ORDER_CLICK = "mine-mine-mineOrder-click"
    /**我的课程*/
    val MINE_AGENT_MINE_COURSE_CLICK = "mine-agent-mineCourse-click"
    /**我的订单*/
    val MINE_AGENT_MINE_ORDER_CLICK = "mine-agent-mineOrder-click"
    /**我的会员*/
    val MINE_AGENT_VIP_MEMBER_CLICK = "mine-agent-vipMember-click"
    /**我的金币*/
    val MINE_AGENT_MINE_GOLD_CLICK = "mine-agent-mineGold-click"
    /**线索*/
    val MINE_AGENT_MINE_CLUE_CLICK = "mine-agent-mineClue-click"
    /**展会档案*/
    val MINE_AGENT_EXHIBITION_ARCHIVES_CLICK = "mine-agent-exhibitionArchives-click"
    /**朋友圈素材库*/
    val MINE_AGENT_MOMENTS_LIBRARY_CLICK = "mine-agent-momentsLibrary-click"
    /**成长课堂*/
    val MINE_AGENT_GROWTH_CLASSROOM_CLICK = "mine-agent-growthClassroom-click"
    /**我的关注信息流浏览（PV）*/
    val MINE_MINE_ATTENTION_PAGE_PV = "mine-mineAttention-page-pv"
    /**我的关注tab点击*/
    val MINE_MINE_ATTENTION_TAB_CLICK = "mine-mineAttention-tab-click"
    /**我的关注列表点击*/
    val MINE_MINE_ATTENTION_ITEMLIST_CLICK = "mine-mineAttention-itemList-click"
    /**
     * Like the tab and itemList keys before them, these two mineAttention keys keep the page
     * segment fixed and use the element segment to name the area tapped ("contentRecommendAuthor",
     * "contentLastVideo").
     */
    val MINE_MINE_ATTENTION_CONTENT_RECOMMEND_AUTHOR_CLICK =
        "mine-mineAttention-contentRecommendAuthor-click"
    val MINE_MINE_ATTENTION_CONTENT_LAST_VIDEO_CLICK =
        "mine-mineAttention-contentLastVideo-click"
    /**分享*/
    val MINE_COURSE_DETAIL_SHARE_BUTTON_CLICK = "mine-courseDetail-shareButton-click"
    /**
     * The easilyUnderstandInsure page has three click keys here, for its tab, group tab and list
     * item, with its page-view key just after them.
     */
    val INDEX_EASILY_UNDERSTAND_INSURE_TAB_CLICK =
        "index-easilyUnderstandInsure-tab-click"
    val INDEX_EASILY_UNDERSTAND_INSURE_GROUP_TAB_CLICK =
        "index-easilyUnderstandInsure-groupTab-click"
    val INDEX_EASILY_UNDERSTAND_INSURE_ITEMLIST_CLICK =
        "index-easilyUnderstandInsure-itemList-click"
    /**移动端投教浏览点击（曝光）*/
    val INDEX_EASILY_UNDERSTAND_INSURE_PAGE_PV =
        "index-easilyUnderstandInsure-page-pv"
    /**
     * Keys under "index-agent-" share the page segment "agent" with the const entries at the top
     * of the object, though these are plain val.
     */
    val INDEX_AGENT_PRODUCT_SELECT_CLICK ="index-agent-productSelect-click"
    /** 保险产品查询点击（列表&&八宫格&&宫格点击）*/
    val INDEX_AGENT_INSURE_COMPARE_CLICK ="index-agent-insureCompare-click"
    /** 社群火爆轮播列表点击（《》主图点击）*/
    val INDEX_AGENT_COMMUNITY_HOT_CLICK = "index-agent-communityHot-click"
    /** 附近投教精选课程点击（老师IP权益）*/
    val INDEX_AGENT_COURSE_CLICK = "index-agent-course-click"
    /**  城市投教顶部banner点击页面顶部*/
    val INDEX_AGENT_BANNER_CLICK = "index-agent-banner-click"
    /**  常用按钮点击：回到顶部、热搜前十等蓝色背景按钮*/
    val COMMON_COMMON_TOP_BUTTON_CLICK = "common-common-topButton-click"
    /**
     * This is the only key whose page segment is "selectProduct". Customer-service taps elsewhere
     * use "index-index-customerService-click" or "index-evaluation-customerService-click", so the
     * page segment tells which screen the tap came from.
     */
    val INDEX_SELECT_PRODUCT_CUSTOMER_SERVICE_CLICK =
        "index-selectProduct-customerService-click"
    /**
     * The evaluation page group has one "pv" key followed by click keys whose element segment
     * names the control, from "search" through "itemCompany". Two "index-index-" keys sit among
     * them.
     */
    val INDEX_EVALUATION_PAGE_PV = "index-evaluation-page-pv"
    val INDEX_EVALUATION_SEARCH_CLICK = "index-evaluation-search-click"
    val INDEX_INDEX_UNDERSTAND_INSURE_CLICK = "index-index-understandInsure-click"
    val INDEX_EVALUATION_CUSTOMER_SERVICE_CLICK =
        "index-evaluation-customerService-click"
    val INDEX_EVALUATION_INSURE_CLICK = "index-evaluation-insure-click"
    val INDEX_EVALUATION_HOTRANK_CLICK = "index-evaluation-hotRank-click"
    val INDEX_EVALUATION_PKRANK_CLICK = "index-evaluation-pkRank-click"
    val INDEX_EVALUATION_APPOINTMENT_CLICK = "index-evaluation-appointment-click"
    val INDEX_EVALUATION_PK_CLICK = "index-evaluation-pk-click"
    val INDEX_EVALUATION_ITEM_COMPANY_CLICK = "index-evaluation-itemCompany-click"
    val INDEX_INDEX_ANSWER_DETAIL_CLICK = "index-index-AnswerDetail-click"
    val INDEX_INDEX_VIDEO_DETAIL_CLICK = "index-index-videoDetail-click"
    /**
     * The message notification page has a page view plus tab, clean and item taps; a caller
     * reporting a tap on a list entry uses the itemList key, not the tab key.
     */
    val INDEX_MESSAGE_NOTIFICATION_PAGE_PV = "index-messageNotification-page-pv"
    val INDEX_MESSAGE_NOTIFICATION_TAB_CLICK = "index-messageNotification-tab-click"
    val INDEX_MESSAGE_NOTIFICATION_CLEAN_CLICK = "index-messageNotification-clean-click"
    val INDEX_MESSAGE_NOTIFICATION_ITEMLIST_CLICK =
        "index-messageNotification-itemList-click"
    /**
     * "index-index-" keys repeat the segment because both the area and the page are "index".
     * Question and video entries each have a "more" and a "detail" key, and video also has a tab
     * key.
     */
    val INDEX_INDEX_QUESTION_MORE_CLICK ="index-index-questionMore-click"
    val INDEX_INDEX_VIDEO_TAB_CLICK = "index-index-videoTab-click"
    val INDEX_INDEX_VIDEO_MORE_CLICK = "index-index-videoMore-click"
    val INDEX_INDEX_QUESTION_DETAIL_CLICK = "index-index-questionDetail-click"

    /**
     * This is the last entry, a plain val like its neighbours and another "index-index-" key,
     * separated from the group above only by a blank line.
     */
    val INDEX_INDEX_CUSTOMER_SERVICE_CLICK = "index-index-customerService-click"
}
