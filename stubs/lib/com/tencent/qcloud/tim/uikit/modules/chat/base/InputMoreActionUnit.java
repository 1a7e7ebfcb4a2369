// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), the IM UI kit the app customised, which is not served:
// plain Android views over the IM SDK stand-in (com.tencent.imsdk.v2). See TUIKit.java.
// One action of the input's "more" panel: icon, title and what a tap does.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.qcloud.tim.uikit.base.IBaseAction;

public class InputMoreActionUnit implements IBaseAction {
    private int iconResId;
    private int titleId;
    private OnActionClickListener onClickListener;

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public int getTitleId() {
        return titleId;
    }

    public void setTitleId(int titleId) {
        this.titleId = titleId;
    }

    public void setOnClickListener(OnActionClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /** A tap in the chat with chatInfoId; by default the click listener's. */
    public void onAction(String chatInfoId, int chatType) {
        if (onClickListener != null) {
            onClickListener.onClick();
        }
    }

    public abstract class OnActionClickListener {
        public abstract void onClick();
    }
}
