/*
 * Carries an IM card message and lets it travel through Android Parcels or Java serialization.
 * writeToParcel writes the fields in declaration order, putting an int flag before each nullable
 * value, and the Parcel constructor, reached through CREATOR, reads them back in that same order,
 * so both sides must change together.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class CustomImCardMessage(
    var title: String = "",//标题
    var imgUrl: String = "",//图片
    var jumpUrl: String = "",//链接
    var content: String = "",//描述
    var listItemContent: String = "",

    var orderDetailList: List<ImMessageRemark>? = null,
    var orderCompleted: OrderCompleted? = null,
    var noOrder: NoOrder? = null,

    val goldBeanCount: Int? = 0,
    val goldBeanTips: Boolean? = false,
    val timeout: String = "",

) : Serializable, Parcelable {
    /**
     * Strings are read with !! because the non-null string properties never write a null string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        // A presence flag precedes the list size
        parcel.readInt().let {
            // Flag 0 means null with nothing after it; an empty list is written as 1 then 0 and
            // comes back as an empty list, not null.
            if (it == 0) null else {
                val size = parcel.readInt()
                // The lambda runs size times in sequence, reading each ImMessageRemark in the
                // order it was written.
                MutableList(size) { ImMessageRemark.CREATOR.createFromParcel(parcel) }
            }
        },
        parcel.readInt().let { if (it == 0) null else OrderCompleted.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else NoOrder.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(imgUrl)
        parcel.writeString(jumpUrl)
        parcel.writeString(content)
        parcel.writeString(listItemContent)
        if (orderDetailList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orderDetailList!!.size)
            orderDetailList!!.forEach { it.writeToParcel(parcel, flags) }
        }
        if (orderCompleted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            orderCompleted!!.writeToParcel(parcel, flags)
        }
        if (noOrder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            noOrder!!.writeToParcel(parcel, flags)
        }
        // A count of 7 is written as 1 then 7; null is written as a lone 0, which the reader turns
        // back into null.
        if (goldBeanCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(goldBeanCount)
        }
        if (goldBeanTips == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // true writes 1 and false writes 0; the reader turns any nonzero int into true.
            parcel.writeInt(if (goldBeanTips) 1 else 0)
        }
        parcel.writeString(timeout)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomImCardMessage> =
            object : Parcelable.Creator<CustomImCardMessage> {
                override fun createFromParcel(parcel: Parcel): CustomImCardMessage {
                    return CustomImCardMessage(parcel)
                }

                override fun newArray(size: Int): Array<CustomImCardMessage?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
