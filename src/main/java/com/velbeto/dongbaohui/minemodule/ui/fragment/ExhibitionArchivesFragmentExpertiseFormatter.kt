/*
 * Formats expertise text with toString, so a null input is shown as the text null.
 */
package com.velbeto.dongbaohui.minemodule.ui.fragment

internal object ExhibitionArchivesFragmentExpertiseFormatter :
  (String?) -> CharSequence { override fun invoke(expertise: String?) = expertise.toString() }
