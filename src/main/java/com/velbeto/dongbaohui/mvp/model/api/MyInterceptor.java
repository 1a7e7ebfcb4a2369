/*
 * Implements an OkHttp interceptor that adds auth and device headers to each outgoing request.
 * After sending, it reads a copy of the response body. When that JSON carries code 403, it posts a
 * LoginEvent on the default EventBus and still returns the response unchanged. The token is loaded
 * lazily from shared preferences into Constants.TOKEN. The static query-parameter map is shared
 * across all instances.
 */
package com.velbeto.dongbaohui.mvp.model.api;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.RomUtils;
import com.velbeto.dongbaohui.app.App;
import com.velbeto.dongbaohui.app.Constants;
import com.velbeto.dongbaohui.mvp.model.entity.LoginEvent;
import com.velbeto.dongbaohui.mylibrary.provider.LoginProvider;
import com.velbeto.dongbaohui.mylibrary.tools.OtherUtils;
import com.velbeto.dongbaohui.utils.SPUtils;
import com.velbeto.dongbaohui.utils.StringUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MyInterceptor implements Interceptor {

    /**
     * The map is static, so every interceptor instance sees it, and both setters lock on the class
     * while changing it.
     */
    private static Map<String, String> commonParams = null;

    /**
     * Replaces all current entries with a copy of the given map. A null argument leaves the
     * existing parameters untouched.
     */
    public static synchronized void setCommonParam(Map<String, String> comParams) {
        if (comParams != null) {
            if (commonParams != null) {
                commonParams.clear();
            } else {
                commonParams = new HashMap<>();
            }
            for (String key : comParams.keySet()) {
                commonParams.put(key, comParams.get(key));
            }
        }
    }

    /**
     * Creates the map on first use, and a repeated key overwrites its earlier value.
     */
    public static synchronized void updateOrInsertCommonParam(String paramKey, String paramValue) {
        if (commonParams == null) {
            commonParams = new HashMap<>();
        }
        commonParams.put(paramKey, paramValue);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The request is rewritten before it is sent. Only the returned response is inspected
        // afterwards.
        Response response = chain.proceed(rebuildRequest(chain.request()));
        try {

            Charset UTF8 = StandardCharsets.UTF_8;
            // peekBody copies the body, so the caller can still read the original response.
            // Long.MAX_VALUE means the copy is never truncated.
            ResponseBody responseBody = response.peekBody(Long.MAX_VALUE);

            //获取返回参数
            InputStreamReader isr = new InputStreamReader(responseBody.byteStream(), UTF8);
            BufferedReader br = new BufferedReader(isr);
            StringBuilder sb = new StringBuilder();
            String line = br.readLine();
            do {
                sb.append(line);
                line = br.readLine();
            } while (line != null);
            // Any failure while reading or parsing is printed and swallowed, so inspection never
            // blocks the response from being returned.
            doAction(sb.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    private void doAction(String msg) {
        try {
            JSONObject jsonObject = new JSONObject(msg);
            // optInt yields 0 when "code" is missing or not numeric, so only an explicit 403
            // triggers the login event.
            int code = jsonObject.optInt("code");
            if (code == 403) {
                EventBus.getDefault().post(new LoginEvent());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private Request rebuildRequest(Request request) throws IOException {
        return setToken(request);
    }

    /**
     * Appends each parameter as &key=value without encoding. For example, "/a?x=1" with {k: v}
     * becomes "/a?x=1&k=v".
     */
    private Request rebuildGetRequest(Request request) {
        if (commonParams == null || commonParams.size() == 0) {
            return request;
        }
        String url = request.url().toString();
        int index = url.lastIndexOf("?");
        StringBuilder sb = new StringBuilder(url);
        if (index == -1) {
            sb.append("?");
        }
        for (String key : commonParams.keySet()) {
            sb.append("&").append(key).append("=").append(commonParams.get(key));
        }
        return request.newBuilder().url(sb.toString()).build();
    }

    private Request setToken(Request request) {
        // 设置header属性
        if (StringUtils.isEmpty(Constants.TOKEN))
            Constants.TOKEN = (String) SPUtils.get(App.getContext(), "logintoken", "");
        // With no stored token, the request goes out with none of the headers below.
        if (StringUtils.isEmpty(Constants.TOKEN))
            return request;
        Request.Builder builder = request.newBuilder();
        builder.addHeader("pbToken", Constants.TOKEN);
        builder.addHeader("pbSource", "androidMobileV1")
                .addHeader("db-token", Objects.requireNonNull(ARouter.getInstance().navigation(LoginProvider.class).getToken()))
                .addHeader("db-app-version", AppUtils.getAppVersionName())
                .addHeader("db-os", "android")
                .addHeader("db-brand", RomUtils.getRomInfo().getName() + "-" + RomUtils.getRomInfo().getVersion())
                .addHeader("db-deviceId", OtherUtils.INSTANCE.getAndroidId())
        ;
        return builder.build();
    }
}
