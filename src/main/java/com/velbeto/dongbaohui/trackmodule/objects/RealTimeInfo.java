/*
 * Builds a real-time record, of type 'nowInfo' and always valid, that carries device and app
 * fields plus a 'topicdata' object made from the caller's parameters. The constructor copies the
 * parameters and start time and then composes the record. post sends mUploadJSON's text through
 * NetworkUtils.post with this record's category.
 */
package com.velbeto.dongbaohui.trackmodule.objects;

import android.content.Context;

import com.velbeto.dongbaohui.trackmodule.common.JSONUtil;
import com.velbeto.dongbaohui.trackmodule.common.LogUtil;
import com.velbeto.dongbaohui.trackmodule.common.UmsConstants;
import com.velbeto.dongbaohui.trackmodule.common.network.NetworkUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class RealTimeInfo extends BaseInfo {

    private final String mCategory;
    private final HashMap<String, String> mParams;

    /**
     * params must be non-null for putAll. Because of the copy, later changes to the caller's map
     * do not reach this record.
     */
    public RealTimeInfo(Context context, String infoId, String category, HashMap<String, String> params, String startTime) {
        super(context, infoId);
        mCategory = category;
        mParams = new HashMap<>();
        mParams.putAll(params);
        // Set before composeJsonObject, the constructor's last step, so the start time is in place
        // when the record is composed.
        this.mStartTime=startTime;
        super.composeJsonObject("realtime", "");
    }


    @Override
    public boolean post() {
        try {
            LogUtil.printLog("UMS_Agent", "RealTimeInfo ");
            // The result of NetworkUtils.post is returned unchanged. Only an exception, such as
            // mUploadJSON still being null, increments UmsConstants.requestCount and returns
            // false.
            return NetworkUtils.post(mContext, mUploadJSON.toString(), mCategory);
        } catch (Exception e) {
            UmsConstants.requestCount++;
            return false;
        }
    }


    @Override
    protected void containerJSONObject() {
        try {
            composeBaseObject(true);
            // topicdata is added after composeBaseObject, because that method replaces mObjectJSON
            // with a new object and would discard it.
            mObjectJSON.put("topicdata", JSONUtil.MapToJSON(mParams));
        } catch (JSONException e) {
            LogUtil.printError("UMS_AssembJSONObj_getEventJSONObj",
                    "JSONException: " + e.getMessage(), e);
        }

    }

    @Override
    protected void composeBaseObject(boolean isContainEventObj) throws JSONException {
        // Starts from an empty object, so anything put into mObjectJSON before this call is lost.
        // starttime comes from the constructor's value and messageid from mInfoId.
        mObjectJSON = new JSONObject();
        mObjectJSON.put("userid", mUserId);
        mObjectJSON.put("uvar", mUserVar);
        mObjectJSON.put("deviceid", mDeviceID);
        mObjectJSON.put("platform", mPlatform);
        mObjectJSON.put("os_version", mOsVersion);
        mObjectJSON.put("language", mLanguage);
        mObjectJSON.put("resolution", mResolution);
        mObjectJSON.put("devicename", mDeviceName);
        mObjectJSON.put("network", mNetwork);
        mObjectJSON.put("isjailbroken", mIsJailBroken);
        mObjectJSON.put("thirddeviceid", mThirdDeviceId);
        mObjectJSON.put("macaddress", mMacAddress);
        mObjectJSON.put("latitude", mLatitude);
        mObjectJSON.put("longitude", mLongitude);
        mObjectJSON.put("operator", mOperator);
        mObjectJSON.put("idfv", mIdfv);
        mObjectJSON.put("imsi", mImsi);
        mObjectJSON.put("local", mLocalZone);
        mObjectJSON.put("bluetooth", mBluetooth);
        mObjectJSON.put("chargestatus", mChargeStatus);
        mObjectJSON.put("electricity", mElectricity);
        mObjectJSON.put("landscape", mLandscape);
        mObjectJSON.put("headset", mHeadset);
        mObjectJSON.put("wifissid", mWifissid);
        mObjectJSON.put("wifibssid", mWifibssid);
        mObjectJSON.put("appkey", mAppKey);
        mObjectJSON.put("version", mVersion);
        mObjectJSON.put("channelid", mChannelId);
        mObjectJSON.put("notificationtype", mNotificationType);
        mObjectJSON.put("sdk_version", mSdkVersion);
        mObjectJSON.put("no", mMessNo);
        mObjectJSON.put("starttime", mStartTime);
        mObjectJSON.put("messageid", mInfoId);
        mObjectJSON.put("sessionid", mSessionId);
        mObjectJSON.put("baseexpanded", mBaseExpanded);
    }

    public String getCategory() {
        return mCategory;
    }

    @Override
    public String getInfoType() {
        return "nowInfo";
    }

    @Override
    public boolean isValid() {
        return true;
    }
}
