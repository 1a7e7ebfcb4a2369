/*
 * Replaces the fragment view model's selectAllCompanys with the sorted company list it receives,
 * ignoring the tab list.
 */
package com.velbeto.dongbaohui.homesmodule.ui.fragment

import com.velbeto.dongbaohui.mylibrary.api.bean.CompanyData

internal class CompanySortListener(
    private val fragment: HomeFindCounselorExclusiveFragment
) : (List<CompanyData>, List<String>) -> Unit {
    override fun invoke(sortList: List<CompanyData>, tabList: List<String>) {
        // Clearing first makes the list match sortList exactly.
        fragment.model.selectAllCompanys.clear()
        fragment.model.selectAllCompanys.addAll(sortList)
    }
}
