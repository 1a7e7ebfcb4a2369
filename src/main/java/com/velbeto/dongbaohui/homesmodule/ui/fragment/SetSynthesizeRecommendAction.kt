/*
 * Each invoke calls setSynthesizeRecommend on the fragment it was built with.
 */
package com.velbeto.dongbaohui.homesmodule.ui.fragment

internal class SetSynthesizeRecommendAction(
    private val fragment: HomeFindCounselorExclusiveFragment
) : () -> Unit {
    override fun invoke() {
        fragment.setSynthesizeRecommend()
    }
}
