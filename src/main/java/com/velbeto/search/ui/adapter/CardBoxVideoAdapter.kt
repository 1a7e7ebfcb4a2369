/*
 * Shows search-result video cards: each row wraps its view in a BaseSearchCardBoxItemVideoHolder
 * and hands it a listener that reads the BizCard at that position. The query and page name come
 * from the constructor and are forwarded when a card is tapped. The list sets the row count, while
 * cardBeanList is only sent to the video detail screen, together with the row position as
 * homePosition.
 */
package com.velbeto.search.ui.adapter

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.velbeto.dongbaohui.mylibrary.api.bean.BizCard
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBeanList
import com.velbeto.dongbaohui.mylibrary.base.BaseNewRecyclerAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.ext.openArouterWebPath
import com.velbeto.search.R
import com.velbeto.search.vh.BaseSearchCardBoxItemVideoHolder
import com.velbeto.search.vh.OnSearchCardBoxItemVideoListener

/**
 * Both lists, query and pageName may be null; query and pageName are passed on unchanged.
 */
class CardBoxVideoAdapter(val list: List<BizCard>?, val cardBeanList: List<CardBean>?, val query: String?, val pageName: String?): BaseNewRecyclerAdapter() {
    override fun getDataCount(): Int {
        return list.getSize()
    }

    override fun getChildView(parent: ViewGroup, viewType: Int): View {
        return parent.createView(R.layout.base_i_video_layout)
    }

    override fun bindingViewHolder(vh: VH, viewType: Int, position: Int) {
        // The bean may be null, so every getter below uses safe calls and returns null when the
        // card, its video or its user is missing.
        val bean = list.getBean(position)
       BaseSearchCardBoxItemVideoHolder(vh.itemView).init(object : OnSearchCardBoxItemVideoListener {
           override fun getVideoId(): String? {
               return bean?.video?.videoId
           }

           override fun getCoverImgUrl(): String? {
               return bean?.video?.coverImgUrl
           }

           override fun getVideoDirection(): Int? {
               return bean?.video?.videoDirection
           }

           override fun getTitle(): String? {
               return bean?.video?.title
           }

           override fun getTitleTag(): String? {
               // The tag is the search query, not a card field, so every row gets the same tag.
               return query
           }

           override fun getNickName(): String? {
               return bean?.user?.nickName
           }

           override fun getAvatarUrl(): String? {
               return bean?.user?.avatarUrl
           }

           override fun getViewNum(): String? {
               return bean?.video?.viewNum
           }

           override fun getPlayDuration(): String? {
               return bean?.video?.playDuration
           }

           override fun getItemCount(): Int? {
               return getDataCount()
           }

           override fun getItemPosition(): Int? {
               // position is fixed when the row is bound; getAdapterPosition reads the holder's
               // current absolute position on each call, so the two can differ after rows move.
               return position
           }

           override fun getAdapterPosition(): Int? {
               return vh.absoluteAdapterPosition
           }

           // Avatar or name opens the user's page; anything else opens the video detail list.
           override fun clickCard(view: View) {
               when (view.id) {
                   // The avatar id comes from this module's R and the name id from the library's
                   // R; with no jumpUrl the tap does nothing.
                   R.id.header_iv, com.velbeto.dongbaohui.mylibrary.R.id.name_tv -> bean?.user?.jumpUrl?.also {
                       openArouterWebPath(it, pageName = pageName)
                   }

                   else -> Bundle().apply {
                       putString("key_refer_page_name", pageName)
                       putSerializable("homeVideoList", CardBeanList(cardBeanList))
                       putInt("homePosition", position)
                       putBoolean("KEY_IS_VIDEO_LIST", true)
                       putInt("PAGE_INDEX", 1)
                       putString("pidType", "100013")
                       putBoolean("key_is_search_video_show", true)
                       putString("key_search_video_query", query)
                   }.also {
                       openArouterPath("/home/HomeVideoDetailActivity", it)
                   }
               }
           }
       })

    }
}
