/*
 * Nullable account counters defaulting to 0; @Parcelize generates the Parcelable code so a summary
 * can go into an Intent.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountSummaryBean(
    val followingCount: Int? = 0,
    val fansCount: Int? = 0,
    val publishCount: Int? = 0,
    val videoCount: Int? = 0,
    val favouriteCount: Int? = 0,
    val viewCount: Int? = 0,
    val draftCount: Int? = 0
) : Parcelable
