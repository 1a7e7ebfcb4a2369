/*
 * Builds NavDirections for the three navigation actions that leave the exhibition archives screen.
 * The class constructor and both argument-carrying data classes are private, so callers can only
 * use the companion factories. Each returned object pairs an action id with a Bundle that
 * getArguments builds when asked. The action to the certificate upload screen takes no arguments
 * and uses ActionOnlyNavDirections.
 */
package com.velbeto.dongbaohui.minemodule.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.mylibrary.api.bean.AgentArchivesDetailBean
import java.io.Serializable

class ExhibitionArchivesFragmentDirections private constructor() {
  private data class ToProductsselectfragment(
    val companyId: Int,
    val products: AgentArchivesDetailBean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.to_productsselectfragment

    /**
     * A new Bundle is built on every call, so a caller that changes one result does not affect
     * later calls.
     */
    override fun getArguments(): Bundle = Bundle().apply {
      this.putInt("companyId", this@ToProductsselectfragment.companyId)
      // The check looks at the declared class, not the instance, so every call takes the same
      // branch. If AgentArchivesDetailBean is neither Parcelable nor Serializable, every
      // getArguments call throws UnsupportedOperationException.
      if (Parcelable::class.java.isAssignableFrom(AgentArchivesDetailBean::class.java)) {
        this.putParcelable("products", this@ToProductsselectfragment.products as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AgentArchivesDetailBean::class.java)) {
        this.putSerializable("products", this@ToProductsselectfragment.products as Serializable)
      } else {
        throw UnsupportedOperationException(AgentArchivesDetailBean::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
    }
  }

  /**
   * As data classes, two directions with equal type and title compare equal.
   */
  private data class ToMyvideofragment(
    val type: Int,
    val title: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.to_myvideofragment

    override fun getArguments(): Bundle = Bundle().apply {
      this.putInt("type", this@ToMyvideofragment.type)
      this.putString("title", this@ToMyvideofragment.title)
    }
  }

  companion object {
    /**
     * @param companyId 公司ID
     * @param products 产品
     */
    fun toProductsselectfragment(companyId: Int, products: AgentArchivesDetailBean): NavDirections
        = ToProductsselectfragment(companyId, products)

    /**
     * @param title 设置标题
     */
    fun toMyvideofragment(type: Int, title: String): NavDirections = ToMyvideofragment(type, title)

    fun toCertificateuploadfragment(): NavDirections = ActionOnlyNavDirections(R.id.to_certificateuploadfragment)
  }
}
