// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), the IM UI kit the app customised, which is not served:
// plain Android views over the IM SDK stand-in (com.tencent.imsdk.v2). See TUIKit.java.
package com.tencent.qcloud.tim.uikit.utils;

import android.widget.Toast;

import com.tencent.qcloud.tim.uikit.TUIKit;

public class ToastUtil {
    public static void toastShortMessage(String message) {
        if (TUIKit.getAppContext() != null) {
            TUIKit.runOnMain(() -> Toast.makeText(TUIKit.getAppContext(), message, Toast.LENGTH_SHORT).show());
        }
    }
}
