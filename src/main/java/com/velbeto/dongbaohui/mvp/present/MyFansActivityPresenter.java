/*
 * Three requests run through load. The fans page goes to showFansListView whole. Following or
 * unfollowing a fan reports true to the view on success, or sends the message to showError on
 * failure.
 */
package com.velbeto.dongbaohui.mvp.present;

import com.velbeto.dongbaohui.mvp.contract.MyFansActivityContract;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;

/**
 * The viewer's fans, and following or unfollowing one back.
 */
public class MyFansActivityPresenter extends DataManagerPresenter<MyFansActivityContract.View> implements MyFansActivityContract.Presenter {

    public MyFansActivityPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void getMyFansListData(int currentPage, int pageSize) {
        load(dataManager.getMyFansList(currentPage, pageSize), data -> getView().showFansListView(data));
    }

    @Override
    public void answerFollow(String userInfoId) {
        // Fan follows use the key followUid, not id; for example, user "7" gives
        // {"followUid":"7"}.
        load(dataManager.myFansFollow(json("followUid", userInfoId)), data -> getView().showFollowResult(true));
    }

    @Override
    public void answerUnFollow(String userInfoId) {
        load(dataManager.myFansUnFollow(json("followUid", userInfoId)), data -> getView().showUnFollowResult(true));
    }
}
