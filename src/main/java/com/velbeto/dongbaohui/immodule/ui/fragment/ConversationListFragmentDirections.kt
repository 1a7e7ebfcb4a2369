/*
 * Builds the navigation directions that leave the conversation list screen, for the Jetpack
 * Navigation component. The companion factories are the entry points. The four argument-free
 * actions return ActionOnlyNavDirections that carry only an action id. The chat and
 * useful-expression-edit actions return private data classes that pack their fields into a Bundle
 * when getArguments is called. A NavController reads the action id and that bundle, so the bundle
 * keys must match the argument names the destination expects.
 */
package com.velbeto.dongbaohui.immodule.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.velbeto.dongbaohui.immodule.R
import com.velbeto.dongbaohui.mylibrary.api.bean.H5JumpNativeBean
import com.velbeto.dongbaohui.mylibrary.api.bean.UsefulExpressItemBean
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import java.io.Serializable

class ConversationListFragmentDirections private constructor() {
  /**
   * With no arguments given, the chat destination receives a null chat info, an empty refer page
   * name, a null content bean, and the two appointment flags as false and true.
   */
  private data class ToChatfragment(
    public val keyChatInfo: ChatInfo? = null,
    public val keyReferPageName: String = "",
    public val keyImContent: H5JumpNativeBean? = null,
    public val keyImAppointmentJudgment: Boolean = false,
    public val keyImAppointmentJudgmentChat: Boolean = true
  ) : NavDirections {
    public override fun getActionId(): Int
      = R.id.to_chatfragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle
      {
        val result = Bundle()
        // The Bundle method is chosen at run time: Parcelable is tried first, then Serializable.
        // If ChatInfo is neither, no key_chatInfo entry is written at all. A null keyChatInfo is
        // still stored as a null value under the key.
        if (Parcelable::class.java.isAssignableFrom(ChatInfo::class.java)) {
          result.putParcelable("key_chatInfo", this.keyChatInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ChatInfo::class.java)) {
          result.putSerializable("key_chatInfo", this.keyChatInfo as Serializable?)
        }
        // The string and boolean arguments are always written, so the destination sees the
        // defaults even when the caller passed nothing.
        result.putString("key_refer_page_name", this.keyReferPageName)
        if (Parcelable::class.java.isAssignableFrom(H5JumpNativeBean::class.java)) {
          result.putParcelable("key_im_content", this.keyImContent as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(H5JumpNativeBean::class.java)) {
          result.putSerializable("key_im_content", this.keyImContent as Serializable?)
        }
        result.putBoolean("key_im_appointment_judgment", this.keyImAppointmentJudgment)
        result.putBoolean("key_im_appointment_judgment_chat",
            this.keyImAppointmentJudgmentChat)
        return result
      }
  }

  /**
   * The bean is required and non-null, so the casts below need no null handling.
   */
  private data class ToImUsefulExpressionsEditFragment(
    public val usefulExpressItemBean: UsefulExpressItemBean
  ) : NavDirections {
    public override fun getActionId(): Int
      = R.id.to_im_useful_expressions_edit_fragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle
      {
        val result = Bundle()
        // Checks in the same order as the chat action, but a bean that is neither Parcelable nor
        // Serializable makes getArguments throw instead of leaving the argument out.
        if (Parcelable::class.java.isAssignableFrom(UsefulExpressItemBean::class.java)) {
          result.putParcelable("usefulExpressItemBean",
              this.usefulExpressItemBean as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UsefulExpressItemBean::class.java)) {
          result.putSerializable("usefulExpressItemBean",
              this.usefulExpressItemBean as Serializable)
        } else {
          throw UnsupportedOperationException(UsefulExpressItemBean::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * These defaults repeat those of ToChatfragment, so leaving out any argument gives the same
     * bundle either way.
     */
    public fun toChatfragment(
      keyChatInfo: ChatInfo? = null,
      keyReferPageName: String = "",
      keyImContent: H5JumpNativeBean? = null,
      keyImAppointmentJudgment: Boolean = false,
      keyImAppointmentJudgmentChat: Boolean = true
    ): NavDirections = ToChatfragment(keyChatInfo, keyReferPageName, keyImContent,
        keyImAppointmentJudgment, keyImAppointmentJudgmentChat)

    /**
     * No arguments are passed, so the destination gets an empty bundle.
     */
    public fun toBlacklistfragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_blacklistfragment)

    public fun toLikeandfavoritefragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_likeandfavoritefragment)

    public fun toNewaddfansfragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_newaddfansfragment)

    public fun toSystemnoticefragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_systemnoticefragment)

    public fun toImUsefulExpressionsEditFragment(usefulExpressItemBean: UsefulExpressItemBean):
        NavDirections = ToImUsefulExpressionsEditFragment(usefulExpressItemBean)
  }
}
