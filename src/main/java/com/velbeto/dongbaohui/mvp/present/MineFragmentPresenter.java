/*
 * Six independent requests, one per view slot, each run through load off the main thread. They
 * share no state, so callers may issue them in any order, and nothing here orders the replies.
 */
package com.velbeto.dongbaohui.mvp.present;

import com.velbeto.dongbaohui.mvp.contract.MineFragmentContract;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;

/**
 * The old mine page: profile, counts, notices, score and what the viewer follows.
 */
public class MineFragmentPresenter extends DataManagerPresenter<MineFragmentContract.View> implements MineFragmentContract.Presenter {

    public MineFragmentPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void getUserAccountSummary() {
        load(dataManager.getUserSummaryAccount(), data -> getView().showUserAccountSummary(data));
    }

    @Override
    public void getUserInfoState() {
        load(dataManager.getUserInfoState(), data -> getView().showUserInfoState(data));
    }

    @Override
    public void getNoticeCount() {
        // A null data reply shows 0; otherwise the reply's total is shown, so a total of 5 sets
        // the notice to 5.
        load(dataManager.getNoticeCount(), data -> getView().updateNotice(data == null ? 0 : data.getTotal()));
    }

    @Override
    public void getUserScore() {
        // The score object goes to updateScore unchanged.
        load(dataManager.getMyScore(), data -> getView().updateScore(data));
    }

    @Override
    public void getUserCommunityFollow() {
        load(dataManager.getUserCommunityFollow(), data -> getView().showUserCommunityFollow(data));
    }

    @Override
    public void getUserUserTopic() {
        load(dataManager.getUserTopicFollow(), data -> getView().showUserTopicFollow(data));
    }
}
