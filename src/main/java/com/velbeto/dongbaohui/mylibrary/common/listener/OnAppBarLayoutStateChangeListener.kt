/*
 * Turns AppBarLayout offset callbacks into three coarse states. scroll is called on every offset,
 * and onStateChanged only when the derived state differs from the remembered one.
 */
package com.velbeto.dongbaohui.mylibrary.common.listener

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * AppBarLayout 折叠监听：每次偏移回调[scroll]，展开/折叠状态变化时回调[onStateChanged]
 */
abstract class OnAppBarLayoutStateChangeListener : AppBarLayout.OnOffsetChangedListener {

    enum class State {
        EXPANDED, // 展开
        COLLAPSED, // 折叠
        IDLE // 介于中间状态
    }

    private var currentState = State.IDLE

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        scroll(appBarLayout, verticalOffset)
        val state = when {
            verticalOffset == 0 -> State.EXPANDED
            // Offsets are zero or negative. With totalScrollRange 300, an offset of -300 gives
            // COLLAPSED and -120 gives IDLE.
            abs(verticalOffset) >= appBarLayout.totalScrollRange -> State.COLLAPSED
            else -> State.IDLE
        }
        if (state != currentState) {
            currentState = state
            onStateChanged(appBarLayout, state)
        }
    }

    /**
     * Forgets the last state, so the next offset reports its state again.
     */
    fun init() {
        currentState = State.IDLE
    }

    /**
     * Optional hook for every offset, called before the state is checked.
     */
    open fun scroll(appBarLayout: AppBarLayout, verticalOffset: Int) {}

    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: State)
}
