package com.velbeto.dongbaohui.communitymodule.ui.fragment

import androidx.annotation.StringRes
import com.blankj.utilcode.util.ToastUtils
import com.velbeto.dongbaohui.communitymodule.ui.adapter.CommunityAnswerAdapter
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.DataState
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver

/**
 * Follow or unfollow answers of the community's question lists. The tap queues the question id in
 * [pending]; on success the row of the id at the head gets [followed] and is redrawn, and every
 * answer but the loading one takes its id off the queue.
 */
class QuestionFollowObserver(
    private val adapter: CommunityAnswerAdapter,
    private val followed: Boolean,
    @StringRes private val tip: Int
) : IStateObserver<Boolean>() {
    val pending = ArrayDeque<String?>()

    override fun onDataChange(data: Boolean?) {
        super.onDataChange(data)
        ToastUtils.showShort(tip)
        val index = adapter.data.indexOfFirst { it.question.id == pending.firstOrNull() }
        if (index >= 0) {
            adapter.data[index].userAction.followed = followed
            adapter.notifyItemChanged(index)
        }
    }

    override fun onChanged(t: BaseResp<Boolean>) {
        super.onChanged(t)
        if (t.dataState != DataState.STATE_LOADING) pending.removeFirstOrNull()
    }
}
