/*
 * Contract for publishing text with images: the Presenter uploads picture contents, submits a
 * PublishTextAndImageEntity and loads hot topics by page size. The View gets the uploaded picture
 * path, a submit success flag and a List<HotTalkEntity>.
 */
package com.velbeto.dongbaohui.mvp.contract;

import com.velbeto.dongbaohui.mvp.base.BaseContract;
import com.velbeto.dongbaohui.mylibrary.api.bean.HotTalkEntity;
import com.velbeto.dongbaohui.mylibrary.api.bean.PublishTextAndImageEntity;

import java.util.List;

public interface PublishTextAndImageActivityContract {

    interface View extends BaseContract.View {

        void uploadPic(String path);

        void ShowSubmitReuslt(boolean success);

        /**
         * 显示热门话题列表数据
         * @param list
         */
        void showHotTalkListData(List<HotTalkEntity> list);

    }

    interface Presenter extends BaseContract.Presenter<View> {

        void uploadPic(String fileContents);

        /**
         * Shares the PublishTextAndImageEntity parameter type with the article and video submit
         * calls.
         */
        void submitTextAndImage(PublishTextAndImageEntity params);

        /**
         * 获取热门话题列表
         * @param pageSize
         */
        void getHotTalkList(int pageSize);

    }

}
