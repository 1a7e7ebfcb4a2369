/*
 * Packs name and identityCard into a NavDirections action that moves to the second certification
 * step.
 */
package com.velbeto.dongbaohui.minemodule.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.velbeto.dongbaohui.minemodule.R

class QualificationCertificationStepFragmentDirections private constructor() {
  private data class ToQualificationcertificationsteptwofragment(
    public val name: String = "",
    public val identityCard: String = ""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.to_qualificationcertificationsteptwofragment

    /**
     * Both keys are always written, so the target screen gets empty strings rather than missing
     * arguments when the defaults are used.
     */
    override fun getArguments(): Bundle
      {
        val result = Bundle()
        result.putString("name", this.name)
        result.putString("identityCard", this.identityCard)
        return result
      }
  }

  companion object {
    /**
     * Callers receive the private data class only as NavDirections, so they cannot build or read
     * it directly.
     */
    public fun toQualificationcertificationsteptwofragment(name: String = "",
        identityCard: String = ""): NavDirections = ToQualificationcertificationsteptwofragment(name,
        identityCard)
  }
}
