/*
 * Asks the package manager and activity manager about the host app. It covers permission checks,
 * external storage writability, the version name, the top task's activity, whether the app's
 * process is in the foreground, and the UMS_APPKEY and UMS_CHANNELID manifest meta-data. Most
 * methods turn missing data, denied permissions and caught exceptions into an empty string or
 * false instead of throwing. getMetaData returns null instead, and both of its callers check for
 * that.
 */
package com.velbeto.dongbaohui.trackmodule.common;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;

import java.util.List;

/**
 * 程序包相关的工具类
 */
public class PackageUtil {

    /**
     * 检查是否有指定权限
     *
     * @param context 上下文
     * @param perm 待检查权限
     * @return 是/否
     */
    public static boolean checkPermissions(Context context, String perm) {
        // True only when the package manager reports PERMISSION_GRANTED for this package and the
        // named permission.
        return (context.getPackageManager().checkPermission(perm, context.getPackageName()) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * 是否可以写外部存储器
     *
     * @param context 上下文
     * @return 是/否
     */
    public static boolean checkExternalWritable(Context context) {
        String state = Environment.getExternalStorageState();
        boolean isPermission = PackageUtil.checkPermissions(context, "android.permission.WRITE_EXTERNAL_STORAGE");
        // Both must hold: the storage state is exactly MEDIA_MOUNTED and the write permission is
        // granted. A read-only mount gives false.
        if (Environment.MEDIA_MOUNTED.equals(state) && isPermission) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取APP版本名
     *
     * @param context  上下文
     * @return app版本名
     */
    public static String getAppVersion(Context context) {
        if (context == null) {
            return "";
        }
        String version = "";
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // A null or empty versionName gives the empty string. A lookup failure is logged and
            // version stays empty.
            if (version == null || version.length() <= 0) {
                return "";
            }
        } catch (Exception e) {
            LogUtil.printError("UMS_PackageUtil_getVersion", "Exception: " + e.getMessage(), e);
        }
        return version;
    }

    /**
     * 获取处于前台的应用包名
     *
     * @param context  上下文
     * @return 包名
     */
    @SuppressWarnings("deprecation")
    public static String getPackageName(Context context) {
        if (context == null) {
            return "";
        }
        boolean isPermission = PackageUtil.checkPermissions(context, "android.permission.GET_TASKS");
        if (isPermission) {
            try {
                ActivityManager am = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
                // getRunningTasks(1) asks for only the most recent task. An empty list makes
                // get(0) throw, which the catch turns into the empty string.
                List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);

                ComponentName cn = runningTaskInfos.get(0).topActivity;
                String packageName = cn.getPackageName();

                return packageName;
            } catch (Exception e) {
                return "";
            }
        } else {
            // Without GET_TASKS the failure is logged and the empty string is returned.
            LogUtil.printError("UMS_PackageUtil_getPackageName", "permission denied android.permission.GET_TASKS");
        }
        return "";
    }

    /**
     * 获取处于前台的Activity
     *
     * @param context  上下文
     * @param packName 获取不到时返回的默认值
     * @return Activity
     */
    public static String getActivityName(Context context, String packName) {
        String activityName = getActivityName(context);
        // Falls back to packName when the lookup yields nothing. For example, a denied GET_TASKS
        // permission returns packName.
        if ("".equals(activityName) || activityName == null) {
            return packName;
        } else {
            return activityName;
        }
    }

    /**
     * 获取处于前台的Activity
     *
     * @param context  上下文
     * @return Activity
     */
    @SuppressWarnings("deprecation")
    public static String getActivityName(Context context) {
        if (context == null) {
            return "";
        }
        boolean isPermission = PackageUtil.checkPermissions(context, "android.permission.GET_TASKS");
        if (isPermission) {
            try {
                ActivityManager am = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
                List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);

                ComponentName cn = runningTaskInfos.get(0).topActivity;
                // getShortClassName drops the package prefix when the class is in the component's
                // package, giving a name such as .MainActivity.
                String activityName = cn.getShortClassName();

                return activityName;
            } catch (Exception e) {
                return "";
            }
        } else {
            LogUtil.printError("UMS_PackageUtil_getActivityName", "permission denied android.permission.GET_TASKS");
        }
        return "";
    }

    /**
     * 从MetaData 中获取APPKEY
     *
     * @param context   上下文
     * @return AppKey
     */
    public static String getAppKeyFromMeta(Context context) {
        Bundle metaData = getMetaData(context);
        if (metaData != null) {
            // Bundle.getString gives null when the value is not a string, such as a numeric
            // meta-data value, so that case also returns the empty string.
            String appId = metaData.getString("UMS_APPKEY");
            if (appId != null) {
                return appId;
            }
        }
        return "";
    }

    /**
     * 从MetaData 中获取渠道号
     *
     * @param context  上下文
     * @return 渠道号
     */
    public static String getChannelIdFromMeta(Context context) {
        Bundle metaData = getMetaData(context);
        if (metaData != null) {
            // get returns the raw value, so a numeric channel such as 123 comes back as "123"
            // through toString.
            Object channelId = metaData.get("UMS_CHANNELID");
            if (channelId != null) {
                return channelId.toString();
            }
        }
        return "";
    }

    /**
     * 判断程序是否处于前台
     *
     * @param context  上下文
     * @return 是/否
     */
    public static boolean isAppOnForeground(Context context) {
        // context must not be null; unlike the methods above, this one has no null check.
        ActivityManager am = (ActivityManager)context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = context.getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
        // getRunningAppProcesses may return null, which is treated as not in the foreground.
        if (appProcesses == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // Only a process named exactly like the package with importance IMPORTANCE_FOREGROUND
            // counts.
            if (appProcess.processName.equals(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取MetaData
     *
     * @param context  上下文
     * @return MetaData
     */
    private static Bundle getMetaData(Context context) {
        ApplicationInfo appInfo;
        try {
            // GET_META_DATA is required for metaData to be filled in. Without meta-data the method
            // falls through to null.
            appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo != null) {
                Bundle metaData = appInfo.metaData;
                if (metaData != null) {
                    return metaData;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Only NameNotFoundException is caught here; it is logged and null is returned.
            LogUtil.printError("UMS_PackageUtil_getMetaData", "NameNotFoundException: " + e.getMessage(), e);
        }
        return null;
    }
}
