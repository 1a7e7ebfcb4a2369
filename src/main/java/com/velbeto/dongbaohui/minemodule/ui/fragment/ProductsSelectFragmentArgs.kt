/*
 * Carries this screen's two navigation arguments, a company id and a product bean, and converts
 * them to and from a Bundle. toBundle writes the bean as Parcelable or Serializable depending on
 * which interface its class implements. fromBundle reads both back under the same keys and throws
 * when either is missing or the bean is null.
 */
package com.velbeto.dongbaohui.minemodule.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.velbeto.dongbaohui.mylibrary.api.bean.AgentArchivesDetailBean
import java.io.Serializable

data class ProductsSelectFragmentArgs(
  val companyId: Int,
  val products: AgentArchivesDetailBean
) : NavArgs {
  /**
   * Keys must match the ones fromBundle reads.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("companyId", this.companyId)
    // Parcelable is checked first, so a class implementing both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(AgentArchivesDetailBean::class.java)) {
      result.putParcelable("products", this.products as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AgentArchivesDetailBean::class.java)) {
      result.putSerializable("products", this.products as Serializable)
    } else {
      // Fails when the bean class implements neither interface.
      throw UnsupportedOperationException(AgentArchivesDetailBean::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProductsSelectFragmentArgs {
      // Sets the class loader so the bundle can rebuild the app's bean class when read.
      bundle.classLoader = ProductsSelectFragmentArgs::class.java.classLoader
      val __companyId : Int
      if (bundle.containsKey("companyId")) {
        // A present key is read as an int.
        __companyId = bundle.getInt("companyId")
      } else {
        throw IllegalArgumentException("Required argument \"companyId\" is missing and does not have an android:defaultValue")
      }
      val __products : AgentArchivesDetailBean?
      if (bundle.containsKey("products")) {
        // The class is checked before the cast so an unsupported type fails with a clear message.
        if (Parcelable::class.java.isAssignableFrom(AgentArchivesDetailBean::class.java) ||
            Serializable::class.java.isAssignableFrom(AgentArchivesDetailBean::class.java)) {
          __products = bundle.get("products") as AgentArchivesDetailBean?
        } else {
          throw UnsupportedOperationException(AgentArchivesDetailBean::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key present with a null value is rejected like a missing one, since products is
        // non-null.
        if (__products == null) {
          throw IllegalArgumentException("Argument \"products\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"products\" is missing and does not have an android:defaultValue")
      }
      // Both values are validated by this point.
      return ProductsSelectFragmentArgs(__companyId, __products)
    }
  }
}
