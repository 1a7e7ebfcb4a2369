/*
 * Each public method routes its record to post, which drops invalid records, sends valid ones, and
 * caches those that fail to send.
 */
package com.velbeto.dongbaohui.trackmodule.controller;

import android.content.Context;

import com.velbeto.dongbaohui.trackmodule.common.LogUtil;
import com.velbeto.dongbaohui.trackmodule.objects.BaseInfo;
import com.velbeto.dongbaohui.trackmodule.objects.ClickInfo;
import com.velbeto.dongbaohui.trackmodule.objects.DurationInfo;
import com.velbeto.dongbaohui.trackmodule.objects.PVInfo;

/**
 * 事件上报：有效的记录立即上报，上报失败时写入缓存
 */
public class EventController {

    public static boolean postPVInfo(Context context, PVInfo info) {
        return post(context, info);
    }

    public static boolean postEventInfo(Context context, DurationInfo info) {
        return post(context, info);
    }

    public static boolean postClickInfo(Context context, ClickInfo info) {
        return post(context, info);
    }

    public static boolean postClickRTInfo(Context context, ClickInfo info) {
        return post(context, info);
    }

    /**
     * Returns true only for an immediate send; false covers both a rejected record and one saved
     * for later.
     */
    static boolean post(Context context, BaseInfo info) {
        if (!info.isValid()) {
            LogUtil.printError("UMS_EventController", "invalid " + info.getInfoType());
            // Invalid records are logged by type and never saved, so they are not sent later.
            return false;
        }
        if (info.post()) {
            return true;
        }
        info.save();
        return false;
    }
}
