/*
 * Static helpers that read display size in pixels from a Context's resources, look up a process
 * name, and check whether external storage is mounted.
 */
package com.velbeto.dongbaohui.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;

import com.velbeto.dongbaohui.mylibrary.base.BaseApp;

import java.util.List;

/**
 * 屏幕尺寸、进程名、存储卡状态
 */
public class CommonUtils {

    /**
     * 屏幕宽度（px）
     */
    public static int getWidthPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 屏幕高度（px）
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 进程号对应的进程名，找不到时为 null
     */
    public static String getProcessName(int pid) {
        // Uses the application instance rather than a passed Context, so this returns null while
        // BaseApp has no instance.
        if (BaseApp.Companion.getInstance() == null) {
            return null;
        }
        ActivityManager manager = (ActivityManager) BaseApp.Companion.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        // The list may be null; then, as when no entry has the pid, the result is null.
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return null;
    }

    /**
     * 外部存储是否可用
     */
    public static boolean isSDcardExist() {
        // Only the fully mounted state counts; read-only media gives false.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
