/*
 * Contract for sharing material and following products by productInfoId. share carries a
 * materialId, which returns with the H5ShareBean on the View, and judgeShare takes a long. The
 * View also receives a share gold bean, a tip-dialog decision with its materialId, and an
 * argument-free setTvCareBg call.
 */
package com.velbeto.dongbaohui.mvp.contract;

import com.velbeto.dongbaohui.mvp.base.BaseContract;
import com.velbeto.dongbaohui.mylibrary.api.bean.H5ShareBean;
import com.velbeto.dongbaohui.mylibrary.api.bean.ShareAddGoldBean;

public interface ShareContract {
    interface View extends BaseContract.View {

        void setShareData(H5ShareBean data, long materialId);

        void addShareGoldBean(ShareAddGoldBean goldBean);

        void judgeShareTipDialog(boolean showShareTipDialog, long materialId);

        void setTvCareBg();

    }

    interface Presenter extends BaseContract.Presenter<View> {

        void share(String type, Integer shareType, long materialId);

        void follow(String productInfoId);

        void unFollow(String productInfoId);

        void getShareAddGoldBeanCount(String type, Integer shareType);

        void judgeShare(long type);

    }

}
