/*
 * Loads the custom area settings and caches them in memory and on disk. requestArea subscribes on
 * IO and observes on the main thread. On a 200 response, and only if the static
 * UmsContents.customAreaBean is still null, it stores the payload in that field and writes it to
 * the default MMKV store under "AREA_DATA". The first successful response therefore stays in place
 * for the life of the process. No view callback is made for any outcome, and the Disposable is
 * kept for detachView.
 */
package com.velbeto.dongbaohui.mvp.present;

import com.velbeto.dongbaohui.mvp.base.BasePresenter;
import com.velbeto.dongbaohui.mvp.contract.MainActivityContract;
import com.velbeto.dongbaohui.mvp.model.entity.BaseResponse;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;
import com.velbeto.dongbaohui.trackmodule.bean.CustomAreaBean;
import com.velbeto.dongbaohui.trackmodule.common.UmsContents;
import com.tencent.mmkv.MMKV;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MainActivityPresenter extends BasePresenter<MainActivityContract.View> implements MainActivityContract.Presenter {
    private final DataManager dataManager;
    private Disposable disposable;

    public MainActivityPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void requestArea() {
        dataManager.requestArea().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse<CustomAreaBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(BaseResponse<CustomAreaBean> resp) {
                // Other codes are ignored silently, and any cached value stays as it was.
                if (resp.getCode() == 200) {
                    // Once a value is cached, later calls change nothing; if the payload itself
                    // was null, the field stays null and a later 200 will assign it again.
                    if (UmsContents.customAreaBean == null) {
                        UmsContents.customAreaBean = resp.getData();
                        MMKV.defaultMMKV().encode("AREA_DATA", resp.getData());
                    }
                }
            }

            // Stream errors change no state and reach no view callback.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void detachView() {
        super.detachView();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
