package com.velbeto.dongbaohui.recommendmodule.tools

/**
 * Shared codes and keys for the recommend module. The integer codes 0, 1 and 2 repeat across
 * groups, so a value only has meaning next to the field it is compared against.
 */
object RecommendConstant{
    /**
     * 推荐页面  介绍保险顾问
     */
    const val RECOMMEND_INSURE_INTRODUCATION_TYPE = 0
    /**
     * 推荐页面  介绍保险顾问
     */
    const val RECOMMEND_INSURE_INTRODUCATION_ALL_TYPE = 2
    /**
     * 推荐页面 保险策略
     */
    const val RECOMMEND_INSURE_STRATEGY_TYPE = 1
    /**
     * 推荐页面 需要登录
     */
    const val RECOMMEND_NEED_LOGIN_STR ="needLogin=true"
    /**
     * 推荐页面 产品对比
     */
    const val RECOMMEND_INSURE_COMPARISION_TYPE = "productPk"
    /**
     * 推荐页面 购买避坑
     */
    const val RECOMMEND_INSURE_AVOID_TYPE = 2
    /**
     * 推荐页面 保险顾问
     */
    const val RECOMMEND_INSURE_CONSULTANT_TYPE = 1
    /**
     * 推荐页面 保险热门话题
     */
    const val RECOMMEND_INSURE_SOCIAL_TOPIC_TYPE = 4
    /**
     * 推荐页面 保险金牌顾问
     */
    const val RECOMMEND_INSURE_GOLD_MEDAL_CONSULANT_TYPE = 5
    /**
     * 类型跳转
     */
    const val RECOMMEND_CHANNEL_HTTP_URL_TYPE = "httpUrl"
    /**
     * 热门话题1
     */
    const val RECOMMEND_HOT_TOPIC_NUM_ONE = 1
    /**
     * 热门话题2
     */
    const val RECOMMEND_HOT_TOPIC_NUM_TWO = 2
    /**
     * 热门话题3
     */
    const val RECOMMEND_HOT_TOPIC_NUM_THREE = 3
    /**
     * 热门话题4
     */
    const val RECOMMEND_HOT_TOPIC_NUM_FOUR = 4
    /**
     * 推荐页面 查看更多保险顾问
     */
    const val RECOMMEND_MORE_CONSULTANT_TYPE = 0
    /**
     * 推荐页面 社保
     */
    const val RECOMMEND_SOCIAL_SECURITY_TYPE = "special"
    /**
     * 推荐页面 会议预约
     */
    const val RECOMMEND_UNAPPOINTMENT_TYPE = 0
    /**
     * 推荐页面 会议预约 已预约
     */
    const val RECOMMEND_APPOINTMENTED_TYPE = 1
    /**
     * 推荐页面 会议预约 无会议
     */
    const val RECOMMEND_NO_APPOINTMENTE_TYPE = 2

    /**
     * 礼物弹窗 不显示
     */
    const val GIFT_HIDE_DIALOG_NUM_TYPE = 0
    /**
     * 礼物弹窗 显示
     */
    const val GIFT_SHOW_DIALOG_NUM_TYPE = 1


    const val IS_NEED_HEADER ="isNeedHeader"


    /**
     * Mutable and shared by the whole process; it starts as true on each launch, and every reader
     * sees the latest write.
     */
    var recommendCustomServiceShow = true

    const val COMMUNITY_ANSWER_REQUEST_CODE = 1002

    const val RECOMMEND_COMMUNITY_WHITE_COLOR_TYPE_EVENT = 1

    const val RECOMMEND_COMMUNITY_TRAN_COLOR_TYPE_EVENT = 2

    //记录热门话题滑动位置
    var hotTopicScrollHeight = 0
    //记录热门社区滑动位置
    var hotCommunityScrollHeight = 0

    const val CHANGE = "change"


    /**
     * 内容类型编码：
     * 短文：类型编码为：01
     * 专栏：类型编码为：03
     * 视频：类型编码为：04
     */
    const val shortArticleType = "01"//短文
    const val LongArticleType = "03"//长文
    const val VideoType = "04"//视频
    /**
     * Gender values are the literal Chinese labels, so they are compared as text, not as codes.
     */
    const val MAN = "男"
    const val WOMEN = "女"
    const val SECRECY = "保密"
    const val ONE_KM = 1000//一公里
}
