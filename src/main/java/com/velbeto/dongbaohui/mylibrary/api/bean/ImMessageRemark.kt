/*
 * Holds a key/value remark with an optional valueClick, and can travel through Java serialization
 * or an Android Parcel.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class ImMessageRemark(
    val key: String,
    val value: String,
    val valueClick: String?,
) : Serializable, Parcelable {
    companion object CREATOR : Parcelable.Creator<ImMessageRemark> {
        override fun createFromParcel(parcel: Parcel): ImMessageRemark {
            // Reads the strings in the order writeToParcel writes them; a null key or value throws
            // here.
            return ImMessageRemark(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ImMessageRemark?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match createFromParcel's read order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(key)
        out.writeString(value)
        out.writeString(valueClick)
    }
}
