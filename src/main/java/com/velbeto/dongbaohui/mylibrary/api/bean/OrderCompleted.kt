/*
 * Carries a nullable jump URL and list item text, which can be passed either by Java serialization
 * or through an Android Parcel.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * Describe:im系统消息-待下单客户跟进
 */
data class OrderCompleted(val jumpUrl: String?,val listItemContent: String?):Serializable,Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(jumpUrl)
        parcel.writeString(listItemContent)
    }

    /**
     * Returning 0 marks the parcel as holding no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderCompleted> {
        override fun createFromParcel(parcel: Parcel): OrderCompleted {
            // Strings are read back in the order writeToParcel wrote them, jumpUrl first, so both
            // methods must change together.
            return OrderCompleted(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<OrderCompleted?> {
            return arrayOfNulls(size)
        }
    }
}
