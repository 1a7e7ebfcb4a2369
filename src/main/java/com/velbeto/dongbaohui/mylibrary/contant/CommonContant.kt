/*
 * Holds shared constants for the app: string keys for passing values, integer codes for card
 * layouts, list item types, request codes, upload and gift kinds, and string IDs that select card
 * styles. Everything lives in one singleton object, so the constants can be read without creating
 * anything. The few var fields (channel IDs, flags, the cached IM user) are mutable state for the
 * whole process: any caller can overwrite them, and each keeps the last value written until the
 * process ends. The object also holds a ready-made formatter that turns durations into minutes and
 * seconds, and it declares three runtime annotations.
 */
package com.velbeto.dongbaohui.mylibrary.contant

import com.velbeto.dongbaohui.mylibrary.api.bean.UserInfoBean
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * As a Kotlin object, this is a single instance created on first access. Its const val members are
 * copied into calling code at compile time, so a changed value reaches callers only after they are
 * rebuilt, while plain val and var fields are read from this one instance at run time.
 */
object CommonContant {
    /**
     * Keys like this one are matched by their exact text, so code that writes a value and code
     * that reads it must use the same constant; a retyped literal with different case or spelling
     * finds nothing.
     */
    const val PAGE_NAME = "page_name"//页面名称
    const val COMMUNITY_ID = "community_id"
    const val COMMUNITY_NAME = "community_name"//圈子名称
    const val TOPIC_ID = "topic_id"
    const val TOPIC_NAME = "topic_name"//话题名称
    const val QUESTION_ID = "question_id"//问题id
    const val ORDINARY = "ordinary"
    /**
     * Only the pattern text is stored here, so each user builds its own formatter from it; it
     * renders a four-digit year, a two-digit month and a two-digit day joined by hyphens.
     */
    const val YYYY_MM_DD = "yyyy-MM-dd"
    /**
     * Formats a millisecond duration passed in as a Date. Setting UTC keeps the device time zone
     * from shifting the value, so 125000 ms prints 02:05. The pattern has no hour field, so
     * minutes wrap at 60: 3725000 ms (1 h 2 min 5 s) also prints 02:05.
     */
    val mmssFormat = SimpleDateFormat("mm:ss", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
    /**
     * Each ID is paired with the display name that follows it; the _COUNT pair below is a separate
     * ID and name, not a variant of this one.
     */
    const val CHANNEL_ID = "dongBaoHui"
    const val CHANNEL_NAME = "懂保汇"
    const val CHANNEL_ID_COUNT = "dongBaoHuiCount"
    const val CHANNEL_NAME_COUNT = "懂保汇_Count"
    /**
     * This integer event code lies far above every other number in this object (card codes end at
     * 1014, the highest request code is 10001), so it cannot be confused with any of them.
     */
    const val EVENT_REFRESH_MOMENTS = 100021

    /**
     * 资源类型,视频,文章
     */
    const val RESOURCE_TYPE_VIDEO = "video"
    /**
     * These are plain string values. The short article type is the distinct value sarticle, so a
     * comparison against article does not match it.
     */
    const val RESOURCE_TYPE_ARTICLE = "article"
    const val RESOURCE_TYPE_SHORT_ARTICLE = "sarticle"
    const val ALI_PAY_APP_ID = "YOUR_ALIPAY_APP_ID"

    /**
     * When passed to FileProvider, this must equal the authority declared for the provider in the
     * manifest; with any other text, building a content URI for a file fails.
     */
    const val FILE_PROVIDER_AUTHORITY = "com.velbeto.dongbaohui.mylibrary.fileprovider"

    /**
     * 默认数量
     */
    const val DEFAULT_COUNT = "0"

    /**
     *  大、中、小 弹框宽比
     */
    const val DIALOG_DEFALUT_WIDTH_SCALE = 0.8F
    /**
     * The scales multiply a screen dimension. With the default 0.8, a 1080 px wide screen gives an
     * 864 px dialog, while 1.0 takes the full 1080 px in width, or the full height for the height
     * scale.
     */
    const val DIALOG_MATCH_WIDTH_SCALE = 1.0F
    const val DIALOG_MATCH_HEIGHT_SCALE = 1.0F

    /**
     * 登录验证
     */
    const val VERIFY_LOGIN = 1

    /**
     * 更新手机号
     */
    const val VERIFY_UPDATE_MOBILE = 2

    /**
     * 取消
     */
    const val VERIFY_CANCEL = 3

    /**
     * 标题项
     */
    const val CARD_TITLE_TYPE = 0

    /**
     * 1：分为已关注和未关注（含入驻咨询师）；
     */
    const val CARD_FOLLOWED_TYPE = 1

    /**
     * 1：分为已关注和未关注（含入驻咨询师）；
     */
    const val CARD_UNFOLLOW_TYPE = 0

    /**
     * 2：分为用户跟进和视频时间跟进；
     */
    const val CARD_FOLLOW_SHOW_TIME_TYPE = 2

    /**
     * 3：查看更多
     */
    const val CARD_VIEW_MORE_TYPE = 3

    /**
     *  1：分为用户和咨询师
     */
    const val CARD_HOME_QUESTION_ANSWER_TYPE = 1

    /**
     *  2：分为用户和咨询师
     */
    const val CARD_HOME_SAY_INSURE_TYPE = 2

    /**
     *  4：分为用户和咨询师
     */
    const val CARD_HOME_INSURE_RECOMMEND_TYPE = 4

    /**
     * 一列卡片card101:标题：上 图片：下
     */
    const val CARD_ONE = 1001
    /**
     * 两列卡片card102:标题:左 图片:右(连续出现的),只有一卡片时,卡片样式同card101卡片的样式
     */
    const val CARD_TWO = 1002
    /**
     * 三列卡片card103:标题在上,3图在下
     */
    const val CARD_THREE = 1003
    /**
     * 第四个card标题:左 图片:右
     */
    const val CARD_FOURTH = 1004
    /**
     * 第五个card标题:左 视频:右
     */
    const val CARD_FIVE = 1005
    /**
     * 第六个CARD:观点
     */
    const val CARD_PRODUCT = 1006
    /**
     * 第七个CARD:话术
     */
    const val CARD_SEVEN_QUESTION = 1007
    /**
     * 收藏上报卡片
     */
    const val CARD_HOME_PRODUCT_COLLECT = 1008
    /**
     * 收藏上报卡片
     */
    const val CARD_HOME_PRODUCT_SIMILAR = 1009

    /**
     * 推广活动
     */
    const val CARD_HOME_AD = 1010

    /**
     * PK
     */
    const val CARD_COMPARE_PK = 1011

    /**
     * 入口卡片
     */
    const val CARD_AGENT = 1012

    /**
     * 扫码工具
     */
    const val CARD_TOOLS = 1013

    /**
     * 横滑视频
     */
    const val CARD_HORIZON_LIST_VIDEO = 1014


    /**
     * 推广活动
     */
    const val HOME_AD = "card0080007"

    /**
     * 入口卡片
     */
    const val HOME_AGENT = "card0110010"

    /**
     * 横滑视频流
     */
    const val HOME_VIDEO = "card0140001"

    /**
     * PK
     */
    const val HOME_PK = "card0100009"

    /**
     * 扫码工具
     */
    const val HOME_TOOL = "card0090008"


    /**
     * 收藏上报卡片
     */
    const val HOME_PRODUCT_COLLECT = "card0060008"

    /**
     * 收藏上报卡片
     */
    const val HOME_PRODUCT_SIMILAR_PRODUCT = "card0060009"

    /**
     * card0002:标题：左 图片：右
     */
    const val LEFT_TXT_RIGHT_PIC = "leftTxtRightPic"

    /**
     * card0001:标题：上 图片：下
     */
    const val TXT_WITH_AUTHOR = "txtWithAuthor"

    /**
     * 纯文字
     */
    const val TXT = "txt"

    /**
     * card0003:标题：左视频：右
     */
    const val LET_TXT_RIGHT_VIDEO = "letTxtRightVideo"

    /**
     * card0004:标题：上 9宫格图：左
     */
    const val TXT_PIC_TAG = "card0030004"

    /**
     * 查看更多
     */
    const val VIEW_MORE = "viewMore"

    /**
     * card0004:标题：上 9宫格图：下
     */
    const val TXT_PIC_TAG_TRANSVERSE = "card0040002"

    /**
     * card0005:标题：上 图片：下 标签
     */
    const val TXT_VIDEO_TAG = "card0030003"

    /**
     * card0006:标题：上 视频：下 标签：富文本、代理人
     */
    const val TXT_VIDEO_TAG_TRANSVERSE = "txt-video-tag-transverse"

    /**
     * card0007:标题：上 图片：下 火烧云
     */
    const val QUESTION_ANSWER = "card0050005"
    /**
     * card0007:标题：上 图片：下 火烧云
     */
    const val QUESTION_NEW = "card0050006"

    /**
     * card0007:标题：上 图片：下 火烧云
     */
    const val PRODUCT_NEW = "card0060007"

    /**
     * card0009:标题：上 图片：下 视频
     */
    const val AUTHOR_TXT_VIDEO_OPERATE = "card0020003"

    /**
     * card0010:标题：上 图片：下
     */
    const val AUTHOR_TXT_PIC_OPERATE = "card0020004"

    /**
     * xCard11:标题：上 视频：下 标签
     */
    const val AUTHOR_TXT_VIDEO_TAG = "card001003"

    /**
     *  KEY_BUNDLE_DATA
     */
    const val CARD_LEFT_TXT_RIGHT_PIC = 102


    /**
     *  KEY_BUNDLE_DATA
     */
    const val CARD_TOP_TXT_BOTTOM_PIC = 101

    /**
     *  KEY_BUNDLE_DATA （火烧云,轮播活动）
     */
    const val CARD_INSURE_PRODUCT = 108

    /**
     *  KEY_BUNDLE_DATA (谈保险)
     */
    const val CARD_TALK = 109

    /**
     *  KEY_BUNDLE_DATA 多图样式
     */
    const val CARD_TEXT1_PIC3 = 103

    /**
     *  KEY_BUNDLE_DATA
     */
    const val CARD_TOP_TXT_BOTTOM_VIDEO = 104

    /**
     *  KEY_BUNDLE_DATA 标准样式
     */
    const val CARD_TXT_WITH_AUTHOR = 105

    /**
     *  KEY_BUNDLE_DATA
     */
    const val CARD_TXT = 106

    /**
     * 问题带回答卡片
     */
    const val CARD_QUE_WITH_ANSWER = 107

    /**
     *  是否为刷新
     */
    const val IS_REFRESH = "isRefresh"

    /**
     * 刷新
     */
    const val REFRESH = 0

    /**
     * 加载更多
     */
    const val LOADMORE = 1

    /**
     *  具体的卡片id
     * */
    const val HOME_POSITION = "homePosition"

    /**
     * 搜索问题
     */
    const val SEARCH_QUESTION = "card0070005"

    /**
     * key is selectProductEdit
     */
    const val SELECT_PRODUCT_EDIT = "selectProductEdit"

    /**
     * key is selectHotEdit
     */
    const val SELECT_HOT_EDIT = "selectHotEdit"

    /**
     * key is selectCommunityEdit
     */
    const val SELECT_COMMUNITY_EDIT = "selectCommunityEdit"

    /**
     * key is pidType
     */
    const val PID_TYPE = "pidType"

    /**
     * key is resourceType
     */
    const val RESOURCE_TYPE = "resourceType"
    /**
     * key is title
     */
    const val TITLE = "title"

    /**
     * key is result
     */
    const val RESULT = "result"

    /**
     * key is id
     */
    const val RESOURCE_ID = "id"
    /**
     * 公共的常量
     */
    const val COMMON_ID = 0

    /**
     * Home_Ad跳转参数
     */
    const val SHARE_JUMPURL_TYPE = "type"
    /**
     * The two share kinds are 1 and 2 and neither is 0, so an int left at its default of 0 matches
     * neither.
     */
    const val SHARE_ADD_GOLD_BEAN_TYPE = 1
    const val SHARE_DISCUSS_ADD_GOLD_BEAN_TYPE = 2


    /**
     * 关注完成后跳转
     */
    const val ATTENTION_COMMUNITY = 1
    /**
     * Follow targets use 0 for a user, 1 for a community and 2 for a topic. Because the user value
     * is 0, a check against ATTENTION_USER also matches an int left at its default.
     */
    const val ATTENTION_TOPIC = 2
    const val ATTENTION_USER = 0

    /**
     * 产品名称
     */
    const val PRODUCT_NAME = "productName"

    /**
     * 产品编码
     */
    const val PRODUCT_CODE = "productCode"

    /**
     * 产品简称
     */
    const val SHORT_NAME = "shortName"

    /**
     * 文章
     */
    const val ARTICLE = 1
    /**
     * IS_FOLLOW and IS_UN_FOLLOW form a 1/0 pair. FOLLOW_TYPE further down is also 1 and
     * UNFOLLOW_TYPE is also 0, so these constants compare equal across groups.
     */
    const val COUNT = 0
    const val IS_FOLLOW = 1
    const val IS_UN_FOLLOW = 0

    /**
     * Bundle常用的key
     */
    const val PAGE_INDEX = "PAGE_INDEX"

    /**
     * 定位选择
     */
    const val SELECT_POSITION = "select_position"

    /**
     * 话题详情
     */
    const val TOPIC_NO_SHOW = "topic_no_show"

    /**
     * 登录类型
     */
    const val TYPE_OTHER_LOGIN = "otherLogin"
    /**
     * Login types are strings rather than ints, so they are compared by text; a value other than
     * these two matches neither.
     */
    const val TYPE_ONE_KEY_LOGIN = "oneKeyLogin"

    /**
     * 定位Key
     */
    const val REQUEST_CODE_AMAP = 10001

    /**
     * 圈子问答的requestCode
     */
    const val COMMUNITY_ANSWER_REQUEST_CODE = 1002

    /**
     * 送礼 礼包的key
     */
    const val GIFT_SHOW_TYPE = 0
    /**
     * The gift display kinds run from 0 to 3 without gaps: show, hide, lantern festival and bag.
     */
    const val GIFT_HIDE_TYPE = 1


    const val GIFT_LANTERN_FESTIVAL_TYPE = 2

    const val GIFT_BAG_TYPE = 3

    /**
     * 送礼 礼包接收类型
     */
    const val GIFT_RECEIVE_TYPE = 0
    /**
     * The receive kinds are a separate 0/1 pair. GIFT_YEAR_TYPE has the same number as
     * GIFT_HIDE_TYPE, so the group a value belongs to has to come from context, not from the
     * number.
     */
    const val GIFT_YEAR_TYPE = 1


    /**
     * 相册选择头像
     */
    const val REQUEST_CODE_ALBUM_HEAD = 101

    /**
     * 是否需要头部
     */
    const val IS_NEED_HEADER = "isNeedHeader"

    /**
     * 首页视频流
     */
    const val HOME_VIDEO_LIST = "homeVideoList"

    /**
     * 跳转问题详情页需要的请求码
     */
    const val REQUEST_CODE_QUESTION_DETAIL = 1002

    /**
     * 圈子、话题详情页，是否显示话题
     */
    const val SHOW_DISCUSS_TYPE = "showDiscussType"

    /**
     * 流程图
     */
    const val HOME_INSURE_PRODUCT = "HOME_INSURE_PRODUCT"

    /**
     * 落地页是否支持分享：不可分享
     */
    const val CAN_NO_SHARE = 0

    /**
     * 落地页是否支持分享：可以分享
     */
    const val CAN_SHARE = 1

    /**
     * 首页文章：文字样式
     */
    const val TEXT = 0

    /**
     * 首页文章：图片样式
     */
    const val TEXT_IMG = 1

    /**
     * 首页文章：视频样式
     */
    const val TEXT_VIDEO = 2

    /**
     * 首页文章：代理人样式
     */
    const val TEXT_AGENT = 3

    /**
     * 首页文章：代理人样式
     */
    const val TEXT_AGENT_IMG = 3

    /**
     * 首页文章：问题样式
     */
    const val TEXT_QUESTION = 5

    /**
     *  首页文章：图文样式
     */
    const val TEXT_PRODUCT = 6

    /**
     * 文章评论:父
     */
    const val COMMENT_PARENT_TYPE = 1

    /**
     * 文章评论:子
     */
    const val COMMENT_CHILD_TYPE = 2

    /**
     * 文章评论:更多
     */
    const val COMMENT_MORE_TYPE = 3

    /**
     * 问题：我的关注
     */
    const val FOLLOW_TYPE = 1

    /**
     * 问题：收藏
     */
    const val COLLECT_QUESTION_TYPE = "Collect"

    /**
     * 问题：问答
     */
    const val QUESTIONS_ANSWERS = 2

    /**
     * 社区:发布问题
     */
    const val PUBLISH_QUESTION_TYPE = "Publish"

    /**
     *  关注作者
     */
    const val UNFOLLOW_TYPE = 0

    /**
     * 是否从H5GoldBeanFlag跳到首页的标记位
     */
    var refreshH5GoldBeanTaskFlag = false

    /**
     * 资源来源参数
     */
    const val REFER_PAGE_ID = "referPageId"

    /**
     * 是否第一次安装
     */
    var isFirstInstall = false

    /**
     * 是否更新版本展示
     */
    var updateVersionShowFestivalGiftFlag = false

    const val DRAWER_INSURE_COMPANY = 1

    /**
     * 档案状态滚动类型
     */
    const val ARCHIVES_STATUS_SCROLL_TYPE = 1

    /**
     * 经纪人
     */
    const val AGENCY = "agency"

    /**
     * 评论--》回复独立组
     */
    const val LIKE_CONTENT_TYPE = 1
    /**
     * Like targets are numbered 1 to 3 for content, comment and reply. There is no 0, so an int
     * left unset matches none of them.
     */
    const val LIKE_COMMENT_TYPE = 2
    const val LIKE_REPLY_TYPE = 3


    /**
     *  首页通知消息排序
     */
    const val QUESTION = "question"
    /**
     * The sort keys are lower-case strings matched by exact text against question, product and
     * answer.
     */
    const val PRODUCT = "product"
    const val ANSWER = "answer"

    /**
     *  仅该值为true时redirectPageId生效
     */
    const val VIP_MEMBER_IN_PROGRESS = 1

    /**
     *  如果用户有会员,但是已经过期直接跳转redirectDefaultPageId值对应页面
     */
    const val VIP_MEMBER_EXPIRE = 2

    /**
     *   如果未拥有任何会员，根据redirectUnvipPageId值跳转(跳转到开通会员页面)
     */
    const val VIP_UN_MEMBER = 0

    /**
     * 商品列表标题必须为30个字符以内字符
     */
    const val EDIT_TEXT_MAX_LENGTH = 30


    /**
     * 社区支持发布的资源类型
     */
    const val PUBLISH_HOME_TYPE = 0

    /**
     * 社区支持发布的资源类型
     */
    const val PUBLISH_MAIN_TYPE = 1

    /**
     * 社区支持发布的资源类型
     */
    const val PUBLISH_COMMUNITY_TYPE = 2

    /**
     * 社区支持发布的资源类型
     */
    const val PUBLISH_TOPIC_TYPE = 3

    /**
     * 社区支持发布的资源类型
     */
    const val PUBLISH_DISCUSS_TYPE = 4

    /**
     * 社区支持发布的资源类型
     */
    const val PUBLISH_INSURE_DISCUSS_TYPE = 5

    /**
     * 社区支持发布的资源类型
     */
    const val PUBLISH_PRODUCT_DETAIL_DISCUSS_TYPE = 6

    /**
     * 作者啦啦牌样式
     */
    const val AUTHOR_TXT_PIC_TAG = "card0010004"

    /**
     *  专属咨询师时间类型总开关
     */
    const val EXCLUSIVE_NO_LOGIN_TYPE = 2        // 未登录

    /**
     * 专属咨询师时间嵌套的item
     */
    const val EXCLUSIVE_BOTTOM_TYPE = 1             // 嵌套item

    /**
     * This has the same value as EXCLUSIVE_BOTTOM_TYPE, so a check against either constant matches
     * both.
     */
    const val EXCLUSIVE_NO_DATA_TYPE = 1            // 无数据布局

    /**
     * This is 0, the same value as EXCLUSIVE_TOP_TYPE below, so the two cannot be told apart by
     * value alone.
     */
    const val EXCLUSIVE_RECOMMEND_CONSULTANT_TYPE = 0     // 推荐咨询师item

    const val EXCLUSIVE_TOP_TYPE = 0                        // 顶部

    /**
     * Within this group, values 2, 3 and 4 are each used once, by the not-logged-in,
     * private-chat-not-logged-in and appointment cases.
     */
    const val EXCLUSIVE_CHAT_NO_LOGIN_TYPE = 4              // 私聊未登录

    const val EXCLUSIVE_CLICK_APPOINT_TYPE = 3              // 专属预约服务


    /**
     * IM聊天界面未读消息通知和控制商城按钮是否显示标签集合
     */
    const val TAG_IM_UNREAD_MAINFRAGMENT = "mainFragment"
    /**
     * These tags mix lower-case, class-style and upper-case text, so a lookup must use the
     * constant itself; a value with the case changed matches nothing.
     */
    const val TAG_IM_UNREAD_MAINACTIVITY = "mainActivity"
    const val TAG_IM_UNREAD_HOMEUSERFRAGMENT = "HomeUserFragment"
    const val TAG_IM_UNREAD_HOMEAGETNFRAGMENT = "HomeAgentFragment"
    const val TAG_IM_UNREAD_CHATFRAGMENT = "ChatFragment"
    const val TAG_IM_UNREAD_FIND_COUNSELOR_FRAGMENT = "FIND_COUNSELOR_FRAGMENT"
    const val TAG_IM_UNREAD_FIND_COUNSELOR_EXCLUSIVE_FRAGMENT = "FIND_COUNSELOR_EXCLUSIVE_FRAGMENT"

    /**
     * 单张图片裁剪
     */
    const val CROP_PIC = 1012

    /**
     * 跳转视频封面页面
     */
    const val GO_VIDEO_COVER = 1011

    /**
     * 跳转选择商品页面
     */
    const val GO_SELECT_PRODUCT = 1008

    /**
     * 跳转选择热门话题页面
     */
    const val GO_SELECT_HOT_TALK = 1006
    /**
     * 跳转选择社区选择
     */
    const val GO_SELECT_COMMUNITY = 1007

    /**
     * 选择视频
     */
    const val CHOOSE_VIDEO = 1009

    /**
     * 拍摄视频
     */
    const val TAKE_VIDEO = 1010

    /**
     * 视频路径
     */
    const val VIDEO_PATH = "video_path"


    /**
     * 头像
     */
    const val UPLOAD_TYPE_HEAD = 1

    /**
     * 二维码
     */
    const val UPLOAD_TYPE_QR = 2

    /**
     * 背景图
     */
    const val UPLOAD_TYPE_BG = 3

    /**
     * 证书
     */
    const val UPLOAD_TYPE_CERTIFICATE = 4

    /**
     *  运营 我的资源
     */
    const val UPLOAD_TYPE_RESOURCE = 5

    /**
     * 普通用户 我的问答
     */
    const val UPLOAD_TYPE_QA = 6
    /**
     * 意见反馈 运营和普通用户共用
     */
    const val UPLOAD_TYPE_FEEDBACK = 7

    @Retention(AnnotationRetention.RUNTIME)
    annotation class SmartType

    /**
     * Like SmartType, this annotation carries no values and is kept at run time.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class VerifyType

    /**
     * Like SmartType, this annotation carries no values and is kept at run time.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class RoleType

    //顾问跟进未开通会员
    const val VIP_DIALOG_IM_TRACK_CUSTOM_UN_MEMBER = 1

    //客户跟进未开通会员
    const val VIP_DIALOG_IM_OBTAIN_CUSTOM_UN_MEMBER = 3

    //顾问跟进会员过期
    const val VIP_DIALOG_IM_TRACK_CUSTOM_MEMBER_EXPIRE = 2

    //客户跟进会员过期
    const val VIP_DIALOG_IM_OBTAIN_CUSTOM_MEMBER_EXPIRE = 4

    //客户跟进IM兑换会员
    const val VIP_DIALOG_IM_EXCHANGE_MEMBER = 5

    /**
     * 渠道号
     */
    var channelId: String = ""

    /**
     * 分享渠道号
     */
    var shareChannelId = ""

    /**
     * xInstall上报值
     */
    var shareXInstallJumpUrl = ""
    /**
     * This is nullable but starts as an empty string, so a reader has to treat both null and empty
     * as having no value.
     */
    var xInstallUo: String? = ""

    /**
     * A shared holder that is null until some caller assigns it. Because the object lives for the
     * whole process, the assigned bean stays reachable until it is replaced or cleared.
     */
    var imOtherUserBean: UserInfoBean? = null
}
