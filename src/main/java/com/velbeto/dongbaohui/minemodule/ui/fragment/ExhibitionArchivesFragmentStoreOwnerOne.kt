/*
 * Returns the host activity as the ViewModelStoreOwner, so view models are scoped to the activity;
 * the cast throws when no activity is attached.
 */
package com.velbeto.dongbaohui.minemodule.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class ExhibitionArchivesFragmentStoreOwnerOne(private val fragment: Fragment) :
  () -> ViewModelStoreOwner {
  override fun invoke(): ViewModelStoreOwner {
        return fragment.activity as ViewModelStoreOwner
     }
}
