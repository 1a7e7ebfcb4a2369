// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), the IM UI kit the app customised, which is not served:
// plain Android views over the IM SDK stand-in (com.tencent.imsdk.v2). See TUIKit.java.
// A user's avatar: the default avatar image (no user profiles or pictures are kept).
package com.tencent.qcloud.tim.uikit.component.gatherimage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class UserIconView extends ImageView {
    public UserIconView(Context context) {
        super(context);
    }

    public UserIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UserIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
