/*
 * Turns UI actions such as shares, tab switches, card taps, page views and app open or switch into
 * analytics events, each ending in one call to UmsAgent.postCustomInfo with twelve positional
 * arguments. Each method fixes or derives the same slots: a product name, a page, an area, an
 * action kind in the 9th position ("click", "pv", "viewExpose", "open" or a caller's type), an
 * optional JSON custom-args string in the 11th and an event id in the 12th. Index-style methods
 * map an integer type or position through a switch to the area, tab and event strings. When a
 * switch leaves the event id empty, the method sends nothing. The methods keep no state between
 * calls, so they can be called in any order.
 */
package com.velbeto.dongbaohui.trackmodule

import android.content.Context
import com.velbeto.dongbaohui.trackmodule.common.LogUtil
import com.velbeto.dongbaohui.trackmodule.common.event.EventId
import com.tencent.mmkv.MMKV

object TrackEvent {
    /**
     * Log tag used by postAppSwitch and postPageOpenCloseDetail when they print the JSON payload
     * just before sending it.
     */
    const val TAG = "UMS_Agent"

    /**首页-问答列表*/
    const val HOME_WENDA_TYPE = 100

    /**首页-推荐列表*/
    const val HOME_RECOMMEND_TYPE = 101


    /**
     * Derives the area and the event id from type in two separate switches that agree on 1 to 3.
     * Type 0 and any value outside 0..3 fall back to "share" and "app-app-share-click", so type 9,
     * for example, is reported as a plain share.
     */
    fun postShareClick(context: Context?, type: Int, resourceId: String) {

        // resourceId is placed between quotes as given; "a1" yields {"resourceId":"a1"}, which
        // becomes the 11th argument.
        val custom_args = """{"resourceId":"%s"}""".format(resourceId)
        val areaId =
            when (type) {
                0 -> {
                    "share"
                }

                1 -> {//微信分享
                    "shareWeChat"
                }

                2 -> {//朋友圈分享
                    "shareCircleFriends"
                }

                3 -> {//生成海报
                    "poster"
                }

                else -> "share"
            }
        // Type 0 has no branch of its own here, so it lands in else, which gives the event id that
        // pairs with areaId "share".
        val eventId = when (type) {
            1 -> "app-app-shareWeChat-click"

            2 -> "app-app-shareCircleFriends-click"

            3 -> "app-app-poster-click"

            else -> "app-app-share-click"
        }

        // "app" fills both the product and page positions, and "click" in the 9th position marks
        // the action kind. The empty strings are positions this event leaves unset.
        UmsAgent.postCustomInfo(
            context, "app", "app", areaId, "", "", "", "", "click", "", custom_args, eventId
        )
    }

    /**
     * Generic click where the caller supplies every identifier. referPageName goes to the 6th
     * position, the same slot that postCommPv, postImPv, postInsureClick and
     * postPageOpenCloseDetail use for a refer page.
     */
    fun postCommClick(
        context: Context?,
        productId: String,
        pageId: String,
        areaId: String,
        eventId: String,
        customArgs: String? = "",
        referPageName: String = ""
    ) {
        UmsAgent.postCustomInfo(
            context, productId, pageId, areaId, "", referPageName, "", "", "click", "", customArgs, eventId
        )
    }

    /**
     * Same layout as postCommClick, but with "viewExpose" as the action kind. customArgs is
     * required and non-null, and the refer-page slot stays empty.
     */
    fun postCommViewExpose(
        context: Context?,
        productId: String,
        pageId: String,
        areaId: String,
        eventId: String,
        customArgs: String
    ) {
        UmsAgent.postCustomInfo(
            context, productId, pageId, areaId, "", "", "", "", "viewExpose", "", customArgs, eventId
        )
    }

    /**
     * Page-view counterpart of the defaulted postCommClick: the argument positions are identical,
     * and only the 9th argument differs.
     */
    fun postCommPv(
        context: Context?,
        productId: String,
        pageId: String,
        areaId: String,
        eventId: String,
        customArgs: String? = "",
        referPageName: String = ""
    ) {
        UmsAgent.postCustomInfo(
            context, productId, pageId, areaId, "", referPageName, "", "", "pv", "", customArgs, eventId
        )
    }

    /**
     * A call with exactly these five arguments binds to this overload rather than the defaulted
     * one. It sends empty custom args and an empty refer page, the same as the defaults would.
     */
    fun postCommPv(context: Context?, productId: String, pageId: String, areaId: String, eventId: String) {
        UmsAgent.postCustomInfo(
            context, productId, pageId, areaId, "", "", "", "", "pv", "", "", eventId
        )
    }

    /**
     * A five-argument call resolves here, not to the overload with defaulted customArgs and
     * referPageName. The payload is the same.
     */
    fun postCommClick(context: Context?, productId: String, pageId: String, areaId: String, eventId: String) {
        UmsAgent.postCustomInfo(
            context, productId, pageId, areaId, "", "", "", "", "click", "", "", eventId
        )
    }

    /**
     * 首页--搜索--热门推荐--搜索卡片点击事件
     */
    fun postSearchCardClick(context: Context?, customArgs: String) {
        // Product "search", page "index" and area "item" are fixed. Only customArgs comes from the
        // caller, and it is passed through unchanged.
        UmsAgent.postCustomInfo(
            context, "search", "index", "item", "", "", "", "", "click", "", customArgs,
            "search-index-item-click"
        )
    }

    /**
     * 首页-推荐--推荐列表点击事件
     */
    fun postRecommendCardClick(context: Context?, customArgs: String) {
        // Same fixed shape as postSearchCardClick, with "index" as the product. The event id is
        // fixed, so the customArgs JSON alone tells recommend cards apart.
        UmsAgent.postCustomInfo(
            context, "index", "index", "item", "", "", "", "", "click", "", customArgs,
            "index-index-item-click"
        )
    }

    /**
     * 首页-选保险--保险种类列表点击事件
     */
    fun postHomeInsureTabClick(context: Context?, position: Int) {
        // These defaults equal position 0, so any position outside 0..8, negative values included,
        // is reported as the "all" tab.
        var areaId = "all"
        var event_id = "xuanbaoxian-xuanbaoxian-all-click"
        // Each case pairs areaId with the event id "xuanbaoxian-xuanbaoxian-<areaId>-click". For
        // example, position 3 gives "shouxian" and "xuanbaoxian-xuanbaoxian-shouxian-click".
        when (position) {
            0 -> {
                areaId = "all"
                event_id = "xuanbaoxian-xuanbaoxian-all-click"
            }

            1 -> {
                areaId = "jiankanxian"
                event_id = "xuanbaoxian-xuanbaoxian-jiankanxian-click"
            }

            2 -> {
                areaId = "yanglaoxian"
                event_id = "xuanbaoxian-xuanbaoxian-yanglaoxian-click"
            }

            3 -> {
                areaId = "shouxian"
                event_id = "xuanbaoxian-xuanbaoxian-shouxian-click"
            }

            4 -> {
                areaId = "yiwaixian"
                event_id = "xuanbaoxian-xuanbaoxian-yiwaixian-click"
            }

            5 -> {
                areaId = "jiaoyujin"
                event_id = "xuanbaoxian-xuanbaoxian-jiaoyujin-click"
            }

            6 -> {
                areaId = "licaixian"
                event_id = "xuanbaoxian-xuanbaoxian-licaixian-click"
            }

            7 -> {
                areaId = "chexian"
                event_id = "xuanbaoxian-xuanbaoxian-chexian-click"
            }

            8 -> {
                areaId = "caichanxian"
                event_id = "xuanbaoxian-xuanbaoxian-caichanxian-click"
            }

        }
        if (event_id.isNotEmpty()) {
            UmsAgent.postCustomInfo(
                context, "xuanbaoxian", "xuanbaoxian", areaId, "", "", "", "", "click", "", "", event_id
            )
        }

    }

    /**
     * 首页-首页+号点击
     */
    fun postHomePlusClick(context: Context?, areaId: String, eventId: String) {
        // Product "plus" and page "bottom" are fixed. Area and event come from the caller with no
        // mapping.
        UmsAgent.postCustomInfo(
            context, "plus", "bottom", areaId, "", "", "", "", "click", "", "", eventId
        )
    }


    /**
     * 社区-推荐页点击
     */
    fun postCommunityClick(context: Context?, areaId: String, eventId: String, resourceId: String) {
        // resourceId is wrapped into JSON custom args the same way as in postShareClick. The page
        // is fixed to "recommend" under product "community".
        val custom_args = """{"resourceId":"%s"}""".format(resourceId)
        UmsAgent.postCustomInfo(
            context, "community", "recommend", areaId, "", "", "", "", "click", "", custom_args, eventId
        )
    }

    /**
     * 首页-顾问解答--找顾问点击
     */
    fun postHomeFindCounselorClick(context: Context?, type: Int) {
        // All three start empty. Types without a branch, such as 0, 4 or 7, leave event_id empty,
        // so no event is posted.
        var tab_id = ""
        var areaId = ""
        var event_id = ""
        // Type codes here: 1 criticalIllness, 2 pension, 3 medical, 5 education, 6 financial. The
        // tab id is "secondtab5-findConsultant" in every branch.
        when (type) {
            5 -> {
                areaId = "education"
                tab_id = "secondtab5-findConsultant"
                event_id = "index-education-secondtab5-findConsultant-click"
            }

            6 -> {
                areaId = "financial"
                tab_id = "secondtab5-findConsultant"
                event_id = "index-financial-secondtab5-findConsultant-click"
            }

            2 -> {
                areaId = "pension"
                tab_id = "secondtab5-findConsultant"
                event_id = "index-pension-secondtab5-findConsultant-click"
            }

            1 -> {
                areaId = "criticalIllness"
                tab_id = "secondtab5-findConsultant"
                event_id = "index-criticalIllness-secondtab5-findConsultant-click"
            }

            3 -> {
                areaId = "medical"
                tab_id = "secondtab5-findConsultant"
                event_id = "index-medical-secondtab5-findConsultant-click"
            }
        }
        if (event_id.isNotEmpty()) {
            // The derived areaId fills the position that postCommClick uses for pageId, and tab_id
            // fills its areaId position. For example, type 2 sends "index", "pension",
            // "secondtab5-findConsultant".
            UmsAgent.postCustomInfo(
                context, "index", areaId, tab_id, "", "", "", "", "click", "", "", event_id
            )

        }
    }

    /**
     * 首页-顾问解答--产品列表点击跳转
     */
    fun postHomeProductResourceClick(context: Context?, resourceId: String, type: Int) {
        // The JSON is formatted before the switch, so it is built even for an unknown type that
        // ends up sending nothing.
        val custom_args = """{"resourceId":"%s"}""".format(resourceId)
        var areaId = ""
        var tab_id = ""
        var event_id = ""
        // Uses the same codes as postHomeFindCounselorClick, plus 101 (HOME_RECOMMEND_TYPE) for
        // "recommend". Each event id reads "index-<areaId>-productpage-click"; type 1 gives
        // "index-criticalIllness-productpage-click".
        when (type) {
            5 -> {
                areaId = "education"
                tab_id = "productpage"
                event_id = "index-education-productpage-click"
            }

            6 -> {
                areaId = "financial"
                tab_id = "productpage"
                event_id = "index-financial-productpage-click"
            }

            101 -> {
                areaId = "recommend"
                tab_id = "productpage"
                event_id = "index-recommend-productpage-click"
            }

            2 -> {
                areaId = "pension"
                tab_id = "productpage"
                event_id = "index-pension-productpage-click"
            }

            1 -> {
                areaId = "criticalIllness"
                tab_id = "productpage"
                event_id = "index-criticalIllness-productpage-click"
            }

            3 -> {
                areaId = "medical"
                tab_id = "productpage"
                event_id = "index-medical-productpage-click"
            }
        }
        // Types 4, 7, 100 and any other unmatched value leave event_id empty and send nothing.
        if (event_id.isNotEmpty()) {
            UmsAgent.postCustomInfo(
                context, "index", areaId, tab_id, "", "", "", "", "click", "", custom_args, event_id
            )

        }

    }

    /**
     * 首页-顾问解答--文章列表点击跳转
     */
    fun postHomeArticleResourceClick(context: Context?, resourceId: String, type: Int) {
        val custom_args = """{"resourceId":"%s"}""".format(resourceId)
        var areaId = ""
        var tab_id = ""
        var event_id = ""
        // Adds 7 for "motor" and 100 (HOME_WENDA_TYPE). Type 100 differs from the rest: area
        // "wenda", tab "question" and event "index-wenda-question-click" instead of an article
        // event.
        when (type) {
            7 -> {
                areaId = "motor"
                tab_id = "article"
                event_id = "index-motor-article-click"
            }

            5 -> {
                areaId = "education"
                tab_id = "article"
                event_id = "index-education-article-click"
            }

            6 -> {
                areaId = "financial"
                tab_id = "article"
                event_id = "index-financial-article-click"
            }

            101 -> {
                areaId = "recommend"
                tab_id = "article"
                event_id = "index-recommend-article-click"
            }

            100 -> {
                areaId = "wenda"
                tab_id = "question"
                event_id = "index-wenda-question-click"
            }

            2 -> {
                areaId = "pension"
                tab_id = "article"
                event_id = "index-pension-article-click"
            }

            1 -> {
                areaId = "criticalIllness"
                tab_id = "article"
                event_id = "index-criticalIllness-article-click"
            }

            3 -> {
                areaId = "medical"
                tab_id = "article"
                event_id = "index-medical-article-click"
            }
        }
        // Unmatched types, such as 4, 0 or 102, leave event_id empty and post nothing.
        if (event_id.isNotEmpty()) {
            UmsAgent.postCustomInfo(
                context, "index", areaId, tab_id, "", "", "", "", "click", "", custom_args, event_id
            )

        }

    }

    /**
     * 首页-福利计算器列表点击跳转
     */
    fun postHomeInsureToolClick(context: Context?, position: Int, type: Int) {
        // Here type chooses only the area. Tab and event are filled from position after the guard
        // below.
        var areaId = ""
        var tab_id = ""
        var event_id = ""
        when (type) {
            7 -> {
                areaId = "motor"
            }

            5 -> {
                areaId = "education"
            }

            6 -> {
                areaId = "financial"
            }

            2 -> {
                areaId = "pension"
            }

            1 -> {
                areaId = "criticalIllness"
            }

            3 -> {
                areaId = "medical"
            }
        }
        //车险没有工具按钮
        if (areaId.isNotEmpty() && type != 7) {
            // Position picks the tool: 0 evaluation, 1 solution, 2 top, 3 pk, and anything else
            // falls back to evaluation. For example, type 2 with position 3 gives tab "toolpk" and
            // "index-pension-toolpk-click".
            when (position) {
                0 -> {
                    tab_id = "toolevaluation"
                    event_id = "index-$areaId-toolevaluation-click"
                }

                1 -> {
                    tab_id = "toolsolution"
                    event_id = "index-$areaId-toolsolution-click"
                }

                2 -> {
                    tab_id = "tooltop"
                    event_id = "index-$areaId-tooltop-click"
                }

                3 -> {
                    tab_id = "toolpk"
                    event_id = "index-$areaId-toolpk-click"
                }

                else -> {
                    tab_id = "toolevaluation"
                    event_id = "index-$areaId-toolevaluation-click"
                }
            }
        }
        // Type 7 sets areaId to "motor", but the guard above skips it. event_id therefore stays
        // empty, and as with unknown types, nothing is sent.
        if (event_id.isNotEmpty()) {
            UmsAgent.postCustomInfo(
                context, "index", areaId, tab_id, "", "", "", "", "click", "", "", event_id
            )

        }

    }

    /**
     * 首页福利-二级tab 福利跳转
     */
    fun postHomeInsureSecondTabClick(context: Context?, position: Int, type: Int) {
        var areaId = ""
        var tab_id = ""
        var event_id = ""
        // Type alone sets the secondtab1 tab and event. These remain for position 0 and for
        // positions above 6.
        when (type) {
            7 -> {
                areaId = "motor"
                tab_id = "secondtab1"
                event_id = "index-motor-secondtab1-click"
            }

            5 -> {
                areaId = "education"
                tab_id = "secondtab1"
                event_id = "index-education-secondtab1-click"
            }

            6 -> {
                areaId = "financial"
                tab_id = "secondtab1"
                event_id = "index-financial-secondtab1-click"
            }

            2 -> {
                areaId = "pension"
                tab_id = "secondtab1"
                event_id = "index-pension-secondtab1-click"
            }

            1 -> {
                areaId = "criticalIllness"
                tab_id = "secondtab1"
                event_id = "index-criticalIllness-secondtab1-click"
            }

            3 -> {
                areaId = "medical"
                tab_id = "secondtab1"
                event_id = "index-medical-secondtab1-click"
            }
        }
        //车险只有四个二级tab
        if (areaId.isNotEmpty() && (type != 7 || position <= 3)) {
            // Position n from 1 to 6 maps to secondtab(n+1); type 1 with position 2 gives
            // "secondtab3" and "index-criticalIllness-secondtab3-click". For type 7 with a
            // position above 3, this switch is skipped, so the secondtab1 values set by type are
            // what get sent.
            when (position) {
                1 -> {
                    tab_id = "secondtab2"
                    event_id = "index-$areaId-secondtab2-click"
                }

                2 -> {
                    tab_id = "secondtab3"
                    event_id = "index-$areaId-secondtab3-click"
                }

                3 -> {
                    tab_id = "secondtab4"
                    event_id = "index-$areaId-secondtab4-click"
                }

                4 -> {
                    tab_id = "secondtab5"
                    event_id = "index-$areaId-secondtab5-click"
                }

                5 -> {
                    tab_id = "secondtab6"
                    event_id = "index-$areaId-secondtab6-click"
                }

                6 -> {
                    tab_id = "secondtab7"
                    event_id = "index-$areaId-secondtab7-click"
                }

            }
        }
        if (event_id.isNotEmpty()) {
            UmsAgent.postCustomInfo(
                context, "index", areaId, tab_id, "", "", "", "", "click", "", "", event_id
            )

        }
    }

    /**
     * 首页福利-开始计算按钮
     */
    fun postHomeInsureClick(context: Context?, position: Int, type: Int) {
        var areaId = ""
        var tab_id = ""
        var event_id = ""
        // Each type sets tab "getStart" and a getstart event. The event id is all lowercase even
        // for criticalIllness, while areaId keeps its camel case.
        when (type) {
            7 -> {
                areaId = "motor"
                tab_id = "getStart"
                event_id = "index-motor-getstart-click"
            }

            5 -> {
                areaId = "education"
                tab_id = "getStart"
                event_id = "index-education-getstart-click"
            }

            6 -> {
                areaId = "financial"
                tab_id = "getStart"
                event_id = "index-financial-getstart-click"
            }

            2 -> {
                areaId = "pension"
                tab_id = "getStart"
                event_id = "index-pension-getstart-click"
            }

            1 -> {
                areaId = "criticalIllness"
                tab_id = "getStart"
                event_id = "index-criticalillness-getstart-click"
            }

            3 -> {
                areaId = "medical"
                tab_id = "getStart"
                event_id = "index-medical-getstart-click"
            }
        }
        //事件ID中的类型为小写
        val eventAreaId = areaId.lowercase()
        // Lowercasing changes only "criticalIllness"; the other area names are already lowercase.
        // tab_id keeps camel case ("skipPit"), while the event uses "skippit". For example, type 1
        // with position 2 gives "index-criticalillness-skippit-click".
        if (areaId.isNotEmpty()) {
            when (position) {
                1 -> {
                    tab_id = "guide"
                    event_id = "index-$eventAreaId-guide-click"
                }

                2 -> {
                    tab_id = "skipPit"
                    event_id = "index-$eventAreaId-skippit-click"
                }

                3 -> {
                    tab_id = "product"
                    event_id = "index-$eventAreaId-product-click"
                }

                else -> {
                    //重疾、养老、医疗险的其他位置不上报
                    if (position != 0 && type in 1..3) {
                        // For types 1 to 3, any position other than 0..3 clears both values, so
                        // the final check drops the event. For types 5, 6 and 7, such positions
                        // keep the getStart event; type 6 with position 8 sends
                        // "index-financial-getstart-click".
                        tab_id = ""
                        event_id = ""
                    }
                }
            }
        }
        // An unknown type leaves areaId and event_id empty, which skips both the position switch
        // and this call.
        if (event_id.isNotEmpty()) {
            UmsAgent.postCustomInfo(
                context, "index", areaId, tab_id, "", "", "", "", "click", "", "", event_id
            )

        }
    }

    /**
     * 首页福利-顶部轮播图
     */
    fun postHomeInsureBannerClick(context: Context?, position: Int, type: Int) {
        var areaId = ""
        var tab_id = ""
        var event_id = ""
        // Each type sets "topwindow1" values, which stay for position 0 and for any position above
        // 4.
        when (type) {
            7 -> {
                areaId = "motor"
                tab_id = "topwindow1"
                event_id = "index-motor-topwindow1-click"
            }

            5 -> {
                areaId = "education"
                tab_id = "topwindow1"
                event_id = "index-education-topwindow1-click"
            }

            6 -> {
                areaId = "financial"
                tab_id = "topwindow1"
                event_id = "index-financial-topwindow1-click"
            }

            2 -> {
                areaId = "pension"
                tab_id = "topwindow1"
                event_id = "index-pension-topwindow1-click"
            }

            1 -> {
                areaId = "criticalIllness"
                tab_id = "topwindow1"
                event_id = "index-criticalIllness-topwindow1-click"
            }

            3 -> {
                areaId = "medical"
                tab_id = "topwindow1"
                event_id = "index-medical-topwindow1-click"
            }
        }
        if (areaId.isNotEmpty()) {
            // Unlike postHomeInsureClick, areaId is used without lowercasing. Type 1 with position
            // 2 therefore gives "index-criticalIllness-topwindow3-click".
            when (position) {
                1 -> {
                    tab_id = "topwindow2"
                    event_id = "index-$areaId-topwindow2-click"
                }

                2 -> {
                    tab_id = "topwindow3"
                    event_id = "index-$areaId-topwindow3-click"
                }

                3 -> {
                    tab_id = "topwindow4"
                    event_id = "index-$areaId-topwindow4-click"
                }

                4 -> {
                    tab_id = "topwindow5"
                    event_id = "index-$areaId-topwindow5-click"
                }

            }
        }
        if (event_id.isNotEmpty()) {
            UmsAgent.postCustomInfo(
                context, "index", areaId, tab_id, "", "", "", "", "click", "", "", event_id
            )

        }
    }

    /**
     * 首页-通用事件
     */
    fun postHomeCommClick(context: Context?, areaId: String, eventId: String) {
        // Product and page are both fixed to "index", and area and event are forwarded from the
        // caller unchanged.
        UmsAgent.postCustomInfo(
            context, "index", "index", areaId, "", "", "", "", "click", "", "", eventId
        )
    }

    /**
     * 注册X-install自定义事件
     */
    fun postXInstall(context: Context?, eventType: String, eventId: String, pvData: String?) {
        // The caller's eventType takes the action-kind position. pvData is passed twice, in the
        // 10th and 11th positions; every other method in this object passes "" in the 10th. Page
        // and area stay empty under product "app".
        UmsAgent.postCustomInfo(
            context, "app", "", "", "", "", "", "", eventType, pvData, pvData, eventId
        )
    }

    /**
     * im 会话页面展示
     * agentId 顾问ID  userId 用户ID  referPageId 来源及pageId即可 不需要传递
     */
    fun postImPv(context: Context?, agentId: String?, useId: String?, referPageId: String? = "") {
        // %s renders a null agentId or useId as the text null, giving
        // {"agentId":"null","userId":...}. The event id is fixed to "imSession", and the area
        // stays empty.
        val custom_args = """{"agentId":"%s","userId":"%s"}""".format(agentId, useId)
        UmsAgent.postCustomInfo(
            context, "im", "im", "", "", referPageId, "", "", "pv", "", custom_args, "imSession"
        )
    }

    /**
     * 冷启动记录事件
     */
    fun postAppOpen(context: Context?) {
        // Sends action "open" with the fixed event id string "10001" and no custom args. Only the
        // context comes from the caller.
        UmsAgent.postCustomInfo(
            context, "app", "", "", "", "", "", "", "open", "", "", "10001"
        )
    }

    /**
     * 前后台切换
     */
    fun postAppSwitch(context: Context?, eventId: String, sessionId: String) {
        // Reads a boolean from the default MMKV instance. When the key is absent, the default
        // false applies, so nothing is sent until true has been stored. This is the only method in
        // this object that checks the flag.
        val isAgreePrivacy = MMKV.defaultMMKV().decodeBool("User Agreement and Privacy Policy", false)
        if (!isAgreePrivacy) {
            return
        }
        // actionTime is the current epoch time in milliseconds, written as a string and taken when
        // this method runs. sessionId is copied in as given.
        val pageOpenDetail = """{"actionTime":"%s", "sessionId":"%s"}""".format(
            System.currentTimeMillis().toString(), sessionId
        )
        LogUtil.printLog(TAG, "postPageOpenCloseDetail $pageOpenDetail")
        // Product "app_switch" and page "front_back" are fixed, with action "pv" and the caller's
        // eventId. The area and refer-page slots stay empty.
        UmsAgent.postCustomInfo(
            context, "app_switch", "front_back", "", "", "", "", "", "pv", "", pageOpenDetail, eventId
        )
    }

    /**
     * 页面开始浏览时长
     */
    fun postPageOpenCloseDetail(
        context: Context?,
        productId: String,
        pageId: String,
        eventId: String,
        articleId: String,
        sessionId: String,
        referPageId: String? = ""
    ) {
        // Builds the same JSON shape as postAppSwitch plus article_id. No agreement flag is read
        // here, so the event is sent whatever that flag holds.
        val pageOpenDetail = """{ "actionTime":"%s", "article_id":"%s","sessionId":"%s"}""".format(
            System.currentTimeMillis().toString(), articleId, sessionId
        )
        LogUtil.printLog(TAG, "postPageOpenCloseDetail $pageOpenDetail")
        // referPageId takes the 6th position as in postCommPv. The area slot stays empty, and the
        // caller supplies product, page and event id.
        UmsAgent.postCustomInfo(
            context, productId, pageId, "", "", referPageId, "", "", "pv", "", pageOpenDetail, eventId
        )
    }

    fun postMainPublish(context: Context?) {
        // Fixed product and page "plus" with the fixed event id string "20005". The method takes
        // no caller data besides the context.
        UmsAgent.postCustomInfo(
            context, "plus", "plus", "", "", "", "", "", "click", "", "", "20005"
        )
    }

    /**
     * 首页-推荐--推荐tab跳转按钮点击
     */
    fun postHomeRecommendClick(context: Context?, position: Int) {
        var areaId = ""
        var eventId = "index-recommend-getstart-click"
        // Positions 0 to 2 map to getStart, guide and skipPit, each with a lowercase event id;
        // position 2 gives "skipPit" and "index-recommend-skippit-click". The page slot holds
        // "recommend" rather than "index".
        when (position) {
            0 -> {
                areaId = "getStart"
                eventId = "index-recommend-getstart-click"
            }

            1 -> {
                areaId = "guide"
                eventId = "index-recommend-guide-click"
            }

            2 -> {
                areaId = "skipPit"
                eventId = "index-recommend-skippit-click"
            }

            else -> {
                areaId = "product"
            }
        }
        UmsAgent.postCustomInfo(
            context, "index", "recommend", areaId, "", "", "", "", "click", "", "", eventId
        )

    }

    /**
     * 首页-切换tab
     */
    fun postHomeTabClick(context: Context?, position: Int) {
        // These defaults equal position 1, so any unknown position reports the recommend tab. The
        // branch order, with 6 before 5, has no effect because each branch matches a single value.
        var areaId = "recommend"
        var eventId = "index-index-recommend-click"
        when (position) {
            0 -> {
                areaId = "question"
                eventId = "index-index-question-click"
            }

            1 -> {
                areaId = "recommend"
                eventId = "index-index-recommend-click"
            }

            2 -> {
                areaId = "zhongjixian"
                eventId = "index-index-zhongjixian-click"
            }

            3 -> {
                areaId = "yiliaoxian"
                eventId = "index-index-yiliaoxian-click"
            }

            4 -> {
                areaId = "yanglaoxian"
                eventId = "index-index-yanglaoxian-click"
            }

            6 -> {
                areaId = "chexian"
                eventId = "index-index-chexian-click"
            }

            5 -> {
                areaId = "licaixian"
                eventId = "index-index-licaixian-click"
            }

            7 -> {
                areaId = "jiaoyujin"
                eventId = "index-index-jiaoyujin-click"
            }

            8 -> {
                areaId = "attention"
                eventId = "index-index-attention-click"
            }

            9 -> {
                areaId = "video"
                eventId = "index-index-video-click"
            }
        }
        UmsAgent.postCustomInfo(
            context, "index", "index", areaId, "", "", "", "", "click", "", "", eventId
        )

    }

    /**
     * 首页-金刚区点击
     */
    fun postHomeJingGangQuClick(context: Context?, position: Int) {
        // Position 0 has no branch, so it and any value outside 1..4 report "jingang1". Position n
        // from 1 to 4 gives "jingang(n+1)".
        var areaId = "jingang1"
        var eventId = "index-index-jingang1-click"
        when (position) {
            1 -> {
                areaId = "jingang2"
                eventId = "index-index-jingang2-click"
            }

            2 -> {
                areaId = "jingang3"
                eventId = "index-index-jingang3-click"
            }

            3 -> {
                areaId = "jingang4"
                eventId = "index-index-jingang4-click"
            }

            4 -> {
                areaId = "jingang5"
                eventId = "index-index-jingang5-click"
            }

        }
        UmsAgent.postCustomInfo(
            context, "index", "index", areaId, "", "", "", "", "click", "", "", eventId
        )
    }

    /**
     * 选保险-通用
     */
    fun postInsureClick(context: Context?, areaId: String?, eventId: String?, referPageId: String? = "") {
        // areaId, eventId and referPageId may be null and are forwarded as given, with referPageId
        // in the 6th position.
        UmsAgent.postCustomInfo(
            context, "xuanbaoxian", "xuanbaoxian", areaId, "", referPageId, "", "", "click", "", "", eventId
        )
    }
    /**
     * 页面右上角通用按钮点击
     */
    fun postTopButtonClick(context: Context?,resourceId:Int){
        // An Int formatted with %s becomes its decimal text inside quotes; 12 gives
        // {"resourceId":"12"}. The event id comes from the EventId constant rather than a literal.
        val custom_args = """{"resourceId":"%s"}""".format(resourceId)
        UmsAgent.postCustomInfo(
            context, "common", "common", "common", "", "", "", "", "click", "", custom_args,
            EventId.COMMON_COMMON_TOP_BUTTON_CLICK
        )
    }
    /**
     * 海报分享点击
     */
    fun postPosterShareClick(context: Context?,resourceId:String,type:Int){
        val custom_args = """{"resourceId":"%s"}""".format(resourceId)
        // Area and event are chosen independently. Type 1 gives "shareWeChat" with
        // "poster-poster-shareWechat-click", and 0 or any unknown type gives "poster" with the
        // savePoster event.
        val areaId = when(type){
            1->"shareWeChat"
            2->"shareCircleFriends"
            3->"article"
            else -> "poster"
        }
        val eventId = when(type){
            1->"poster-poster-shareWechat-click"
            2->"poster-poster-shareMoments-click"
            3->"poster-poster-shareMoments-click"
            else -> "poster-poster-savePoster-click"
        }
        UmsAgent.postCustomInfo(
            context, "poster", "poster", areaId, "", "", "", "", "click", "", custom_args, eventId
        )
    }
    /**
     * 文章海报分享点击
     */
    fun postArticleShareClick(context: Context?,resourceId:String,type:Int){
        val custom_args = """{"resourceId":"%s"}""".format(resourceId)
        // Types 1 and 5 share the area "shareWeChat", and 2 and 6 share "shareCircleFriends".
        // Every other type, including 0, 3, 4 and 7, falls to "article".
        val areaId = when(type){
            1->"shareWeChat"
            2->"shareCircleFriends"
            5->"shareWeChat"
            6->"shareCircleFriends"
            else -> "article"
        }
        // The event id gives each type from 0 to 7 its own value; type 5 pairs area "shareWeChat"
        // with "article-article-imageShareWechat-click". Values outside 0..7 use the
        // createImageMore event.
        val eventId = when(type){
            0->"article-article-createImage-click"
            1->"article-article-shareWechat-click"
            2 -> "article-article-shareMoments-click"
            3-> "article-article-shareApplet-click"
            4->"article-article-shareArticleMore-click"
            5 -> "article-article-imageShareWechat-click"
            6 -> "article-article-imageShareMoments-click"
            7 -> "article-article-saveImage-click"
            else -> "article-article-createImageMore-click"
        }
        UmsAgent.postCustomInfo(
            context, "article", "article", areaId, "", "", "", "", "click", "", custom_args, eventId
        )
    }
}
