/*
 * Holds one word entry plus UI state (expand, drag, line count) and flattens it to and from an
 * Android Parcel, so it can be stored in a Bundle.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

import android.os.Parcel
import android.os.Parcelable

data class UsefulExpressItemBean(
    var expand: Boolean = false,
    var lineCount: Int = 0,
    val id: Int = 0,
    var isDel: Int = 0,
    var sort: Int = 0,
    val type: Int = 0,
    var wordContent: String = "",
    val wordType: Int = 0,
    var isDrag: Boolean = false,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are written as the ints 1 or 0, and the field order here must match the read
        // order in createFromParcel exactly, or every later value shifts.
        parcel.writeInt(if (expand) 1 else 0)
        parcel.writeInt(lineCount)
        parcel.writeInt(id)
        parcel.writeInt(isDel)
        parcel.writeInt(sort)
        parcel.writeInt(type)
        parcel.writeString(wordContent)
        parcel.writeInt(wordType)
        parcel.writeInt(if (isDrag) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UsefulExpressItemBean> {
        /**
         * Reads back in write order, turning nonzero ints into true; wordContent was written from
         * a non-null property, so !! holds.
         */
        override fun createFromParcel(parcel: Parcel): UsefulExpressItemBean {
            return UsefulExpressItemBean(
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<UsefulExpressItemBean?> {
            return arrayOfNulls(size)
        }
    }
}
