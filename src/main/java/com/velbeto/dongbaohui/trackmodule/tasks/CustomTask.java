/*
 * Carries the ids of a custom event, its page and area, and the referring product, page and area,
 * plus item ids, event type, page-view data, extra args and event id. These become a CustomInfo
 * that is either posted through CustomControl, followed by a log upload, or saved locally. The
 * info id and start time are fixed at construction, so doTask and cache produce records with the
 * same id and time.
 */
package com.velbeto.dongbaohui.trackmodule.tasks;

import android.content.Context;

import com.velbeto.dongbaohui.trackmodule.common.CommonUtil;
import com.velbeto.dongbaohui.trackmodule.common.LogUtil;
import com.velbeto.dongbaohui.trackmodule.common.TimeUtil;
import com.velbeto.dongbaohui.trackmodule.controller.CustomControl;
import com.velbeto.dongbaohui.trackmodule.objects.CustomInfo;

/**
 * The task to upload a custom event
 */
public class CustomTask extends TaskRunnable {
    private final String mInfoId;
    private final String productId;
    private final String pageId;
    private final String areaId;
    private final String referProductId;
    private final String referPageId;
    private final String referAreaId;


    private final String itemIds;
    private final String eventType;
    private final String pvData;
    private final String mStartTime;
    private final String customArgs;
    private final String eventId;

    public CustomTask(Context context, String productId, String pageId, String areaId, String referProductId, String referPageId,
                      String referAreaId, String itemIds, String eventType, String pvData, String customArgs, String eventId) {
        super(context);

        this.productId = productId;
        this.pageId = pageId;
        this.areaId = areaId;
        this.referProductId = referProductId;
        this.referPageId = referPageId;
        this.referAreaId = referAreaId;

        this.itemIds = itemIds;
        this.eventType = eventType;
        this.pvData = pvData;
        this.customArgs = customArgs;
        this.eventId = eventId;

        mInfoId = CommonUtil.generateInfoId();
        mStartTime = TimeUtil.getPostFormatTime();
    }

    @Override
    protected boolean checkTask() {
        // Only the context is checked; any string field may be null and is passed to CustomInfo
        // unchanged.
        return mAppContext != null;
    }

    @Override
    protected void doTask() {
        LogUtil.printLog("UMS_Agent", "CustomTask do Task");
        CustomInfo clientDataInfo = new CustomInfo(mAppContext,
                mInfoId, mStartTime, productId, pageId, areaId,
                referProductId, referPageId, referAreaId, itemIds, eventType, pvData,customArgs,eventId);
        CustomControl.postCustomInfo(mAppContext, clientDataInfo);

        // upload log file
        CustomControl.uploadAllLog(mAppContext);
    }

    @Override
    public void cache() {
        LogUtil.printLog("UMS_Agent", "CustomTask do cache");
        CustomInfo clientDataInfo = new CustomInfo(mAppContext,
                mInfoId, mStartTime, productId, pageId, areaId,
                referProductId, referPageId, referAreaId, itemIds, eventType, pvData,customArgs,eventId);
        // Saves instead of posting, which happens when TaskRunnable.sNormal is false.
        clientDataInfo.save();
    }

}
