/*
 * Turns AppBarLayout offset callbacks into EXPANDED at offset 0, COLLAPSED once the absolute
 * offset reaches the total scroll range, and IDLE in between. onStateChanged is called only when
 * that state differs from the previous one.
 */
package com.velbeto.dongbaohui.mylibrary.view.listener;

import com.google.android.material.appbar.AppBarLayout;

/**
 * AppBarLayout 展开/折叠状态监听：状态变化时回调一次
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED, // 展开
        COLLAPSED, // 折叠
        IDLE // 介于中间状态
    }

    /**
     * Starts as IDLE, so a first callback in the middle range reports nothing; the first fully
     * expanded or collapsed offset does.
     */
    private State mCurrentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        State state;
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        if (state != mCurrentState) {
            mCurrentState = state;
            onStateChanged(appBarLayout, state);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
