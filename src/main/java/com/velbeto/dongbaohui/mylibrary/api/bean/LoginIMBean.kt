/*
 * Holds the IM user id and signature returned at login, and makes them Parcelable by writing both
 * strings in a fixed order and reading them back in that same order.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * <pre>
 * desc   : 登录返回的IM信息
 * </pre>
 */
@Keep
data class LoginIMBean(var imId: String = "",  // Im 用户Id
                       var imSig: String = ""   // Im sig (string)
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(imId)
        out.writeString(imSig)
    }

    companion object CREATOR : Parcelable.Creator<LoginIMBean> {
        override fun createFromParcel(parcel: Parcel): LoginIMBean {
            // Reads the two strings in the order writeToParcel wrote them (imId, then imSig), and
            // turns a null read into an empty string.
            return LoginIMBean(parcel.readString() ?: "", parcel.readString() ?: "")
        }

        override fun newArray(size: Int): Array<LoginIMBean?> {
            return arrayOfNulls(size)
        }
    }
}
