/*
 * Connects RxJava streams of BaseResponse to an ObserverResponseListener. onNext unwraps the
 * payload and forwards it only when the code is 200. Any other code shows the server message as a
 * short toast, and the listener is not called. Errors go straight to the listener, and subscribe
 * and complete do nothing.
 */
package com.velbeto.dongbaohui.mvp.base;

import android.util.Log;

import com.velbeto.dongbaohui.mvp.model.api.ObserverResponseListener;
import com.velbeto.dongbaohui.mvp.model.entity.BaseResponse;
import com.velbeto.dongbaohui.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class BaseObserver<T> implements Observer<T> {

    private static final String TAG = "BaseObserver";
    private final ObserverResponseListener listener;

    public BaseObserver(ObserverResponseListener listener) {
        Log.e(TAG, "BaseObserver structor !");
        this.listener = listener;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T data) {
        // Every emitted item must be a BaseResponse, because any other type fails this cast.
        BaseResponse body = (BaseResponse) data;
        if (body.getCode()==200){
            Log.e(TAG, "BaseObserver onNext !");
            listener.onNext(body.getData());//有数据
        }else {
            ToastUtils.showShort(body.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        listener.onError(e);
    }

    @Override
    public void onComplete() {

    }

}
