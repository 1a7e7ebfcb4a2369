/*
 * Gathers app-wide constants in one singleton: resource type codes, filter and sort key strings,
 * share page types, result codes, string keys and page IDs grouped by insurance category. Nearly
 * every member is a compile-time const, so its value is inlined into each reader, and a change
 * only takes effect once those readers are rebuilt. Only androidId and isShowLoginPage carry
 * mutable state, and every caller shares it through the object.
 */
package com.velbeto.dongbaohui.mylibrary.contant

import java.util.concurrent.atomic.AtomicBoolean

object ConsConfig {

    /**
     * Plain var with no locking; it holds the empty string until assigned, and every reader sees
     * the same single value.
     */
    var androidId : String = ""
    /*提问类型*/
    const val QUESTION_RESOURCE_TYPE = "10"
    /*问答类型*/
    const val ANSWER_RESOURCE_TYPE = "11"
    /*短文*/
    const val SHORT_ARTICLE_RESOURCE_TYPE = "01"
    /*长文*/
    const val LONG_ARTICLE_RESOURCE_TYPE = "03"
    /*视频*/
    const val VIDEO_RESOURCE_TYPE = "04"

    /*产品性质之全部*/
    const val PRODUCT_CHOICE_FIRST_ALL = "0"
    /*保险预约所需字段*/
    const val INSURE_CLEAR_PARAM = 4
    /**
     * These codes form the range 0 to 4; INSURE_CLEAR_PARAM above also equals 4, so a when on the
     * Int cannot tell it from INSURE_CODE_4.
     */
    const val INSURE_CODE_0 = 0
    const val INSURE_CODE_1 = 1
    const val INSURE_CODE_2 = 2
    const val INSURE_CODE_3 = 3
    const val INSURE_CODE_4 = 4
    /*保险预约 智能选险入口*/
    const val SCREEN_PROXY = 0
    /*保险预约 匹配保险入口*/
    const val SCREEN_INSURE = 1

    /*品牌筛选次数类型为0*/
    const val PRODUCT_CHOICE_SECOND_INDEX = 0

    /*产品筛选次数类型为3*/
    const val PRODUCT_CHOICE_INDEX = 3

    /*产品售卖状态为在售*/
    const val PRODUCT_SELL_STATUS  = 2

    /*公司字段key*/
    const val TYPE_COMPANY = "type_company"

    const val TIP_TAG = "tip_tag"

    /*年数*/
    const val TYPE_YEAR = "type_year"
    /*系统的排序字段*/
    const val TYPE_SORT = "type_sort"
    /*城市*/
    const val TYPE_CITY = "type_city"
    /*性别*/
    const val TYPE_GENDER = "type_gender"
    /*年龄*/
    const val TYPE_AGE = "type_age"

    /**
     * SHARE_MIN_PAGE_TYPE shares the value 1 with SHARE_ARTICLE_TYPE, and SHARE_MAX_PAGE_TYPE is
     * 8, one past SHARE_PK_TYPE, so types 1 to 7 lie between them while the course video (11) and
     * live (13) types fall outside.
     */
    const val SHARE_MIN_PAGE_TYPE = 1
    const val SHARE_ARTICLE_TYPE = 1
    const val SHARE_PRODUCT_TYPE = 2
    const val SHARE_QUESTION_TYPE = 3
    const val SHARE_PERSONAL_MAIN_TYPE = 4
    const val SHARE_FRIEND_TYPE = 5
    const val SHARE_COMPARE_TYPE = 6
    const val SHARE_PK_TYPE = 7
    const val SHARE_MAX_PAGE_TYPE = 8
    const val SHARE_COURSE_VIDEO_TYPE = 11
    const val SHARE_LIVE_TYPE = 13

    const val URL = "url"
    const val POSITION = "position"
    const val PID = "pid"
    const val QUESTION_ID = "questionId"
    /**
     * As a const Boolean, any branch testing it is fixed when the reading code is compiled.
     */
    const val IM_ORDER_DETAIL_FLAG = true
    /*一天的总毫秒值*/
    const val ONE_DAY = 86400000L
    /**
     * The four RESULT_ codes all differ, so one result handler can branch on them without overlap.
     */
    const val RESULT_PIC = 3355
    const val RESULT_OTHER = 3377
    const val RESULT_LOGIN = 3399
    const val RESULT_LOGIN_MOBILE = 232343

    /*全局控制 登录页不允许弹出多个*/
    var isShowLoginPage = AtomicBoolean(false)

    /*微信appid*/
    const val WechatAppId = "YOUR_WECHAT_APP_ID"
    const val WechatAppSecret = "YOUR_WECHAT_APP_SECRET"
    const val MOBILE_APP_KEY = "YOUR_MOBILE_APP_KEY"
    const val MOBILE_APP_ID = "YOUR_MOBILE_APP_ID"
    /*首页code*/
    const val HOME_RECOMMEND_PID = "200001"
    const val HOME_EXPERT_PID = "200051"
    /* 首页问答*/
    const val HOME_QUESTION_PID = "200014"
    /*最新*/
    const val HOME_RECOMMEND_QUESTION_PID = "200015"

    /*首页视频*/
    const val HOME_VIDEO_TAB_PID = "200060"
    const val HOME_VIDEO_ALL = "200061"

    /*重疾险*/
    const val  CRITICAL_ILLNESS_INSURANCE_NEWS_PID = "200002"
    const val  CRITICAL_ILLNESS_INSURANCE_DISCUSS_PID = "200003"
    const val  CRITICAL_ILLNESS_INSURANCE_QUESTIONS_PID = "200004"
    const val  CRITICAL_ILLNESS_INSURANCE_CASE_PID = "200005"
    /*保险选择-部分页面额外参数*/
    const val  INSURE_SELECT_PRODUCT_PID = "200016"
    /**
     * Critical illness keeps its collect and product IDs (200017, 200018) beside the selection ID
     * and apart from its 200002 to 200005 group, so its six IDs are not contiguous.
     */
    const val  CRITICAL_ILLNESS_INSURANCE_COLLECT_PID = "200017"
    const val  CRITICAL_ILLNESS_INSURANCE_PRODUCT_PID = "200018"

    /*养老险*/
    const val  ENDOWMENT_INSURANCE_NEWS_PID = "200006"
    const val  ENDOWMENT_INSURANCE_DISCUSS_PID = "200007"
    const val  ENDOWMENT_INSURANCE_QUESTIONS_PID = "200008"
    const val  ENDOWMENT_INSURANCE_CASE_PID = "200009"
    const val  ENDOWMENT_INSURANCE_COLLECT_PID = "200019"
    const val  ENDOWMENT_INSURANCE_PRODUCT_PID = "200020"

    /*医疗险*/
    const val  HEALTH_CARE_INSURANCE_NEWS_PID = "200010"
    const val  HEALTH_CARE_INSURANCE_DISCUSS_PID = "200011"
    const val  HEALTH_CARE_INSURANCE_QUESTIONS_PID = "200012"
    const val  HEALTH_CARE_INSURANCE_CASE_PID = "200013"
    const val  HEALTH_CARE_INSURANCE_COLLECT_PID = "200021"
    const val  HEALTH_CARE_INSURANCE_PRODUCT_PID = "200022"

    /*基金险*/
    const val  MONEY_INSURANCE_NEWS_PID = "200023"
    /**
     * From here on, each category's six IDs run in NEWS, DISCUSS, QUESTIONS, CASE, COLLECT,
     * PRODUCT order without gaps, for example 200023 to 200028.
     */
    const val  MONEY_INSURANCE_DISCUSS_PID = "200024"
    const val  MONEY_INSURANCE_QUESTIONS_PID = "200025"
    const val  MONEY_INSURANCE_CASE_PID = "200026"
    const val  MONEY_INSURANCE_COLLECT_PID = "200027"
    const val  MONEY_INSURANCE_PRODUCT_PID = "200028"

    /*车险*/
    const val  CAR_INSURANCE_NEWS_PID = "200029"
    const val  CAR_INSURANCE_DISCUSS_PID = "200030"
    const val  CAR_INSURANCE_QUESTIONS_PID = "200031"
    const val  CAR_INSURANCE_CASE_PID = "200032"
    const val  CAR_INSURANCE_COLLECT_PID = "200033"
    const val  CAR_INSURANCE_PRODUCT_PID = "200034"

    /*教育险*/
    const val  EDUCATION_INSURANCE_NEWS_PID = "200035"
    const val  EDUCATION_INSURANCE_DISCUSS_PID = "200036"
    const val  EDUCATION_INSURANCE_QUESTIONS_PID = "200037"
    const val  EDUCATION_INSURANCE_CASE_PID = "200038"
    const val  EDUCATION_INSURANCE_COLLECT_PID = "200039"
    const val  EDUCATION_INSURANCE_PRODUCT_PID = "200040"

    /*代理人朋友圈*/
    const val AGENT_FRIEND_CIRCLE_PID = "100001"

    /*首页说保*/
    const val  HOME_SAY_INURE_PID = "200075"
}
