/*
 * Contract for publishing a video: the Presenter uploads video contents, submits the post and
 * loads hot topics by page size. The View gets the uploaded video path, a submit success flag and
 * a List<HotTalkEntity>.
 */
package com.velbeto.dongbaohui.mvp.contract;

import com.velbeto.dongbaohui.mvp.base.BaseContract;
import com.velbeto.dongbaohui.mylibrary.api.bean.HotTalkEntity;
import com.velbeto.dongbaohui.mylibrary.api.bean.PublishTextAndImageEntity;

import java.util.List;

public interface PublishVideoActivityContract {

    interface View extends BaseContract.View {

        void uploadVideo(String path);

        void ShowSubmitReuslt(boolean success);

        /**
         * 显示热门话题列表数据
         * @param list
         */
        void showHotTalkListData(List<HotTalkEntity> list);

    }

    interface Presenter extends BaseContract.Presenter<View> {

        void uploadVideo(String fileContents);

        /**
         * Reuses PublishTextAndImageEntity as its parameter type, the same as the text and image
         * submit call.
         */
        void submitVideo(PublishTextAndImageEntity params);

        /**
         * 获取热门话题列表
         * @param pageSize
         */
        void getHotTalkList(int pageSize);

    }

}
