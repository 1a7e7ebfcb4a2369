/*
 * Holds the argument-free navigation action that takes the moments screen to its type screen.
 */
package com.velbeto.dongbaohui.minemodule.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.velbeto.dongbaohui.minemodule.R

class MomentsFragmentDirections private constructor() {
  companion object {
    fun toMomentstypefragment(): NavDirections = ActionOnlyNavDirections(R.id.to_momentstypefragment)
  }
}
