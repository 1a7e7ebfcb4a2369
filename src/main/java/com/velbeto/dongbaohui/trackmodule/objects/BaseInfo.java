/*
 * Shared base for tracking records. The constructor takes the user id from the login provider
 * through ARouter. It reads most device and app fields from the UmsContents.baseInfoCache map and
 * reads network, battery and location from PhoneUtil. It also advances a global message counter.
 * Each subclass sets its own fields and then calls composeJsonObject. That call builds mObjectJSON
 * from fixed base keys, flattens their values into stringBuilder, lets the subclass add keys, and
 * wraps the result in mUploadJSON. post sends the flattened string, and save passes the whole
 * object to CacheUtil.
 */
package com.velbeto.dongbaohui.trackmodule.objects;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.MetaDataUtils;
import com.velbeto.dongbaohui.mylibrary.provider.LoginProvider;
import com.velbeto.dongbaohui.mylibrary.tools.OtherUtils;
import com.velbeto.dongbaohui.trackmodule.common.CacheUtil;
import com.velbeto.dongbaohui.trackmodule.common.CommonUtil;
import com.velbeto.dongbaohui.trackmodule.common.LogUtil;
import com.velbeto.dongbaohui.trackmodule.common.PhoneUtil;
import com.velbeto.dongbaohui.trackmodule.common.TimeUtil;
import com.velbeto.dongbaohui.trackmodule.common.UmsConstants;
import com.velbeto.dongbaohui.trackmodule.common.UmsContents;
import com.velbeto.dongbaohui.trackmodule.common.network.NetworkUtils;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseInfo {

	protected String mDeviceID;
	protected String mThirdDeviceId;//第三方手机标识
	protected String mWifissid;
	protected String mWifibssid;
	protected String mUserId; // 用户id
	protected String mUserVar; // 用户变量
	protected String mPlatform; // 手机平台iphone/android
	protected String mOsVersion; // 手机版本号 9.0
	protected String mDeviceName; // 手机型号 apple
	protected String mNetwork; //2g/3g/4g/wifi
	protected String mResolution; // 分辨率
	protected String mLocalZone; // 时区
	protected String mLanguage; // 语言
	protected String mVersion; //APP版本号
	protected String mAppKey; //appkey
	protected String mChannelId; //渠道号
	protected String mNotificationType; //用户通知类型（铃声、震动、免打扰等）
	protected String mChargeStatus; //是否处于充电状态

	protected String mElectricity; //电量
	protected String mBluetooth; //蓝牙是否打开

    protected String mSessionId; //精確到毫秒的時間戳，可以用timestamp+id的形式"1234567890987654_12345"
	protected String mMessNo; //每條日誌的編號,順序遞增
	protected String mIsJailBroken; //是否越獄，對應設備的root狀態
	protected String mLatitude; //緯度
	protected String mLongitude; //經度
	protected String mMacAddress; //MAC地址
	protected String mOperator; //網絡運營商
	protected String mImsi; //國際移動用戶識別碼
	protected String mLandscape; //手機旋轉狀態，portrait(豎排)/landscape(橫排)
	protected String mHeadset; //是否插入耳機
	protected String mSdkVersion; //SDK版本號

	protected String productId = ""; //产品id
	protected String pageId = ""; //页面id
	protected String areaId = ""; //区域id
	protected String referProductId = "";//上游产品id
	protected String referPageId = "";//上游页面id
	protected String referAreaId = "";//上游区域id
	protected String itemIds = ""; 
	protected String eventType = "";
	protected String pvData = "";
	protected String customArgs = "";
	protected String mStartTime; // start time 开始时间
	protected String mInfoId;
	protected String eventId = "";
	protected String mBaseExpanded;//基础扩展数据
	protected String cityId = "";//用户所在城市

	protected final Context mContext;
	protected JSONObject mObjectJSON;
	protected String mObjectJSONString;
	protected StringBuilder stringBuilder;//由json更改，拼接时不存在转义字符
	protected JSONObject mUploadJSON; //upload json object

	protected String mIP;	//ip
	protected String mIdfv; //idfv


	protected BaseInfo(Context context, String infoId) {
		ARouter arouter = ARouter.getInstance();
		// The user id comes from the login provider. A null or empty uid is stored as an empty
		// string.
		String readUID = arouter.navigation(LoginProvider.class).uid();
		this.mContext = context;
        mUserId = TextUtils.isEmpty(readUID) ? "" : readUID;
		mUserVar = CommonUtil.getUserVars(context);
		mPlatform = UmsContents.baseInfoCache.get(UmsConstants.platform);
		mOsVersion = UmsContents.baseInfoCache.get(UmsConstants.os_version);
		mLanguage = UmsContents.baseInfoCache.get(UmsConstants.language);
		mResolution = UmsContents.baseInfoCache.get(UmsConstants.resolution);
		mDeviceName = UmsContents.baseInfoCache.get(UmsConstants.devicename);
		mNetwork = PhoneUtil.getNetworkType(context);
		mIsJailBroken = UmsContents.baseInfoCache.get(UmsConstants.isJailBroken);
		mThirdDeviceId = UmsContents.baseInfoCache.get(UmsConstants.thirddeviceid);
		mMacAddress = UmsContents.baseInfoCache.get(UmsConstants.mac_address);
		// Latitude and longitude come from index 0 and index 1 of a shared static array, turned
		// into text with String.valueOf.
		mLatitude = String.valueOf(PhoneUtil.sLatAndLong[0]);
		mLongitude = String.valueOf(PhoneUtil.sLatAndLong[1]);
		mOperator = UmsContents.baseInfoCache.get(UmsConstants.operator);
		mImsi = UmsContents.baseInfoCache.get(UmsConstants.imsi);
		mLocalZone = UmsContents.baseInfoCache.get(UmsConstants.local);
		mBluetooth = UmsContents.baseInfoCache.get(UmsConstants.bluetooth);
		mChargeStatus = PhoneUtil.getBatteryStatus();
		mElectricity = PhoneUtil.getElecityPercent();
		mLandscape = UmsContents.baseInfoCache.get(UmsConstants.landscape);
		mHeadset = UmsContents.baseInfoCache.get(UmsConstants.headset);
		mAppKey = UmsContents.baseInfoCache.get(UmsConstants.appkey);
        mVersion = UmsContents.baseInfoCache.get(UmsConstants.version);
		mChannelId = UmsContents.baseInfoCache.get(UmsConstants.channelid);//渠道号
		mNotificationType = "";//用户通知类型（铃声、震动、免打扰等）
		mSdkVersion = "7.12.7";
		// Post-increment gives this record the current counter value and moves the shared counter
		// on by one. For example, a counter at 5 gives mMessNo "5" and leaves 6 for the next
		// record.
		mMessNo = String.valueOf(UmsConstants.umsIncreNo ++);
		// "0" is the placeholder start time. Subclasses overwrite it after super returns, and
		// ActivityInfo and ClickInfo treat "0" as invalid.
		mStartTime = "0";
		mInfoId = infoId;
		// Falls back to an empty string when the cache has no city id.
		cityId = !TextUtils.isEmpty(UmsContents.baseInfoCache.get(UmsConstants.cityId)) ? UmsContents.baseInfoCache.get(UmsConstants.cityId) : "";
		mIP = UmsContents.baseInfoCache.get(UmsConstants.outIp);
		mIdfv = UmsContents.baseInfoCache.get(UmsConstants.idfv);
	}

    /***
	 * 发送拼接好的数据
	 * @return
	 */
	public boolean post() {
		// Sends only the flattened stringBuilder text, not the JSON. Any exception raises the
		// shared UmsConstants.requestCount and returns false. That includes a null stringBuilder
		// when composeJsonObject never ran or failed early.
		try {
			LogUtil.printLog("UMS_Agent", "BaseInfo ");
			return NetworkUtils.post(mContext, stringBuilder.toString(),
					"");
		} catch (Exception e) {
			UmsConstants.requestCount++;
			return false;
		}
	}

	/***
	 * 保存到缓存
	 * 
	 * @return
	 */
	public boolean save() {
		// Writes this object to the cache through CacheUtil and reports true whatever the cache
		// call does.
		CacheUtil.saveInfoToCache(mContext, this);
		return true;
	}

	/***
	 * 组装mUploadJSON，a)通过子类containerJSONObject判断出mObjectJSON
	 * b)通过composeUploadObject()组装出mUploadJSON
	 * 
	 * @param upParam  上传的参数
	 * @param fieldName mUploadJSON节点
	 */
	protected void composeJsonObject(String upParam, String fieldName) {
		// The order is required. composeBaseObject creates a fresh mObjectJSON and the flattened
		// string. containerJSONObject then writes subclass keys into that object.
		// composeUploadObject wraps the finished object last. Any exception is logged, not thrown,
		// and leaves the fields as far as they got.
		try {
			boolean isEvent = false;
			if (TextUtils.isEmpty(upParam)) {
				isEvent = false;
			} else {
				isEvent = true;
			}
			composeBaseObject(isEvent);
			containerJSONObject();
			composeUploadObject(fieldName);

		} catch (Exception e) {

			LogUtil.printError("UMS_AssembJSONObj_getEventJSONObj",
					"JSONException: " + e.getMessage(), e);

		}
	}

	/**
	 * a)通过子类containerJSONObject判断出mObjectJSON 组装出mUploadJSON{}
	 * 
	 * @param field
	 *            mUploadJSON的节点
	 */
	protected void composeUploadObject(String field) throws JSONException {
		mUploadJSON = new JSONObject();
		// An empty field makes mUploadJSON the same object as mObjectJSON. Otherwise the result
		// has the shape {appkey, uploadtime, field: [mObjectJSON]}, a one-element array under the
		// given key.
		if (TextUtils.isEmpty(field)) {
			mUploadJSON = mObjectJSON;
		} else {
			mUploadJSON.put(UmsConstants.appkey, CommonUtil.getAppKey(mContext));
			mUploadJSON.put(UmsConstants.uploadtime, TimeUtil.getPostFormatTime());
			JSONArray jsonArrayEvent = new JSONArray();
			jsonArrayEvent.put(0, mObjectJSON);
			mUploadJSON.put(field, jsonArrayEvent);
		}
	}

	/***
	 * 1、组装mObjectJSON 是由子类继承得来
	 * 
	 * @param isEvent
	 */
	protected void composeBaseObject(boolean isEvent) throws JSONException {
		// Each value is normalised so that null or empty becomes "". This keeps every key in the
		// object, because putting null would leave the key out.
		mObjectJSON = new JSONObject();
		mObjectJSON.put("productId", TextUtils.isEmpty(productId) ? "" : productId);//产品id
		mObjectJSON.put("pageId", TextUtils.isEmpty(pageId) ? "" : pageId);//页面id
		mObjectJSON.put("areaId", TextUtils.isEmpty(areaId) ? "" : areaId);//区域id
		mObjectJSON.put("deviceId", TextUtils.isEmpty(OtherUtils.INSTANCE.getAndroidId()) ? "" : OtherUtils.INSTANCE.getAndroidId());//用户手机设备id
		mObjectJSON.put("userId", TextUtils.isEmpty(mUserId) ? "" : mUserId);//用户id
		mObjectJSON.put("cityId", TextUtils.isEmpty(cityId) ? "" : cityId);//所在城市
		mObjectJSON.put("latitude", TextUtils.isEmpty(mLatitude) ? "" : mLatitude);//纬度
		mObjectJSON.put("longitude", TextUtils.isEmpty(mLongitude) ? "" : mLongitude);//经度
		mObjectJSON.put("itemIds", TextUtils.isEmpty(itemIds) ? "" : itemIds);
		mObjectJSON.put("eventType", TextUtils.isEmpty(eventType) ? "" : eventType);//事件类型
		mObjectJSON.put("netType", TextUtils.isEmpty(mNetwork) ? "" : mNetwork);//网络类型
		mObjectJSON.put("phoneModele", TextUtils.isEmpty(mDeviceName) ? "" : mDeviceName);//手机型号
		// The platform value is always the literal "android".
		mObjectJSON.put("platform", TextUtils.isEmpty("android") ? "" : "android");//平台
		mObjectJSON.put("channelId", TextUtils.isEmpty(MetaDataUtils.getMetaDataInApp("UMENG_CHANNEL")) ? "" : MetaDataUtils.getMetaDataInApp("UMENG_CHANNEL"));//渠道
		mObjectJSON.put("appVersion", TextUtils.isEmpty(mVersion) ? "" : mVersion);//app版本号
		mObjectJSON.put("pvData", TextUtils.isEmpty(pvData) ? "" : pvData);
		mObjectJSON.put("clientTime", TextUtils.isEmpty(mStartTime) ? "" : mStartTime);//客户端时间
		mObjectJSON.put("referProductId", TextUtils.isEmpty(referProductId) ? "" : referProductId);//上游产品id
		mObjectJSON.put("referPageId", TextUtils.isEmpty(referPageId) ? "" : referPageId);//上游页面id
		mObjectJSON.put("referAreaId", TextUtils.isEmpty(referAreaId) ? "" : referAreaId);//上游区域id
		mObjectJSON.put("custArgs", TextUtils.isEmpty(customArgs) ? "" : customArgs);//预留字段
		mObjectJSON.put("eventId", TextUtils.isEmpty(eventId) ? "" : eventId);
		// The sub-device id falls back to the Android id when no idfv is cached.
		mObjectJSON.put("sub_device_id", TextUtils.isEmpty(mIdfv) ? OtherUtils.INSTANCE.getAndroidId() : mIdfv);//idfv
		mObjectJSON.put("ip", TextUtils.isEmpty(mIP) ? "" : mIP);//ip
		mObjectJSON.put("system", TextUtils.isEmpty(Build.VERSION.RELEASE) ? "" : Build.VERSION.RELEASE);//系统版本号
		mObjectJSON.put("mac_address", TextUtils.isEmpty(mMacAddress) ? "" : mMacAddress);//MAC地址
		mObjectJSON.put("oaid", !TextUtils.isEmpty(CommonUtil.getOaId(mContext)) ? CommonUtil.getOaId(mContext) : "");//设备id

		LogUtils.dTag("UMS_Agent","mObjectJSON "+mObjectJSON.toString());

		//按key顺序拼接各字段值，以分隔符隔开
		Iterator<String> keys= mObjectJSON.keys();
		String key = "";
		boolean isFirst = true;
		int size = 0;
		stringBuilder = new StringBuilder();

		while (keys.hasNext()){
			size++;
			key = keys.next();
			String value = mObjectJSON.getString(key);
			if(isFirst){
				stringBuilder.append(value);
				isFirst = false;
			}else {
				stringBuilder.append("\u32a3").append(value);
			}
		}

		LogUtil.printLog("UMS_Agent","stringBuilder count "+size+"  "+stringBuilder.toString());

	}

	/**
	 * 组装mUploadJSON{} 是由子类继承得来
	 */
	protected abstract void containerJSONObject();

	/**
	 * 返回信息类型
	 */
	public abstract String getInfoType();

	/**
	 * 返回基础信息 json obj
	 */
	public JSONObject getObjectJSON() {
		// Returns the live object, not a copy. It is null until composeJsonObject has run.
		return mObjectJSON;
	}

	/**
	 * Returns the same builder that post sends. It is null until composeBaseObject has run.
	 */
	public StringBuilder getStringBuilder(){
		return stringBuilder;
	}

	/**
	 * 判断是否有效的上传数据
	 */
	public abstract boolean isValid();
}
