/*
 * Holds the settings for one POST sent by HttpUtils.httpPost: a fixed URL, timeouts in
 * milliseconds and the body text.
 */
package com.velbeto.dongbaohui.trackmodule.common.network;

/**
 * 一次POST请求：地址、超时(毫秒)与请求体
 */
public class HttpRequest {

    private final String mUrl;
    /**
     * Defaults are 5000 ms to connect and 10000 ms to read, the same values httpGet sets directly.
     */
    private int mConnectTimeout = 5000;
    private int mReadTimeout = 10000;
    /**
     * Empty by default, so an unset body is posted as zero bytes.
     */
    private String mParasString = "";

    public HttpRequest(String url) {
        mUrl = url;
    }

    public String getUrl() {
        return mUrl;
    }

    public int getConnectTimeout() {
        return mConnectTimeout;
    }

    public void setConnectTimeout(int connectTimeout) {
        mConnectTimeout = connectTimeout;
    }

    public int getReadTimeout() {
        return mReadTimeout;
    }

    public void setReadTimeout(int readTimeout) {
        mReadTimeout = readTimeout;
    }

    public String getParasString() {
        return mParasString;
    }

    public void setParasString(String parasString) {
        mParasString = parasString;
    }
}
