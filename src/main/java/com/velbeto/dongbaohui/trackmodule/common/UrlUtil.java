/*
 * Collects every query parameter of a URL into a new map using Android's Uri parsing, so values
 * come back percent-decoded; for a repeated name only its first value is kept.
 */
package com.velbeto.dongbaohui.trackmodule.common;

import android.net.Uri;

import java.util.HashMap;

/**
 * H5打点url解析
 */
public class UrlUtil {

    /**
     * 取url中的全部参数（已解码），如 "a://b?altype=pv&cur=1" 得 {altype=pv, cur=1}
     */
    public static HashMap<String, String> parseH5Url(String url) {
        HashMap<String, String> map = new HashMap<>();
        Uri uri = Uri.parse(url);
        for (String name : uri.getQueryParameterNames()) {
            map.put(name, uri.getQueryParameter(name));
        }
        return map;
    }
}
