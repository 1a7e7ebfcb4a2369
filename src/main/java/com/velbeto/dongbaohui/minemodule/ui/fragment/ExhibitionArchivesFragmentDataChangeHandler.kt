/*
 * Handles a new expertise list in a fixed order: the fragment displays it, the view model's save
 * bean keeps it as specialtys, and updateSaveClickStatus runs last so it sees the stored list.
 */
package com.velbeto.dongbaohui.minemodule.ui.fragment

import com.velbeto.dongbaohui.mylibrary.api.bean.SimpleBean

internal class ExhibitionArchivesFragmentDataChangeHandler(private val fragment: ExhibitionArchivesFragment) :
  (List<SimpleBean>?) -> Unit { override fun invoke(data: List<SimpleBean>?) {
    fragment.updateBusinessExpertise(data)
    fragment.model.saveBean.specialtys = data as MutableList<SimpleBean>?
    fragment.updateSaveClickStatus()
  } }
