/*
 * Asks ClientController to upload all stored logs; the only precondition is a non-null application
 * context, and cache does nothing, so this task itself keeps nothing for a later retry.
 */
package com.velbeto.dongbaohui.trackmodule.tasks;

import android.content.Context;

import com.velbeto.dongbaohui.trackmodule.controller.ClientController;

public class UploadLogTask extends TaskRunnable {
    public UploadLogTask(Context context) {
        super(context);
    }

    @Override
    protected boolean checkTask() {
        boolean isSafe = true;
        if (mAppContext == null) {
            isSafe = false;
            return isSafe;
        }
        return isSafe;
    }

    @Override
    protected void doTask() {

        ClientController.uploadAllLog(mAppContext);
    }

    @Override
    public void cache() {

    }

}
