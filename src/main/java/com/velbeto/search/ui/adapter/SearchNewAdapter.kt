/*
 * Fills in CommonCardAdapter's other* hooks for search result cards. View types and layouts come
 * from OtherCardHelper. otherViewHolder binds each view by passing the item's json and pageName to
 * the card helper that matches its view type. pid affects only the company card, through
 * showSpace.
 */
package com.velbeto.search.ui.adapter

import android.view.View
import android.view.ViewGroup

import com.velbeto.common.card.CardAgentHelper
import com.velbeto.common.card.CardCommunityHelper
import com.velbeto.common.card.CardCompanyHelper
import com.velbeto.common.card.CardCompareHelper
import com.velbeto.common.card.CardMoreHelper
import com.velbeto.common.card.CardTalkHelper
import com.velbeto.common.card.CardTypeProductsHelper
import com.velbeto.common.card.CardUserHelper
import com.velbeto.common.card.CardVideoHelper
import com.velbeto.common.card.OtherCardHelper
import com.velbeto.dongbaohui.mylibrary.api.bean.CardDataBean
import com.velbeto.dongbaohui.mylibrary.api.bean.ItemData
import com.velbeto.dongbaohui.mylibrary.common.adapter.CommonCardAdapter

class SearchNewAdapter(
    val pid: String,
    val pageName: String
) : CommonCardAdapter() {

    override fun otherViewType(bean: CardDataBean?): Int {
        return OtherCardHelper.boxViewType(bean)
    }

    override fun otherViewLayout(parent: ViewGroup, viewType: Int): View {
        return OtherCardHelper.boxLayoutView(parent, viewType)
    }

    /**
     * Returns false when pid is "100009" or the card's flag is "1", and true otherwise. A null
     * bean counts as a flag other than "1", so pid "5" with a null bean gives true.
     */
    private fun showSpace(bean: CardDataBean?): Boolean {
        return pid != "100009" && bean?.flag != "1"
    }

    override fun otherViewHolder(
        view: View,
        viewType: Int,
        item: ItemData,
        listener: ((View, Int, String) -> Unit)?
    ) {
        // A view type not matched here falls through without any binding, so a new type returned
        // by OtherCardHelper needs its own branch.
        when (viewType) {
            10008 -> {
                CardCommunityHelper.init(view, item.json, pageName)
            }
            10003 -> {
                CardAgentHelper.init(view, item.json, pageName)
            }
            // These card types are all rendered by CardMoreHelper
            10002, 10004, 10006, 10007, 10009, 10010, 10011, 10012,
            10015, 10016, 10017, 10018, 10019, 10020,
            10022, 10024, 10025, 10026, 10028, 10040 -> {
                CardMoreHelper.init(view, item.position, item.json, pageName)
            }
            10023 -> {
                CardCompareHelper.init(view, item.json, pageName)
            }
            10013 -> {
                // The card data is looked up by item.position so that showSpace can read that
                // card's own flag.
                CardCompanyHelper.init(view, showSpace(itemCardData(item.position)), item.json, pageName)
            }
            10042 -> {
                // Only the video card also receives the adapter's whole data list, alongside its
                // own position.
                CardVideoHelper.init(view, item.position, item.json, pageName, data)
            }
            10039 -> {
                CardUserHelper.init(view, item.json, pageName)
            }
            10014 -> {
                CardTypeProductsHelper.init(view, item.json, pageName)
            }
            10005 -> {
                CardTalkHelper.init(view, item.json, pageName)
            }
        }
    }
}
