/*
 * Reads the status bar height from the framework dimension. Sets the status bar color and icon
 * tint through window flags and the decor view's system UI bits.
 */
package com.velbeto.dongbaohui.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏工具：高度、图标深浅色、状态栏颜色
 */
public class StatusBarUtils {

    /**
     * 状态栏高度（px），取不到时为 0
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource does not exist, hence the 0 fallback.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 浅色状态栏（深色图标）。type 为机型类型，Android 6.0 起各机型统一用系统的浅色状态栏标志
     */
    public static void StatusBarLightMode(Activity activity, int type) {
        // type is not read; every call sets dark icons.
        setLightStatusBar(activity, true);
    }

    /**
     * 设置状态栏颜色，isLight 为 true 时状态栏图标为深色
     */
    public static void setYtfStatusBar(Activity activity, int color, boolean isLight) {
        Window window = activity.getWindow();
        // The color is only drawn when the window draws system bar backgrounds and the translucent
        // status flag is off, hence these two calls come first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(color);
        setLightStatusBar(activity, isLight);
    }

    private static void setLightStatusBar(Activity activity, boolean light) {
        View decorView = activity.getWindow().getDecorView();
        int vis = decorView.getSystemUiVisibility();
        vis = light ? (vis | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) : (vis & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        decorView.setSystemUiVisibility(vis);
    }
}
