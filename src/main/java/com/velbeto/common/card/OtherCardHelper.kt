/*
 * Maps card box ids to adapter view types and view types to inflated layouts, so the result of
 * boxViewType is meant to be passed on to boxLayoutView. Any id or type without its own branch
 * falls back to a default type and the base_i_default layout. The file also has helpers for the
 * care button's text and toast, for a box filter, and for an 8dp corner radius in pixels.
 */
package com.velbeto.common.card

import android.view.View
import android.view.ViewGroup
import com.velbeto.dongbaohui.libcoremodule.network.AppExt
import com.velbeto.dongbaohui.mylibrary.api.bean.CardDataBean
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getString
import com.velbeto.dongbaohui.mylibrary.view.index.dip2px
import com.velbeto.search.R

object OtherCardHelper {

    // Maps a box id to its view type; unknown ids use the default type
    fun boxViewType(bean: CardDataBean?): Int = when (bean?.boxId) {
        "1001" -> 10001
        "1002" -> 10002
        "1003" -> 10003
        "1004" -> 10004
        "1005" -> 10005
        "1006" -> 10006
        "1007" -> 10007
        "1008" -> 10008
        "1009" -> 10009
        "1010" -> 10010
        "1011" -> 10011
        "1012" -> 10012
        "1013" -> 10013
        "1014" -> 10014
        "1015" -> 10015
        "1016" -> 10016
        "1017" -> 10017
        "1018" -> 10018
        "1019" -> 10019
        "1020" -> 10020
        "1022" -> 10022
        "1023" -> 10023
        "1024" -> 10024
        "1025" -> 10025
        "1026" -> 10026
        "1028" -> 10028
        "1039" -> 10039
        "1040" -> 10040
        "1042" -> 10042

        else -> 8888888
    }

    /**
     * Many box types share the generic "more" layout; only the types listed separately get their
     * own layouts.
     */
    fun boxLayoutView(parent: ViewGroup, viewType: Int): View = when (viewType) {
        10002,
        10004,
        10006,
        10007,
        10009,
        10010,
        10011,
        10012,
        10015,
        10016,
        10017,
        10018,
        10019,
        10020,
        10021,
        10022,
        10024,
        10025,
        10026 -> {
            parent.createView(R.layout.item_search_box_more)
        }

        10003 -> {
            parent.createView(R.layout.item_search_box_agent)
        }

        10005 -> {
            parent.createView(R.layout.item_search_box_talk)
        }

        10008 -> {
            parent.createView(R.layout.item_search_box_community)
        }

        10013 -> {
            parent.createView(R.layout.item_search_box_company)
        }

        10014 -> {
            parent.createView(R.layout.item_search_box_type_products)
        }

        10023 -> {
            parent.createView(R.layout.item_search_box_compare)
        }

        10028,
        10040 -> {
            //查看更多
            parent.createView(R.layout.item_search_box_more)
        }

        10039 -> {
            //用户认证
            parent.createView(R.layout.item_search_box_user)
        }

        10042 -> {
            parent.createView(R.layout.item_search_box_video)
        }

        else -> {
            // Reached by 8888888 and by any type not listed above, such as 10001.
            parent.createView(R.layout.base_i_default)
        }
    }

    /**
     * True for any id, null included, unless it is exactly "1025" or "1027". Example: "1025" gives
     * false and "1003" gives true.
     */
    fun isOutsideBox(boxId: String?): Boolean {
        return arrayListOf(
            "1025",
            "1027"
        ).find { it == boxId } == null
    }

    /**
     * Shows the already-cared label when isCare is true and the care label otherwise.
     */
    fun getCareText(isCare:Boolean):String{
        return if(isCare)getString(R.string.string_search_cared) else getString(R.string.string_search_care)
    }

    /**
     * The success message when isCare is true and the cancel message otherwise, so callers pass
     * the new state.
     */
    fun getCareTip(isCare:Boolean):String{
        return if(isCare) getString(R.string.string_search_care_success) else getString(R.string.string_search_cancel_care)
    }


    /**
     * Converts a fixed 8dp into pixels using the application context, so the value depends on
     * screen density.
     */
    fun getNewRound():Int{
        val application=AppExt.getApp()
        val dp=8f
        return dip2px(application,dp)
    }
}
