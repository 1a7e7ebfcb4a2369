/*
 * Contract for a message list: the Presenter requests one page filtered by a role id and a
 * keyword, and the View receives that page as a List<MessageEntity>.
 */
package com.velbeto.dongbaohui.mvp.contract;

import com.velbeto.dongbaohui.mvp.base.BaseContract;
import com.velbeto.dongbaohui.mvp.model.entity.MessageEntity;

import java.util.List;

public interface MessagePageContract {

    interface View extends BaseContract.View {

        void ShowMessageList( List<MessageEntity> data );

    }

    interface Presenter extends BaseContract.Presenter<View> {

        void getMessageList(int roleId, int pageNo, String keyWord);

    }

}
