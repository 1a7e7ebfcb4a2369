/*
 * Converts the integer verifyType navigation argument between typed and Bundle form. toBundle
 * writes it under the key "verifyType", and fromBundle reads it back under the same key.
 */
package com.velbeto.dongbaohui.minemodule.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class VerifyOldMobileFragmentArgs(
  val verifyType: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("verifyType", this.verifyType)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VerifyOldMobileFragmentArgs {
      bundle.classLoader = VerifyOldMobileFragmentArgs::class.java.classLoader
      val __verifyType : Int
      // getInt returns 0 for a missing key, so the check tells a real 0 apart from absence and
      // raises IllegalArgumentException on absence.
      if (bundle.containsKey("verifyType")) {
        __verifyType = bundle.getInt("verifyType")
      } else {
        throw IllegalArgumentException("Required argument \"verifyType\" is missing and does not have an android:defaultValue")
      }
      return VerifyOldMobileFragmentArgs(__verifyType)
    }
  }
}
