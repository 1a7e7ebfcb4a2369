package com.velbeto.dongbaohui.mvp.present;

import com.velbeto.dongbaohui.mvp.contract.BranchCommunityActivityContract;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;
import com.blankj.utilcode.util.LogUtils;

/**
 * Presenter for a branch community page: its info, and following or unfollowing it.
 */
public class BranchCommunityActivityPresenter extends DataManagerPresenter<BranchCommunityActivityContract.View> implements BranchCommunityActivityContract.Presenter {

    public BranchCommunityActivityPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void getBranchCommunityInfo(String partnerId) {
        load(dataManager.getBranchCommunityInfo(partnerId), data -> getView().showBranchCommunityInfo(data), e -> {
            showError(e);
            if (isViewAttached()) {
                LogUtils.i("------------getBranchCommunityInfo--------e.getMessage()=" + e.getMessage());
            }
        });
    }

    /**
     * The follow body is a JSON object with the single key "id", as for topics.
     */
    @Override
    public void doBranchCommunityFollow(String partnerId) {
        load(dataManager.branchCommunityFollow(json("id", partnerId)), data -> getView().showBranchCommunityFollowState(true));
    }

    @Override
    public void doBranchCommunityUnfollow(String partnerId) {
        load(dataManager.branchCommunityUnFollow(json("id", partnerId)), data -> getView().showBranchCommunityUnfollowState(true));
    }
}
