package com.velbeto.dongbaohui.trackmodule.objects;

import android.content.Context;

import com.velbeto.dongbaohui.trackmodule.common.LogUtil;
import com.velbeto.dongbaohui.trackmodule.common.UmsConstants;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Click or event record. The constructor stores the start time, the display type and id, the log
 * category, the event, page and content ids, the referring page-view ids and the log type. It
 * copies landing-page state from UmsConstants statics and sorts the custom-argument map into ten
 * numbered slots plus one JSON blob. It then composes, with the event id as the upload parameter
 * and "eventInfo" as the array key.
 */
public class ClickInfo extends BaseInfo {
	private final String mShowType;
	private final String mShowId;
	private String mEventId;//事件id
	private String mActivity;//页面标识
	private String mContentId;//点击内容id
	private String mRefOutUrl;
	private String mEndTime;
	private String mCustArgv;
	private String mCustArgv1;
	private String mCustArgv2;
	private String mCustArgv3;
	private String mCustArgv4;
	private String mCustArgv5;
	private String mCustArgv6;
	private String mCustArgv7;
	private String mCustArgv8;
	private String mCustArgv9;
	private String mCustArgv10;
	private int mIsLandPage; // 是否是landing page日志
	private String mLandPageInfo; // landing page信息
	private String mLogType;
	private String mRefPVEventId;
	private String mRefPVContentId;
	private String mRefPVMessId;
	/**
	 * The constructor always replaces this default with its logCategory argument, even when that
	 * argument is null.
	 */
	private String mLogCategory = "eventlog";//日志类别
	/**
	 * Holds the map entries whose keys have no usable "#n" suffix. initMap serialises it into
	 * mCustArgv.
	 */
	private final JSONObject mCustArgsObject = new JSONObject();

	public ClickInfo(Context context, String infoId, String eventId, String activity,
			  String contentId, HashMap<String, String> custArgs, String startTime,
			  String refPVEventId, String refPVContentId, String refPVMessId,
			  String logType, String showType, String showId, String logCategory) {
		super(context, infoId);

		mStartTime = startTime;
		mShowType = showType;
		mShowId = showId;
		mLogCategory = logCategory;
		initData(context, eventId, activity, contentId, refPVEventId,
				refPVContentId, refPVMessId, logType);

		initMap(custArgs);

		// initMap must run before this call, because containerJSONObject reads the custom-argument
		// fields that it fills.
		composeJsonObject(mEventId, _INFOEVENTTYPE);

	}

	private void initData(Context context, String eventId, String activity,
						  String contentId, String refPVEventId, String refPVContentId,
						  String refPVMessId, String logType) {
		mEventId = eventId;
		mActivity = activity;
		mContentId = contentId;
		
		// The landing-page flag and info are read from shared statics when the record is created,
		// not when it is sent.
		mIsLandPage = UmsConstants.sIsLandPage;
		mLandPageInfo = UmsConstants.sLandPageInfo;
		
		mRefPVEventId = refPVEventId;
		mRefPVContentId = refPVContentId;
		mRefPVMessId = refPVMessId;
		mLogType = logType;

	}

	/**
	 * 初始化map参数：key形如"xxx#n"时写入第n个自定义参数，否则放入自定义参数json
	 * 
	 * @param map
	 */
	private void initMap(HashMap<String, String> map) {
		// A null or empty map leaves every custom-argument field null.
		if (map == null || map.isEmpty()) {
			return;
		}

		Set<?> entrys = map.entrySet();
		Map.Entry<String, String> entry;
		for (Iterator<?> it = entrys.iterator(); it.hasNext();) {
			entry = (Map.Entry<String, String>) it.next();
			String key = entry.getKey();
			String value = entry.getValue();

			int size = 0;

			// A '#' must appear after at least one character. For example, "color#2" fills slot 2
			// and "x#11" parses to 11 but is dropped by the default case. "x#a" throws a
			// NumberFormatException, which is logged, and the entry is dropped. "#3" or "size"
			// goes into mCustArgsObject under its full key.
			int intIndex = key.indexOf('#');
			if (intIndex > 0) {
				try {
					size = Integer.parseInt(key.substring(intIndex + 1));
					switch (size) {
					case 1:
						mCustArgv1 = value;
						break;
					case 2:
						mCustArgv2 = value;
						break;
					case 3:
						mCustArgv3 = value;
						break;
					case 4:
						mCustArgv4 = value;
						break;
					case 5:
						mCustArgv5 = value;
						break;
					case 6:
						mCustArgv6 = value;
						break;
					case 7:
						mCustArgv7 = value;
						break;
					case 8:
						mCustArgv8 = value;
						break;
					case 9:
						mCustArgv9 = value;
						break;
					case 10:
						mCustArgv10 = value;
						break;
					default:
						break;
					}
				} catch (NumberFormatException e) {
					LogUtil.printError("UMS_PostObjectEvent_PostObjEvent",
							"参数索引转换错误，#后存在非数字字符", e);
				} catch (Exception e) {
					LogUtil.printError("UMS_ClickInfo_initMap", "Exception: "
							+ e.getMessage(), e);
				}
			} else {
				try{
					mCustArgsObject.put(key, value);
				} catch (JSONException e){
					LogUtil.printError("UMS_ClickInfo_initMap", "Exception: "
							+ e.getMessage(), e);
				}
			}
			
			// This re-serialises the object on each pass, so the last pass gives the final text.
			// It becomes "{}" when every key was numbered.
			mCustArgv = mCustArgsObject.toString();
		}
	}

	@Override
	public boolean isValid() {
		// Same rule as ActivityInfo: a null start time or "0" marks the record invalid.
		return !(mStartTime == null || "0".equals(mStartTime)) ;
	}

	@Override
	protected void containerJSONObject() {
		try {
			// These keys are added after the delimited string is built, so they reach only the
			// JSON. A field that is still null is left out of the object by put. The three
			// ref_click entries are always empty strings.
			mObjectJSON.put(UmsConstants.logcategory, mLogCategory);
			mObjectJSON.put(UmsConstants.ref_url, mRefOutUrl);
			mObjectJSON.put(UmsConstants.is_landpage, mIsLandPage);
			mObjectJSON.put(UmsConstants.landpage_info, mLandPageInfo);
			mObjectJSON.put(UmsConstants.showtype, mShowType);
			mObjectJSON.put(UmsConstants.showid, mShowId);
			mObjectJSON.put(UmsConstants.ref_click_event_id, "");
			mObjectJSON.put(UmsConstants.ref_click_content_id, "");
			mObjectJSON.put(UmsConstants.ref_click_message_id, "");
			mObjectJSON.put(UmsConstants.ref_pv_event_id, mRefPVEventId);
			mObjectJSON.put(UmsConstants.ref_pv_content_id, mRefPVContentId);
			mObjectJSON.put(UmsConstants.ref_pv_message_id, mRefPVMessId);
			mObjectJSON.put(UmsConstants.log_type, mLogType);
			mObjectJSON.put(UmsConstants.activity, mActivity);
			mObjectJSON.put(UmsConstants.eventid, mEventId);
			mObjectJSON.put(UmsConstants.endtime, mEndTime);
			mObjectJSON.put(UmsConstants.content_id, mContentId);
			mObjectJSON.put(UmsConstants.custargv1, mCustArgv1);
			mObjectJSON.put(UmsConstants.custargv2, mCustArgv2);
			mObjectJSON.put(UmsConstants.custargv3, mCustArgv3);
			mObjectJSON.put(UmsConstants.custargv4, mCustArgv4);
			mObjectJSON.put(UmsConstants.custargv5, mCustArgv5);
			mObjectJSON.put(UmsConstants.custargv6, mCustArgv6);
			mObjectJSON.put(UmsConstants.custargv7, mCustArgv7);
			mObjectJSON.put(UmsConstants.custargv8, mCustArgv8);
			mObjectJSON.put(UmsConstants.custargv9, mCustArgv9);
			mObjectJSON.put(UmsConstants.custargv10, mCustArgv10);
			mObjectJSON.put(UmsConstants.cust_argv, mCustArgv);
		} catch (JSONException e) {
			LogUtil.printError("UMS_AssembJSONObj_getEventJSONObj",
					"JSONException: " + e.getMessage(), e);
		}
	}

	@Override
	public String getInfoType() {
		return _INFOEVENTTYPE;
	}

	private final static String _INFOEVENTTYPE = "eventInfo";

}
