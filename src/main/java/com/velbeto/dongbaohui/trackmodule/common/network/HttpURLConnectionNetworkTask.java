/*
 * Sends GET and POST requests through HttpUtils and unpacks a JSON envelope with code, message,
 * data_type, data_category and data_response fields. An HTTP 200 whose code is "1001" is success,
 * and the listener inherited from NetworkTask receives the type, category and data_response object
 * as text. Any other code, a non-200 status or an exception goes to onError. Both methods return
 * an empty string, except a successful POST, which returns the data_response text.
 */
package com.velbeto.dongbaohui.trackmodule.common.network;

import com.velbeto.dongbaohui.trackmodule.common.JSONUtil;
import com.velbeto.dongbaohui.trackmodule.common.LogUtil;

import java.util.HashMap;

import org.json.JSONObject;

public class HttpURLConnectionNetworkTask extends NetworkTask {

    public HttpURLConnectionNetworkTask(String tag, ResponceLintener response) {
        super(tag, response);
    }


    @Override
    public String doGet(String requestUrl) {
        try {
            HttpResponse response = HttpUtils.httpGet(requestUrl);
            if (response != null && response.getResponseCode() == 200) {
                String responseBody = response.getResponseBody();
                LogUtil.printLog("UMS_Agent_NetworkUtls", "code=" + response.getResponseCode() + "response = " + responseBody);
                JSONObject jsonObject = new JSONObject(responseBody);
                // getString throws JSONException when code or message is missing, which the catch
                // reports as error "1".
                String code = jsonObject.getString("code");
                String message = jsonObject.getString("message");
                // "1001" is the only success value; for example, {"code":"2002","message":"x"}
                // calls onError("2002","x").
                if ("1001".equals(code)) {
                    String data_type = jsonObject.getString("data_type");
                    String data_category = jsonObject.getString("data_category");
                    // data_response must be a JSON object; any other type throws and is reported
                    // as error "1".
                    JSONObject data_response = jsonObject.getJSONObject("data_response");
                    if (mResponceLintener != null) {
                        mResponceLintener.onSuccess(data_type, data_category, data_response.toString());
                    }
                } else {
                    if (mResponceLintener != null) {
                        mResponceLintener.onError(code, message);
                    }
                }
            } else {
                if (mResponceLintener != null) {
                    // The HTTP status becomes the error code, paired with a fixed message.
                    mResponceLintener.onError(String.valueOf(response.getResponseCode()), "request failed");

                }
            }

        } catch (Exception e) {
            // Logs, then reports every exception with code "1" and the exception's message.
            LogUtil.printError("NetworkTask", e.getMessage());
            if (mResponceLintener != null) {
                mResponceLintener.onError("1", e.getMessage());
            }
        }
        // GET results reach the caller only through the listener.
        return "";
    }

    @Override
    public String doPost(String requestUrl, HashMap<String, String> params) {
        String responseBody;
        try {
            HttpRequest request = new HttpRequest(requestUrl);
            // Timeouts are set only for POST; doGet passes a bare URL to HttpUtils.httpGet.
            request.setConnectTimeout(5000);
            request.setReadTimeout(10000);
            request.setParasString(JSONUtil.MapToJSON(params));
            LogUtil.printLog("UMS_Agent_NetworkUtls", "doPost" + requestUrl + "--" + params.toString());
            HttpResponse response = HttpUtils.httpPost(request);
            if (response != null && response.getResponseCode() == 200) {
                responseBody = response.getResponseBody();
                LogUtil.printLog("UMS_Agent_NetworkUtls", "code=" + response.getResponseCode() + "response = " + responseBody);
                JSONObject jsonObject = new JSONObject(responseBody);
                String code = jsonObject.getString("code");
                String message = jsonObject.getString("message");
                if ("1001".equals(code)) {
                    String data_type = jsonObject.getString("data_type");
                    String data_category = jsonObject.getString("data_category");
                    JSONObject data_response = jsonObject.getJSONObject("data_response");
                    if (mResponceLintener != null) {
                        mResponceLintener.onSuccess(data_type, data_category, data_response.toString());
                    }
                    // The one path that returns a non-empty string, so the caller receives the
                    // payload as well as the listener callback.
                    return data_response.toString();
                } else {
                    if (mResponceLintener != null) {
                        mResponceLintener.onError(code, message);
                    }
                }
            } else {
                if (mResponceLintener != null) {
                    mResponceLintener.onError(String.valueOf(response.getResponseCode()), "request failed");
                }
            }

        } catch (Exception e) {
            if (mResponceLintener != null) {
                // Unlike doGet, exceptions are not logged and are reported with the fixed code
                // "99" and a fixed network-error message.
                mResponceLintener.onError("99", "网络错误");
            }
        }
        return "";
    }
}
