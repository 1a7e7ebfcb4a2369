/*
 * Contract for publishing an article: the Presenter uploads file contents, submits a
 * PublishTextAndImageEntity and loads hot topics by page size. Results return on the View as a
 * path string, a submit success flag and a List<HotTalkEntity>.
 */
package com.velbeto.dongbaohui.mvp.contract;

import com.velbeto.dongbaohui.mvp.base.BaseContract;
import com.velbeto.dongbaohui.mylibrary.api.bean.HotTalkEntity;
import com.velbeto.dongbaohui.mylibrary.api.bean.PublishTextAndImageEntity;

import java.util.List;

public interface PublishArticleActivityContract {

    interface View extends BaseContract.View {
        void uploadFile(String path);

        void ShowSubmitReuslt(boolean success);

        /**
         * 显示热门话题列表数据
         * @param list
         */
        void showHotTalkListData(List<HotTalkEntity> list);

    }

    /**
     * getHotTalkList here takes only a page size, unlike the community screen's variant, which
     * takes a page number.
     */
    interface Presenter extends BaseContract.Presenter<View> {

        void uploadFile(String fileContents);

        void submitArticle(PublishTextAndImageEntity params);

        /**
         * 获取热门话题列表
         * @param pageSize
         */
        void getHotTalkList(int pageSize);

    }

}
