package com.velbeto.dongbaohui.trackmodule.tasks;

import android.content.Context;

import com.velbeto.dongbaohui.trackmodule.common.LogUtil;

/**
 * Base for tracking tasks. run() checks the task, then either sends or caches it depending on
 * sNormal.
 */
public abstract class TaskRunnable implements Runnable {

    protected Context mAppContext = null;

    /**
     * Normal status, defalut is true
     */
    public static boolean sNormal = true;

    protected TaskRunnable(Context context) {
        mAppContext = context;
    }

    @Override
    public void run() {
        // Exceptions from checking, sending or caching are logged and not rethrown.
        try {
            if (!checkTask()) {
                return;
            }

            if (sNormal) {
                doTask();
            } else {
                cache();
            }
        } catch (Exception e) {
            LogUtil.printError("UMS_UmsAgent_TaskRunnable",
                    "Exception: " + e.getMessage());
        }
    }


    /**
     * Verify the validity of the parameters passed to TaskRunnable by running it
     * a locally blocked task that return false will not cause the task to execute properly.
     *
     * @return true is ok
     */
    protected abstract boolean checkTask();

    /**
     * The entry function of the task
     */
    protected abstract void doTask();

    /**
     * Cache the data instead of posting it
     */
    public abstract void cache();

}
