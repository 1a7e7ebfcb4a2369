/*
 * Turns a Box card into a numeric view type, inflates the layout for that type, and supplies
 * corner radii and follow-state strings for rendering. getViewType sends "box" cards to
 * ItemFromHelper by boxId and all other cards by their own fields. That gives 20000-range box
 * codes or 10000-range business codes. getItemView switches first on the range, then on the exact
 * code. The two must agree, so a new kind of card needs an entry in both ItemFromHelper and
 * getItemView, or it falls back to item_search_box0.
 */
package com.velbeto.common.card

import android.view.View
import android.view.ViewGroup
import com.velbeto.dongbaohui.libcoremodule.network.AppExt
import com.velbeto.dongbaohui.mylibrary.api.bean.Box
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getString
import com.velbeto.dongbaohui.mylibrary.view.index.dip2px
import com.velbeto.search.R

/**
 * 描述：卡片实体辅助函数
 */
object ItemCardHelper {
    /**
     * A null bean fails the "box" test and reaches the Box overload, which returns 20000 for null.
     */
    fun getViewType(bean: Box?): Int {
        return if (bean?.cardType == "box")
            ItemFromHelper.getViewType(bean.boxId)
        else
            ItemFromHelper.getViewType(bean)
    }

    /**
     * Several codes share one layout; for example, 20002, 20012, 20018 and 20022 all inflate
     * item_search_box2. Both range bases, 20000 and 10000, and any code without its own entry get
     * item_search_box0.
     */
    fun getItemView(parent: ViewGroup, viewType: Int): View {
        return when (viewType) {
            in 20000 until 30000 -> { //通用的盒子类型
                when (viewType) {
                    20001 -> createView(parent, R.layout.item_search_box1)
                    20002 -> createView(parent, R.layout.item_search_box2)
                    20003 -> createView(parent, R.layout.item_search_box3)
                    20005 -> createView(parent, R.layout.item_search_box5)
                    20008 -> createView(parent, R.layout.item_search_box6)
                    20012 -> createView(parent, R.layout.item_search_box2)
                    20013 -> createView(parent, R.layout.item_search_box8)
                    20014 -> createView(parent, R.layout.item_search_box9)
                    20018 -> createView(parent, R.layout.item_search_box2)
                    20022 -> createView(parent, R.layout.item_search_box2)
                    20023 -> createView(parent, R.layout.item_search_box7)
                    20004, 20006, 20007, 20009, 20010, 20011, 20015, 20016, 20017,
                    20019, 20020, 20021, 20024, 20025, 20026 -> createView(parent, R.layout.item_search_box4)
                    20028 -> createView(parent, R.layout.item_search_box4)
                    else -> createView(parent, R.layout.item_search_box0)
                }
            }
            in 10000 until 20000 -> { //通用的业务类型
                when (viewType) {
                    10001 -> createView(parent, R.layout.item_search_biz1)
                    10002 -> createView(parent, R.layout.item_search_biz2)
                    10003 -> createView(parent, R.layout.item_search_biz2)
                    10004 -> createView(parent, R.layout.item_search_biz3)
                    10005 -> createView(parent, R.layout.item_search_biz3)

                    10006 -> createView(parent, R.layout.item_search_biz4)
                    10007 -> createView(parent, R.layout.item_search_biz4)
                    10008 -> createView(parent, R.layout.item_search_biz5)
                    10009 -> createView(parent, R.layout.item_search_biz6)
                    10010 -> createView(parent, R.layout.item_search_biz2)
                    10011 -> createView(parent, R.layout.item_search_biz7)
                    10012 -> createView(parent, R.layout.item_search_biz8)


                    else -> createView(parent, R.layout.item_search_box0)
                }
            }
            else -> {
                // Codes outside both ranges, such as 0, also get item_search_box0.
                createView(parent, R.layout.item_search_box0)
            }
        }
    }

    fun getNewRound(): Int {
        return dip2px(AppExt.getApp(), 8f)
    }

    /**
     * With two items, index 0 gets the 8f radius when wz is 1 or 3, and index 1 gets it when wz is
     * 2 or 4. With three items, index 0 and index 2 follow those same rules, and index 1 always
     * gets 0. Any other sum always rounds. Example: sum 3, index 2, wz 4 returns dip2px(app, 8f).
     */
    fun getRound(index: Int, sum: Int, wz: Int): Int {
        val isRound = if (sum == 2) {
            if (index == 0) {
                wz == 1 || wz == 3
            } else {
                wz == 2 || wz == 4
            }
        } else if (sum == 3) {
            if (index == 0) {
                wz == 1 || wz == 3
            } else {
                index == 2 && (wz == 2 || wz == 4)
            }
        } else {
            true
        }
        return dip2px(AppExt.getApp(), if (isRound) 8f else 0f)
    }

    /**
     * true gives string_search_cared, and false gives string_search_care.
     */
    fun getCareText(isCare: Boolean): String {
        return if (isCare) getString(R.string.string_search_cared) else getString(R.string.string_search_care)
    }

    /**
     * true gives string_search_care_success, and false gives string_search_cancel_care.
     */
    fun getCareTip(isCare: Boolean): String {
        return if (isCare) getString(R.string.string_search_care_success) else getString(R.string.string_search_cancel_care)
    }
}
