/*
 * Holds shared string keys and a few numeric constants in one companion object, so any module can
 * refer to them as KeyContant.NAME. The strings are only identifiers. Two constants with equal
 * text address the same entry wherever they are used, so several names here are interchangeable,
 * for example every constant whose value is "title". Changing a value changes the key itself, so
 * anything written under the old text is no longer read under the new one.
 */
package com.velbeto.dongbaohui.mylibrary.contant

/**
 * Declares no abstract members, so implementing it adds nothing; the constants are reached through
 * the companion.
 */
interface KeyContant {

    /**
     * Every member is const val, so its value is copied into calling code at compile time, and
     * callers pick up a changed value only when they are recompiled.
     */
    companion object {
        const val KEY_JSON = "json"

        const val KEY_USER_INFO = "key_user_info"

        const val KEY_PUBLISH_TYPE = "publish_type"

        const val KEY_IM = "key_im"

        /**
         * Unlike most keys here, the value is upper case and matches the constant's name exactly.
         */
        const val KEY_TPNS_TOKEN = "KEY_TPNS_TOKEN"

        /**
         * The IM id and its signature use two separate keys, and each must be read with its
         * matching one.
         */
        const val KEY_IM_ID = "key_im_id"
        const val KEY_IM_SIG = "key_im_sig"

        //直播是否已经通知过,本地board回看 是否要弹窗
        const val BACK_LIVE_LIST = "BackLiveList"

        const val KEY_PROJECT_DETAIL = "projectDetail"

        //确认保单 购买产品卡片
        const val KEY_PRODUCT_CARD_BEAN = "product_bean"

        // 信鸽跳转url
        const val KEY_JUMPURL = "jumpurl"

        //加入社区需要传递的id
        const val KEY_ID = "socialId"

        //直播 全屏 时间显示
        const val KEY_DEFAULT_INDEX = "default_index"

        //秒杀 id
        const val KEY_RESOURCE_ID = "key_resource_id"

        // 全部问答ID
        const val KEY_QUESTION_ID = "id"

        // 问答详情ID
        const val KEY_QUESTION_ANSWER_DETAIL_ID = "questionId"

        //秒杀 秒杀是否回退展示
        const val KEY_BACK_SHOW = "key_back_show"

        //问答 回答 返回
        const val KEY_ANSWER_BACK = "key_answer_back"

        //秒杀 保险回退是否保险
        const val KEY_INSURE_BACK_SHOW = "key_insure_back_show"

        //秒杀 保险 第一个一级id
        const val KEY_INSURE_FIRST_ID = "key_insure_first_id"

        //秒杀 保险 第二个一级id
        const val KEY_INSURE_SECOND_ID = "key_insure_second_id"

        //引导页
        const val KEY_SHOWED_GUIDE = "key_showed_guide"

        //权限列表
        const val KEY_LABEL = "key_label"

        /**
         * Same text as KEY_RESOURCE_VIDEO_TYPE below, so the two resolve to one entry.
         */
        const val KEY_VIDEO = "video"
        const val KEY_MSG_NOTICE_SWITCH_TYPE = "msg_notice_switch"
        const val KEY_KEYWORD = "keyword"

        /**
         * Generic keys, named after a value type rather than a feature.
         */
        const val KEY_BOOLEAN = "boolean"

        const val KEY_INT = "int"

        //搜索推荐
        const val KEY_RECOMMEND_SWITCH_TYPE = "key_recommend_switch_type"

        // 用户信息
        const val KEY_USER_LOGIN_BEAN = "key_userLoginBean"

        // 引流通知开关是否打开
        const val KEY_NOTICE_PERMISSION_DATE = "key_notice_permission_date"

        // 会话引流通知开关是否打开
        const val KEY_CONVERSATION_NOTICE_PERMISSION_DATE = "key_conversation_notice_permission_date"

        // 显示优惠礼包次数
        const val KEY_SHOW_GIFT_DATE = "key_show_gift_date"

        // 显示节日礼包次数
        const val KEY_SHOW_FESTIVAL_GIFT_DATE = "key_show_festival_gift_date"

        // 新手引导页版本
        const val GUIDE_FIRST_FLAG = "GUIDE_FIRST_FLAG"

        // 更新引导页版本
        const val GUIDE_UPDATE_FLAG = "GUIDE_UPDATE_FLAG"

        // 记录首页提示
        const val KEY_NOTICE_DATE = "key_notice_date"
        // 首页营销弹窗显示天数
        const val KEY_VIP_DIALOG = "key_vip_dialog"

        // 医康包详情客服链接
        const val KEY_INSURE_PLAN_SERVICE_URL = "key_insure_plan_service_url"

        const val KEY_CHANNEL_ID = "key_channel_id"

        const val KEY_AGENT_DATE_SHOW = "key_agent_date_show"

        // 医康包 保险顾问头像
        const val KEY_AGENT_UID_SHOW = "key_agent_uid_show"

        // 是否是搜索到了视频，目前视频和问答是分开的数组
        const val KEY_IS_SEARCH_VIDEO_SHOW = "key_is_search_video_show"

        // 搜索到的视频
        const val KEY_SEARCH_VIDEO_RECOMMEND = "key_search_video_recommend"

        // 搜索的视频关键字
        const val KEY_SEARCH_VIDEO_QUERY = "key_search_video_query"

        // 厂商token
        const val KEY_TOKEN = "key_token"

        // 用户完善档案是否显示
        const val KEY_ARCHIVES_STATUS = "archives_status"

        // 发圈记录是否显示
        const val KEY_MOMENTS_STATUS = "moments_status"

        // 视频问答视频评论
        const val KEY_IS_VIDEO_COMMENT = "KEY_IS_VIDEO_COMMENT"

        // 视频问答视频列表
        const val KEY_IS_VIDEO_LIST = "KEY_IS_VIDEO_LIST"

        // 医康包详情保险顾问链接
        const val KEY_MA_INTERVIEW_URL = "key_ma_interview_url"

        // 我的 客服link
        const val KEY_CUSTOMER_SERVICE_URL = "key_customer_service_url"

        //聊天页面跳转小程序部分信息
        const val KEY_CHAT_INFO = "key_chatInfo"

        //侨保挑选保险链接
        const val KEY_HELP_CHOOSE_INSURANCE_URL = "key_help_choose_insurance_url"

        const val KEY_PRODUCT_CODE = "product_code"

        //上次同意协议的版本
        const val KEY_LAST_AGREE_VERSION = "key_last_agree_version"

        // 隐私政策版本
        const val KEY_PRIVACY_VERSION = "key_privacy_version"

        // 更新时间
        const val KEY_UPDATE_DATE = "key_update_date"

        //用户协议隐私政策tips
        const val KEY_AGREEMENT_POLICY_TIPS = "User Agreement and Privacy Policy"

        //是否需要登陆
        const val KEY_WEB_NEED_LOGIN = "key_web_need_login"

        //是否已经登录
        const val KEY_IS_INIT = "key_is_init"

        //登录类型
        const val KEY_LOGIN_TYPE = "KEY_LOGIN_TYPE"

        const val KEY_DEVICE_ID = "key_device_id"

        //er论坛 引流IM 参数
        const val KEY_IM_CONTENT = "key_im_content"

        //跳转公司主页
        const val KEY_COMPANY_ID = "companyId"
        const val KEY_COMPANY_NAME = "companyName"
        const val KEY_FROM_COMPANY = "from_company"

        /**
         * A numeric code, unlike the string keys around it, so it shares no namespace with them.
         */
        const val CHOOSE_FILE_REQUEST_CODE = 2222

        //图片列表json
        const val IMG_LIST_JSON = "imgListJson"
        //社区id
        const val COMMUNITY_ID = "communityId"
        const val COMMUNITY_TYPE = "community"

        // assets 的隐私协议和用户协议
        const val KEY_PRIVACY_POLICY = "privacy"
        const val KEY_USER_AGREEMENT = "user"

        const val KEY_FEEDBACK = "feedback"

        const val KEY_RECOMMEND = "recommend"

        //判断引流咨询只咨询5个
        const val KEY_IM_APPOINTMENT_JUDGMENT = "key_im_appointment_judgment"
        //判断引流咨询只咨询5个
        const val KEY_IM_APPOINTMENT_JUDGMENT_CHAT = "key_im_appointment_judgment_chat"

        //咨询限制
        const val CONSULT_LIMIT_COUNT = 5
        /**
         * These go with CONSULT_LIMIT_COUNT above. The count of 5 is a value in itself, while
         * these two strings are names, not limits.
         */
        const val CONSULT_LIMIT_TIME = "consultLimitTime"
        const val CONSULT_LIMIT = "consultLimit"
        //是否分享屏蔽
        const val KEY_NOSHARE = "noShare"

        //分享
        const val KEY_TITLE = "title"
        /**
         * Share fields. KEY_TITLE has the same text as TITLE, title and KEY_SHARE_FRENDS_TITLE, so
         * all four name one entry.
         */
        const val KEY_PAGE = "page"
        const val KEY_CONTENT = "content"
        const val KEY_TYPE = "type"
        const val KEY_SHOW_HEADER = "showHeader"
        const val KEY_PID = "pid"

        /**
         * Duplicates the value "communityId" of COMMUNITY_ID, so either constant reads and writes
         * the same key.
         */
        const val KEY_COMMUNITY_ID = "communityId"

        //frends 分享
        const val KEY_SHARE_FRENDS_TITLE = "title"
        /**
         * The constant names differ from their values: the type constant maps to
         * "parentCategoryId" and the remark constant to "summary". Only the values count at
         * runtime.
         */
        const val KEY_SHARE_FRENDS_TYPE = "parentCategoryId"
        const val KEY_SHARE_FRENDS_MATERAILID = "materialId"
        const val KEY_SHARE_FRENDS_REMARK = "summary"
        /**
         * The value is spelled "converUrl", and any code matching this key must use that exact
         * text.
         */
        const val KEY_SHARE_FRENDS_CONVERURL = "converUrl"

        //视频全屏是否显示头部
        const val KEY_IS_SHOW = "is_show"

        //会话tab静态值
        const val KEY_RESOURCE_VIDEO_TYPE = "video"

        //通用key
        const val KEY_BUNDLE = "bundle"
        /**
         * Generic keys not tied to one feature.
         */
        const val KEY_PAGE_NAME = "key_page_name"
        const val KEY_REFER_PAGE_NAME = "key_refer_page_name"
        const val KEY_BEAN = "key_bean"

        //功能类型(比如问答和自由)
        const val FUNCTION_TYPE = "FUNCTION_TYPE"

        const val KEY_AROUTER_PATH = "path"

        // 账号概览
        const val KEY_ACCOUNT_SUMMARY = "key_account_summary"

        const val KEY_TOPIC_ID = "topic_id"
        //定位key
        const val LocationPermission = "LocationPermission"

        const val KEY_ADDRESS = "KEY_ADDRESS"

        /**
         * From here on, constants are named after their own values, such as data = "data". They
         * are lowercase, unlike the keys above, and serve as field or parameter names.
         */
        const val choice = "choice"
        const val OrderNo = "orderNo"
        const val data = "data"
        const val appSystem = "appSystem"
        const val status = "status"
        const val pageSize = "pageSize"
        const val pageIndex = "pageIndex"
        const val coupons = "coupons"

        const val sliceIds = "sliceIds"
        const val courseId = "courseId"
        const val sole = "sole"

        const val TITLE = "title"
        /**
         * TITLE and title hold the same text, and Kotlin accepts both names because they differ by
         * case.
         */
        const val title = "title"
        /**
         * Same text as KEY_SHARE_FRENDS_REMARK.
         */
        const val summary = "summary"
        const val time = "time"
        const val liveCover = "liveCover"
        const val coverImg = "coverImg"
        const val eventId = "eventId"
        const val startTime = "startTime"
        const val duration = "duration"
        const val liveScreen = "liveScreen"
        const val price = "price"
        const val name = "name"
        const val timestamp = "timestamp"
    }
}
