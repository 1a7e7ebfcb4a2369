/*
 * Sends one ActivityInfo through EventController.post, which validates it, posts it and caches it
 * if sending fails.
 */
package com.velbeto.dongbaohui.trackmodule.controller;

import android.content.Context;

import com.velbeto.dongbaohui.trackmodule.objects.ActivityInfo;

/**
 * 页面停留信息上报
 */
public class ActivityController {

    public static boolean postActivityInfo(Context context, ActivityInfo info) {
        return EventController.post(context, info);
    }
}
