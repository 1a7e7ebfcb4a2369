/*
 * Builds a client data record stamped with the time and id taken at construction. It then either
 * posts the record and uploads all log files through ClientController or, when
 * TaskRunnable.sNormal is false, only saves the record locally.
 */
package com.velbeto.dongbaohui.trackmodule.tasks;

import android.content.Context;

import com.velbeto.dongbaohui.trackmodule.common.CommonUtil;
import com.velbeto.dongbaohui.trackmodule.common.LogUtil;
import com.velbeto.dongbaohui.trackmodule.common.TimeUtil;
import com.velbeto.dongbaohui.trackmodule.controller.ClientController;
import com.velbeto.dongbaohui.trackmodule.objects.ClientDataInfo;

/**
 * The task to upload client data
 */
public class ClientDataTask extends TaskRunnable {
    private final String mStartTime;

    private final String mInfoId;

    public ClientDataTask(Context context) {
        super(context);
        // Captured here rather than in doTask, so a delayed run keeps the creation time and doTask
        // and cache build identical records.
        mStartTime = TimeUtil.getPostFormatTime();
        mInfoId = CommonUtil.generateInfoId();
    }

    @Override
    protected boolean checkTask() {
        return mAppContext != null;
    }

    @Override
    protected void doTask() {
        LogUtil.printLog("UMS_Agent", "ClientDataTask do Task");
        ClientDataInfo clientDataInfo = new ClientDataInfo(mAppContext,
                mInfoId, mStartTime);
        ClientController.postClientDataInfo(mAppContext, clientDataInfo);

        // upload log file
        ClientController.uploadAllLog(mAppContext);
    }

    @Override
    public void cache() {
        LogUtil.printLog("UMS_Agent", "ClientDataTask do cache");
        ClientDataInfo clientDataInfo = new ClientDataInfo(mAppContext,
                mInfoId, mStartTime);
        clientDataInfo.save();
    }

}
