package com.velbeto.dongbaohui.utils;

import android.text.TextUtils;
import android.view.Gravity;

import androidx.core.content.ContextCompat;

import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.mylibrary.base.BaseApp;

public class ToastUtils {

    /**
     * Static helpers only; no instances.
     */
    private ToastUtils() {

    }

    /**
     * Toast 短时间显示
     */
    public static void showShort(String msg) {
        // "未登录"提示不显示
        if ("未登录".equals(msg)) return;
        if (!TextUtils.isEmpty(msg)) {
            // Centered and styled from the application context, so it works without an Activity.
            com.blankj.utilcode.util.ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                    .setTextColor(ContextCompat.getColor(BaseApp.Companion.getInstance(), R.color.base_toast_txt_color))
                    .setBgResource(R.drawable.base_toast_bg)
                    .show(msg);
        }
    }

    /**
     * Toast 长时间显示
     */
    public static void showLong(String msg) {
        // Unlike showShort, the "未登录" message is shown here.
        if (!TextUtils.isEmpty(msg)) {
            com.blankj.utilcode.util.ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                    .setTextColor(ContextCompat.getColor(BaseApp.Companion.getInstance(), R.color.base_toast_txt_color))
                    .setBgResource(R.drawable.base_toast_bg)
                    .show(msg);
        }
    }
}
