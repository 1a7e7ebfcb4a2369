/*
 * Custom tracking record. The constructor fills the base tracking fields (product, page and area
 * ids, their referring ids, item ids, event type, page-view data, custom args, start time and
 * event id). It does this after super and before composeJsonObject, so these values appear in both
 * the JSON and the flattened string. It adds no extra keys and always reports itself valid.
 */
package com.velbeto.dongbaohui.trackmodule.objects;

import android.content.Context;

public class CustomInfo extends BaseInfo {

    public CustomInfo(Context context, String infoId, String startTime,
                         String productId,
                         String pageId,
                         String areaId,
                         String referProductId,
                         String referPageId,
                         String referAreaId,
                         String itemIds,
                         String eventType,
                         String pvData,
                         String customArgs,
                         String eventId) {
        super(context, infoId);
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

        this.mStartTime = startTime;
        this.eventId = eventId;

        // This must follow the assignments above, because composeBaseObject reads them. Null
        // arguments become "" in the output, and the upload JSON wraps the record under
        // "custonInfo".
        composeJsonObject(_INFOTYPE, _INFOTYPE);
    }


    @Override
    protected void containerJSONObject() {
        //do nothing
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public String getInfoType() {
        return _INFOTYPE;
    }

    private final static String _INFOTYPE = "custonInfo";

}
