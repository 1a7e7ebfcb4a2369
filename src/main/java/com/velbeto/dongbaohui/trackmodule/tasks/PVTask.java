/*
 * Posts or saves a page-view record built from the event id, the activity, an end time taken when
 * the task object is created, and a copy of the params stored under the event id in
 * UmsContents.mPVTimeAndParams.
 */
package com.velbeto.dongbaohui.trackmodule.tasks;

import android.content.Context;

import com.velbeto.dongbaohui.trackmodule.common.LogUtil;
import com.velbeto.dongbaohui.trackmodule.common.TimeUtil;
import com.velbeto.dongbaohui.trackmodule.common.UmsContents;
import com.velbeto.dongbaohui.trackmodule.controller.EventController;
import com.velbeto.dongbaohui.trackmodule.objects.PVInfo;

import java.util.HashMap;

public class PVTask extends TaskRunnable {

    private String mEventId = "";
    private final String mActivity;
    private final HashMap<String, String> mEventParams = new HashMap<String, String>();
    private final String mEndTime = TimeUtil.getPostFormatTime();

    public PVTask(Context context, String eventId, String activity) {
        super(context);
        mEventId = eventId;
        mActivity = activity;
        // The params are copied, so removing activity affects only this task; if no entry exists
        // for the id, putAll receives null and the constructor throws.
        mEventParams.putAll(UmsContents.mPVTimeAndParams.get(mEventId));
        mEventParams.remove("activity");
    }

    @Override
    protected boolean checkTask() {
        return true;
    }

    @Override
    protected void doTask() {
        LogUtil.printLog("UMS_Agent", "PVTask do Task");

        PVInfo pvInfo = new PVInfo(mAppContext, mEventId, mActivity, mEndTime, mEventParams);
        EventController.postPVInfo(mAppContext, pvInfo);
    }

    @Override
    public void cache() {
        LogUtil.printLog("UMS_Agent", "PVTask do cache");
        PVInfo pvInfo = new PVInfo(mAppContext, mEventId, mActivity, mEndTime, mEventParams);
        pvInfo.save();
    }

}
