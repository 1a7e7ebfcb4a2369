/*
 * Immutable pair of HTTP status code and body text, built by HttpUtils.read once the whole body
 * has been read into a string.
 */
package com.velbeto.dongbaohui.trackmodule.common.network;

/**
 * 请求结果：状态码与响应体
 */
public class HttpResponse {

    private final int mResponseCode;
    private final String mResponseBody;

    public HttpResponse(int responseCode, String responseBody) {
        mResponseCode = responseCode;
        mResponseBody = responseBody;
    }

    public int getResponseCode() {
        return mResponseCode;
    }

    public String getResponseBody() {
        return mResponseBody;
    }
}
