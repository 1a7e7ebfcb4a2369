/*
 * Carries a community user's avatar, nickname, registration day count and published content count
 * across Android Parcel serialization: writeToParcel writes the four fields, the Parcel
 * constructor reads them back, and CREATOR builds instances and arrays from a parcel.
 */
package com.velbeto.dongbaohui.communitymodule.bean

import android.os.Parcel
import android.os.Parcelable

data class CommunityUserBean(
    val avatarUrl: String?,
    val nickName: String?,
    val registerDays: Long,
    val publishContents: Int
) : Parcelable{
    /**
     * The reads must keep the exact order and types of writeToParcel (string, string, long, int);
     * swapping any pair makes every later field read the wrong bytes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatarUrl)
        parcel.writeString(nickName)
        parcel.writeLong(registerDays)
        parcel.writeInt(publishContents)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommunityUserBean> {
        override fun createFromParcel(parcel: Parcel): CommunityUserBean {
            return CommunityUserBean(parcel)
        }

        override fun newArray(size: Int): Array<CommunityUserBean?> {
            return arrayOfNulls(size)
        }
    }
}
