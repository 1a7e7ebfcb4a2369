/*
 * Builds the navigation action to_mine_verifynewmobilefragment with verifyType as its argument.
 * The private constructor leaves the companion factory as the only entry point.
 */
package com.velbeto.dongbaohui.minemodule.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.velbeto.dongbaohui.minemodule.R

class VerifyOldMobileFragmentDirections private constructor() {
  private data class ToMineVerifynewmobilefragment(
    val verifyType: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.to_mine_verifynewmobilefragment

    override fun getArguments(): Bundle
      {
        val result = Bundle()
        // The key matches the one VerifyOldMobileFragmentArgs.fromBundle requires, so the
        // destination can parse it.
        result.putInt("verifyType", this.verifyType)
        return result
      }
  }

  companion object {
    fun toMineVerifynewmobilefragment(verifyType: Int): NavDirections =
        ToMineVerifynewmobilefragment(verifyType)
  }
}
