/*
 * Calls the open hook addTrace whenever the fragment becomes visible, whether shown through
 * onHiddenChanged or resumed, without calling it twice between two pauses.
 */
package com.velbeto.dongbaohui.mylibrary.base

/**
 *    desc  基础 页面 追踪 工具类
 */

abstract class BaseTrackFragment(contentLayoutId: Int) : BaseFragment(contentLayoutId) {
    protected var startReqTime: Long = 0L
    protected var endReqTime: Long = 0L
    protected var pidRecommendSearch: String = ""
    private var isOnHiddenChanged = false
    private var hiddenFlag = true

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            addTrace()
        }
        isOnHiddenChanged = true;
        hiddenFlag = hidden
    }

    override fun onResume() {
        super.onResume()
        // hiddenFlag starts true, so a resume before any hide or show does not trace; once onPause
        // clears isOnHiddenChanged, a resume traces only if the last state was shown.
        if (!isOnHiddenChanged && !hiddenFlag) {
            addTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        isOnHiddenChanged = false
    }

    open fun addTrace() {

    }


}
