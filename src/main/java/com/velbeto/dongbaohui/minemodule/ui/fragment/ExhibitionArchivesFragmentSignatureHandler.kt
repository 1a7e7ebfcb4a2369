/*
 * Takes the edited signature text, stores it as the save bean's bio, then shows it in the
 * signature row.
 */
package com.velbeto.dongbaohui.minemodule.ui.fragment

internal class ExhibitionArchivesFragmentSignatureHandler(private val fragment: ExhibitionArchivesFragment) :
  (String) -> Unit { override fun invoke(result: String) {
               fragment.model.saveBean.bio = result
               fragment.binding.lvvoSignature.updateAllData(inputTxt = result)
             } }
