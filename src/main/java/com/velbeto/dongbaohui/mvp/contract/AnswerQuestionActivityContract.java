/*
 * Pairs a question-answering screen's View callbacks with a Presenter typed to that View. Every
 * Presenter method returns void, so question details, the answer submit result and uploaded
 * picture paths reach the screen only through View calls.
 */
package com.velbeto.dongbaohui.mvp.contract;

import com.velbeto.dongbaohui.homesmodule.bean.HomeQuerstionDetailBean;
import com.velbeto.dongbaohui.mvp.base.BaseContract;
import com.velbeto.dongbaohui.mylibrary.api.bean.PublishAnswerBean;

public interface AnswerQuestionActivityContract {

    interface View extends BaseContract.View {

        void ShowQuestionDetail(HomeQuerstionDetailBean data);

        void ShowAnswerReuslt(boolean success);

        void uploadPic(String path);

    }

    interface Presenter extends BaseContract.Presenter<View> {

        void getQuestionDetail( String questionId);

        void submitAnswer( PublishAnswerBean bean);

        /**
         * Takes file contents as a string, while the View's uploadPic takes a path string, so the
         * two methods share a name but not what their argument holds.
         */
        void uploadPic( String fileContents);

    }

}
