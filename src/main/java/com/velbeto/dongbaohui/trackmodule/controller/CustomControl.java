/*
 * Sends a CustomInfo through EventController.post and forwards log uploads to
 * ClientController.uploadAllLog, so both classes drain the same cache.
 */
package com.velbeto.dongbaohui.trackmodule.controller;

import android.content.Context;

import com.velbeto.dongbaohui.trackmodule.objects.CustomInfo;

/**
 * 埋点事件上报
 */
public class CustomControl {

    public static boolean postCustomInfo(Context context, CustomInfo info) {
        return EventController.post(context, info);
    }

    public static void uploadAllLog(Context context) {
        ClientController.uploadAllLog(context);
    }
}
