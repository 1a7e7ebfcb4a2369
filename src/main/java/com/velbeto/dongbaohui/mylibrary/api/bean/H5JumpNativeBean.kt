/*
 * Gson-mapped data class that also implements Parcelable by hand, so it can be decoded from JSON
 * and then passed between Android components. The Parcel constructor and writeToParcel must handle
 * fields in exactly the same order and encoding, because a Parcel holds raw values without names,
 * so adding a field means changing both.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator
import com.velbeto.dongbaohui.mylibrary.contant.CommonContant

/**
 * Gson fills title or id from whichever listed key appears, and keys absent from the JSON keep
 * these defaults.
 */
data class H5JumpNativeBean(
    @SerializedName(value = "title", alternate = ["companyShortName"]) val title: String = "",
    @SerializedName(value = "id", alternate = ["firstTypeId", "companyId", "imId", "questionKey"]) val id: String = "",
    val secondTypeId: String = "",
    @CommonContant.RoleType val role: String = "ordinary",
    val needLogin: Boolean = false,
    val needAppointment: Boolean = false,
    val pidType: String? = "",
    val status: Int = 0,
    val data: ArrayList<CustomHelloMessage>? = null,
    val goAnswerType: Int = 0,
    val referPageName: String? = ""


) : Parcelable {
    /**
     * Null strings become empty for the four non-null string fields, pidType and referPageName
     * keep null, and any nonzero int reads back as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt(),
        // a presence flag, then the size, then each message
        if (parcel.readInt() == 0) {
            null
        } else {
            // Example: a two-message list arrives as 1, then 2, then the two messages.
            val size = parcel.readInt()
            ArrayList<CustomHelloMessage>(size).apply {
                repeat(size) {
                    // Each message is read with no class name in front of it, matching the direct
                    // writeToParcel calls below.
                    add(parcelableCreator<CustomHelloMessage>().createFromParcel(parcel))
                }
            }
        },
        parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(id)
        parcel.writeString(secondTypeId)
        parcel.writeString(role)
        parcel.writeInt(if (needLogin) 1 else 0)
        parcel.writeInt(if (needAppointment) 1 else 0)
        parcel.writeString(pidType)
        parcel.writeInt(status)
        // A null list writes a single 0, while an empty list writes 1 then size 0, so the two
        // cases stay distinct after reading.
        parcel.writeInt(if (data == null) 0 else 1)
        if (data != null) {
            parcel.writeInt(data.size)
            data.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(goAnswerType)
        parcel.writeString(referPageName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Android looks up this static CREATOR field to rebuild instances from a Parcel.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<H5JumpNativeBean> {
            override fun createFromParcel(parcel: Parcel): H5JumpNativeBean {
                return H5JumpNativeBean(parcel)
            }

            override fun newArray(size: Int): Array<H5JumpNativeBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
