/*
 * Sends question-detail, follow, like and share requests through the DataManager and hands each
 * result to the attached view. Every call runs its request on the RxJava io scheduler and delivers
 * onNext and onError on the Android main thread, so view methods are always invoked there. All
 * subscriptions write their Disposable into the single disposable field, each replacing the one
 * stored before it, and also add it to compositeDisposable, which detachView clears so every
 * request still running is cancelled. Transport failures
 * go to showError with the exception message. Response codes are judged either by handleException
 * from the base class or by explicit checks on 200 and 403.
 */
package com.velbeto.dongbaohui.mvp.present;

import com.google.gson.Gson;
import com.velbeto.dongbaohui.mvp.base.BasePresenter;
import com.velbeto.dongbaohui.mvp.contract.QuestionDetailActivityContract;
import com.velbeto.dongbaohui.mvp.model.entity.BaseResponse;
import com.velbeto.dongbaohui.mvp.model.entity.GetQuestionDetailEntity;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;
import com.velbeto.dongbaohui.mylibrary.api.bean.H5ShareBean;
import com.blankj.utilcode.util.LogUtils;
import com.velbeto.dongbaohui.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

public class QuestionDetailActivityPresenter extends BasePresenter<QuestionDetailActivityContract.View> implements QuestionDetailActivityContract.Presenter {
    /**
     * Source of every request; set once in the constructor and never replaced.
     */
    private final DataManager dataManager;
    /**
     * Holds only the subscription of the most recent call, because every onSubscribe below
     * overwrites it; null until the first request subscribes.
     */
    private Disposable disposable;
    /**
     * Holds every subscription made through this presenter until detachView clears it.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public QuestionDetailActivityPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Runs the base detach first, clears all tracked subscriptions, then disposes the stored
     * subscription if it is still live; the null check covers a detach before any request was made.
     */
    @Override
    public void detachView() {
        super.detachView();
        compositeDisposable.clear();

        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Page number and page size pass straight through to the DataManager; the view receives the
     * response data only when handleException accepts the response, otherwise showQuestionResult
     * is not called.
     */
    @Override
    public void getQuestionDetail(String id,int pageNumber,int pageSize) {
        dataManager.getQuestionDetail(id, pageNumber,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<GetQuestionDetailEntity>>() {
                    // Adding d to compositeDisposable is what lets detachView cancel this request;
                    // any later request made through this presenter replaces it in disposable.
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<GetQuestionDetailEntity> response) {
                        if (handleException(response)) {
                            getView().showQuestionResult(response.getData());
                        }
                    }

                    // Network and conversion failures bypass the code checks and send the
                    // exception message to showError; getMessage can be null for some exceptions.
                    @Override
                    public void onError(Throwable e) {
                        getView().showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void answerFollow(String id) {
        // Builds the request body as a JSON object with the single key id, so id "42" gives
        // {"id":"42"}; a null id leaves the object empty and the body becomes {}.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            // The exception is only printed, and the request is still sent with whatever the
            // object holds.
            e.printStackTrace();
        }
        dataManager.answerFollow(jsonObject.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        LogUtils.i("----pagePresenter showAnswerFollowResult----resp.getCode()=" + response.getCode());
                        // Any code other than 200 counts as failure: 403 sends the literal "login"
                        // to showError, every other code sends the server message.
                        if (response.getCode() != 200) {
                            if (response.getCode() == 403) {
                                getView().showError("login");
                            } else {
                                getView().showError(response.getMsg());
                            }
                        } else {
                            LogUtils.i("----pagePresenter showAnswerFollowResult----resp.getData()=" + response.getData());
                            try {
                                // The data is re-serialised with Gson and reparsed so its success
                                // key can be read whatever type Gson produced; optBoolean gives
                                // false when the key is absent, so {"success":true} yields true
                                // and {} yields false. Null data serialises to "null", which
                                // JSONObject rejects, so the catch runs and the view is told
                                // nothing.
                                JSONObject jsonObject = new JSONObject(new Gson().toJson(response.getData()));
                                boolean result = jsonObject.optBoolean("success");
                                LogUtils.i("----pagePresenter showAnswerFollowResult----result=" + result);
                                getView().showAnswerFollowResult(result);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void answerUnFollow(String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        dataManager.answerUnFollow(jsonObject.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        compositeDisposable.add(d);
                    }

                    // Same code handling as answerFollow, but the data is only logged; every 200
                    // response reports true to showAnswerUnFollowResult.
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        LogUtils.i("----pagePresenter showAnswerUnFollowResult----resp.getCode()=" + response.getCode());
                        if (response.getCode() != 200) {
                            if (response.getCode() == 403) {
                                getView().showError("login");
                            } else {
                                getView().showError(response.getMsg());
                            }
                        } else {
                            LogUtils.i("----pagePresenter showAnswerUnFollowResult----resp.getData()=" + response.getData());
                            if (response.getCode() == 200) {
                                getView().showAnswerUnFollowResult(true);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void peopleFollow(String followUid) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The user follow endpoints take the key followUid rather than id.
            jsonObject.put("followUid", followUid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        dataManager.userFollow(jsonObject.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<Object> resp) {
                        LogUtils.i("----QuestionDetailActivity peopleFollow----resp.getCode()=" + resp.getCode());
                        // On failure the view gets showError and a short toast of the server
                        // message as well, so a 403 produces both the "login" error and the toast.
                        if (resp.getCode() != 200) {
                            if (resp.getCode() == 403) {
                                getView().showError("login");
                            } else {
                                getView().showError(resp.getMsg());
                            }
                            ToastUtils.showShort(resp.getMsg());
                        } else {
                            getView().showPeopleFollowResult(true, followUid);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void peopleUnFollow(String followUid) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("followUid", followUid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        dataManager.userUnFollow(jsonObject.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        LogUtils.i("----QuestionDetailActivity peopleUnFollow----resp.getCode()=" + response.getCode());

                        // Unlike peopleFollow, success here goes through isViewAttached and
                        // handleException and reports false with the uid; if either check fails,
                        // nothing is shown or toasted.
                        if (isViewAttached() && handleException(response)) {
                            getView().showPeopleUnFollowResult(false, followUid);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * questionList posts to the questionLike endpoint and questionUnList to questionUnLike, both
     * with an id body built as above; each reports true only after isViewAttached and
     * handleException both pass.
     */
    @Override
    public void questionList(String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        dataManager.questionLike(jsonObject.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if (isViewAttached() && handleException(response)) {
                            getView().showQuestionListResult(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void questionUnList(String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        dataManager.questionUnLike(jsonObject.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if (isViewAttached() && handleException(response)) {
                            getView().showQuestionUnLikeResult(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    @Override
    public void share(String shareId, Integer shareType, Integer shareChannel) {
        // shareType goes unchanged to the DataManager; the share endpoint takes no channel.
        dataManager.share(shareId, shareType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<H5ShareBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<H5ShareBean> response) {
                        // The else branch runs both when the view is detached and when
                        // handleException rejects the response, so the toast with the server
                        // message can appear even with no view attached.
                        if (isViewAttached() && handleException(response)) {
                            getView().setShareData(response.getData());
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
