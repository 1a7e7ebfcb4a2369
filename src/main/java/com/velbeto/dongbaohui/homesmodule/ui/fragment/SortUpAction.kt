/*
 * Sends an up-sort AgentSortQuest for id to the fragment's view model.
 */
package com.velbeto.dongbaohui.homesmodule.ui.fragment

import com.velbeto.dongbaohui.homesmodule.bean.AgentSortQuest

internal class SortUpAction(
    private val sort: Int,
    private val fragment: HomeFindCounselorExclusiveFragment,
    private val id: Int
) : () -> Unit {
    override fun invoke() {
        // With sort 0 it sends (id, 1); with any other sort, such as -1, it sends (id, 0).
        if (sort == 0) {
            // Calling toInt on an Int returns the same value.
            fragment.model.agentUidSort(AgentSortQuest(id.toInt(), 1))
        } else {
            fragment.model.agentUidSort(AgentSortQuest(id.toInt(), 0))
        }
    }
}
