/*
 * Contract for publishing a question: the Presenter uploads picture contents, submits a
 * PublishQuestionEntity and loads hot topics by page size. The View gets the uploaded picture
 * path, a submit success flag and a List<HotTalkEntity>.
 */
package com.velbeto.dongbaohui.mvp.contract;

import com.velbeto.dongbaohui.mvp.base.BaseContract;
import com.velbeto.dongbaohui.mvp.model.entity.PublishQuestionEntity;
import com.velbeto.dongbaohui.mylibrary.api.bean.HotTalkEntity;

import java.util.List;

public interface PublishQuestionActivityContract {

    interface View extends BaseContract.View {

        void uploadPic(String path);

        void ShowQuestionReuslt(boolean success);

        /**
         * 显示热门话题列表数据
         * @param list
         */
        void showHotTalkListData(List<HotTalkEntity> list);

    }

    interface Presenter extends BaseContract.Presenter<View> {

        void uploadPic(String fileContents);

        /**
         * Unlike the other publish contracts, the submit call takes a PublishQuestionEntity.
         */
        void submitQuestion(PublishQuestionEntity params);

        /**
         * 获取热门话题列表
         * @param pageSize
         */
        void getHotTalkList(int pageSize);

    }

}
