/*
 * Holds the step-two fragment's navigation arguments, name and identityCard. toBundle writes both
 * under those same keys, and fromBundle reads them back into a new instance.
 */
package com.velbeto.dongbaohui.minemodule.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class QualificationCertificationStepTwoFragmentArgs(
  val name: String = "",
  val identityCard: String = ""
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("name", this.name)
    result.putString("identityCard", this.identityCard)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): QualificationCertificationStepTwoFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read.
      bundle.setClassLoader(QualificationCertificationStepTwoFragmentArgs::class.java.classLoader)
      val __name : String
      // A missing key falls back to "", but a key present with a null value throws
      // IllegalArgumentException.
      if (bundle.containsKey("name")) {
        __name = bundle.getString("name") ?:
            throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
      } else {
        __name = ""
      }
      val __identityCard : String
      if (bundle.containsKey("identityCard")) {
        __identityCard = bundle.getString("identityCard") ?:
            throw IllegalArgumentException("Argument \"identityCard\" is marked as non-null but was passed a null value.")
      } else {
        __identityCard = ""
      }
      return QualificationCertificationStepTwoFragmentArgs(__name, __identityCard)
    }
  }
}
