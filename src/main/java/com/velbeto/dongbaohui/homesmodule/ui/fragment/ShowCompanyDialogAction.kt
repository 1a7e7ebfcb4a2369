/*
 * Each invoke calls showCompanyDialog on the fragment passed in.
 */
package com.velbeto.dongbaohui.homesmodule.ui.fragment

internal class ShowCompanyDialogAction(
    private val fragment: HomeFindCounselorExclusiveFragment
) : () -> Unit {
    override fun invoke() {
        fragment.showCompanyDialog()
    }
}
