/*
 * This is the same flow as the branch answer presenter, but without a community id. Each call goes
 * through load, and the view sees data only while attached and after handleException passes it.
 */
package com.velbeto.dongbaohui.mvp.present;

import com.velbeto.dongbaohui.mvp.contract.CommunityAnswerFragmentContract;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;

/**
 * Questions of the community home, and collecting or dropping one.
 */
public class CommunityAnswerFragmentPresenter extends DataManagerPresenter<CommunityAnswerFragmentContract.View> implements CommunityAnswerFragmentContract.Presenter {

    public CommunityAnswerFragmentPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void getAnswerList(int currentPage, int pageSize) {
        load(dataManager.getCommunityAnswer(currentPage, pageSize), page -> getView().showAnswerListData(page.getData()));
    }

    @Override
    public void answerFollow(String id) {
        // The body is a one-key JSON object; for example, id "42" gives {"id":"42"}. Success
        // always reports true.
        load(dataManager.answerFollow(json("id", id)), data -> getView().showFollowResult(true));
    }

    @Override
    public void answerUnFollow(String id) {
        load(dataManager.answerUnFollow(json("id", id)), data -> getView().showUnFollowResult(true));
    }
}
