/*
 * Builds an SDK self-report record of type 'sdkInfo' that is always valid. containerJSONObject
 * starts a fresh mUploadJSON, adds the base fields through composeBaseObject(true), and then adds
 * six values under their UmsConstants keys.
 */
package com.velbeto.dongbaohui.trackmodule.objects;

import android.content.Context;

import com.velbeto.dongbaohui.trackmodule.common.UmsConstants;

import org.json.JSONException;
import org.json.JSONObject;

public class PerfInfo extends BaseInfo {
    private String mInfos;
    private String mErrors;
    private String mInventory;
    private String mNetworkRequestNum;
    private String mCacheSize;
    private String mFlushSceneInfo;

    protected PerfInfo(Context context, String infoId) {
        super(context, infoId);
    }

    @Override
    protected void containerJSONObject() {
        // Replaced on each call, so nothing survives from an earlier build. A JSONException is
        // swallowed without logging and leaves only the puts made before it.
        mUploadJSON = new JSONObject();
        try {
           composeBaseObject(true);

            mUploadJSON.put(UmsConstants.sdkinfos, mInfos);
            mUploadJSON.put(UmsConstants.sdkerros, mErrors);
            mUploadJSON.put(UmsConstants.sdkinventory, mInventory);
            mUploadJSON.put(UmsConstants.networkrequestnum, mNetworkRequestNum);
            mUploadJSON.put(UmsConstants.sdkcachesize, mCacheSize);
            mUploadJSON.put(UmsConstants.flushsceneinfo, mFlushSceneInfo);
        } catch (JSONException e) {
        }
    }


    @Override
    public String getInfoType() {
        return "sdkInfo";
    }


    @Override
    public boolean isValid() {
        return true;
    }

}
