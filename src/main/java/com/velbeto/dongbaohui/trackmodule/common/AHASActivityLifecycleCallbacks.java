/*
 * Tracks whether the app is in the foreground by counting started activities and mirrors the
 * result into the shared UmsContents.isRuningBg flag. onActivityStarted raises the count and
 * onActivityStopped lowers it. Only the changes to 1 and to 0 set the flag, so moving between two
 * activities of the app does not toggle it. The other callbacks only log.
 */
package com.velbeto.dongbaohui.trackmodule.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class AHASActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = "UMS_AHASActivityLifecycleCallbacks";
    // Number of started activities; 0 means the app is in the background
    private int refCount = 0;

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        LogUtil.printLog(TAG,"onActivityCreated");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        LogUtil.printLog(TAG,"onActivityStarted");
        // The pre-increment makes only the 0 to 1 step count as entering the foreground, for
        // example the first activity started after all were stopped.
        if(++refCount == 1){
            LogUtil.printLog(TAG,"app进入前台");
            UmsContents.isRuningBg.set(false);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        LogUtil.printLog(TAG,"onActivityResumed");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        LogUtil.printLog(TAG,"onActivityPaused");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        LogUtil.printLog(TAG,"onActivityStopped");
        // The flag is set only when the last started activity stops and the count reaches 0.
        if(--refCount ==0 ){
            LogUtil.printLog(TAG,"app进入后台");
            UmsContents.isRuningBg.set(true);

        }

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        LogUtil.printLog(TAG,"onActivitySaveInstanceState");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        LogUtil.printLog(TAG,"onActivityDestroyed");
    }
}
