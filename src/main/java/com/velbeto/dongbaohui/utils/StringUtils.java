/*
 * Static helpers for string comparison and emptiness checks that treat null and "" alike, for
 * parsing an object into an Integer with a fallback, and for two regex tests on URL-like strings.
 * isEmpty is the base that the comparison and fallback helpers build on.
 */
package com.velbeto.dongbaohui.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串相关处理工具类
 */

public class StringUtils {

    public static final String EMPTY = "";

    /**
     * null and "" are equal to each other, but " " is not empty here because only the length is
     * checked.
     */
    public static boolean isEquals(String text1, String text2) {
        if (isEmpty(text1) && isEmpty(text2)) {
            return true;
        }

        if (isEmpty(text1) || isEmpty(text2)) {
            return false;
        }

        return text1.equals(text2);
    }

    public static boolean isNotEquals(String text1, String text2) {
        return !isEquals(text1, text2);
    }

    /**
     * Each entry is compared with isEquals, so a null txt matches a null or "" entry; with no
     * entries the result is false.
     */
    public static boolean isContains(String txt, String... strs) {
        for (String s : strs) {
            if (isEquals(s, txt)) {
                return true;
            }
        }

        return false;
    }

    public static boolean isNotContains(String txt, String... strs) {
        return !isContains(txt, strs);
    }

    /**
     * Case-insensitive prefix test. txt and every entry must be non-null, since both are
     * upper-cased before any check; an empty entry matches any non-empty txt, and an empty txt
     * gives false.
     */
    public static boolean isStartWithlsIgnoreCase(String txt, String... strs) {
        txt = txt.toUpperCase();
        for (String s : strs) {
            if (isEmpty(txt))
                return false;
            if (txt.startsWith(s.toUpperCase()))
                return true;
        }
        return false;
    }

    public static boolean isEmpty(String txt) {
        return txt == null || txt.length() == 0;
    }

    /**
     * True when no strings are given or when any one of them is null or empty, e.g. isEmpty("a",
     * "") is true.
     */
    public static boolean isEmpty(String... strs) {
        if (strs.length == 0) {
            return true;
        } else {
            for (String s : strs) {
                if (isEmpty(s))
                    return true;
            }
            return false;
        }
    }

    public static boolean isNotEmpty(String txt) {
        return !isEmpty(txt);
    }

    /**
     * 如果字符串为空或者空字符串则返回默认字符串
     */
    public static String getText(String txt, String defTxt) {
        if (StringUtils.isEmpty(txt)) {
            return defTxt;
        }
        return txt;
    }

    public static int getIntegerValue(Object obj, int defaultvalue) {
        return getInteger(obj, defaultvalue).intValue();
    }

    @SuppressWarnings("deprecation")
    public static Integer getInteger(Object obj, int defaultvalue) {
        String s;
        Integer integer;
        if (obj == null)
            s = "";
        else
            s = obj.toString();
        if (s.trim().length() == 0) {
            integer = new Integer(defaultvalue);
        } else {
            integer = null;
            try {
                integer = Integer.valueOf(s);
            } catch (Exception exception) {
            }
        }

        return integer != null ? integer : new Integer(defaultvalue);
    }

    /**
     * 判断字符串是否是http url
     */
    public static boolean checkScanURl(String scanUrl) {
        // The whole string must start with the scheme separator and contain no whitespace after
        // it; because the scheme group is optional, "://x" also matches.
        Pattern pattern = Pattern.compile("^((https|http)?:\\/\\/)[^\\s]+");
        Matcher matcher = pattern.matcher(scanUrl);
        return matcher.matches();
    }

    /**
     * 判断字符串是否包含特殊字符
     */
    public static boolean checkSpecial(String scanUrl) {
        // find() succeeds on any single occurrence of one of # $ % ^ * + = ?; other symbols such
        // as & or @ are not tested.
        Pattern pattern = Pattern.compile("[#$%^*+=?]");
        Matcher matcher = pattern.matcher(scanUrl);
        return matcher.find();
    }

}
