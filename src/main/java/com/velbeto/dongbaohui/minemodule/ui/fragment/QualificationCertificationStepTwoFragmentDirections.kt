/*
 * Navigation actions out of step two; the only one goes to the result fragment by action id and
 * passes no arguments.
 */
package com.velbeto.dongbaohui.minemodule.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.velbeto.dongbaohui.minemodule.R

class QualificationCertificationStepTwoFragmentDirections private constructor() {
  companion object {
    fun mineQualificationcertificationresultfragment(): NavDirections =
        ActionOnlyNavDirections(R.id.mine_qualificationcertificationresultfragment)
  }
}
