/*
 * Callback pair for request results: success with data type, category and body, or an error with
 * code and message.
 */
package com.velbeto.dongbaohui.trackmodule.common.network;

/**
 * 网络请求结果回调
 */
public interface ResponceLintener {

    void onSuccess(String dataType, String dataCategory, String response);

    void onError(String code, String message);
}
