/*
 * Turns AppBarLayout offset callbacks into three coarse states and calls onStateChanged only when
 * the new state differs from the last one stored. The stored state starts as IDLE, so a first
 * callback at a middle offset reports nothing.
 */
package com.velbeto.dongbaohui.homesmodule.tools

import com.google.android.material.appbar.AppBarLayout

abstract class AppBarLayoutStateChangeListener : AppBarLayout.OnOffsetChangedListener {

    /** STATE */

    enum class State {
        EXPANDED, // 展开
        COLLAPSED, // 折叠
        IDLE // 介于中间状态
    }

    /** VAR */

    private var mCurrentState = State.IDLE

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        mCurrentState = when {
            verticalOffset == 0 -> {
                if (mCurrentState != State.EXPANDED) {
                    onStateChanged(appBarLayout, State.EXPANDED)
                }
                State.EXPANDED
            }
            // The offset runs from 0 down to minus the scroll range, so its magnitude is compared:
            // with a range of 300, an offset of -300 gives COLLAPSED and -120 gives IDLE.
            Math.abs(verticalOffset) >= appBarLayout!!.totalScrollRange -> {
                if (mCurrentState != State.COLLAPSED) {
                    onStateChanged(appBarLayout, State.COLLAPSED)
                }
                State.COLLAPSED
            }
            else -> {
                if (mCurrentState != State.IDLE) {
                    onStateChanged(appBarLayout, State.IDLE)
                }
                State.IDLE
            }
        }
    }

    /**
     * Subclasses receive each state once per transition, not once per offset callback.
     */
    abstract fun onStateChanged(appBarLayout: AppBarLayout?, state: State)

}
