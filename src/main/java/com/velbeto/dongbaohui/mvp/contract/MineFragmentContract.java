/*
 * Defines the view and presenter pair for the user's own page. Each presenter getter fetches one
 * piece of account, state, notice, score or follow data. Its result reaches the view through the
 * matching show or update method.
 */
package com.velbeto.dongbaohui.mvp.contract;

import com.velbeto.dongbaohui.mvp.base.BaseContract;
import com.velbeto.dongbaohui.mvp.model.entity.UserCommunityFollowEntity;
import com.velbeto.dongbaohui.mvp.model.entity.UserInfoStateEntity;
import com.velbeto.dongbaohui.mvp.model.entity.UserSummaryAccountEntity;
import com.velbeto.dongbaohui.mvp.model.entity.UserTopicFollowEntity;

import java.util.List;

public interface MineFragmentContract {

    interface View extends BaseContract.View {

        void showUserAccountSummary(UserSummaryAccountEntity data);

        void showLogout();

        void showUserInfoState(UserInfoStateEntity data);

        /**
         * Receives the notice count as a plain int rather than an entity.
         */
        void updateNotice(int data);

        /**
         * Receives a message string, not a numeric score.
         */
        void updateScore(String msg);

        /**
         * Gets the community follows as a whole list, so the view replaces its content rather than
         * appending.
         */
        void showUserCommunityFollow(List<UserCommunityFollowEntity> data);

        void showUserTopicFollow(List<UserTopicFollowEntity> data);
    }

    interface Presenter extends BaseContract.Presenter<View> {

        void getUserAccountSummary();

        void getUserInfoState();

        void getNoticeCount();

        void getUserScore();

        void getUserCommunityFollow();

        void getUserUserTopic();
    }
}
