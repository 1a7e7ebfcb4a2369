// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), the IM UI kit the app customised, which is not served:
// plain Android views over the IM SDK stand-in (com.tencent.imsdk.v2). See TUIKit.java.
// A list of users: the signed-in user's blacklist (data source 2), one row each (the user's nickname); other sources
// (friends, groups) have no data here.
package com.tencent.qcloud.tim.uikit.modules.contact;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.util.List;

public class ContactListView extends LinearLayout {
    private static final int DATA_SOURCE_BLACK_LIST = 2;

    public ContactListView(Context context) {
        this(context, null);
    }

    public ContactListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContactListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public void loadDataSource(int dataSource) {
        removeAllViews();
        if (dataSource != DATA_SOURCE_BLACK_LIST) {
            return;
        }
        V2TIMManager.getFriendshipManager().getBlackList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfo> list) {
                TUIKit.runOnMain(() -> {
                    removeAllViews();
                    int pad = ScreenUtil.dip2px(16);
                    for (V2TIMFriendInfo info : list) {
                        TextView row = new TextView(getContext());
                        row.setPadding(pad, pad, pad, pad);
                        String name = info.getUserProfile().getNickName();
                        row.setText(name == null || name.isEmpty() ? info.getUserID() : name);
                        addView(row);
                    }
                });
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }
}
