/*
 * Holds the string constants of an event-tracking scheme: field keys, event types, numeric and
 * composed event IDs, and the page, product and area identifiers that the composed IDs are made
 * from. There are no methods and no mutable state, so no call order applies, and every member is a
 * public static final String set from a literal. Most composed IDs follow product-page-area-type;
 * for example "index-index-search-click" is PRODUCT_ID_INDEX, PAGE_ID_INDEX, AREA_ID_SEARCH and
 * EVENT_TYPE_VIEW_CLICK joined by hyphens. Those IDs are written out in full rather than built
 * from the parts, so a part and a finished ID can differ in spelling or case.
 */
package com.velbeto.dongbaohui.trackmodule.common;

/**
 * Every field is a compile-time constant, so the Java compiler copies each value into any class
 * that reads it. After changing a value here, recompile every caller, or it keeps using the old
 * string. Java string equality is case-sensitive, so changing a single letter's case changes what
 * matches.
 */
public class UmsNewConstants {

    /**
     * What ends up in stored data is the value, not the constant name, so search recorded data for
     * "itemIds", "pvData" and "custArgs" exactly as they are written here.
     */
    public static final String KEY_ITEM_IDS = "itemIds";

    public static final String KEY_PV_DATA = "pvData";

    public static final String KEY_CUSTARGS = "custArgs";


    /**
     * 通用key
     */
    public static final String KEY_USER_ID = "userId";

    /**
     * Like KEY_USER_ID above, these common keys mostly use camelCase values that match their
     * constant names; the exceptions are noted below. Changing a value renames that field for
     * every recompiled caller at once.
     */
    public static final String KEY_CHANNEL_ID = "channelId";

    /**
     * This constant gives only the field name; nothing in this class fixes the unit or format of
     * the time stored under it.
     */
    public static final String KEY_CLIENT_TIME = "clientTime";

    public static final String KEY_APP_VERSION = "appVersion";

    /**
     * KEY_PLATFORM holds a field name. The constant that follows shares the KEY_ prefix but holds
     * a literal value instead.
     */
    public static final String KEY_PLATFORM = "platform";

    /**
     * Holds "android" as a value, not a key name. If KEY_ constants are ever gathered by prefix as
     * a set of field names, this one would wrongly add "android" as a field.
     */
    public static final String KEY_PLATFORM_VALUE = "android";

    public static final String KEY_NET_TYPE = "netType";

    /**
     * KEY_DEVICE_ID ("deviceId") and KEY_SUB_DEVICE_ID ("sub_device_id") are separate keys in
     * different case styles. A lookup by one never finds data stored under the other.
     */
    public static final String KEY_DEVICE_ID = "deviceId";

    public static final String KEY_CITY_ID = "cityId";

    public static final String KEY_LATITUDE = "latitude";

    public static final String KEY_LONGITUDE = "longitude";

    public static final String KEY_IP = "ip";

    public static final String KEY_SYSTEM = "system";

    /**
     * The stored key is "phoneModele", which is spelled differently from the constant name.
     * Readers must match that exact string, and renaming it would split old and new data across
     * two keys.
     */
    public static final String KEY_PHONE_MODEL = "phoneModele";

    /**
     * This key and KEY_SUB_DEVICE_ID use snake_case values while their neighbours use camelCase.
     * Deriving key strings from constant names by a naming rule would therefore produce the wrong
     * text for these two.
     */
    public static final String KEY_MAC_ADDRESS = "mac_address";

    public static final String KEY_SUB_DEVICE_ID = "sub_device_id";


    /**
     * KEY_OAID's value is the lowercase "oaid", unlike the camelCase multi-word keys around it.
     */
    public static final String KEY_OAID = "oaid";


    /**
     * 事件类型
     */
    public static final String KEY_EVENT_TYPE = "eventType";
    /**
     * 点击
     */
    public static final String EVENT_TYPE_VIEW_CLICK = "click";
    /**
     * 曝光
     */
    public static final String EVENT_TYPE_VIEW_EXPOSE = "viewExpose";

    /**
     * 唤醒
     */
    public static final String EVENT_TYPE_WAKE_UP = "wake_up";

    /**
     * 启动
     */
    public static final String EVENT_TYPE_OPEN = "open";

    /**
     * 安装
     */
    public static final String EVENT_TYPE_INSTALL_APP = "install_app";

    /**
     * "pv" is the suffix seen on composed IDs such as "mine-login-login-pv", and
     * EVENT_TYPE_VIEW_CLICK supplies the "click" suffix. Composed exposure IDs such as
     * "index-index-recm-sight-view" end in "view", not in the value of EVENT_TYPE_VIEW_EXPOSE
     * ("viewExpose"), so a suffix check against that constant will not match them.
     */
    public static final String EVENT_TYPE_VIEW_PV = "pv";


    /**
     * eventId
     */
    public static final String KEY_EVENT_ID = "eventId";
    /**
     * APP应用唤醒-wake事件
     */
    public static final String EVENT_ID_WAKE_UP = "10002";
    /**
     * APP启动-wake事件
     */
    public static final String EVENT_ID_APP = "10001";
    /**
     * 首页曝光
     */
    public static final String EVENT_ID_INDEX_EXPOSE = "20001";
    /**
     * 资讯页面曝光
     */
    public static final String EVENT_ID_COMMUNITY_EXPOSE = "20002";
    /**
     * 产品曝光
     */
    public static final String EVENT_ID_PRODUCT_EXPOSE = "20003";
    /**
     * 用户信息曝光
     */
    public static final String EVENT_ID_USER_EXPOSE = "20004";
    /**
     * 加号
     */
    public static final String EVENT_ID_PLUS_CLICK = "20005";


    /**
     * 首页
     */
    public static final String EVENT_ID_INDEX_CLICK = "30001";
    /**
     * 资讯
     */
    public static final String EVENT_ID_COMMUNITY_CLICK = "30002";
    /**
     * 产品
     */
    public static final String EVENT_ID_PRODUCT_CLICK = "30003";
    /**
     * 我的
     */
    public static final String EVENT_ID_USER_CLICK = "30004";
    /**
     * 安装
     */
    public static final String EVENT_ID_INSTALL_APP = "10003";

    /**
     * keyPageId
     */
    public static final String KEY_PAGE_ID = "pageId";
    /**
     * KEY_PAGE_ID, KEY_AREA_ID and KEY_PRODUCT_ID are keys whose names mirror the PAGE_ID_,
     * AREA_ID_ and PRODUCT_ID_ groups below, which supply the segments of the composed event IDs.
     */
    public static final String KEY_AREA_ID = "areaId";
    public static final String KEY_PRODUCT_ID = "productId";
    /**
     * The refer keys repeat the same three names with a "refer" prefix and a capitalised first
     * letter: "areaId" becomes "referAreaId", and the page and product keys follow the same
     * pattern. If one set is renamed, keep the other in step.
     */
    public static final String KEY_REFER_AREA_ID = "referAreaId";
    public static final String KEY_REFER_PAGE_ID = "referPageId";
    public static final String KEY_REFER_PRODUCT_ID = "referProductId";


    /**
     * PageId
     */

    /**
     * 全局
     */
    public static final String PAGE_ID_COMMON = "common";
    /**
     * 启动相关
     */
    public static final String PAGE_ID_APP = "app";

    /**
     * 前后台
     */
    public static final String PAGE_ID_FRONT_BACK = "front_back";

    /**
     * 首页
     */
    public static final String PAGE_ID_INDEX = "index";
    /**
     * PAGE_ID_INSURE is the page segment of "index-insure-dialogChat-click", which combines it
     * with PRODUCT_ID_INDEX, AREA_ID_DIALOG_CHAT and the click type.
     */
    public static final String PAGE_ID_INSURE = "insure";

    /**
     * 资讯
     */
    public static final String PAGE_ID_COMMUNITY = "community";


    /**
     * 产品
     */
    public static final String PAGE_ID_PRODUCT = "product";


    /**
     * 我的
     */
    public static final String PAGE_ID_MINE = "mine";
    /**
     * PAGE_ID_USER and PAGE_ID_MINE both hold "mine", so a received page ID cannot tell them
     * apart. A Java switch also cannot list both as case labels, because equal constant values
     * make duplicate labels. The product IDs differ: PRODUCT_ID_USER is "user", while
     * PRODUCT_ID_MINE is "mine".
     */
    public static final String PAGE_ID_USER = "mine";


    /**
     * 加号
     */
    public static final String PAGE_ID_PLUS = "plus";
    /**
     * PRODUCT_ID_PLUS has the same value as PAGE_ID_PLUS. The plus-bottom-* IDs further down put
     * it first, then PAGE_ID_BOTTOM, then an area such as AREA_ID_PICTURE.
     */
    public static final String PRODUCT_ID_PLUS = "plus";
    /**
     * 海报
     */
    public static final String PAGE_ID_POSTER = "poster";
    /**
     * PRODUCT_ID_POSTER equals PAGE_ID_POSTER, so "poster-poster-shareWechat-click" uses "poster"
     * as both product and page.
     */
    public static final String PRODUCT_ID_POSTER = "poster";

    /**
     * 文章
     */
    public static final String PAGE_ID_ARTICLE = "article";
    /**
     * "article" likewise serves as both product and page in the article-article-* share IDs
     * further down.
     */
    public static final String PRODUCT_ID_ARTICLE = "article";

    /**
     * 短文
     */
    public static final String PAGE_ID_SHORT_ARTICLE = "shortArticle";
    /**
     * 视频
     */
    public static final String PAGE_ID_VIDEO = "video";

    /**
     * 问答
     */
    public static final String PAGE_ID_WENDA = "wenda";
    /**
     * The wenda value also names the page in "index-wenda-question-click" and in
     * "app-wenda-openTime" and "app-wenda-closeTime".
     */
    public static final String PRODUCT_ID_WENDA = "wenda";

    /**
     * 登录
     */
    public static final String PAGE_ID_LOGIN = "login";
    /**
     * PAGE_ID_AGENT is the page segment of the mine-agent-* IDs, whose areas are certificate,
     * step1, step2 and begin.
     */
    public static final String PAGE_ID_AGENT = "agent";
    /**
     * IM通信
     */
    public static final String PAGE_ID_IM = "im";
    /**
     * PAGE_ID_CHAT is the page segment of the im-chat-* IDs, with PRODUCT_ID_IM in front, as in
     * "im-chat-exchangePhone-click".
     */
    public static final String PAGE_ID_CHAT = "chat";

    /**
     * PRODUCT_ID_IM and PAGE_ID_IM share "im". The im-appointment-* IDs pair this product with
     * PAGE_ID_APPOINTMENT rather than with PAGE_ID_IM.
     */
    public static final String PRODUCT_ID_IM = "im";

    /**
     * 选保险
     */
    public static final String PAGE_ID_XUANBAOXIAN = "xuanbaoxian";
    /**
     * The xuanbaoxian-xuanbaoxian-* IDs use this value as both product and page. For example,
     * "xuanbaoxian-xuanbaoxian-ageFilter-click" ends with AREA_ID_AGEFILTER and "click".
     */
    public static final String PRODUCT_ID_XUANBAOXIAN = "xuanbaoxian";
    /**
     * 找顾问
     */
    public static final String PAGE_ID_FIND_COUNSELOR = "findCounselor";

    /**
     * 预约
     */
    public static final String PAGE_ID_APPOINTMENT = "appointment";

    /**
     * 推荐
     */
    public static final String PAGE_ID_RECOMMEND = "recommend";
    /**
     * These page IDs form the second segment of the index-<page>-<area>-click families below. For
     * example, "index-education-topwindow3-click" is PRODUCT_ID_INDEX, PAGE_ID_EDUCATION,
     * AREA_ID_TOPWINDOW3 and EVENT_TYPE_VIEW_CLICK.
     */
    public static final String PAGE_ID_EDUCATION = "education";
    public static final String PAGE_ID_MEDICAL = "medical";
    /**
     * PAGE_ID_CRITICALILLNESS has a capital I. Several of its event IDs below write a lowercase
     * "criticalillness", and Java string comparison treats the two spellings as different.
     */
    public static final String PAGE_ID_CRITICALILLNESS = "criticalIllness";
    public static final String PAGE_ID_FINANCIAL = "financial";
    public static final String PAGE_ID_PENSION = "pension";
    /**
     * The motor family below is smaller than the other index sub-page families: it has secondtab1
     * to secondtab4 only, and no tool, productpage or findConsultant IDs.
     */
    public static final String PAGE_ID_MOTOR = "motor";

    /**
     * 底部
     */
    public static final String PAGE_ID_BOTTOM = "bottom";
    /**
     * PAGE_ID_DETAIL is the lowercase "detail". "clueHelp-Detail-payGoldBeanSuccess-click" has
     * "Detail" with a capital D, so that ID is not equal to a string built from this constant.
     */
    public static final String PAGE_ID_DETAIL = "detail";


    /**
     * ProductID
     */
    public static final String PRODUCT_ID_COMMON = "common";
    /**
     * PRODUCT_ID_INDEX has the same value as PAGE_ID_INDEX, which gives the doubled prefix in IDs
     * such as "index-index-search-click". It is also the first segment of the sub-page families
     * such as index-medical-*.
     */
    public static final String PRODUCT_ID_INDEX = "index";
    public static final String PRODUCT_ID_COMMUNITY = "community";
    /**
     * PRODUCT_ID_USER ("user") differs from PRODUCT_ID_MINE ("mine"). The mine-* IDs below start
     * with "mine", so they match PRODUCT_ID_MINE and not this constant.
     */
    public static final String PRODUCT_ID_USER = "user";
    public static final String PRODUCT_ID_MINE = "mine";
    public static final String PRODUCT_ID_PRODUCT = "product";
    /**
     * PRODUCT_ID_APP equals PAGE_ID_APP, which gives the "app-app-" prefix of the generic share
     * IDs. The wenda open and close IDs also start with this value.
     */
    public static final String PRODUCT_ID_APP = "app";
    /**
     * PRODUCT_ID_H5 heads the h5-<page>-openTime and h5-<page>-closeTime pairs, whose pages are
     * PAGE_ID_VIDEO, PAGE_ID_ARTICLE and PAGE_ID_SHORT_ARTICLE.
     */
    public static final String PRODUCT_ID_H5 = "h5";
    /**
     * The switch event IDs are "app-switch-to-front" and "app-switch-to-back", written with a
     * hyphen, so they do not begin with this underscore value.
     */
    public static final String PRODUCT_ID_APP_SWITCH = "app_switch";
    /**
     * PRODUCT_ID_SEARCH and AREA_ID_SEARCH both hold "search", which is why
     * "search-index-search-sight-view" repeats the word in two segments.
     */
    public static final String PRODUCT_ID_SEARCH = "search";
    /**
     * 线索召回
     */
    public static final String PRODUCT_ID_CLUE_HELP = "clueHelp";


    /**
     * AreaID
     */
    public static final String AREA_ID_ALL = "all";
    /**
     * 首页相关
     */
    public static final String AREA_ID_YILIAOXIAN = "yiliaoxian";
    /**
     * Each of these areas is the third segment of an index-index-<area>-click ID, and chexian,
     * yanglaoxian, licaixian and jiaoyujin also appear in xuanbaoxian IDs. For example,
     * AREA_ID_CHEXIAN gives both "index-index-chexian-click" and
     * "xuanbaoxian-xuanbaoxian-chexian-click".
     */
    public static final String AREA_ID_YANGLAOXIAN = "yanglaoxian";
    public static final String AREA_ID_CHEXIAN = "chexian";
    public static final String AREA_ID_LICAIXIAN = "licaixian";
    public static final String AREA_ID_JIAOYUJIN = "jiaoyujin";
    public static final String AREA_ID_ZHONGJIXIAN = "zhongjixian";
    /**
     * 首页热门险种
     */
    public static final String AREA_ID_YILIAOXIANHOT = "yiliaoxianHot";
    /**
     * Each Hot variant appends "Hot", with a capital H, to the matching plain area. For example,
     * AREA_ID_CHEXIANHOT gives "index-index-chexianHot-click".
     */
    public static final String AREA_ID_YANGLAOXIANHOT = "yanglaoxianHot";
    public static final String AREA_ID_CHEXIANHOT = "chexianHot";
    public static final String AREA_ID_LICAIXIANHOT = "licaixianHot";
    public static final String AREA_ID_JIAOYUJINHOT = "jiaoyujinHot";
    public static final String AREA_ID_ZHONGJIXIANHOT = "zhongjixianHot";


    /**
     * AREA_ID_QUESTION appears in "index-index-question-click", "index-wenda-question-click" and
     * "plus-bottom-question-click", so the area alone does not identify the page.
     */
    public static final String AREA_ID_QUESTION = "question";
    /**
     * AREA_ID_RECOMMEND has the same value as PAGE_ID_RECOMMEND. In "index-index-recommend-click"
     * it is the area, while in "index-recommend-banner-click" it is the page.
     */
    public static final String AREA_ID_RECOMMEND = "recommend";
    public static final String AREA_ID_SEARCH = "search";
    /**
     * AREA_ID_ITEM is the area in both "index-index-item-click" and "search-index-item-click";
     * only the product segment separates the two.
     */
    public static final String AREA_ID_ITEM = "item";
    public static final String AREA_ID_BANNER = "banner";
    public static final String AREA_ID_COMMUNITY = "community";
    public static final String AREA_ID_PRODUCT = "product";
    /**
     * AREA_ID_PRODUCT_PAGE is the all-lowercase "productpage" and is distinct from AREA_ID_PRODUCT
     * ("product"). Both appear as areas in the index sub-page families.
     */
    public static final String AREA_ID_PRODUCT_PAGE = "productpage";
    /**
     * AREA_ID_VIEW serves as an area, not an event type, in "community-mine-view-pv" and
     * "community-recommend-view-pv".
     */
    public static final String AREA_ID_VIEW = "view";
    /**
     * 消息
     */
    public static final String AREA_ID_MESSAGE = "message";
    /**
     * 客服
     */
    public static final String AREA_ID_CUSTOM_SERVICE = "customService";

    /**
     * 点赞，评论，收藏
     */
    public static final String AREA_ID_PRAISE = "praise";
    /**
     * AREA_ID_COMMENT and AREA_ID_PRAISE are the areas of "index-video-comment-click" and
     * "index-video-praise-click".
     */
    public static final String AREA_ID_COMMENT = "comment";
    /**
     * AREA_ID_COLLECT is the area of "index-video-collect-click".
     */
    public static final String AREA_ID_COLLECT = "collect";

    /**
     * 图片
     */
    public static final String AREA_ID_PICTURE = "picture";
    /**
     * 视频
     */
    public static final String AREA_ID_VIDEO = "video";
    /**
     * 转发
     */
    public static final String AREA_ID_SHARE = "share";
    /**
     * 文章
     */
    public static final String AREA_ID_ARTICLE = "article";
    /**
     * 博客
     */
    public static final String AREA_ID_BLOG = "blog";
    /**
     * 话题
     */
    public static final String AREA_ID_TOPIC = "topic";
    /**
     * 海报
     */
    public static final String AREA_ID_POSTER = "poster";

    /**
     * 视频tab
     */
    /**
     * 分享-微信好友
     */
    public static final String AREA_ID_SHARE_WECHAT = "shareWeChat";

    /**
     * 分享-朋友圈
     */
    public static final String AREA_ID_SHARE_CIRCLE_FRIENDS = "shareCircleFriends";

    /**
     * 视频关注
     */
    public static final String AREA_ID_ATTENTION = "attention";

    /**
     * 视频-分类
     */
    public static final String AREA_ID_CATEGORY = "category";

    /**
     * 视频列表标签
     */
    public static final String AREA_ID_VIDEO_TAB = "videoTab";
    /**
     * 视频列表
     */
    public static final String AREA_ID_VIDEO_LIST = "videoList";
    /**
     * 视频详情
     */
    public static final String AREA_ID_VIDEO_DETAIL = "videoDetail";

    /**
     * 视频详情顶部的分享按钮
     */
    public static final String AREA_ID_TOP_SHARE = "topShare";
    /**
     * 停留时长
     */
    public static final String AREA_ID_EXPOSE_TIME = "exposeTime";

    /**
     * 视频其它
     */
    public static final String AREA_ID_OTHER = "other";
    /**
     * 首页选保险工具栏
     */
    /**
     * 产品筛选
     */
    public static final String AREA_ID_GENERALFILTER = "generalFilter";
    /**
     * AREA_ID_AGEFILTER, AREA_ID_BAOZHANGQIJIANFILTER and AREA_ID_COMPANYFILTER each end in
     * "Filter" with a capital F. They appear as areas in the xuanbaoxian-xuanbaoxian-* IDs.
     */
    public static final String AREA_ID_AGEFILTER = "ageFilter";
    public static final String AREA_ID_BAOZHANGQIJIANFILTER = "baozhangqijianFilter";
    /**
     * AREA_ID_COMPANYFILTER and AREA_ID_COMPANY_FILTER further down both hold "companyFilter", so
     * either constant gives the same string, and the two cannot both be case labels in one switch.
     * The value also appears in "index-findCounselor-companyFilter-click".
     */
    public static final String AREA_ID_COMPANYFILTER = "companyFilter";
    /**
     * 险种筛选
     */
    public static final String AREA_ID_CAICHANXIAN = "caichanxian";
    /**
     * Among the constants in this class, these four areas appear only in the
     * xuanbaoxian-xuanbaoxian-* IDs.
     */
    public static final String AREA_ID_YIWAIXIAN = "yiwaixian";
    public static final String AREA_ID_JIANKANXIAN = "jiankanxian";
    public static final String AREA_ID_SHOUXIAN = "shouxian";
    /**
     * 更多筛选
     */
    public static final String AREA_ID_MORE_FILTER = "moreFilter";
    /**
     * 全部
     */
    public static final String AREA_ID_ALL_COMPANY = "allcompany";

    /**
     * 公司筛选
     */
    public static final String AREA_ID_COMPANY_FILTER = "companyFilter";

    /**
     * 热门公司
     */
    public static final String AREA_ID_HOT_COMPANY = "hotCompany";
    /**
     * 找顾问筛选、帮助、预约
     */
    public static final String AREA_ID_CITY_FILTER = "cityFilter";
    /**
     * These areas belong to the index-findCounselor-* IDs, which put PAGE_ID_FIND_COUNSELOR
     * second. AREA_ID_APPOINTMENT shares "appointment" with PAGE_ID_APPOINTMENT, the page of the
     * im-appointment-* IDs.
     */
    public static final String AREA_ID_ORDER_FILTER = "orderFilter";
    public static final String AREA_ID_HELP = "help";
    public static final String AREA_ID_APPOINTMENT = "appointment";
    /**
     * AREA_ID_DIALOG_CHAT is the area in "index-insure-dialogChat-click", paired with
     * PAGE_ID_INSURE rather than with the findCounselor page.
     */
    public static final String AREA_ID_DIALOG_CHAT = "dialogChat";
    /**
     * IM预约、交换联系方式
     */
    public static final String AREA_ID_CARD_APPOINTMENT_BUTTON = "cardAppointmentButton";
    /**
     * The value keeps the spelling "cardDetailButtom" as written, and
     * "im-appointment-cardDetailButtom-click" repeats it. If either is edited, change both
     * together.
     */
    public static final String AREA_ID_CARD_DETAIL_BUTTOM = "cardDetailButtom";
    public static final String AREA_ID_CHATDEFBUTTON = "chatDefButton";
    public static final String AREA_ID_SUREBUTTON = "sureButton";
    public static final String AREA_ID_SUREDEFBUTTON = "sureDefButton";
    /**
     * The exchange areas form the third segment of the im-chat-* IDs. For example,
     * "im-chat-exchangePhoneAgree-click" is PRODUCT_ID_IM, PAGE_ID_CHAT,
     * AREA_ID_EXCHANGE_PHONE_AGREE and EVENT_TYPE_VIEW_CLICK.
     */
    public static final String AREA_ID_EXCHANGE_PHONE = "exchangePhone";
    public static final String AREA_ID_EXCHANGE_PHONE_AGREE = "exchangePhoneAgree";
    public static final String AREA_ID_EXCHANGE_WECHAT = "exchangeWechat";
    public static final String AREA_ID_EXCHANGE_WECHAT_AGREE = "exchangeWechatAgree";
    public static final String AREA_ID_APPOINTMENT_SUCCESS = "appointmentSuccess";
    /**
     * AREA_ID_PAY_GOLD_BEAN_SUCCESS is shared by "clueHelp-Detail-payGoldBeanSuccess-click" and
     * "im-chat-payGoldBeanSuccess-click".
     */
    public static final String AREA_ID_PAY_GOLD_BEAN_SUCCESS = "payGoldBeanSuccess";
    /**
     * 我的页面、登录
     */
    public static final String AREA_ID_ADSBANNER = "adsBanner";
    /**
     * AREA_ID_ADSBANNER, AREA_ID_EXPERTHELP and AREA_ID_RISKEVA are the areas of the mine-mine-*
     * IDs.
     */
    public static final String AREA_ID_EXPERTHELP = "expertHelp";
    public static final String AREA_ID_RISKEVA = "riskEva";
    /**
     * AREA_ID_LOGIN equals PAGE_ID_LOGIN, hence "mine-login-login-pv". AREA_ID_PHONECONFIRM gives
     * "mine-login-phoneConfirm-pv".
     */
    public static final String AREA_ID_LOGIN = "login";
    public static final String AREA_ID_PHONECONFIRM = "phoneConfirm";
    public static final String AREA_ID_AGREEMENT = "agreement";
    /**
     * 过度页面
     */
    public static final String AREA_ID_BEGIN = "begin";
    /**
     * 个人资质
     */
    public static final String AREA_ID_CERTIFICATE = "certificate";
    /**
     * 步骤1
     */
    public static final String AREA_ID_STEP1 = "step1";
    /**
     * 步骤2
     */
    public static final String AREA_ID_STEP2 = "step2";
    /**
     * 产品PK
     */
    public static final String AREA_ID_PRODUCTPK = "productPK";
    /**
     * 风险测评
     */
    public static final String AREA_ID_FENGXIANCEPING = "fengxianceping";
    /**
     * 页面
     */
    public static final String AREA_ID_PAGE = "page";
    /**
     * 赔付案例
     */
    public static final String AREA_ID_ARTICLEHOT = "articleHot";
    /**
     * page guide 引导区域
     */
    public static final String AREA_ID_GUIDE = "guide";
    /**
     * skip pit 跳过大坑
     */
    public static final String AREA_ID_SKIP_PIT = "skipPit";
    /**
     * get start 开始测评
     */
    public static final String AREA_ID_GET_START = "getStart";
    /**
     * 资讯页面金刚1~5
     */
    public static final String AREA_ID_JINGANG1 = "jingang1";
    /**
     * The numbered jingang areas appear in "index-index-jingang1-click" through jingang5. Because
     * the number is part of the string, adding a sixth position needs both a new area constant and
     * a new event constant.
     */
    public static final String AREA_ID_JINGANG2 = "jingang2";
    public static final String AREA_ID_JINGANG3 = "jingang3";
    public static final String AREA_ID_JINGANG4 = "jingang4";
    public static final String AREA_ID_JINGANG5 = "jingang5";
    /**
     * 资讯页面二级标签1~7
     */
    public static final String AREA_ID_SECONDTAB1 = "secondtab1";
    /**
     * The secondtab areas run from 1 to 7. The criticalIllness, education, financial, medical and
     * pension families have click IDs for all seven, while motor has only 1 to 4.
     */
    public static final String AREA_ID_SECONDTAB2 = "secondtab2";
    public static final String AREA_ID_SECONDTAB3 = "secondtab3";
    public static final String AREA_ID_SECONDTAB4 = "secondtab4";
    public static final String AREA_ID_SECONDTAB5 = "secondtab5";
    public static final String AREA_ID_SECONDTAB6 = "secondtab6";
    /**
     * This area contains a hyphen, so an ID such as
     * "index-medical-secondtab5-findConsultant-click" splits into five hyphen-separated pieces,
     * not four. Splitting IDs on "-" cannot recover this area as a single segment.
     */
    public static final String AREA_ID_SECOND_TAB5_FIND_CONSULTANT = "secondtab5-findConsultant";
    public static final String AREA_ID_SECONDTAB7 = "secondtab7";
    /**
     * 资讯页面top window 1~5号位
     */
    public static final String AREA_ID_TOPWINDOW1 = "topwindow1";
    /**
     * The topwindow areas 1 to 5 appear in the criticalIllness, education, financial, medical,
     * pension and motor families.
     */
    public static final String AREA_ID_TOPWINDOW2 = "topwindow2";
    public static final String AREA_ID_TOPWINDOW3 = "topwindow3";
    public static final String AREA_ID_TOPWINDOW4 = "topwindow4";
    public static final String AREA_ID_TOPWINDOW5 = "topwindow5";

    /**
     * 首页推荐、搜索的曝光与请求
     */
    public static final String AREA_ID_RECM_SIGHT = "recm-sight";
    /**
     * AREA_ID_RECM_SIGHT and AREA_ID_RECM_REQ also contain hyphens, so "index-index-recm-req-pv"
     * has five hyphen-separated pieces. The matching event IDs are declared as full literals and
     * are not built from these constants.
     */
    public static final String AREA_ID_RECM_REQ = "recm-req";
    public static final String AREA_ID_SEARCH_SIGHT = "search-sight";
    /**
     * AREA_ID_SEARCH_REQ is written with an underscore ("search_req"), while
     * EVENT_ID_SEARCH_INDEX_SEARCH_REQ_PV contains "search-req" with a hyphen, so that event ID
     * does not contain this value.
     */
    public static final String AREA_ID_SEARCH_REQ = "search_req";
    /**
     * 1-tooltop 选保险，2-toolevaluation 竞品测评，3.toolpk 产品PK,4.toolsolution 解决方案
     */
    public static final String AREA_ID_TOOL_TOP = "tooltop";
    /**
     * The four tool areas pair with the tool event IDs of the index sub-page families. Those
     * constant names end in TOOLTOP, TOOLEVALUATION, TOOLPK or TOOLSOLUTION without _CLICK,
     * although each value ends in "-click".
     */
    public static final String AREA_ID_TOOL_EVALUATION = "toolevaluation";
    public static final String AREA_ID_TOOL_PK = "toolpk";
    public static final String AREA_ID_TOOL_SOLUTION = "toolsolution";


    /**
     * 首页搜索
     */

    public static final String EVENT_ID_INDEX_INDEX_SEARCH = "index-index-search-click";
    /**
     * 首页点击文章
     */
    public static final String EVENT_ID_INDEX_INDEX_ITEM_CLICK = "index-index-item-click";


    /**
     * 首页消息
     */
    public static final String EVENT_ID_INDEX_INDEX_MESSAGE = "index-index-message-click";

    /**
     * 首页客服
     */
    public static final String EVENT_ID_INDEX_INDEX_CUSTOM_SERVICE_CLICK = "index-index-customService-click";
    /**
     * This ID shares product, page and area with the customService click ID and differs only in
     * its "pv" type suffix.
     */
    public static final String EVENT_ID_INDEX_INDEX_CUSTOM_SERVICE_PV = "index-index-customService-pv";

    /**
     * 教育金
     */
    public static final String EVENT_ID_INDEX_INDEX_JIAO_YU_JIN_CLICK = "index-index-jiaoyujin-click";
    /**
     * Jiaoyujinhot
     */
    public static final String EVENT_ID_INDEX_INDEX_JIAOYUJINHOT_CLICK = "index-index-jiaoyujinHot-click";
    /**
     * 理财险
     */
    public static final String EVENT_ID_INDEX_INDEX_LI_CAI_XIAN_CLICK = "index-index-licaixian-click";
    /**
     * Licaixianhot
     */
    public static final String EVENT_ID_INDEX_INDEX_LICAIXIANHOT_CLICK = "index-index-licaixianHot-click";
    /**
     * 车险
     */
    public static final String EVENT_ID_INDEX_INDEX_CHE_XIAN_CLICK = "index-index-chexian-click";
    /**
     * Chexianhot
     */
    public static final String EVENT_ID_INDEX_INDEX_CHEXIANHOT_CLICK = "index-index-chexianHot-click";
    /**
     * 养老
     */
    public static final String EVENT_ID_INDEX_INDEX_YANGLAOXIAN_CLICK = "index-index-yanglaoxian-click";
    /**
     * Yanglaoxianhot
     */
    public static final String EVENT_ID_INDEX_INDEX_YANGLAOXIANHOT_CLICK = "index-index-yanglaoxianHot-click";
    /**
     * 医疗险
     */
    public static final String EVENT_ID_INDEX_INDEX_YILIAOXIAN_CLICK = "index-index-yiliaoxian-click";
    /**
     * Yiliaoxianhot
     */
    public static final String EVENT_ID_INDEX_INDEX_YILIAOXIANHOT_CLICK = "index-index-yiliaoxianHot-click";
    /**
     * 重疾险
     */
    public static final String EVENT_ID_INDEX_INDEX_ZHONGJIXIAN_CLICK = "index-index-zhongjixian-click";
    /**
     * Zhongjixianhot
     */
    public static final String EVENT_ID_INDEX_INDEX_ZHONGJIXIANHOT_CLICK = "index-index-zhongjixianHot-click";
    /**
     * 关注
     */
    public static final String EVENT_ID_INDEX_INDEX_ATTENTION_CLICK = "index-index-attention-click";
    /**
     * 文章（热门文章）
     */
    public static final String EVENT_ID_INDEX_INDEX_ARTICLEHOT_CLICK = "index-index-articleHot-click";
    /**
     * 视频
     */
    public static final String EVENT_ID_INDEX_INDEX_VIDEO_CLICK = "index-index-video-click";
    /**
     * 提问
     */
    public static final String EVENT_ID_INDEX_INDEX_QUESTION_CLICK = "index-index-question-click";
    /**
     * 推荐
     */
    public static final String EVENT_ID_INDEX_INDEX_RECOMMEND_CLICK = "index-index-recommend-click";
    /**
     * 金刚1~5
     */
    public static final String EVENT_ID_INDEX_INDEX_JINGANG1_CLICK = "index-index-jingang1-click";
    /**
     * These jingang click IDs put the numbered areas under PRODUCT_ID_INDEX and PAGE_ID_INDEX. The
     * index sub-page families use topwindow and secondtab numbers instead.
     */
    public static final String EVENT_ID_INDEX_INDEX_JINGANG2_CLICK = "index-index-jingang2-click";
    public static final String EVENT_ID_INDEX_INDEX_JINGANG3_CLICK = "index-index-jingang3-click";
    public static final String EVENT_ID_INDEX_INDEX_JINGANG4_CLICK = "index-index-jingang4-click";
    public static final String EVENT_ID_INDEX_INDEX_JINGANG5_CLICK = "index-index-jingang5-click";
    /**
     * 首页推荐、搜索的曝光与请求上报
     */
    public static final String EVENT_ID_INDEX_INDEX_RECM_SIGHT_VIEW = "index-index-recm-sight-view";
    /**
     * The req ID ends in "pv" while the sight ID ends in "view". The two search IDs below repeat
     * this split under PRODUCT_ID_SEARCH, with PAGE_ID_INDEX as their page.
     */
    public static final String EVENT_ID_INDEX_INDEX_RECM_REQ_PV = "index-index-recm-req-pv";
    public static final String EVENT_ID_SEARCH_INDEX_SEARCH_SIGHT_VIEW = "search-index-search-sight-view";
    public static final String EVENT_ID_SEARCH_INDEX_SEARCH_REQ_PV = "search-index-search-req-pv";

    /**
     * 问答提问
     */
    public static final String EVENT_ID_INDEX_WENDA_QUESTION_CLICK = "index-wenda-question-click";

    /**
     * 资讯页点击
     */

    /**
     * 资讯页面二级标签1~7点击
     */
    public static final String EVENT_ID_INDEX_CRITICALILLNESS_SECONDTAB1_CLICK = "index-criticalIllness-secondtab1-click";
    /**
     * In the criticalIllness family, the secondtab, tool, topwindow, article, productpage and
     * findConsultant IDs write the page as "criticalIllness", while the skippit, guide, getstart
     * and product IDs write "criticalillness". A filter on the page segment must accept both
     * spellings or compare ignoring case.
     */
    public static final String EVENT_ID_INDEX_CRITICALILLNESS_SECONDTAB2_CLICK = "index-criticalIllness-secondtab2-click";
    public static final String EVENT_ID_INDEX_CRITICALILLNESS_SECONDTAB3_CLICK = "index-criticalIllness-secondtab3-click";
    public static final String EVENT_ID_INDEX_CRITICALILLNESS_SECONDTAB4_CLICK = "index-criticalIllness-secondtab4-click";
    public static final String EVENT_ID_INDEX_CRITICALILLNESS_SECONDTAB5_CLICK = "index-criticalIllness-secondtab5-click";
    public static final String EVENT_ID_INDEX_CRITICALILLNESS_SECONDTAB6_CLICK = "index-criticalIllness-secondtab6-click";
    public static final String EVENT_ID_INDEX_CRITICALILLNESS_SECONDTAB7_CLICK = "index-criticalIllness-secondtab7-click";
    /**
     * toolTop (选保险)
     */
    public static final String EVENT_ID_INDEX_CRITICALILLNESS_TOOLTOP = "index-criticalIllness-tooltop-click";
    /**
     * toolEvaluation (竞品测评)
     */
    public static final String EVENT_ID_INDEX_CRITICALILLNESS_TOOLEVALUATION = "index-criticalIllness-toolevaluation-click";
    /**
     * toolPK (产品PK)
     */
    public static final String EVENT_ID_INDEX_CRITICALILLNESS_TOOLPK = "index-criticalIllness-toolpk-click";
    /**
     * toolSolution (解决方案)
     */
    public static final String EVENT_ID_INDEX_CRITICALILLNESS_TOOLSOLUTION = "index-criticalIllness-toolsolution-click";
    /**
     * 资讯页面BANNER点击
     */
    public static final String EVENT_ID_INDEX_CRITICALILLNESS_TOPWINDOW1 = "index-criticalIllness-topwindow1-click";
    /**
     * The topwindow constant names carry no _CLICK suffix, but their values end in "-click" like
     * the rest of the family.
     */
    public static final String EVENT_ID_INDEX_CRITICALILLNESS_TOPWINDOW2 = "index-criticalIllness-topwindow2-click";
    public static final String EVENT_ID_INDEX_CRITICALILLNESS_TOPWINDOW3 = "index-criticalIllness-topwindow3-click";
    public static final String EVENT_ID_INDEX_CRITICALILLNESS_TOPWINDOW4 = "index-criticalIllness-topwindow4-click";
    public static final String EVENT_ID_INDEX_CRITICALILLNESS_TOPWINDOW5 = "index-criticalIllness-topwindow5-click";
    /**
     * skippit 跳过大坑点击
     */
    public static final String EVENT_ID_INDEX_CRITICAL_ILLNESS_SKIP_PIT_CLICK = "index-criticalillness-skippit-click";
    /**
     * guide 引导区域点击
     */
    public static final String EVENT_ID_INDEX_CRITICAL_ILLNESS_GUIDE_CLICK = "index-criticalillness-guide-click";
    /**
     * getstart 开始测评点击
     */
    public static final String EVENT_ID_INDEX_CRITICAL_ILLNESS_GET_START_CLICK = "index-criticalillness-getstart-click";
    /**
     * 产品点击
     */
    public static final String EVENT_ID_INDEX_CRITICAL_ILLNESS_PRODUCT_CLICK = "index-criticalillness-product-click";
    /**
     * 资讯页面文章点击
     */
    public static final String EVENT_ID_INDEX_CRITICALILLNESS_ARTICLE_CLICK = "index-criticalIllness-article-click";
    /**
     * 资讯页面页面点击
     */
    public static final String EVENT_ID_INDEX_CRITICALILLNESS_PRODUCTPAGE_CLICK = "index-criticalIllness-productpage-click";
    /**
     * 找顾问点击
     */
    public static final String EVENT_ID_INDEX_CRITICALILLNESS_SECONDTAB5_FINDCONSULTANT_CLICK = "index-criticalIllness-secondtab5-findConsultant-click";


    /**
     * 教育金页点击(index-education-xxx-click)
     */
    public static final String EVENT_ID_INDEX_EDUCATION_SECONDTAB1_CLICK = "index-education-secondtab1-click";
    /**
     * The education family repeats the criticalIllness layout with the page segment "education",
     * written in lowercase in every ID of the family.
     */
    public static final String EVENT_ID_INDEX_EDUCATION_SECONDTAB2_CLICK = "index-education-secondtab2-click";
    public static final String EVENT_ID_INDEX_EDUCATION_SECONDTAB3_CLICK = "index-education-secondtab3-click";
    public static final String EVENT_ID_INDEX_EDUCATION_SECONDTAB4_CLICK = "index-education-secondtab4-click";
    public static final String EVENT_ID_INDEX_EDUCATION_SECONDTAB5_CLICK = "index-education-secondtab5-click";
    public static final String EVENT_ID_INDEX_EDUCATION_SECONDTAB6_CLICK = "index-education-secondtab6-click";
    public static final String EVENT_ID_INDEX_EDUCATION_SECONDTAB7_CLICK = "index-education-secondtab7-click";
    public static final String EVENT_ID_INDEX_EDUCATION_TOOLTOP = "index-education-tooltop-click";
    public static final String EVENT_ID_INDEX_EDUCATION_TOOLEVALUATION = "index-education-toolevaluation-click";
    public static final String EVENT_ID_INDEX_EDUCATION_TOOLPK = "index-education-toolpk-click";
    public static final String EVENT_ID_INDEX_EDUCATION_TOOLSOLUTION = "index-education-toolsolution-click";
    public static final String EVENT_ID_INDEX_EDUCATION_TOPWINDOW1 = "index-education-topwindow1-click";
    public static final String EVENT_ID_INDEX_EDUCATION_TOPWINDOW2 = "index-education-topwindow2-click";
    public static final String EVENT_ID_INDEX_EDUCATION_TOPWINDOW3 = "index-education-topwindow3-click";
    public static final String EVENT_ID_INDEX_EDUCATION_TOPWINDOW4 = "index-education-topwindow4-click";
    public static final String EVENT_ID_INDEX_EDUCATION_TOPWINDOW5 = "index-education-topwindow5-click";
    /**
     * skippit and getstart are lowercase here, unlike AREA_ID_SKIP_PIT ("skipPit") and
     * AREA_ID_GET_START ("getStart"), so these IDs are not equal to strings built from those area
     * constants.
     */
    public static final String EVENT_ID_INDEX_EDUCATION_SKIP_PIT_CLICK = "index-education-skippit-click";
    public static final String EVENT_ID_INDEX_EDUCATION_GUIDE_CLICK = "index-education-guide-click";
    public static final String EVENT_ID_INDEX_EDUCATION_GET_START_CLICK = "index-education-getstart-click";
    public static final String EVENT_ID_INDEX_EDUCATION_PRODUCT_CLICK = "index-education-product-click";
    public static final String EVENT_ID_INDEX_EDUCATION_ARTICLE_CLICK = "index-education-article-click";
    public static final String EVENT_ID_INDEX_EDUCATION_PRODUCTPAGE_CLICK = "index-education-productpage-click";
    /**
     * This ID carries the hyphenated secondtab5-findConsultant area, so it has five
     * hyphen-separated pieces.
     */
    public static final String EVENT_ID_INDEX_EDUCATION_SECONDTAB5_FINDCONSULTANT_CLICK = "index-education-secondtab5-findConsultant-click";


    /**
     * 理财页点击(index-financial-xxx-click)
     */
    public static final String EVENT_ID_INDEX_FINANCIAL_SECONDTAB1_CLICK = "index-financial-secondtab1-click";
    /**
     * The financial family follows the education layout, with "index" as product and "financial"
     * as page.
     */
    public static final String EVENT_ID_INDEX_FINANCIAL_SECONDTAB2_CLICK = "index-financial-secondtab2-click";
    public static final String EVENT_ID_INDEX_FINANCIAL_SECONDTAB3_CLICK = "index-financial-secondtab3-click";
    public static final String EVENT_ID_INDEX_FINANCIAL_SECONDTAB4_CLICK = "index-financial-secondtab4-click";
    public static final String EVENT_ID_INDEX_FINANCIAL_SECONDTAB5_CLICK = "index-financial-secondtab5-click";
    public static final String EVENT_ID_INDEX_FINANCIAL_SECONDTAB6_CLICK = "index-financial-secondtab6-click";
    public static final String EVENT_ID_INDEX_FINANCIAL_SECONDTAB7_CLICK = "index-financial-secondtab7-click";
    public static final String EVENT_ID_INDEX_FINANCIAL_TOOLTOP = "index-financial-tooltop-click";
    public static final String EVENT_ID_INDEX_FINANCIAL_TOOLEVALUATION = "index-financial-toolevaluation-click";
    public static final String EVENT_ID_INDEX_FINANCIAL_TOOLPK = "index-financial-toolpk-click";
    public static final String EVENT_ID_INDEX_FINANCIAL_TOOLSOLUTION = "index-financial-toolsolution-click";
    public static final String EVENT_ID_INDEX_FINANCIAL_TOPWINDOW1 = "index-financial-topwindow1-click";
    public static final String EVENT_ID_INDEX_FINANCIAL_TOPWINDOW2 = "index-financial-topwindow2-click";
    public static final String EVENT_ID_INDEX_FINANCIAL_TOPWINDOW3 = "index-financial-topwindow3-click";
    public static final String EVENT_ID_INDEX_FINANCIAL_TOPWINDOW4 = "index-financial-topwindow4-click";
    public static final String EVENT_ID_INDEX_FINANCIAL_TOPWINDOW5 = "index-financial-topwindow5-click";
    public static final String EVENT_ID_INDEX_FINANCIAL_SKIP_PIT_CLICK = "index-financial-skippit-click";
    public static final String EVENT_ID_INDEX_FINANCIAL_GUIDE_CLICK = "index-financial-guide-click";
    public static final String EVENT_ID_INDEX_FINANCIAL_GET_START_CLICK = "index-financial-getstart-click";
    public static final String EVENT_ID_INDEX_FINANCIAL_PRODUCT_CLICK = "index-financial-product-click";
    public static final String EVENT_ID_INDEX_FINANCIAL_ARTICLE_CLICK = "index-financial-article-click";
    public static final String EVENT_ID_INDEX_FINANCIAL_PRODUCTPAGE_CLICK = "index-financial-productpage-click";
    public static final String EVENT_ID_INDEX_FINANCIAL_SECONDTAB5_FINDCONSULTANT_CLICK = "index-financial-secondtab5-findConsultant-click";


    /**
     * 医疗页点击(index-medical-xxx-click)
     */
    public static final String EVENT_ID_INDEX_MEDICAL_SECONDTAB1_CLICK = "index-medical-secondtab1-click";
    /**
     * The medical family follows the same layout, with "medical" as the page segment.
     */
    public static final String EVENT_ID_INDEX_MEDICAL_SECONDTAB2_CLICK = "index-medical-secondtab2-click";
    public static final String EVENT_ID_INDEX_MEDICAL_SECONDTAB3_CLICK = "index-medical-secondtab3-click";
    public static final String EVENT_ID_INDEX_MEDICAL_SECONDTAB4_CLICK = "index-medical-secondtab4-click";
    public static final String EVENT_ID_INDEX_MEDICAL_SECONDTAB5_CLICK = "index-medical-secondtab5-click";
    public static final String EVENT_ID_INDEX_MEDICAL_SECONDTAB6_CLICK = "index-medical-secondtab6-click";
    public static final String EVENT_ID_INDEX_MEDICAL_SECONDTAB7_CLICK = "index-medical-secondtab7-click";
    public static final String EVENT_ID_INDEX_MEDICAL_TOOLTOP = "index-medical-tooltop-click";
    public static final String EVENT_ID_INDEX_MEDICAL_TOOLEVALUATION = "index-medical-toolevaluation-click";
    public static final String EVENT_ID_INDEX_MEDICAL_TOOLPK = "index-medical-toolpk-click";
    public static final String EVENT_ID_INDEX_MEDICAL_TOOLSOLUTION = "index-medical-toolsolution-click";
    public static final String EVENT_ID_INDEX_MEDICAL_TOPWINDOW1 = "index-medical-topwindow1-click";
    public static final String EVENT_ID_INDEX_MEDICAL_TOPWINDOW2 = "index-medical-topwindow2-click";
    public static final String EVENT_ID_INDEX_MEDICAL_TOPWINDOW3 = "index-medical-topwindow3-click";
    public static final String EVENT_ID_INDEX_MEDICAL_TOPWINDOW4 = "index-medical-topwindow4-click";
    public static final String EVENT_ID_INDEX_MEDICAL_TOPWINDOW5 = "index-medical-topwindow5-click";
    public static final String EVENT_ID_INDEX_MEDICAL_SKIP_PIT_CLICK = "index-medical-skippit-click";
    public static final String EVENT_ID_INDEX_MEDICAL_GUIDE_CLICK = "index-medical-guide-click";
    public static final String EVENT_ID_INDEX_MEDICAL_GET_START_CLICK = "index-medical-getstart-click";
    public static final String EVENT_ID_INDEX_MEDICAL_PRODUCT_CLICK = "index-medical-product-click";
    public static final String EVENT_ID_INDEX_MEDICAL_ARTICLE_CLICK = "index-medical-article-click";
    public static final String EVENT_ID_INDEX_MEDICAL_PRODUCTPAGE_CLICK = "index-medical-productpage-click";
    public static final String EVENT_ID_INDEX_MEDICAL_SECONDTAB5_FINDCONSULTANT_CLICK = "index-medical-secondtab5-findConsultant-click";


    /**
     * 养老页点击(index-pension-xxx-click)
     */
    public static final String EVENT_ID_INDEX_PENSION_SECONDTAB1_CLICK = "index-pension-secondtab1-click";
    /**
     * The pension family follows the same layout, with "pension" as the page segment, including
     * the lowercase skippit and getstart areas.
     */
    public static final String EVENT_ID_INDEX_PENSION_SECONDTAB2_CLICK = "index-pension-secondtab2-click";
    public static final String EVENT_ID_INDEX_PENSION_SECONDTAB3_CLICK = "index-pension-secondtab3-click";
    public static final String EVENT_ID_INDEX_PENSION_SECONDTAB4_CLICK = "index-pension-secondtab4-click";
    public static final String EVENT_ID_INDEX_PENSION_SECONDTAB5_CLICK = "index-pension-secondtab5-click";
    public static final String EVENT_ID_INDEX_PENSION_SECONDTAB6_CLICK = "index-pension-secondtab6-click";
    public static final String EVENT_ID_INDEX_PENSION_SECONDTAB7_CLICK = "index-pension-secondtab7-click";
    public static final String EVENT_ID_INDEX_PENSION_TOOLTOP = "index-pension-tooltop-click";
    public static final String EVENT_ID_INDEX_PENSION_TOOLEVALUATION = "index-pension-toolevaluation-click";
    public static final String EVENT_ID_INDEX_PENSION_TOOLPK = "index-pension-toolpk-click";
    public static final String EVENT_ID_INDEX_PENSION_TOOLSOLUTION = "index-pension-toolsolution-click";
    public static final String EVENT_ID_INDEX_PENSION_TOPWINDOW1 = "index-pension-topwindow1-click";
    public static final String EVENT_ID_INDEX_PENSION_TOPWINDOW2 = "index-pension-topwindow2-click";
    public static final String EVENT_ID_INDEX_PENSION_TOPWINDOW3 = "index-pension-topwindow3-click";
    public static final String EVENT_ID_INDEX_PENSION_TOPWINDOW4 = "index-pension-topwindow4-click";
    public static final String EVENT_ID_INDEX_PENSION_TOPWINDOW5 = "index-pension-topwindow5-click";
    public static final String EVENT_ID_INDEX_PENSION_SKIP_PIT_CLICK = "index-pension-skippit-click";
    public static final String EVENT_ID_INDEX_PENSION_GUIDE_CLICK = "index-pension-guide-click";
    public static final String EVENT_ID_INDEX_PENSION_GET_START_CLICK = "index-pension-getstart-click";
    public static final String EVENT_ID_INDEX_PENSION_PRODUCT_CLICK = "index-pension-product-click";
    public static final String EVENT_ID_INDEX_PENSION_ARTICLE_CLICK = "index-pension-article-click";
    public static final String EVENT_ID_INDEX_PENSION_PRODUCTPAGE_CLICK = "index-pension-productpage-click";
    public static final String EVENT_ID_INDEX_PENSION_SECONDTAB5_FINDCONSULTANT_CLICK = "index-pension-secondtab5-findConsultant-click";


    /**
     * 车险页点击(index-motor-xxx-click)
     */
    public static final String EVENT_ID_INDEX_MOTOR_SECONDTAB1_CLICK = "index-motor-secondtab1-click";
    /**
     * Motor lacks secondtab5 to secondtab7, the four tool IDs, productpage and findConsultant.
     * Code that walks a family by number or area must not assume the full set exists for motor.
     */
    public static final String EVENT_ID_INDEX_MOTOR_SECONDTAB2_CLICK = "index-motor-secondtab2-click";
    public static final String EVENT_ID_INDEX_MOTOR_SECONDTAB3_CLICK = "index-motor-secondtab3-click";
    public static final String EVENT_ID_INDEX_MOTOR_SECONDTAB4_CLICK = "index-motor-secondtab4-click";
    public static final String EVENT_ID_INDEX_MOTOR_TOPWINDOW1 = "index-motor-topwindow1-click";
    public static final String EVENT_ID_INDEX_MOTOR_TOPWINDOW2 = "index-motor-topwindow2-click";
    public static final String EVENT_ID_INDEX_MOTOR_TOPWINDOW3 = "index-motor-topwindow3-click";
    public static final String EVENT_ID_INDEX_MOTOR_TOPWINDOW4 = "index-motor-topwindow4-click";
    public static final String EVENT_ID_INDEX_MOTOR_TOPWINDOW5 = "index-motor-topwindow5-click";
    public static final String EVENT_ID_INDEX_MOTOR_SKIP_PIT_CLICK = "index-motor-skippit-click";
    public static final String EVENT_ID_INDEX_MOTOR_GUIDE_CLICK = "index-motor-guide-click";
    public static final String EVENT_ID_INDEX_MOTOR_GET_START_CLICK = "index-motor-getstart-click";
    public static final String EVENT_ID_INDEX_MOTOR_PRODUCT_CLICK = "index-motor-product-click";
    public static final String EVENT_ID_INDEX_MOTOR_ARTICLE_CLICK = "index-motor-article-click";


    /**
     * 推荐页点击(index-recommend-xxx-click)
     */
    public static final String EVENT_ID_INDEX_RECOMMEND_BANNER_CLICK = "index-recommend-banner-click";
    /**
     * The recommend family uses PAGE_ID_RECOMMEND as its page, with the areas banner, article,
     * productpage, skippit, guide and getstart.
     */
    public static final String EVENT_ID_INDEX_RECOMMEND_ARTICLE_CLICK = "index-recommend-article-click";
    public static final String EVENT_ID_INDEX_RECOMMEND_PRODUCTPAGE_CLICK = "index-recommend-productpage-click";
    public static final String EVENT_ID_INDEX_RECOMMEND_SKIP_PIT_CLICK = "index-recommend-skippit-click";
    public static final String EVENT_ID_INDEX_RECOMMEND_GUIDE_CLICK = "index-recommend-guide-click";
    public static final String EVENT_ID_INDEX_RECOMMEND_GET_START_CLICK = "index-recommend-getstart-click";

    /**
     * 保险页点击(index-insure-xxx-click)
     */
    public static final String EVENT_ID_INDEX_INSURE_DIALOG_CHAT_CLICK = "index-insure-dialogChat-click";

    /**
     * 找顾问页点击(index-findCounselor-xxx-click)
     */
    public static final String EVENT_ID_INDEX_FIND_COUNSELOR_PAGE_PV = "index-findCounselor-page-pv";
    /**
     * These IDs are clicks, while EVENT_ID_INDEX_FIND_COUNSELOR_PAGE_PV pairs AREA_ID_PAGE with
     * the "pv" type.
     */
    public static final String EVENT_ID_INDEX_FIND_COUNSELOR_CITY_FILTER_CLICK = "index-findCounselor-cityFilter-click";
    public static final String EVENT_ID_INDEX_FIND_COUNSELOR_COMPANY_FILTER_CLICK = "index-findCounselor-companyFilter-click";
    public static final String EVENT_ID_INDEX_FIND_COUNSELOR_MORE_FILTER_CLICK = "index-findCounselor-moreFilter-click";
    public static final String EVENT_ID_INDEX_FIND_COUNSELOR_ORDER_FILTER_CLICK = "index-findCounselor-orderFilter-click";
    public static final String EVENT_ID_INDEX_FIND_COUNSELOR_HELP_CLICK = "index-findCounselor-help-click";
    public static final String EVENT_ID_INDEX_FIND_COUNSELOR_APPOINTMENT_CLICK = "index-findCounselor-appointment-click";

    /**
     * 预约页点击(im-appointment-xxx-click)
     */

    public static final String EVENT_ID_IM_APPOINTMENT_CARD_APPOINTMENT_BUTTON_CLICK = "im-appointment-cardAppointmentButton-click";
    /**
     * The im-appointment IDs combine PRODUCT_ID_IM, PAGE_ID_APPOINTMENT and the card and button
     * areas declared above.
     */
    public static final String EVENT_ID_IM_APPOINTMENT_SUREBUTTON_CLICK = "im-appointment-sureButton-click";
    public static final String EVENT_ID_IM_APPOINTMENT_CARDDETAILBUTTOM_CLICK = "im-appointment-cardDetailButtom-click";
    public static final String EVENT_ID_IM_APPOINTMENT_CHATDEFBUTTON_CLICK = "im-appointment-chatDefButton-click";
    public static final String EVENT_ID_IM_APPOINTMENT_SUREDEFBUTTON_CLICK = "im-appointment-sureDefButton-click";

    /**
     * IM会话
     */
    public static final String EVENT_ID_IM_SESSION = "imSession";


    /**
     * 视频tab点击
     */
    /**
     * 点击视频tab的分享按钮
     */
    public static final String EVENT_ID_INDEX_VIDEO_SHARE_CLICK = "index-video-share-click";

    /**
     * 视频关注点击
     */
    public static final String EVENT_ID_INDEX_VIDEO_ATTENTION_CLICK = "index-video-attention-click";

    /**
     * 点击视频tab的分类
     */
    public static final String EVENT_ID_INDEX_VIDEO_CATEGORY_CLICK = "index-video-category-click";

    /**
     * 点击视频列表标签
     */
    public static final String EVENT_ID_INDEX_VIDEO_VIDEO_TAB_CLICK = "index-video-videoTab-click";

    /**
     * 点击视频tab的视频列表
     */
    public static final String EVENT_ID_INDEX_VIDEO_VIDEO_LIST_CLICK = "index-video-videoList-click";

    /**
     * 视频详情页面
     */
    /**
     * 进入视频详情的pv
     */
    public static final String EVENT_ID_INDEX_VIDEO_VIDEO_DETAIL_PV = "index-video-videoDetail-pv";


    /**
     * 收藏视频
     */
    public static final String EVENT_ID_INDEX_VIDEO_COLLECT_CLICK = "index-video-collect-click";

    /**
     * 视频详情顶部分享
     */
    public static final String EVENT_ID_INDEX_VIDEO_TOP_SHARE_CLICK = "index-video-topShare-click";

    /**
     * 点击产品关联
     */
    public static final String EVENT_ID_INDEX_VIDEO_PRODUCT_CLICK = "index-video-product-click";

    /**
     * 停留时长
     */
    public static final String EVENT_ID_INDEX_VIDEO_EXPOSE_TIME_CLICK = "index-video-exposeTime-click";

    /**
     * 点赞
     */
    public static final String EVENT_ID_INDEX_VIDEO_PRAISE_CLICK = "index-video-praise-click";

    /**
     * 评论
     */
    public static final String EVENT_ID_INDEX_VIDEO_COMMENT_CLICK = "index-video-comment-click";

    /**
     * 选保险
     */
    public static final String EVENT_ID_XUANBAOXIAN_XUANBAOXIAN_ALLCOMPANY_CLICK = "xuanbaoxian-xuanbaoxian-allcompany-click";
    /**
     * This ID uses AREA_ID_ALL ("all") and differs from the allcompany ID only in that segment.
     */
    public static final String EVENT_ID_XUANBAOXIAN_XUANBAOXIAN_ALL_CLICK = "xuanbaoxian-xuanbaoxian-all-click";
    public static final String EVENT_ID_XUANBAOXIAN_XUANBAOXIAN_SHOUXIAN_CLICK = "xuanbaoxian-xuanbaoxian-shouxian-click";
    public static final String EVENT_ID_XUANBAOXIAN_XUANBAOXIAN_YANGLAOXIAN_CLICK = "xuanbaoxian-xuanbaoxian-yanglaoxian-click";
    public static final String EVENT_ID_XUANBAOXIAN_XUANBAOXIAN_AGEFILTER_CLICK = "xuanbaoxian-xuanbaoxian-ageFilter-click";
    public static final String EVENT_ID_XUANBAOXIAN_XUANBAOXIAN_LICAIXIAN_CLICK = "xuanbaoxian-xuanbaoxian-licaixian-click";
    public static final String EVENT_ID_XUANBAOXIAN_XUANBAOXIAN_YIWAIXIAN_CLICK = "xuanbaoxian-xuanbaoxian-yiwaixian-click";
    public static final String EVENT_ID_XUANBAOXIAN_XUANBAOXIAN_JIANKANXIAN_CLICK = "xuanbaoxian-xuanbaoxian-jiankanxian-click";
    public static final String EVENT_ID_XUANBAOXIAN_XUANBAOXIAN_CAICHANXIAN_CLICK = "xuanbaoxian-xuanbaoxian-caichanxian-click";
    public static final String EVENT_ID_XUANBAOXIAN_XUANBAOXIAN_CHEXIAN_CLICK = "xuanbaoxian-xuanbaoxian-chexian-click";
    public static final String EVENT_ID_XUANBAOXIAN_XUANBAOXIAN_BAOZHANGQIJIANFILTER_CLICK = "xuanbaoxian-xuanbaoxian-baozhangqijianFilter-click";
    public static final String EVENT_ID_XUANBAOXIAN_XUANBAOXIAN_COMPANYFILTER_CLICK = "xuanbaoxian-xuanbaoxian-companyFilter-click";
    public static final String EVENT_ID_XUANBAOXIAN_XUANBAOXIAN_GENERALFILTER_CLICK = "xuanbaoxian-xuanbaoxian-generalFilter-click";
    public static final String EVENT_ID_XUANBAOXIAN_XUANBAOXIAN_SEARCH_CLICK = "xuanbaoxian-xuanbaoxian-search-click";
    public static final String EVENT_ID_XUANBAOXIAN_XUANBAOXIAN_JIAOYUJIN_CLICK = "xuanbaoxian-xuanbaoxian-jiaoyujin-click";
    /**
     * These three constant names drop the second XUANBAOXIAN, but their values keep both, as in
     * "xuanbaoxian-xuanbaoxian-productPK-click".
     */
    public static final String EVENT_ID_XUANBAOXIAN_PRODUCTPK_CLICK = "xuanbaoxian-xuanbaoxian-productPK-click";
    public static final String EVENT_ID_XUANBAOXIAN_HOTCOMPANY_CLICK = "xuanbaoxian-xuanbaoxian-hotCompany-click";
    public static final String EVENT_ID_XUANBAOXIAN_FENGXIANCEPING_CLICK = "xuanbaoxian-xuanbaoxian-fengxianceping-click";
    /**
     * The article share IDs write "shareWechat" with a lowercase c, which differs from
     * AREA_ID_SHARE_WECHAT ("shareWeChat"). shareMoments, createImageMore and the other areas in
     * this group have no AREA_ID_ constant in this class.
     */
    public static final String EVENT_ID_ARTICLE_ARTICLE_SHARE_WECHAT_CLICK = "article-article-shareWechat-click";
    public static final String EVENT_ID_ARTICLE_ARTICLE_SHARE_MOMENTS_CLICK = "article-article-shareMoments-click";
    public static final String EVENT_ID_ARTICLE_ARTICLE_CREATE_IMAGE_MORE_CLICK = "article-article-createImageMore-click";
    public static final String EVENT_ID_ARTICLE_ARTICLE_SHARE_ARTICLE_MORE_CLICK = "article-article-shareArticleMore-click";
    public static final String EVENT_ID_ARTICLE_ARTICLE_IMAGE_SHARE_WECHAT_CLICK = "article-article-imageShareWechat-click";
    public static final String EVENT_ID_ARTICLE_ARTICLE_IMAGE_SHARE_MOMENTS_CLICK = "article-article-imageShareMoments-click";
    public static final String EVENT_ID_ARTICLE_ARTICLE_SAVE_IMAGE_CLICK = "article-article-saveImage-click";
    public static final String EVENT_ID_ARTICLE_ARTICLE_CREATE_IMAGE_CLICK = "article-article-createImage-click";
    public static final String EVENT_ID_ARTICLE_ARTICLE_SHARE_APPLET_CLICK = "article-article-shareApplet-click";
    /**
     * The poster IDs use "poster" as both product and page, and "savePoster" has no AREA_ID_
     * constant here.
     */
    public static final String EVENT_ID_POSTER_POSTER_SHARE_WECHAT_CLICK = "poster-poster-shareWechat-click";
    public static final String EVENT_ID_POSTER_POSTER_SHARE_MOMENTS_CLICK = "poster-poster-shareMoments-click";
    public static final String EVENT_ID_POSTER_POSTER_SAVE_POSTER_CLICK = "poster-poster-savePoster-click";
    /**
     * Each Agree ID appends "Agree" to the matching request area, so a request and its agreement
     * are logged under separate IDs.
     */
    public static final String EVENT_ID_IM_CHAT_EXCHANGE_WECHAT_CLICK = "im-chat-exchangeWechat-click";
    public static final String EVENT_ID_IM_CHAT_EXCHANGE_WECHAT_AGREE_CLICK = "im-chat-exchangeWechatAgree-click";
    public static final String EVENT_ID_IM_CHAT_EXCHANGE_PHONE_AGREE_CLICK = "im-chat-exchangePhoneAgree-click";
    public static final String EVENT_ID_IM_CHAT_EXCHANGE_PHONE_CLICK = "im-chat-exchangePhone-click";


    /**
     * app-switch 切前台
     */
    public static final String EVENT_ID_APP_SWITCH_TO_FRONT = "app-switch-to-front";

    /**
     * app-switch 切后台
     */
    public static final String EVENT_ID_APP_SWITCH_TO_BACK = "app-switch-to-back";


    /**
     * 通用分享按钮（微信好友、朋友圈）
     */
    public static final String EVENT_ID_APP_APP_SHARE_WECHAT_CLICK = "app-app-shareWeChat-click";
    /**
     * The generic share IDs end in areas declared above: AREA_ID_SHARE_WECHAT,
     * AREA_ID_SHARE_CIRCLE_FRIENDS, AREA_ID_SHARE and AREA_ID_POSTER.
     */
    public static final String EVENT_ID_APP_APP_SHARE_CIRCLE_FRIENDS_CLICK = "app-app-shareCircleFriends-click";
    public static final String EVENT_ID_APP_APP_SHARE_CLICK = "app-app-share-click";
    public static final String EVENT_ID_APP_APP_POSTER_CLICK = "app-app-poster-click";


    /**
     * The plus-bottom IDs combine PRODUCT_ID_PLUS, PAGE_ID_BOTTOM and the content areas picture,
     * video, blog, topic and question.
     */
    public static final String EVENT_ID_PLUS_BOTTOM_PICTURE_CLICK = "plus-bottom-picture-click";
    public static final String EVENT_ID_PLUS_BOTTOM_VIDEO_CLICK = "plus-bottom-video-click";
    public static final String EVENT_ID_PLUS_BOTTOM_BLOG_CLICK = "plus-bottom-blog-click";
    public static final String EVENT_ID_PLUS_BOTTOM_TOPIC_CLICK = "plus-bottom-topic-click";
    public static final String EVENT_ID_PLUS_BOTTOM_QUESTION_CLICK = "plus-bottom-question-click";
    /**
     * The openTime and closeTime IDs have three segments and no event-type suffix. Code expecting
     * a trailing "click", "pv" or "view" gets "openTime" or "closeTime" instead.
     */
    public static final String EVENT_ID_WENDA_OPEN_TIME = "app-wenda-openTime";
    public static final String EVENT_ID_WENDA_CLOSE_TIME = "app-wenda-closeTime";
    /**
     * The h5 IDs pair openTime and closeTime for the video, article and shortArticle pages, in the
     * same three-segment form as the wenda pair.
     */
    public static final String EVENT_ID_H5_VIDEO_OPEN_TIME = "h5-video-openTime";
    public static final String EVENT_ID_H5_VIDEO_CLOSE_TIME = "h5-video-closeTime";
    public static final String EVENT_ID_H5_ARTICLE_OPEN_TIME = "h5-article-openTime";
    public static final String EVENT_ID_H5_ARTICLE_CLOSE_TIME = "h5-article-closeTime";
    public static final String EVENT_ID_H5_SHORT_ARTICLE_OPEN_TIME = "h5-shortArticle-openTime";
    public static final String EVENT_ID_H5_SHORT_ARTICLE_CLOSE_TIME = "h5-shortArticle-closeTime";
    /**
     * The clueHelp ID starts with PRODUCT_ID_CLUE_HELP and uses a capitalised "Detail" as its page
     * segment.
     */
    public static final String EVENT_ID_CLUEHELP_DETAIL_PAY_GOLD_BEAN_SUCCESS_CLICK = "clueHelp-Detail-payGoldBeanSuccess-click";
    public static final String EVENT_ID_IM_CHAT_PAY_GOLD_BEAN_SUCCESS_CLICK = "im-chat-payGoldBeanSuccess-click";
    public static final String EVENT_ID_IM_CHAT_APPOINTMENT_SUCCESS_CLICK = "im-chat-appointmentSuccess-click";
    /**
     * No PAGE_ID_ constant here holds "courseDetail". This ID is written as a full literal, with
     * AREA_ID_POSTER as its area.
     */
    public static final String EVENT_ID_MINE_COURSE_DETAIL_POSTER_CLICK = "mine-courseDetail-poster-click";
    public static final String EVENT_ID_MINE_MINE_RISKEVA_CLICK = "mine-mine-riskEva-click";
    public static final String EVENT_ID_MINE_MINE_EXPERT_HELP_CLICK = "mine-mine-expertHelp-click";
    public static final String EVENT_ID_MINE_MINE_ADSBANNER_CLICK = "mine-mine-adsBanner-click";
    /**
     * This ID uses PAGE_ID_POSTER as its page and AREA_ID_PAGE as its area, with the "pv" type.
     */
    public static final String EVENT_ID_MINE_POSTER_PAGE_PV = "mine-poster-page-pv";
    public static final String EVENT_ID_MINE_LOGIN_PHONE_CONFIRM_PV = "mine-login-phoneConfirm-pv";
    public static final String EVENT_ID_MINE_LOGIN_LOGIN_PV = "mine-login-login-pv";
    /**
     * The login IDs mix types: phoneConfirm and login are "pv", while other and agreement are
     * "click". The "other" area equals AREA_ID_OTHER.
     */
    public static final String EVENT_ID_MINE_LOGIN_OTHER_CLICK = "mine-login-other-click";
    public static final String EVENT_ID_MINE_LOGIN_AGREEMENT_CLICK = "mine-login-agreement-click";
    /**
     * The agent IDs use AREA_ID_CERTIFICATE, AREA_ID_STEP1, AREA_ID_STEP2 and AREA_ID_BEGIN as
     * their areas.
     */
    public static final String EVENT_ID_MINE_AGENT_CERTIFICATE_CLICK = "mine-agent-certificate-click";
    public static final String EVENT_ID_MINE_AGENT_STEP1_CLICK = "mine-agent-step1-click";
    public static final String EVENT_ID_MINE_AGENT_STEP2_CLICK = "mine-agent-step2-click";
    public static final String EVENT_ID_MINE_AGENT_BEGIN_CLICK = "mine-agent-begin-click";
    /**
     * The community IDs start with PRODUCT_ID_COMMUNITY and use PAGE_ID_MINE or PAGE_ID_RECOMMEND
     * as their page. "community-recommend-community-click" repeats "community" as both product and
     * area.
     */
    public static final String EVENT_ID_COMMUNITY_MINE_VIEW_PV = "community-mine-view-pv";
    public static final String EVENT_ID_COMMUNITY_RECOMMEND_TOPIC_CLICK = "community-recommend-topic-click";
    public static final String EVENT_ID_COMMUNITY_RECOMMEND_VIEW_PV = "community-recommend-view-pv";
    public static final String EVENT_ID_COMMUNITY_RECOMMEND_COMMUNITY_CLICK = "community-recommend-community-click";
    public static final String EVENT_ID_COMMUNITY_RECOMMEND_ARTICLE_CLICK = "community-recommend-article-click";

    /**
     * This ID differs from EVENT_ID_INDEX_INDEX_ITEM_CLICK only in its product segment, "search"
     * instead of "index".
     */
    public static final String EVENT_ID_SEARCH_INDEX_ITEM_CLICK = "search-index-item-click";

}
