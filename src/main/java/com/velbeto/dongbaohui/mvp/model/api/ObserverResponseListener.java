/*
 * Callback pair that receives the unwrapped success data and the errors forwarded by BaseObserver.
 */
package com.velbeto.dongbaohui.mvp.model.api;

public interface ObserverResponseListener<T> {

    void onNext(T data);

    void onError(Throwable e);
}
