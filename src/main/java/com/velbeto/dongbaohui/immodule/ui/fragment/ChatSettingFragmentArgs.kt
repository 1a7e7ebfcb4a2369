/*
 * Holds the three navigation arguments of ChatSettingFragment and converts them to and from a
 * Bundle under the keys "key_chatInfo", "isBlack" and "userInfo". toBundle and fromBundle mirror
 * each other. Each object argument is stored as Parcelable when its class implements that
 * interface, otherwise as Serializable, and any other class throws UnsupportedOperationException.
 * fromBundle requires both object arguments to be present and non-null, while isBlack falls back
 * to false.
 */
package com.velbeto.dongbaohui.immodule.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.velbeto.dongbaohui.mylibrary.api.bean.UserInfoBean
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import java.io.Serializable

/**
 * isBlack is the only argument with a default; keyChatInfo and userInfo must always be supplied.
 */
data class ChatSettingFragmentArgs(
    val keyChatInfo: ChatInfo,
    val isBlack: Boolean = false,
    val userInfo: UserInfoBean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the declared class, not the instance, so every call takes the same
        // branch. Parcelable wins when a class implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(ChatInfo::class.java)) {
            result.putParcelable("key_chatInfo", this.keyChatInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChatInfo::class.java)) {
            result.putSerializable("key_chatInfo", this.keyChatInfo as Serializable)
        } else {
            throw UnsupportedOperationException(ChatInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        // Stored as a primitive boolean, so it needs no Parcelable or Serializable check.
        result.putBoolean("isBlack", this.isBlack)
        if (Parcelable::class.java.isAssignableFrom(UserInfoBean::class.java)) {
            result.putParcelable("userInfo", this.userInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserInfoBean::class.java)) {
            result.putSerializable("userInfo", this.userInfo as Serializable)
        } else {
            throw UnsupportedOperationException(UserInfoBean::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatSettingFragmentArgs {
            // Set before any value is read, so Parcelable classes are resolved through this
            // class's loader when they are unmarshalled.
            bundle.classLoader = ChatSettingFragmentArgs::class.java.classLoader
            val keyChatInfo: ChatInfo?
            if (bundle.containsKey("key_chatInfo")) {
                if (!Parcelable::class.java.isAssignableFrom(ChatInfo::class.java)) {
                    if (Serializable::class.java.isAssignableFrom(ChatInfo::class.java)) {
                        // Both branches read with the untyped bundle.get and a cast, so the
                        // Parcelable and Serializable paths differ only in the class check. A key
                        // that is present but holds null throws IllegalArgumentException.
                        keyChatInfo = bundle.get("key_chatInfo") as ChatInfo?
                        if (keyChatInfo == null) {
                            throw IllegalArgumentException("Argument \"key_chatInfo\" is marked as non-null but was passed a null value.")
                        }
                    } else {
                        throw UnsupportedOperationException(ChatInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    keyChatInfo = bundle.get("key_chatInfo") as ChatInfo?
                    if (keyChatInfo == null) {
                        throw IllegalArgumentException("Argument \"key_chatInfo\" is marked as non-null but was passed a null value.")
                    }
                }

                // A missing key gives false, matching the constructor default. For example, a
                // bundle holding only key_chatInfo and userInfo yields isBlack = false.
                val isBlack =
                    if (bundle.containsKey("isBlack")) bundle.getBoolean("isBlack") else false
                // userInfo follows the same rules as keyChatInfo. The args object is built and
                // returned inside whichever branch succeeds, and every other path ends in an
                // exception.
                if (bundle.containsKey("userInfo")) {
                    if (!Parcelable::class.java.isAssignableFrom(UserInfoBean::class.java)) {
                        if (Serializable::class.java.isAssignableFrom(UserInfoBean::class.java)) {
                            val userInfo = bundle.get("userInfo") as UserInfoBean?
                                ?: throw IllegalArgumentException("Argument \"userInfo\" is marked as non-null but was passed a null value.")
                            return ChatSettingFragmentArgs(keyChatInfo, isBlack, userInfo)
                        } else {
                            throw UnsupportedOperationException(UserInfoBean::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                        }
                    } else {
                        val userInfo = bundle.get("userInfo") as UserInfoBean?
                            ?: throw IllegalArgumentException("Argument \"userInfo\" is marked as non-null but was passed a null value.")
                        return ChatSettingFragmentArgs(keyChatInfo, isBlack, userInfo)
                    }
                } else {
                    // Reached when the bundle has key_chatInfo but no userInfo key at all.
                    throw IllegalArgumentException("Required argument \"userInfo\" is missing and does not have an android:defaultValue")
                }
            } else {
                throw IllegalArgumentException("Required argument \"key_chatInfo\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
