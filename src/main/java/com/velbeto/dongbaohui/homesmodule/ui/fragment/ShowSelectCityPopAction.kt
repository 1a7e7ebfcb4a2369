/*
 * Each invoke calls shouSelectCityPop on the fragment passed in.
 */
package com.velbeto.dongbaohui.homesmodule.ui.fragment

internal class ShowSelectCityPopAction(
    private val fragment: HomeFindCounselorExclusiveFragment
) : () -> Unit {
    override fun invoke() {
        fragment.shouSelectCityPop()
    }
}
