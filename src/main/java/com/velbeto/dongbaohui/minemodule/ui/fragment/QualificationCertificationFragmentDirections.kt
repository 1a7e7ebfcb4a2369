/*
 * Builds the argument-free navigation action from this screen to the certification step screen,
 * carrying only the action id.
 */
package com.velbeto.dongbaohui.minemodule.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.velbeto.dongbaohui.minemodule.R

class QualificationCertificationFragmentDirections private constructor() {
  companion object {
    fun toQualificationcertificationstepfragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_qualificationcertificationstepfragment)
  }
}
