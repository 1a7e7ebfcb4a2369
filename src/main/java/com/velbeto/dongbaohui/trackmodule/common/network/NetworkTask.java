/*
 * Abstract base for request tasks: subclasses keep the tag and ResponceLintener given at
 * construction and implement synchronous doGet and doPost that return the response as a string.
 */
package com.velbeto.dongbaohui.trackmodule.common.network;

import java.util.HashMap;

/**
 * 网络请求任务，结果通过ResponceLintener回调
 */
public abstract class NetworkTask {

    protected final String mTag;
    protected final ResponceLintener mResponceLintener;

    public NetworkTask(String tag, ResponceLintener responceLintener) {
        mTag = tag;
        mResponceLintener = responceLintener;
    }

    public abstract String doGet(String requestUrl);

    public abstract String doPost(String requestUrl, HashMap<String, String> params);
}
