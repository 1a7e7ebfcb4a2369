/*
 * Carries one page-stay record (an activity name, a start time passed in and an end time taken
 * when the task is built) and either posts it through ActivityController or saves it locally.
 * checkTask rejects the task when the context is missing or any of the three strings is null or
 * blank. doTask and cache each build a fresh ActivityInfo from the same fields, so a posted record
 * and a saved record share one info id.
 */
package com.velbeto.dongbaohui.trackmodule.tasks;

import android.content.Context;

import com.velbeto.dongbaohui.trackmodule.common.CommonUtil;
import com.velbeto.dongbaohui.trackmodule.common.LogUtil;
import com.velbeto.dongbaohui.trackmodule.common.TimeUtil;
import com.velbeto.dongbaohui.trackmodule.controller.ActivityController;
import com.velbeto.dongbaohui.trackmodule.objects.ActivityInfo;

/**
 * <p>页面停留信息的上报任务，无法上报时写入缓存</p>
 */
public class TracPageTask extends TaskRunnable {
    private final String mInfoId;
    private final String mActivity;
    private final String mStartTime;
    private final String mEndTime;

    public TracPageTask(Context context, String activity, String startTime) {
        super(context);
        mInfoId = CommonUtil.generateInfoId();
        mActivity = activity;
        mStartTime = startTime;
        // The end time is stamped at construction, not when the task executes, so a queued task
        // keeps the moment it was created.
        mEndTime = TimeUtil.getPostFormatTime();
    }

    @Override
    protected boolean checkTask() {
        boolean isSafe = true;
        if (mAppContext == null) {
            isSafe = false;
            return isSafe;
        }

        // Whitespace-only strings count as empty here; the generated mInfoId is not checked.
        if (mActivity == null || "".equals(mActivity.trim()) ||
                mStartTime == null || "".equals(mStartTime.trim()) ||
                mEndTime == null || "".equals(mEndTime.trim())) {
            isSafe = false;
            return isSafe;
        }
        return isSafe;
    }

    @Override
    protected void doTask() {

        LogUtil.printLog("UMS_Agent", "TracPageTask do Task");
        ActivityInfo info =
                new ActivityInfo(mAppContext, mInfoId, mActivity, mStartTime, mEndTime);

        ActivityController.postActivityInfo(mAppContext, info);
    }

    @Override
    public void cache() {
        LogUtil.printLog("UMS_Agent", "TracPageTask do cache");
        ActivityInfo info =
                new ActivityInfo(mAppContext, mInfoId, mActivity, mStartTime, mEndTime);

        // Persists the same record that doTask would have posted, including its original info id
        // and both times.
        info.save();
    }
}
