/*
 * Gathers device and network facts as strings for tracking fields: connection type, wired headset,
 * orientation, screen size, model, MAC address, SSID and local IPv4, each getter reading them when
 * called. Battery charge and charging state are instead pushed in through the setters and held in
 * static fields until read. getWifiOutIP is the one method that stores its result, in
 * UmsContents.baseInfoCache under the outIp key, rather than returning it. Failures fall back to
 * values such as UNKNOWN or an empty string.
 */
package com.velbeto.dongbaohui.trackmodule.common;

import android.content.Context;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * 手机状态信息（网络、电池、屏幕、耳机、IP）
 */
public class PhoneUtil {

    /**
     * 经纬度，[0]经度 [1]纬度
     */
    public static double[] sLatAndLong = new double[]{0, 0};

    private static String sBatteryStatus = "";
    private static String sElecityPercent = "";

    /**
     * 网络类型：WIFI/2G/3G/4G/5G/UNKNOWN，无网络时为NONE
     */
    public static String getNetworkType(Context context) {
        // The whole lookup is inside try, so a missing service or a refused network-state
        // permission gives UNKNOWN.
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            // No active or no connected network reports NONE before any type is checked.
            if (info == null || !info.isConnected()) {
                return "NONE";
            }
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                return "WIFI";
            }
            // Only the listed mobile subtypes are named: LTE gives 4G, while one not in the list,
            // such as HSPA, gives UNKNOWN.
            switch (info.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                    return "2G";
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    return "3G";
                case TelephonyManager.NETWORK_TYPE_LTE:
                    return "4G";
                case TelephonyManager.NETWORK_TYPE_NR:
                    return "5G";
                default:
                    return "UNKNOWN";
            }
        } catch (Exception e) {
            LogUtil.printError("UMS_PhoneUtil_getNetworkType", "Exception: " + e.getMessage());
            return "UNKNOWN";
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        // True for every other result, so UNKNOWN, the exception case included, counts as
        // available.
        return !"NONE".equals(getNetworkType(context));
    }

    public static void setChargeElecity(int level, int scale) {
        // Integer percent of level over scale: level 45 of scale 50 gives 4500 / 50 = 90, and a
        // scale of 0 or less stores an empty string.
        sElecityPercent = scale > 0 ? String.valueOf(level * 100 / scale) : "";
    }

    public static void setBatteryStatus(int status) {
        // 充电中或已充满记为充电状态
        sBatteryStatus = (status == BatteryManager.BATTERY_STATUS_CHARGING
                || status == BatteryManager.BATTERY_STATUS_FULL) ? "1" : "0";
    }

    public static String getBatteryStatus() {
        return sBatteryStatus;
    }

    public static String getElecityPercent() {
        return sElecityPercent;
    }

    public static String getOrient(Context context) {
        // Any orientation other than landscape, undefined included, reports portrait.
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                ? "landscape" : "portrait";
    }

    public static String getHeadsetStatus(Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return am != null && am.isWiredHeadsetOn() ? "1" : "0";
    }

    public static String getResolution(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // A 1080 by 2340 display gives 1080*2340.
        return dm.widthPixels + "*" + dm.heightPixels;
    }

    public static String getDeviceName() {
        return Build.MODEL;
    }

    /**
     * 取WIFI下的IP地址存入基础信息
     */
    public static void getWifiOutIP(Context context) {
        try {
            WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            int ip = wm.getConnectionInfo().getIpAddress();
            String address = ip == 0 ? getLocalIPAddresses()
                    : (ip & 0xFF) + "." + (ip >> 8 & 0xFF) + "." + (ip >> 16 & 0xFF) + "." + (ip >> 24 & 0xFF);
            // Whatever address results, even an empty one from the fallback, overwrites the outIp
            // entry; on an exception nothing is written.
            UmsContents.baseInfoCache.put(UmsConstants.outIp, address);
        } catch (Exception e) {
            LogUtil.printError("UMS_PhoneUtil_getWifiOutIP", "Exception: " + e.getMessage());
        }
    }

    public static String getWIFISSID(Context context) {
        try {
            WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wm.getConnectionInfo();
            // The platform wraps a known SSID in double quotes; all quote characters are removed.
            return info == null ? "" : info.getSSID().replace("\"", "");
        } catch (Exception e) {
            return "";
        }
    }

    public static String getLocalMacAddress(Context context) {
        try {
            // Returns the first non-loopback interface with a hardware address, in enumeration
            // order, as colon-separated lowercase hex; any failure or no match gives an empty
            // string.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = ni.getHardwareAddress();
                if (mac == null || mac.length == 0 || ni.isLoopback()) {
                    continue;
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    sb.append(sb.length() == 0 ? "" : ":").append(String.format("%02x", b));
                }
                return sb.toString();
            }
        } catch (Exception e) {
            LogUtil.printError("UMS_PhoneUtil_getLocalMacAddress", "Exception: " + e.getMessage());
        }
        return "";
    }

    /**
     * 本机第一个非回环IPv4地址
     */
    public static String getLocalIPAddresses() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    // A 4-byte raw address is IPv4; IPv6 and loopback addresses are skipped, and
                    // the first match across interfaces wins.
                    if (!address.isLoopbackAddress() && address.getAddress().length == 4) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.printError("UMS_PhoneUtil_getLocalIPAddresses", "Exception: " + e.getMessage());
        }
        return "";
    }
}
