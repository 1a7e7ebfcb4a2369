package com.velbeto.dongbaohui.mvp.present;

import com.velbeto.dongbaohui.mvp.base.BaseContract;
import com.velbeto.dongbaohui.mvp.base.BasePresenter;
import com.velbeto.dongbaohui.mvp.model.entity.BaseResponse;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.EOFException;
import java.io.File;

/**
 * Base of the presenters that ask DataManager: a call runs on io and answers on the main thread;
 * its data goes to the view while the view is attached and handleException passes the reply, an
 * error goes to the view's showError.
 */
public abstract class DataManagerPresenter<V extends BaseContract.View> extends BasePresenter<V> {
    protected final DataManager dataManager;
    /**
     * Each request replaces this field; detachView cancels every request held in disposables.
     */
    private Disposable disposable;
    private final CompositeDisposable disposables = new CompositeDisposable();

    protected DataManagerPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void detachView() {
        super.detachView();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposables.clear();
    }

    protected <T> void load(Observable<? extends BaseResponse<T>> call, Consumer<? super T> show) {
        load(call, show, this::showError);
    }

    protected <T> void load(Observable<? extends BaseResponse<T>> call, Consumer<? super T> show, Consumer<Throwable> onError) {
        disposables.add(disposable = call
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    if (isViewAttached() && handleException(resp)) {
                        show.accept(resp.getData());
                    }
                }, onError));
    }

    /**
     * Uploads one local file and hands its public address to show.
     */
    protected void upload(String fileContents, Consumer<String> show) {
        // The file goes to the signed upload address the server hands out; its public address is
        // that one without the query.
        File file = new File(fileContents);
        disposables.add(disposable = dataManager.getTengxunUploadUrl(file, 5)
                .subscribeOn(Schedulers.io())
                .flatMap(resp -> {
                    if (resp.getCode() != 200 || resp.getData() == null) {
                        throw new IllegalStateException(resp.getMsg());
                    }
                    String url = resp.getData();
                    // The cloud store answers 200 with an empty body, which the JSON converter ends with an EOFException.
                    return dataManager.upLoadEntity(file, url)
                            .onErrorResumeNext((Throwable e) -> e instanceof EOFException ? Observable.just(url) : Observable.error(e))
                            .map(o -> url.split("\\?")[0]);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(url -> {
                    if (isViewAttached()) {
                        show.accept(url);
                    }
                }, this::showError));
    }

    protected void showError(Throwable e) {
        if (isViewAttached()) {
            getView().showError(e.getMessage());
        }
    }

    /**
     * A request body: a JSON object with the single key given.
     */
    protected static String json(String key, String value) {
        JSONObject object = new JSONObject();
        try {
            object.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }
}
