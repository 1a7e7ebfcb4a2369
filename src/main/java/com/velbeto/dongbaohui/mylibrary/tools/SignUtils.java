/*
 * Builds a string to sign from a sorted map and signs it with HMAC-SHA1. getHmacValue joins the
 * entries as key=value pairs separated by & in the TreeMap's key order, and appHmacSha1 computes
 * the MAC over that string's UTF-8 bytes and returns it Base64-encoded.
 */
package com.velbeto.dongbaohui.mylibrary.tools;

import Decoder.BASE64Encoder;

import com.blankj.utilcode.util.LogUtils;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class SignUtils {
    /**
     * 拼接hmac校验的值
     */
    public static String getHmacValue(TreeMap hmacMap){
        StringBuffer hmacValueStb = new StringBuffer();
        Set<Map.Entry<String, Object>> allSet = hmacMap.entrySet();
        // Example: {b=2, a=1} gives "a=1&b=2"; a null value is written as "null", and an empty map
        // gives "" without lastKey being called.
        for (Iterator<Map.Entry<String, Object>> it = allSet.iterator(); it.hasNext(); ) {
            Map.Entry<String, Object> entry = (Map.Entry<String, Object>) it.next();
            hmacValueStb.append(entry.getKey());
            hmacValueStb.append("=");
            hmacValueStb.append(entry.getValue());
            if (!entry.getKey().equals(hmacMap.lastKey())) {
                hmacValueStb.append("&");
            }
        }
        LogUtils.e("hmacValueStb.toString() " + hmacValueStb.toString());
        return hmacValueStb.toString();
    }

    /**
     * java版本hmac签名加密
     */
    public static String appHmacSha1(String key, String datas) {
        // Any failure is logged and leaves this empty string as the result, so an empty return
        // marks failure.
        String reString = "";
        LogUtils.e("datas " + datas);
        try {
            byte[] bytesKey = key.getBytes("UTF-8");
            SecretKeySpec secretKey = new SecretKeySpec(bytesKey, "HmacSHA1");
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(secretKey);
            byte[] text = datas.getBytes("UTF-8");
            byte[] text1 = mac.doFinal(text);
            BASE64Encoder base64Encoder = new BASE64Encoder();
            reString = base64Encoder.encode(text1);
            LogUtils.e("reString " + reString);
        } catch (Exception e) {
            LogUtils.e(e);
        }
        return reString;
    }
}
