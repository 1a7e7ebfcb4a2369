/*
 * Record that carries only the BaseInfo fields and the given start time. It adds no keys of its
 * own, always reports itself valid, and sends the flattened string in the same way the base post
 * does.
 */
package com.velbeto.dongbaohui.trackmodule.objects;

import android.content.Context;

import com.velbeto.dongbaohui.trackmodule.common.LogUtil;
import com.velbeto.dongbaohui.trackmodule.common.UmsConstants;
import com.velbeto.dongbaohui.trackmodule.common.network.NetworkUtils;

public class ClientDataInfo extends BaseInfo {

    public ClientDataInfo(Context context, String infoId, String startTime) {
        super(context, infoId);

        mStartTime = startTime;

        // The non-empty type becomes the array key, so the upload JSON wraps the base object under
        // "clientData".
        composeJsonObject(_INFOTYPE, _INFOTYPE);
    }


    @Override
    protected void containerJSONObject() {
        //do nothing
    }

    @Override
    public boolean isValid() {
        // Always valid, even when the start time is null or "0".
        return true;
    }

    @Override
    public String getInfoType() {
        return _INFOTYPE;
    }

    @Override
    public boolean post() {
        try {
            LogUtil.printLog("UMS_Agent","ClientDataInfo ");
            return NetworkUtils.post(mContext,stringBuilder.toString(), "");
        } catch (Exception e) {
            UmsConstants.requestCount++;
            return false;
        }
    }


    private final static String _INFOTYPE = "clientData";
}
