/*
 * Builds the navigation requests that leave the chat screen, each pairing an action id with a
 * Bundle of arguments. Callers use the companion factories, which return only the NavDirections
 * interface, so the private classes behind them stay hidden; the navigation controller then calls
 * getActionId and getArguments. Argument keys must match the names the target screen reads. These
 * writers throw when an argument type is neither Parcelable nor Serializable, whereas the chat
 * screen's own argument writer simply leaves such a key out.
 */
package com.velbeto.dongbaohui.immodule.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.velbeto.dongbaohui.immodule.R
import com.velbeto.dongbaohui.mylibrary.api.bean.UsefulExpressItemBean
import com.velbeto.dongbaohui.mylibrary.api.bean.UserInfoBean
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import java.io.Serializable

/**
 * The private constructor keeps the class as a namespace for its companion factories.
 */
class ChatFragmentDirections private constructor() {
    /**
     * Because this is a data class, two requests with equal arguments compare equal.
     */
    private data class ToChatsettingfragment(
        val keyChatInfo: ChatInfo,
        val isBlack: Boolean = false,
        val userInfo: UserInfoBean
    ) : NavDirections {
        override fun getActionId(): Int
            = R.id.to_chatsettingfragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                // Arguments here are non-null, so the casts target the non-null interface types,
                // and Parcelable is preferred when a class implements both.
                if (Parcelable::class.java.isAssignableFrom(ChatInfo::class.java)) {
                    result.putParcelable("key_chatInfo", this.keyChatInfo as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ChatInfo::class.java)) {
                    result.putSerializable("key_chatInfo", this.keyChatInfo as Serializable)
                } else {
                    throw UnsupportedOperationException(ChatInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("isBlack", this.isBlack)
                if (Parcelable::class.java.isAssignableFrom(UserInfoBean::class.java)) {
                    result.putParcelable("userInfo", this.userInfo as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(UserInfoBean::class.java)) {
                    result.putSerializable("userInfo", this.userInfo as Serializable)
                } else {
                    throw UnsupportedOperationException(UserInfoBean::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ToImUsefulExpressionsEditFragment(
        val usefulExpressItemBean: UsefulExpressItemBean
    ) : NavDirections {
        override fun getActionId(): Int
            = R.id.to_im_useful_expressions_edit_fragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(UsefulExpressItemBean::class.java)) {
                    result.putParcelable("usefulExpressItemBean", this.usefulExpressItemBean as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(UsefulExpressItemBean::class.java)) {
                    result.putSerializable("usefulExpressItemBean", this.usefulExpressItemBean as Serializable)
                } else {
                    throw UnsupportedOperationException(UsefulExpressItemBean::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * isBlack defaults to false so callers may omit it, but userInfo comes after it and must
         * then be passed by name.
         */
        fun toChatsettingfragment(
            keyChatInfo: ChatInfo,
            isBlack: Boolean = false,
            userInfo: UserInfoBean
        ): NavDirections = ToChatsettingfragment(keyChatInfo, isBlack, userInfo)

        fun toImUsefulExpressionsEditFragment(usefulExpressItemBean: UsefulExpressItemBean):
                NavDirections = ToImUsefulExpressionsEditFragment(usefulExpressItemBean)

        /**
         * This action carries no arguments, so ActionOnlyNavDirections supplies the id with an
         * empty Bundle.
         */
        fun toImCommonwordsfragment(): NavDirections =
                ActionOnlyNavDirections(R.id.to_im_commonwordsfragment)
    }
}
