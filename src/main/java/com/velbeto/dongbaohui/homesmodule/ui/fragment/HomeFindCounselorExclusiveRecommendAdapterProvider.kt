/*
 * Creates a new HomeFindCounselorExclusiveRecommendAdapter on every invoke, so each caller gets
 * its own adapter instance.
 */
package com.velbeto.dongbaohui.homesmodule.ui.fragment

import com.velbeto.dongbaohui.homesmodule.ui.adapter.HomeFindCounselorExclusiveRecommendAdapter

internal object HomeFindCounselorExclusiveRecommendAdapterProvider : () -> HomeFindCounselorExclusiveRecommendAdapter {
    override fun invoke(): HomeFindCounselorExclusiveRecommendAdapter = HomeFindCounselorExclusiveRecommendAdapter()
}
