/*
 * Reports the end of a timed event. It uses the params stored under a key in
 * UmsContents.mEventTimeAndParams and the end time captured at construction, and posts or saves
 * them as a "timelog" DurationInfo.
 */
package com.velbeto.dongbaohui.trackmodule.tasks;

import android.content.Context;

import com.velbeto.dongbaohui.trackmodule.common.LogUtil;
import com.velbeto.dongbaohui.trackmodule.common.TimeUtil;
import com.velbeto.dongbaohui.trackmodule.common.UmsContents;
import com.velbeto.dongbaohui.trackmodule.controller.EventController;
import com.velbeto.dongbaohui.trackmodule.objects.DurationInfo;

import java.util.HashMap;

public class DurationTask extends TaskRunnable {

    private final String mEventId;
    private final String mActivity;
    private String mEndTime = "";
    private String mEventKey = "";
    private final HashMap<String, String> mParams;

    public DurationTask(Context context, String eventId, String activity, String mKey) {
        super(context);
        mEndTime = TimeUtil.getPostFormatTime();
        mEventId = eventId;
        mActivity = activity;
        mEventKey = mKey;
        // An entry for mKey must already exist, or the constructor throws. The stored map is used
        // directly, not copied, so removing eventId and activity here also removes them from the
        // shared entry.
        mParams = UmsContents.mEventTimeAndParams.get(mKey);
        mParams.remove("eventId");
        mParams.remove("activity");
    }

    @Override
    protected boolean checkTask() {
        // Always passes; a null context only shows up as an exception that run catches.
        return true;
    }

    @Override
    protected void doTask() {
        LogUtil.printLog("UMS_Agent", "DurationTask do Task");
        DurationInfo durationInfo = new DurationInfo(mAppContext, mEventId, mActivity, mEndTime, mParams, "timelog");
        EventController.postEventInfo(mAppContext, durationInfo);
    }

    @Override
    public void cache() {
        LogUtil.printLog("UMS_Agent", "ClickTask do cache");
        DurationInfo durationInfo = new DurationInfo(mAppContext, mEventId, mActivity, mEndTime, mParams, "timelog");
        durationInfo.save();

    }

}
