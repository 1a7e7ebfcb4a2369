/*
 * Contract pairing an attachable presenter with a view that shows error strings.
 */
package com.velbeto.dongbaohui.mvp.base;

public interface BaseContract {
    interface Presenter<V extends View> {
        void attachView(V view);

        void detachView();
    }

    interface View {
        void showError(String errorMsg);
    }
}
