/*
 * Creates a new HomeFindCounselorExclusiveAdapter on every invoke, so no two callers share an
 * adapter.
 */
package com.velbeto.dongbaohui.homesmodule.ui.fragment

import com.velbeto.dongbaohui.homesmodule.ui.adapter.HomeFindCounselorExclusiveAdapter

internal object HomeFindCounselorExclusiveAdapterProvider : () -> HomeFindCounselorExclusiveAdapter {
    override fun invoke(): HomeFindCounselorExclusiveAdapter = HomeFindCounselorExclusiveAdapter()
}
