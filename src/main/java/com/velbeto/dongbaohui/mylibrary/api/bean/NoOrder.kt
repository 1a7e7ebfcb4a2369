/*
 * Carries a nullable jump URL and list item text, which can be passed either by Java serialization
 * or through an Android Parcel.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * Describe:im系统消息-超时未下单跟进
 */
data class NoOrder(val jumpUrl: String?,val listItemContent: String?):Serializable,Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(jumpUrl)
        parcel.writeString(listItemContent)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NoOrder> {
        override fun createFromParcel(parcel: Parcel): NoOrder {
            // Strings are read back in the order writeToParcel wrote them, jumpUrl first; changing
            // one order alone swaps the two values.
            return NoOrder(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<NoOrder?> {
            return arrayOfNulls(size)
        }
    }
}
