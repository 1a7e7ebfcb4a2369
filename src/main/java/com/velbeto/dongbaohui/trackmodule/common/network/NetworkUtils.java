/*
 * Posts one tracking payload as plain UTF-8 text to NetWorkContant.TRACK_URL and reports success
 * only for status 200.
 */
package com.velbeto.dongbaohui.trackmodule.common.network;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.velbeto.dongbaohui.libcoremodule.network.NetWorkContant;
import com.velbeto.dongbaohui.trackmodule.common.LogUtil;

import java.io.IOException;

/**
 * 打点数据上报到NetWorkContant.TRACK_URL
 */
public class NetworkUtils {

    /**
     * 同步上报一条数据，category非空时作为url参数带上
     *
     * @return 服务端返回200时为true
     */
    public static boolean post(Context context, String data, String category) throws IOException {
        String url = NetWorkContant.TRACK_URL;
        if (!TextUtils.isEmpty(category)) {
            // A category such as "pv" is appended in encoded form as category=pv; a null or empty
            // one leaves the URL as is.
            url = Uri.parse(url).buildUpon().appendQueryParameter("category", category).build().toString();
        }
        HttpRequest request = new HttpRequest(url);
        request.setParasString(data);
        HttpResponse response = HttpUtils.httpPost(request);
        LogUtil.printLog("UMS_Agent_NetworkUtils", "post " + url + " code=" + response.getResponseCode());
        // Any other code, such as 204 or 500, gives false; network failures throw instead.
        return response.getResponseCode() == 200;
    }
}
