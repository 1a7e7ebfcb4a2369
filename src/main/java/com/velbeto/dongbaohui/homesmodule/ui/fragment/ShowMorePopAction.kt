/*
 * Each invoke calls shouMorePop on the fragment passed in.
 */
package com.velbeto.dongbaohui.homesmodule.ui.fragment

internal class ShowMorePopAction(
    private val fragment: HomeFindCounselorExclusiveFragment
) : () -> Unit {
    override fun invoke() {
        fragment.shouMorePop()
    }
}
