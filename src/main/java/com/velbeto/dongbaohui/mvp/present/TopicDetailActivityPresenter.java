/*
 * Loads a topic's details and its paged item list for an activity, and follows or unfollows the
 * topic. Each method sends its request through DataManager on an IO thread, observes on the main
 * thread and calls the matching view method. Every subscription goes into the disposables
 * container, and detachView disposes the container along with the last stored subscription. The
 * follow and unfollow requests send a JSON body built from the topic id. The follow request turns
 * a 403 code into the view's "nologin" error.
 */
package com.velbeto.dongbaohui.mvp.present;

import com.velbeto.dongbaohui.mvp.base.BasePresenter;
import com.velbeto.dongbaohui.mvp.contract.TopicDetailActivityContract;
import com.velbeto.dongbaohui.mvp.model.entity.BaseResponse;
import com.velbeto.dongbaohui.mvp.model.entity.TopicDetailEntity;
import com.velbeto.dongbaohui.mvp.model.entity.TopicDetailListData;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;
import com.blankj.utilcode.util.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

public class TopicDetailActivityPresenter extends BasePresenter<TopicDetailActivityContract.View> implements TopicDetailActivityContract.Presenter {
    private final DataManager dataManager;
    /**
     * Reassigned by every request. The container below is what keeps track of all of them.
     */
    private Disposable disposable;
    private final CompositeDisposable disposables = new CompositeDisposable();


    public TopicDetailActivityPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * 取消未完成的订阅
     */
    @Override
    public void detachView() {
        super.detachView();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // clear cancels all tracked requests, including those whose Disposable was overwritten in
        // the field, and leaves the container reusable for later requests.
        disposables.clear();

    }

    /**
     * 此方法用于获取专题详情信息
     */
    @Override
    public void getTopicDetailInfo(String topicId) {

        dataManager.getTopicDetailInfo(topicId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<TopicDetailEntity>>() {

                    @Override
                    public void onNext(BaseResponse<TopicDetailEntity> entity) {

                        // Responses are dropped once the view has gone. handleException then
                        // filters out unusable responses before the data is shown.
                        if (isViewAttached()) {
                            if (handleException(entity)) {

                                getView().showTopicDetailInfo(entity.getData());

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        if (isViewAttached()) {
                            getView().showError(e.getMessage());

                            LogUtils.i("------------getTopicDetailInfo--------e.getMessage()=" + e.getMessage());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        disposables.add(d);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    @Override
    public void getTopicDetailList(String topicId, int pageIndex, int pageSize) {
        // pageIndex and pageSize pass through unchanged. Each accepted page goes to
        // showTopicDetailListData, and combining pages is left to the view.
        dataManager.getTopicDetailListInfo(topicId, pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<TopicDetailListData>>() {

                    @Override
                    public void onNext(BaseResponse<TopicDetailListData> entity) {

                        // Only a response that handleException accepts reaches the view.
                        if (handleException(entity)) {

                            getView().showTopicDetailListData(entity.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        if (isViewAttached()) {
                            getView().showError(e.getMessage());

                            LogUtils.i("------------getTopicDetailList--------e.getMessage()=" + e.getMessage());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        disposables.add(d);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void doTopicDetailFollow(String id) {
        // Builds the request body as a JSON string. For an id of "42" the body is {"id":"42"}.
        final JSONObject object = new JSONObject();
        try {
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        dataManager.topicDetailFollow(object.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<Object>>() {

                    @Override
                    public void onNext(BaseResponse<Object> entity) {

                        LogUtils.i("--------doTopicDetailFollow-------resp.getCode()=" + entity.getCode());
                        if (entity.getCode() != 200) {
                            // A 403 code is turned into the fixed string "nologin", so the view
                            // can tell a missing login apart from other server messages. Other
                            // codes pass on the server's msg.
                            if (entity.getCode() == 403) {//未登录
                                getView().showError("nologin");
                            } else {
                                getView().showError(entity.getMsg());
                            }
                        } else {
                            LogUtils.i("--------doTopicDetailFollow-------data=" + entity.getData());

                            // In this class, only this branch checks for a null view before it
                            // reports the follow state as true.
                            if (getView() != null) {
                                getView().showTopicDetailFollowState(true);
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showError(e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        disposables.add(d);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void doTopicDetailUnfollow(String id) {
        final JSONObject object = new JSONObject();
        try {
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Uses the same JSON body shape as the follow request, but goes to the unfollow endpoint.
        dataManager.topicDetailUnFollow(object.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<Object>>() {

                    @Override
                    public void onNext(BaseResponse<Object> entity) {
                        LogUtils.i("--------doTopicDetailUnfollow-------resp.getCode()=" + entity.getCode());

                        // Unfollow leaves non-200 codes to handleException, so it has no separate
                        // 403 case. On success the view gets true.
                        if (handleException(entity)) {
                            getView().showTopicDetailUnfollowState(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showError(e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        disposables.add(d);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
