/*
 * Builds the navigation action that leaves the common-words screen for the edit screen. The
 * companion factory wraps a UsefulExpressItemBean in a private NavDirections holder. That holder
 * reports the action id and packs the bean into a Bundle under the key "usefulExpressItemBean".
 */
package com.velbeto.dongbaohui.immodule.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velbeto.dongbaohui.immodule.R
import com.velbeto.dongbaohui.mylibrary.api.bean.UsefulExpressItemBean
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only way to get an action.
 */
class CommonWordsFragmentDirections private constructor() {
  private data class ToImUsefulExpressionsEditFragment(
    val usefulExpressItemBean: UsefulExpressItemBean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.to_im_useful_expressions_edit_fragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is checked first, so a bean that implements both interfaces is stored as
      // Parcelable.
      if (Parcelable::class.java.isAssignableFrom(UsefulExpressItemBean::class.java)) {
        result.putParcelable("usefulExpressItemBean", this.usefulExpressItemBean as
            Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(UsefulExpressItemBean::class.java)) {
        result.putSerializable("usefulExpressItemBean", this.usefulExpressItemBean as
            Serializable)
      } else {
        // This is thrown when getArguments runs, not when the action is created.
        throw UnsupportedOperationException(UsefulExpressItemBean::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    /**
     * The return type is NavDirections, so callers never see the private data class.
     */
    public fun toImUsefulExpressionsEditFragment(usefulExpressItemBean: UsefulExpressItemBean):
        NavDirections = ToImUsefulExpressionsEditFragment(usefulExpressItemBean)
  }
}
