/*
 * Holds the route path strings for the app's screens, fragments and provider services as
 * compile-time string constants, grouped by feature module. Each nested interface keeps its
 * constants in a companion object, so a value is reached as RouterPath.<Module>.<NAME>. Because
 * each value is const, it can be used where Kotlin requires a constant expression, such as an
 * annotation argument. Every value is a slash-led path, and entries in one interface mostly share
 * their first segment. Nothing is computed or stored as state, so the only rule is that the code
 * registering a path and the code asking for it use the exact same string, letter case included.
 */
package com.velbeto.dongbaohui.mylibrary.contant

/**
 * The object serves only as a namespace: it has no fields or methods of its own, just the nested
 * interfaces.
 */
object RouterPath {


    /**
     * The interfaces are never implemented or instantiated here. The companion object is what
     * allows const vals inside an interface, because an interface body cannot declare const
     * properties directly.
     */
    interface Login {
        companion object {
            const val LOGIN_PROVIDER = "/login/LoginProviderImpl"
            const val LOGIN_LOGIN_ACTVITY = "/login/LoginActvity"
            const val LOGIN_DEBUG_ACTVITY = "/login/LoginDebugActivity"
        }
    }

    /**
     * app模块
     */
    interface App {
        /**
         * Every path in this group begins with /app/. APP_MINE_SETTING_ACTIVITY and
         * Mine.MINE_SETTING_ACTIVITY end in the same segment but differ in the first one, so they
         * are distinct strings.
         */
        companion object {
            const val APP_MAIN_ACTIVITY = "/app/mainActivity"
            const val APP_SPLASH_ACTIVITY = "/app/SplashActivity"
            const val APP_PHOTO_ACTIVITY = "/app/PhotoActivity"
            const val APP_PROVIDER = "/app/AppProviderImpl"
            const val APP_MYFANS_ACTIVITY = "/app/MyFansActivity"
            const val APP_MINE_SETTING_ACTIVITY = "/app/MineSettingActivity"
            const val APP_PUBLISH_ARTICLE_ACTIVITY = "/app/PublishArticleActivity"
            const val APP_PUBLISH_QUESTION_ACTIVITY = "/app/PublishQuestionActivity"
            const val APP_SELECT_HOT_TALK_ACTIVITY = "/app/SelectHotTalkActivity"
            const val APP_SELECT_COMMUNITY_ACTIVITY = "/app/SelectCommunityActivity"
            const val APP_SELECT_PRODUCT_ACTIVITY = "/app/SelectProductActivity"
            const val APP_PUBLISH_IMAGE_SHORT_TEXT_ACTIVITY = "/app/PublishImageAndShortTextActivity"
            const val APP_SCHEME_FILTER_ACTIVITY = "/app/SchemeFilterActivity"
            const val APP_HDWEBVIEWACTIVITY = "/app/WebViewActivity"
        }
    }

    /**
     * 推荐模块
     */
    interface Recommend {
        /**
         * The provider entry starts with /recommendmodule/ while the other three start with
         * /recommend/, so each must be used exactly as written.
         */
        companion object {
            const val RECOMMEND_PROVIDER_SERVICE_INSURANCE_CONSULTANT = "/recommendmodule/RecommendProviderServiceImp"
            const val RECOMMEND_ACTIVITY = "/recommend/RecommendActivity"
            const val RECOMMEND_COMMUNITY_FRAGMENT = "/recommend/RecommendCommunityFragment"
            const val RECOMMEND_HOME_FRAGMENT = "/recommend/RecommendHomeFragment"
        }
    }

    /**
     * 编辑模块
     */
    interface Edit {
        companion object {
            /**
             * The last segment reads TrackProviderServiceImp, as in Track.TRACK_PROVIDER, but the
             * first segments differ (/editModule versus /trackmodule), so the two constants hold
             * different strings.
             */
            const val EDIT_PROVIDER = "/editModule/TrackProviderServiceImp"
            const val EDIT_PUBLISH_ARTICLE_EDIT_ACTIVITY = "/editModule/PublishArticleEditActivity"
            const val EDIT_PUBLISH_ANSWER_EDIT_ACTIVITY = "/editModule/PublishAnswerEditActivity"
            const val EDIT_QUESTION_ANSWER_LIST_ACTIVITY = "/editModule/QuestionAnswerListActivity"
            const val EDIT_PUBLISH_VIDEO_EDIT_ACTIVITY = "/editModule/PublishVideoEditActivity"
            const val EDIT_PUBLISH_COVER_ACTIVITY = "/editModule/PublishCoverEditActivity"
        }
    }

    /**
     * Im模块
     */
    interface IM {
        companion object {
            const val IM_PROVIDER_SERVICE_IMP = "/immodule/IMProviderServiceImp"
            const val IM_ACTIVITY = "/immodule/IMActivity"
            const val IM_CONVERSATION_LIST_FRAGMENT = "/immodule/ConversationListFragment"
            const val IM_CHAT_USEFUL_EXPRESS_FRAGMENT = "/immodule/ImChatUsefulExpressFragment"
            const val IM_MY_CLIENT_FRAGMENT = "/immodule/MyClientFragment"
            const val IM_EXCLUSIVE_CONSULTANT_FRAGMENT = "/immodule/ExclusiveConsultantChatListFragment"
        }
    }

    /**
     * 社区模块
     */
    interface Community {
        companion object {
            /**
             * This prefix is /CommunityModule/ with capital letters. A path keeps its case, so
             * /communitymodule/... would be a different value.
             */
            const val COMMUNITY_DETAIL_ACTIVITY = "/CommunityModule/CommunityDetailActivity"
            const val COMMUNITY_HOME_FRAGMENT = "/CommunityModule/HomeFragment"
            const val COMMUNITY_TOPIC_DETAIL_ACTIVITY = "/CommunityModule/CommunityTopicDetailActivity"
        }
    }

    /**
     * 埋点模块
     */
    interface Track {
        companion object {
            /**
             * This is the only constant in its interface.
             */
            const val TRACK_PROVIDER = "/trackmodule/TrackProviderServiceImp"
        }
    }


    /**
     * Insure模块
     */
    interface Insure {
        companion object {
            const val INSURE_HOME_ACTIVITY = "/insure/InsureHomeActivity"
            /**
             * The last segment reads LoginProviderImpl, the same as Login.LOGIN_PROVIDER, but the
             * /insure/ prefix keeps the two values distinct.
             */
            const val INSURE_PROVIDER = "/insure/LoginProviderImpl"
            /**
             * This value ends in a group_ segment rather than a class-like name, as do
             * Mine.MINE_GROUP_ROUTER and Search.SEARCH_GROUP_ROUTER.
             */
            const val INSURE_GROUP_ROUTER = "/insure/group_insure"
            const val INSURE_SELECT_PRODUCT_ACTIVITY = "/insure/InsureSelectProductActivity"
            const val INSURE_SIX_APPRAISAL_SELECT_PRODUCT_ACTIVITY = "/insure/InsureSixAppraisalSelectProductActivity"
            const val INSURE_SCORE_RANKING_ACTIVITY = "/insure/ScoreRankingActivity"
        }
    }

    /**
     * HomeModule模块
     */
    interface Home {
        companion object {
            const val HOME_SERVICE_PROVIDER = "/home/HomeProviderServiceImp"
            const val HOME_CONSULT_ACTIVITY = "/home/HomeConsultActivity"
            const val HOME_SIX_APPRAISAL_ACTIVITY = "/home/HomeSixAppraisalActivity"
            const val HOME_SIX_APPRAISAL_FRAGMENT = "/home/HomeSixAppraisalFragment"
            const val HOME_FIND_COUNSELOR_ACTIVITY = "/home/HomeFindCounselorActivity"
            const val HOME_FIND_COUNSELOR_TALK_ACTIVITY = "/home/HomeFindCounselorTalkActivity"
            const val HOME_FIND_COUNSELOR_REMARK_ACTIVITY = "/home/HomeFindCounselorRemarkActivity"
            const val HOME_CARE_LIST_FRAGMENT= "/home/HomeCareListFragment"
            /**
             * The last segment here and in the next entry drops the Home prefix, so the constant
             * name and the path's last segment do not match word for word.
             */
            const val HOME_FOLLOW_LIST_FRAGMENT= "/home/FollowListFragment"
            const val HOME_RECOMMEND_FOLLOW_LIST_ACTIVITY= "/home/RecommendFollowActivity"
            const val HOME_LIVE_ACTIVITY= "/home/HomeLiveActivity"
            const val HOME_VIDEO_ACTIVITY= "/home/HomeVideoActivity"
            const val HOME_VIDEO_DETAIL_ACTIVITY= "/home/HomeVideoDetailActivity"
            const val HOME_LIVE_SETTING_ACTIVITY= "/home/HomeLiveSettingActivity"
            const val HOME_LIVE_PAY_ACTIVITY= "/home/HomeLivePayActivity"
            const val HOME_LIVE_LIST_ACTIVITY= "/home/HomeLiveListActivity"
            const val HOME_QUESTION_ANSWER_ACTIVITY= "/home/HomeQuestionAnswerActivity"
            const val HOME_MESSAGE_NOTIFICATION_ACTIVITY= "/home/HomeMessageNotificationActivity"
            const val HOME_INSURE_ACTIVITY= "/home/HomeInsureActivity"
            const val HOME_UNDERSTAND_INSURE_ACTIVITY= "/home/HomeUnderstandInsureActivity"

        }
    }

    /**
     * Mine模块
     */
    interface Mine {
        companion object {
            /**
             * Every path in this group starts with a capital /Mine/, unlike the lowercase prefixes
             * of most other groups.
             */
            const val MINE_GROUP_ROUTER = "/Mine/group_mine"
            const val MINE_CLASS_DETAIL_ACTIVITY = "/Mine/ClassDetailActivity"
            const val MINE_CLASS_DISCOUNT_COUPON_ACTIVITY = "/Mine/MineClassDiscountCouponActivity"
            const val MINE_MINE_ACTIVITY = "/Mine/MineActivity"
            const val MINE_FRAGMENT = "/Mine/MineFragment"
            const val MINE_SETTING_ACTIVITY = "/Mine/MineSettingActivity"
            const val MINE_CLUE_DETAIL_ACTIVITY = "/Mine/ClueDetailActivity"
            const val MINE_ORDER_DETAIL_ACTIVITY = "/Mine/MineOrderDetailActivity"
            const val MINE_DEVICES_INFO_FRAGMENT = "/Mine/DevicesInfoFragment"
            const val MINE_ATTENTION_ACTIVITY = "/Mine/MineAttentionActivity"
            const val MINE_CLUE_HELP_ACTIVITY = "/Mine/ClueHelpActivity"
            const val MINE_BUSINESS_EMPOWERMENT_ACTIVITY = "/Mine/BusinessEmpowermentActivity"
            const val MINE_PAY_RESULT_ACTIVITY = "/Mine/MinePayResultActivity"
            const val MINE_PAY_ACTIVITY = "/Mine/MinePayActivity"
            const val MINE_QUALIFICATION_CERTIFICATION_RESULT_ACTIVITY = "/Mine/QualificationCertificationResultActivity"
            const val MINE_CHOOSE_PROVINCE_ACTIVITY = "/Mine/ChooseProvinceActivity"
            const val MINE_VIDEO_SHARE_POSTER_ACTIVITY = "/Mine/VideoSharePosterActivity"
            const val MINE_NOTICE_SETTING_ACTIVITY = "/Mine/NoticeSettingActivity"
        }
    }

    /**
     * Search模块
     */
    interface Search {
        companion object {
            /**
             * This is the only entry under /search/, and it follows the same group_ form as the
             * Insure and Mine group constants.
             */
            const val SEARCH_GROUP_ROUTER = "/search/group_search"
        }
    }

    /**
     * base模块
     */
    interface Base {
        companion object {

            /**
             * This is the only path with the /base/ prefix, reached as
             * RouterPath.Base.BASE_AMAP_ACTIVITY like every other constant here.
             */
            const val BASE_AMAP_ACTIVITY = "/base/AMapActivity"
        }
    }

}
