/*
 * Contract for a paged list of followed items that also supports sharing and liking entries.
 * Presenter calls return void, so list pages, share data and like status updates reach the screen
 * only through the View.
 */
package com.velbeto.dongbaohui.mvp.contract;

import com.velbeto.dongbaohui.mvp.base.BaseContract;
import com.velbeto.dongbaohui.mvp.model.entity.CarListData;
import com.velbeto.dongbaohui.mylibrary.api.bean.H5ShareBean;

import java.util.ArrayList;

public interface CareListFragmentContract {

    interface View extends BaseContract.View {

        /**
         * 显示关注列表数据
         * @param listData
         */
        void showCareListData(CarListData listData);

        void setShareData(H5ShareBean h5ShareBean);

        /**
         * Takes a boxed Boolean, so a caller may pass null as well as true or false.
         */
        void updateLikeStatus(Boolean add);
    }

    interface Presenter extends BaseContract.Presenter<View> {

        /**
         *  关注列表
         * @param type
         * @param page
         */
        void getCareList(int page, int type, ArrayList<Boolean> isLike);

        void share(String id, Integer shareType);

        void cancelLike(String productInfoId , int position);

        void giveThumbsUp(String productId, int position);
    }

}
