/*
 * Holds shared keys, type codes and tab labels for the home module as constants in one singleton,
 * plus three mutable strings that serve as process-wide comment text. Callers pass these codes and
 * keys instead of literals, so changing a value here changes every place that reads it. Several
 * groups reuse the same small integers, so a code is only meaningful together with the group it
 * comes from.
 */
package com.velbeto.dongbaohui.homesmodule.tools

object HomeConstant {
    //资讯
    const val SECOND_INDEX = 1
    /**
     * SECOND_INDEX and INDEX both equal 1, so a comparison cannot tell them apart.
     */
    const val INDEX = 1
    const val SORT_TYPE = "sortType"//排序类型
    const val PRODUCT_SELECT = 0//产品筛选
    const val PRODUCT_COMPARE = 1//产品对比
    const val PAGE_NAME = "page_name"

    // 商品类型
    const val CRITICAL_ILLNESS_INSURANCE_TYPE: Int = 1
    /**
     * The type codes do not follow the declaration order: critical illness is 1, endowment 2,
     * health care 3, education 5, money 6 and car 7.
     */
    const val ENDOWMENT_INSURANCE_TYPE: Int = 2
    const val HEALTH_CARE_INSURANCE_TYPE: Int = 3
    const val CAR_INSURANCE_TYPE: Int = 7
    const val MONEY_INSURANCE_TYPE: Int = 6
    const val EDUCATION_INSURANCE_TYPE: Int = 5


    const val PID_TYPE = "pidType"
    const val HOME_VIDEO_LIST = "homeVideoList"

    // 商品-banner
    const val CRITICAL_ILLNESS_INSURANCE_BANNER: Int = 2
    /**
     * Banner codes differ from type codes for the same product, for example critical illness is
     * type 1 but banner 2, so the two sets must not be swapped; only car uses 7 in both.
     */
    const val ENDOWMENT_INSURANCE_BANNER :Int= 4
    const val HEALTH_CARE_INSURANCE_BANNER: Int= 3
    const val CAR_INSURANCE_BANNER: Int = 7
    const val MONEY_INSURANCE_BANNER: Int = 5
    const val EDUCATION_INSURANCE_BANNER: Int = 6

    const val HOME_VIDEO_TAB = "homeVideoTab"
    const val UPDATE_VIDEO_LIST_UI: Int = 1
    const val UPDATE_VIDEO_LIST_PLAY: Int = 2
    const val UPDATE_VIDEO_LIST_ACTION: Int = 3

    const val home_live_create = 0
    const val home_live_update = 1
    const val home_live_content_create = 2

    const val AGETN_INFO_PERFECT_DATA = 1

    /**
     * Follow codes use 1 for added and 2 for not added, while the comment like codes below use 1
     * for liked and 0 for not liked.
     */
    const val FOLLOW_AUTHOR_UNADD_TYPE: Int = 2

    const val FOLLOW_AUTHOR_ADDED_TYPE: Int = 1

    const val LIKED_TYPE: Int = 1
    const val UNLIKE_TYPE: Int = 2

    const val FOLLOW_UNADD_TYPE: Int = 2 // 未添加状态
    const val FOLLOW_ADD_TYPE: Int = 1 // 已添加状态

    /**回复内容类型*/
    //此id 表示回复内容prodId
    const val COMMENT_CONTENT_TYPE = 1

    //此Id 表示回复内容 postId
    const val COMMENT_REPLY_TYPE = 2


    //此Id 表示回复问题的回复 postId
    const val COMMENT_REPLY_REPLY_TYPE = 3

    /**
     * These are var fields in a singleton, so text set by one screen stays visible to any later
     * reader until it is overwritten.
     */
    var commentContent: String = ""
    var replyContent: String = ""
    var replyToReplyContent: String = ""

    /**点赞状态*/
    const val COMMENT_LIKED_TYPE = 1
    const val COMMENT_UNLIKE_TYPE = 0

    /**
     * 消息通知类型0.所有未读消息1.系统消息2.收到的赞和收藏3.新增关注4.评论5.问答回答
     */
    const val HOME_MESSAGE_NOTIFICATION_ALL = 0
    const val HOME_MESSAGE_NOTIFICATION_SYSTEM = 1
    const val HOME_MESSAGE_NOTIFICATION_COLLECT_PRAISE = 2
    const val HOME_MESSAGE_NOTIFICATION_FANS = 3
    const val HOME_MESSAGE_NOTIFICATION_COMMENT = 4
    const val HOME_MESSAGE_NOTIFICATION_ANSWER = 5

    /**
     * 问答问题类型
     */
    const val QUERSTION_DETAIL_TOPIC_TYPE = "topic"
    const val QUERSTION_DETAIL_COMMUNITY_TYPE = "community"

    //    投保人信息
    const val ROLE_ORDINARY_TYPE = 0
    const val ROLE_AGENCY_TYPE = 1

    /**
     *  问答开始的定位值
     */
    const val HOME_POSITION = "homePosition"

    const val TYPE = "type"
    /**
     * 回答推荐问题数量
     */
    const val ANSWER_TOPIC_COUNT = 4

    /**
     * 问答列表去重页面url
     */
    const val SHARE_QUESTION_ANSWER_DETAIL_URL = "portal.example/QuestionAnswerDetailPage?"

    const val PAGE_INDEX = "PAGE_INDEX"

    const val CUSTOMER_ACQUISITION_DATA = 4

    const val DATA_TYPE1 = 0
    const val DATA_TYPE2 = 1
    const val DATA_TYPE3 = 2

    /**
     * DATA_TYPE and DATE_TYPE codes share the values 0 to 2, so keep each with its own group.
     */
    const val DATE_TYPE1 = 0
    const val DATE_TYPE2 = 1
    const val DATE_TYPE3 = 2



    /**
     * 素材页
     */
    val CIRCLE_MATERIAL_TAB = arrayListOf("全部","生活类","深度类","保险类")



    /**
     * Category codes 0 to 3 match the positions of the labels in CIRCLE_MATERIAL_TAB, so the list
     * and these codes must stay in the same order.
     */
    const val MATERIAL_CATEGORY_TYPE_ALL = 0
    const val MATERIAL_CATEGORY_TYPE_LIFE = 1
    const val MATERIAL_CATEGORY_TYPE_DEPT = 2
    const val MATERIAL_CATEGORY_TYPE_INSURE = 3

    /**
     * 排序类型 0最新 1.最热
     */
    const val MATERIAL_SORT_NEW = 0
    const val MATERIAL_SORT_HOT = 1

    /**
     * 用户/回答问答/最新动态用户
     */
    const val LOAD_USER_ANSWER_RECOMMEND_DATA = "recommend_data"
    const val LOAD_USER_ANSWER_EXPERT_DATA = "expert_data"
    const val LOAD_USER_ANSWER_LAST_DATA = "last_data"

    /**
     * 主题
     */
    const val NEED_REFRESH = "need_refresh"
    const val COMMUNITY_HOT = 2
    const val GROWTH_LASSROOM = 3


    /**
     * 保险百科
     */
    const val UNDERSTAND_INSURE_ALL_TYPE = 0
    /**
     * Topic codes 1 to 4 follow the all code 0, giving five categories in total.
     */
    const val UNDERSTAND_INSURE_WHO_BUY_TYPE = 1
    const val UNDERSTAND_INSURE_BUY_WHAT_TYPE = 2
    const val UNDERSTAND_INSURE_HOW_BUY_TYPE = 3
    const val UNDERSTAND_INSURE_PRODUCT_APPRAISAL_TYPE = 4

}
