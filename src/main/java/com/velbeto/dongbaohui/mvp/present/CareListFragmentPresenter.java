/*
 * Four independent requests each pass through load, so they run off the main thread and report to
 * the view only while it is attached. No state is kept between calls.
 */
package com.velbeto.dongbaohui.mvp.present;

import com.velbeto.dongbaohui.mvp.contract.CareListFragmentContract;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;
import com.velbeto.dongbaohui.mylibrary.api.bean.LikeRequestBean;

import java.util.ArrayList;

/**
 * The follow feed, its share data and likes.
 */
public class CareListFragmentPresenter extends DataManagerPresenter<CareListFragmentContract.View> implements CareListFragmentContract.Presenter {

    public CareListFragmentPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void getCareList(int page, int type, ArrayList<Boolean> isLike) {
        load(dataManager.getCareList(page, type), data -> getView().showCareListData(data));
    }

    @Override
    public void share(String id, Integer shareType) {
        // The share reply data accepted by handleException goes to setShareData unchanged.
        load(dataManager.share(id, shareType), data -> getView().setShareData(data));
    }

    @Override
    public void cancelLike(String productInfoId, int position) {
        // Likes skip DataManager's own methods and call its apiService directly, with a
        // LikeRequestBean built from the id. On success the view gets false, the new like state; a
        // failure reaches only showError.
        load(dataManager.apiService.cancelLike(new LikeRequestBean(productInfoId)), data -> getView().updateLikeStatus(false));
    }

    @Override
    public void giveThumbsUp(String productId, int position) {
        // The mirror of cancelLike: success tells the view true.
        load(dataManager.apiService.giveThumbsUp(new LikeRequestBean(productId)), data -> getView().updateLikeStatus(true));
    }
}
