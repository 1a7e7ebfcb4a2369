/*
 * Navigation argument holder for the edit screen, carrying one required bean under the key
 * "usefulExpressItemBean". toBundle stores it as a Parcelable or as a Serializable, depending on
 * which interface the bean class implements. fromBundle reads it back and throws when the key is
 * missing or holds null.
 */
package com.velbeto.dongbaohui.immodule.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.velbeto.dongbaohui.mylibrary.api.bean.UsefulExpressItemBean
import java.io.Serializable

data class ImUsefulExpressionsEditFragmentArgs(
  val usefulExpressItemBean: UsefulExpressItemBean
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the class rather than the instance, and Parcelable is tried first. A class
    // that implements neither interface throws here instead of being silently dropped.
    if (Parcelable::class.java.isAssignableFrom(UsefulExpressItemBean::class.java)) {
      result.putParcelable("usefulExpressItemBean", this.usefulExpressItemBean as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UsefulExpressItemBean::class.java)) {
      result.putSerializable("usefulExpressItemBean", this.usefulExpressItemBean as
          Serializable)
    } else {
      throw UnsupportedOperationException(UsefulExpressItemBean::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ImUsefulExpressionsEditFragmentArgs {
      // Lets the bundle load the app's bean class when unparcelling.
      bundle.classLoader = ImUsefulExpressionsEditFragmentArgs::class.java.classLoader
      val __usefulExpressItemBean : UsefulExpressItemBean?
      if (bundle.containsKey("usefulExpressItemBean")) {
        if (Parcelable::class.java.isAssignableFrom(UsefulExpressItemBean::class.java) ||
            Serializable::class.java.isAssignableFrom(UsefulExpressItemBean::class.java)) {
          // A plain get reads both storage forms, so this matches whichever branch toBundle took.
          __usefulExpressItemBean = bundle.get("usefulExpressItemBean") as UsefulExpressItemBean?
        } else {
          throw UnsupportedOperationException(UsefulExpressItemBean::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__usefulExpressItemBean == null) {
          throw IllegalArgumentException("Argument \"usefulExpressItemBean\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default value, so a caller must always pass the bean, even an empty one for
        // add mode.
        throw IllegalArgumentException("Required argument \"usefulExpressItemBean\" is missing and does not have an android:defaultValue")
      }
      return ImUsefulExpressionsEditFragmentArgs(__usefulExpressItemBean)
    }
  }
}
