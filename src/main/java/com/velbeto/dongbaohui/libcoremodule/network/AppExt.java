/*
 * Static helpers that reach the running Application and a current Activity without a Context, plus
 * shared constant values. getApp calls framework methods by reflection, trying
 * ActivityThread.currentApplication first and AppGlobals.getInitialApplication second;
 * getConnectivityManager builds on it. getAc reads ActivityThread's private activity records by
 * reflection and returns the first one not marked paused. Reflection failures are printed and
 * become a null result instead of being thrown. The class also keeps a mutable login token.
 */
package com.velbeto.dongbaohui.libcoremodule.network;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class AppExt {

    /**
     * Class, method and field names used only as reflection lookup strings; a typo surfaces at run
     * time as a caught exception and a null result, not as a compile error.
     */
    private static final String AppGlobals = "android.app.AppGlobals";
    private static final String getInitialApplication = "getInitialApplication";
    private static final String ActivityThread = "android.app.ActivityThread";
    private static final String currentApplication = "currentApplication";
    /**
     * Always null; passed as the receiver to Method.invoke because the methods looked up here are
     * static.
     */
    private static final Object obj = null;
    private static final String currentActivityThread = "currentActivityThread";
    private static final String mActivities = "mActivities";
    private static final String activity = "activity";
    private static final String paused = "paused";
    public static final String EMPTY = "";
    public static final String VALUE_1 = "1";
    public static final String VALUE_2 = "2";
    public static final String VALUE_3 = "3";
    public static final String VALUE_4 = "4";
    public static final String VALUE_0 = "0";
    public static final int LOSS = -1;
    public static final int DEFAULT = 0;
    public static final int ONE = 1;
    public static final int TWO = 2;
    public static final int THREE = 3;
    public static final int FOUR = 4;
    public static final int FIVE = 5;
    public static final int SIX = 6;
    public static final int SEVEN = 7;
    public static final int EIGHT = 8;
    public static final int NINE = 9;
    public static final int TEN = 10;
    public static final boolean FALSE = false;
    public static final boolean TRUE = true;
    public static final String ZERO = "0";

    public static final String TYPE_AGE = "ageGroup";
    public static final String TYPE_PERIOD = "period";
    public static final String TYPE_FIRST = "firstTypeId";
    public static final String TYPE_COMPANY = "companyId";
    public static final String TYPE_SORT = "sortFlag";

    /**
     * The login token, copied here from ConstantCache.token by the agent home page.
     */
    public static String LOGIN_TOKEN = "";

    /**
     * Returns null typed by inference from the assignment target, so it fits any reference type
     * without a cast.
     */
    public static <T> T NULL() {
        return null;
    }

    public static Application getApp() {
        Application application = null;
        // Each lookup sits in its own try so a failure in the first still lets the fallback run;
        // the fallback runs only when the first yields null.
        try {
            Method method = Class.forName(ActivityThread).getDeclaredMethod(currentApplication);
            method.setAccessible(true);
            application = (Application) method.invoke(obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (application != null)
            return application;
        try {
            Method method = Class.forName(AppGlobals).getDeclaredMethod(getInitialApplication);
            method.setAccessible(true);
            application = (Application) method.invoke(obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Still null if both lookups fail or return null, so callers must check the result.
        return application;
    }



    /**
     * 获取网络连接管理者
     */
    public static ConnectivityManager getConnectivityManager() {
        // Calls getSystemService directly on getApp's result, so this needs getApp to return
        // non-null or it throws NullPointerException.
        return (ConnectivityManager) getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
    }


    public static Activity getAc() {
        try {
            Class activityThreadClass = Class.forName(ActivityThread);
            // getMethod finds only public methods; invoke gets the null receiver because the
            // method is static.
            Object activityThread = activityThreadClass.getMethod(currentActivityThread).invoke(obj);
            Field field = activityThreadClass.getDeclaredField(mActivities);
            field.setAccessible(true);
            Map activitys = (Map) field.get(activityThread);
            if (activitys != null) {
                // Returns the first record whose paused flag is false in the map's iteration
                // order, so with several unpaused activities the choice follows that order. A null
                // or empty map, or one where every record is paused, falls through to null.
                for (Object item : activitys.values()) {
                    Field pausedField = item.getClass().getDeclaredField(paused);
                    pausedField.setAccessible(true);
                    if (!pausedField.getBoolean(item)) {
                        Field activityField = item.getClass().getDeclaredField(activity);
                        activityField.setAccessible(true);
                        return (Activity) activityField.get(item);
                    }
                }
            }
        } catch (NullPointerException | ClassNotFoundException | InvocationTargetException | NoSuchMethodException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }
}
