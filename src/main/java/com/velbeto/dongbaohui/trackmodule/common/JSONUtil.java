/*
 * Turns a string map into JSON object text with org.json, returning an empty string for a null or
 * empty map.
 */
package com.velbeto.dongbaohui.trackmodule.common;

import java.util.Map;

import org.json.JSONObject;

/**
 * json工具类
 */
public class JSONUtil {

    /**
     * map转json字符串，map为空时返回""
     */
    public static String MapToJSON(Map<String, String> map) {
        if (map == null || map.isEmpty()) {
            return "";
        }
        return new JSONObject(map).toString();
    }
}
