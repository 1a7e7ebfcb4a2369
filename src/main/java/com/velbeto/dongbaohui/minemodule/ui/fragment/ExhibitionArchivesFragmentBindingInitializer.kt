/*
 * Binds the exhibition archives layout to the fragment's current root view when invoked;
 * requireView throws if the fragment has no view yet or no longer has one.
 */
package com.velbeto.dongbaohui.minemodule.ui.fragment

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.velbeto.dongbaohui.minemodule.databinding.MineFExhibitionArchivesBinding

class ExhibitionArchivesFragmentBindingInitializer(private val fragment: Fragment) :
  () -> ViewBinding { override fun invoke(): ViewBinding =
    MineFExhibitionArchivesBinding.bind(fragment.requireView()) }
