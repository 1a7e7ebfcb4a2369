/*
 * Supplies what a single video card shows: positions, item count, id, cover, author name and
 * avatar, duration, direction value, view count and title. Every field is nullable, and a click
 * callback receives the card view.
 */
package com.velbeto.search.vh

import android.view.View

interface OnSearchCardBoxItemVideoListener {
    fun getItemPosition(): Int?

    fun getAdapterPosition(): Int?

    fun getItemCount(): Int?

    fun getVideoId(): String?

    fun getCoverImgUrl(): String?

    fun getNickName(): String?

    fun getAvatarUrl(): String?

    fun getPlayDuration(): String?

    fun getVideoDirection(): Int?

    fun getViewNum(): String?

    fun getTitle(): String?

    fun getTitleTag(): String?

    fun clickCard(itemView: View)
}
