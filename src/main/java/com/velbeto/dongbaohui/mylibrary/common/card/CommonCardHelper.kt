/*
 * Maps card data to list view types and inflates the matching layouts, plus small text helpers for
 * cards. bizViewType turns a card's type string and its isOne flag into an integer, and
 * itemViewLayout turns that integer into an inflated layout. The two tables must stay in step,
 * because a type missing from either one falls back to the caller's default. isOne derives the
 * single-item flag from a card's resource.
 */
package com.velbeto.dongbaohui.mylibrary.common.card

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import com.velbeto.dongbaohui.libcoremodule.network.AppExt.getApp
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.api.bean.BizCard
import com.velbeto.dongbaohui.mylibrary.api.bean.BizUser
import com.velbeto.dongbaohui.mylibrary.api.bean.CardDataBean
import com.velbeto.dongbaohui.mylibrary.common.ext.TextExt
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.dongbaohui.mylibrary.common.ext.getString
import com.velbeto.dongbaohui.mylibrary.view.index.dip2px

// 卡片帮助类
object CommonCardHelper {

    // 根据卡片类型（以及是否单图/竖版视频）返回对应的 viewType，未匹配时返回 otherViewType
    fun bizViewType(bean: CardDataBean?, otherViewType: Int): Int {
        // Starting from the caller's fallback means a null bean, a null cardType or an unknown
        // type string all return otherViewType. For the six types with two variants, isOne picks
        // the first value: "card0020004" gives 2000401 when isOne is true and 2000402 otherwise.
        var viewType = otherViewType
        when (bean?.cardType) {
            "card0010003" ->
                viewType = if (bean.isOne) {
                    1000301
                } else  {
                    1000302
                }
            "card0010004" ->
                viewType = if (bean.isOne) {
                    1000401
                } else  {
                    1000402
                }

            "card0020003" ->
                viewType = if (bean.isOne) {
                    2000301
                } else {
                    2000302
                }
            "card0020004" ->
                viewType = if (bean.isOne) {
                    2000401
                } else {
                    2000402
                }

            "card0030003" ->
                viewType = if (bean.isOne) {
                    3000301
                } else {
                    3000302
                }
            "card0030004" ->
                viewType = if (bean.isOne) {
                    3000401
                } else {
                    3000402
                }

            "card0040002" -> viewType = 4000201
            "card0050005" -> viewType = 5000501
            "card0050006" -> viewType = 5000602
            "card0060007" -> viewType = 6000701
            "card0070005" -> viewType = 7000501

            "card0130013" -> viewType = 1300013
        }
        return viewType
    }

    // 根据 viewType 创建对应的卡片布局，未匹配时返回 otherView
    fun itemViewLayout(parent: ViewGroup, viewType: Int, otherView: View): View {
        // An unmatched viewType returns otherView unchanged. Layouts are inflated against parent
        // without being attached to it.
        var view = otherView
        when (viewType) {
            // Several view types share one layout; here both single-item variants use the default
            // card1 layout.
            1000301, 1000401 -> view = createView(parent, R.layout.base_i_biz_card1_default)
            1000302 -> view = createView(parent, R.layout.base_i_biz_card1_v_video)
            1000402 -> view = createView(parent, R.layout.base_i_biz_card1_s_img)

            1300013 -> view = createView(parent, R.layout.base_i_biz_card13_v_video)

            2000301, 2000401 -> view = createView(parent, R.layout.base_i_biz_card2_default)
            2000302 -> view = createView(parent, R.layout.base_i_biz_card2_v_video)
            2000402 -> view = createView(parent, R.layout.base_i_biz_card2_s_img)

            3000301, 3000401 -> view = createView(parent, R.layout.base_i_biz_card3_default)
            3000302 -> view = createView(parent, R.layout.base_i_biz_card3_v_video)
            3000402 -> view = createView(parent, R.layout.base_i_biz_card3_s_img)

            4000201 -> view = createView(parent, R.layout.base_i_biz_card4_default)

            5000501 -> view = createView(parent, R.layout.base_i_biz_card5_question)
            5000601 ->
                view = createView(parent, R.layout.base_i_biz_card5_question_answer)
            5000602 ->
                view = createView(parent, R.layout.base_i_biz_card5_question_answer_new)

            6000701 -> view = createView(parent, R.layout.base_i_biz_card6_default)
            7000501 -> view = createView(parent, R.layout.base_i_biz_card7_default)
        }
        return view
    }

    /**
     * True only for these three exact type strings; null and any other string give false.
     */
    fun isVideo(cardType: String?): Boolean {
        if (cardType == "card0010003") return true
        if (cardType == "card0020003") return true
        if (cardType == "card0030003") return true
        return false
    }

    fun isOne(bizCard: BizCard?): Boolean {
        // A video card counts as single unless its video direction is "1".
        return if (isVideo(bizCard?.cardType)) {
            bizCard?.resource?.videoDirection != "1"
        } else {
            // For a non-video card, more than one cover image forces false. After that,
            // "card0030004" is always single, and any other card is single only when imageType is
            // "1".
            if (bizCard?.resource?.coverImg.getSize() > 1) {
                false
            } else if (bizCard?.cardType == "card0030004") {
                true
            } else bizCard?.resource?.imageType == "1"
        }
    }

    /**
     * This is a getter, so 8dp is converted to pixels against the application context on every
     * read.
     */
    val newRound: Int get() = dip2px(getApp(), 8f)

    fun getSign(user: BizUser?): String? {
        // The sign falls back in order: specialtys, then bio, then the default sign string. An
        // empty string is treated the same as null at each step.
        return when {
            user?.specialtys.isNullOrEmpty() -> {
                when {
                    user?.bio.isNullOrEmpty() -> getString(R.string.base_default_sign)
                    else -> user?.bio
                }
            }
            else -> user?.specialtys
        }
    }

    fun getProductTitle(context: Context, state: Int?, productName: String?): SpannableStringBuilder {
        // A null name becomes empty text. Only states 0 and 2 get a label icon, and they prefix
        // two spaces to the name before the icon is appended. Any other or null state leaves
        // drawable at 0.
        var name = productName ?: ""
        val drawable: Int = when(state) {
            0 -> {
                name = "  $name"
                R.drawable.base_icon_img_label_unsell
            }
            2 -> {
                name = "  $name"
                R.drawable.base_icon_img_label_sell
            }
            else -> 0
        }
        // A drawable of 0 means no icon, so the plain name is returned.
        return if (drawable == 0) {
            TextExt.build().init(name).toText()
        } else {
            TextExt.build().init(name)
                .appendImg(context, drawable, 0, 1).toText()
        }
    }

    fun getTagList(shortName: String?, vararg tagArray: String?): List<String> {
        // One entry is made per vararg, in order, each formatted as "shortName | tag". String
        // templates render null as the text "null", so getTagList("A", "x", null) gives ["A | x",
        // "A | null"], and passing no tags gives an empty list.
        val list = arrayListOf<String>()
        tagArray.forEach {
            list.add("$shortName | $it")
        }
        return list
    }
}
