/*
 * Hashes a string's UTF-8 bytes with MD5 into 32 lowercase hex characters, logging and returning
 * an empty string on any exception, a null input included.
 */
package com.velbeto.dongbaohui.trackmodule.common;

import java.security.MessageDigest;

/**
 * MD5工具类
 */
public class MD5Utility {

    /**
     * 32位小写MD5，失败时返回""
     */
    public static String md5Appkey(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Byte arguments print unsigned, so byte -1 becomes ff.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            LogUtil.printError("UMS_MD5Utility_md5Appkey", "Exception: " + e.getMessage(), e);
            return "";
        }
    }
}
