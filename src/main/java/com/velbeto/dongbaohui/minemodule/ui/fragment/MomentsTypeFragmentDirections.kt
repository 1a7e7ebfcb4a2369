/*
 * Supplies the navigation from this screen to the moments screen as an action with no arguments.
 */
package com.velbeto.dongbaohui.minemodule.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.velbeto.dongbaohui.minemodule.R

class MomentsTypeFragmentDirections private constructor() {
  companion object {
    fun toMomentsfragment(): NavDirections = ActionOnlyNavDirections(R.id.to_momentsfragment)
  }
}
