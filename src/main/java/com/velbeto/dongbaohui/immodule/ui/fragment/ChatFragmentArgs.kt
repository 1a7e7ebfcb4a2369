/*
 * Holds the five navigation arguments of the chat screen and converts them to and from a Bundle
 * under fixed string keys. toBundle writes each field under its key, and fromBundle reads the same
 * keys back, falling back to the constructor defaults for any key that is absent. The key strings
 * in both methods must stay identical, or a round trip silently returns defaults. Object arguments
 * go in as Parcelable or Serializable, depending on which interface their class implements.
 */
package com.velbeto.dongbaohui.immodule.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.velbeto.dongbaohui.mylibrary.api.bean.H5JumpNativeBean
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import java.io.Serializable

/**
 * These defaults apply both when the object is built in code and when fromBundle finds a key
 * missing; for example, an empty Bundle yields null chat info, an empty page name, null content,
 * false and true.
 */
data class ChatFragmentArgs(
    val keyChatInfo: ChatInfo? = null,
    val keyReferPageName: String = "",
    val keyImContent: H5JumpNativeBean? = null,
    val keyImAppointmentJudgment: Boolean = false,
    val keyImAppointmentJudgmentChat: Boolean = true
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The interface check picks the Bundle method to use, and Parcelable is tried first. A
        // null keyChatInfo is still stored under its key, so fromBundle finds the key and reads it
        // back as null.
        if (Parcelable::class.java.isAssignableFrom(ChatInfo::class.java)) {
            result.putParcelable("key_chatInfo", this.keyChatInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ChatInfo::class.java)) {
            result.putSerializable("key_chatInfo", this.keyChatInfo as Serializable?)
        }
        result.putString("key_refer_page_name", this.keyReferPageName)
        if (Parcelable::class.java.isAssignableFrom(H5JumpNativeBean::class.java)) {
            result.putParcelable("key_im_content", this.keyImContent as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(H5JumpNativeBean::class.java)) {
            result.putSerializable("key_im_content", this.keyImContent as Serializable?)
        }
        result.putBoolean("key_im_appointment_judgment", this.keyImAppointmentJudgment)
        result.putBoolean("key_im_appointment_judgment_chat", this.keyImAppointmentJudgmentChat)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatFragmentArgs {
            // Setting the class loader lets the Bundle unparcel ChatInfo and H5JumpNativeBean from
            // app classes when get is called.
            bundle.setClassLoader(ChatFragmentArgs::class.java.classLoader)
            val __key_chatInfo : ChatInfo?
            if (bundle.containsKey("key_chatInfo")) {
                if (Parcelable::class.java.isAssignableFrom(ChatInfo::class.java) ||
                        Serializable::class.java.isAssignableFrom(ChatInfo::class.java)) {
                    __key_chatInfo = bundle.get("key_chatInfo") as ChatInfo?
                } else {
                    throw UnsupportedOperationException(ChatInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __key_chatInfo = null
            }
            val __key_refer_page_name : String?
            if (bundle.containsKey("key_refer_page_name")) {
                __key_refer_page_name = bundle.getString("key_refer_page_name")
                // The key may be present but map to null, or getString may return null for a
                // non-String value. Because the field is non-null, that case throws instead of
                // falling back to the empty default.
                if (__key_refer_page_name == null) {
                    throw IllegalArgumentException("Argument \"key_refer_page_name\" is marked as non-null but was passed a null value.")
                }
            } else {
                __key_refer_page_name = ""
            }
            val __key_im_content : H5JumpNativeBean?
            if (bundle.containsKey("key_im_content")) {
                if (Parcelable::class.java.isAssignableFrom(H5JumpNativeBean::class.java) ||
                        Serializable::class.java.isAssignableFrom(H5JumpNativeBean::class.java)) {
                    __key_im_content = bundle.get("key_im_content") as H5JumpNativeBean?
                } else {
                    throw UnsupportedOperationException(H5JumpNativeBean::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __key_im_content = null
            }
            val __key_im_appointment_judgment : Boolean
            if (bundle.containsKey("key_im_appointment_judgment")) {
                __key_im_appointment_judgment = bundle.getBoolean("key_im_appointment_judgment")
            } else {
                __key_im_appointment_judgment = false
            }
            val __key_im_appointment_judgment_chat : Boolean
            // A missing key defaults to true here, unlike the other flag, which matches the
            // constructor default.
            if (bundle.containsKey("key_im_appointment_judgment_chat")) {
                __key_im_appointment_judgment_chat = bundle.getBoolean("key_im_appointment_judgment_chat")
            } else {
                __key_im_appointment_judgment_chat = true
            }
            return ChatFragmentArgs(__key_chatInfo, __key_refer_page_name, __key_im_content,
                    __key_im_appointment_judgment, __key_im_appointment_judgment_chat)
        }
    }
}
