/*
 * A single static receiver instance listens for connectivity change broadcasts on the application
 * context. It calls one static listener when the network is available. register stores the
 * listener and records the network type, the IPv4 address and, on WIFI, the SSID; it then
 * unregisters the receiver and registers it again. unRegister clears the listener and unregisters.
 * Because this state is static, a later register replaces the earlier listener.
 */
package com.velbeto.dongbaohui.trackmodule.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

/**
 * 网络的变化监听
 */
public class NetworkMonitor extends BroadcastReceiver {
    private static final String TAG = "UMS_Agent_NetworkMonitor";

    public interface NetworkChangedListener {
        public void onNetworkChanged();
    }

    private static String sLastNetworkType;
    private static String sLastIPv4Address;
    private static String sLastWIFISSID;
    private static NetworkChangedListener sListener;
    /**
     * One shared instance, so unregisterReceiver receives the same object that was registered.
     */
    private static final NetworkMonitor sMonitor = new NetworkMonitor();

    private NetworkMonitor() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            LogUtil.printLog(TAG, "network changed");
            String net = PhoneUtil.getNetworkType(context);
            LogUtil.printLog(TAG, "network type:" + net);
            // The listener is not called when the network is unavailable, so it hears only about
            // changes that leave a usable network.
            if (!PhoneUtil.isNetworkAvailable(context)) {
                LogUtil.printError(TAG, "network not available");
                return;
            }
            if (sListener == null) {
                return;
            }

            //通知变化了
            LogUtil.printLog(TAG, "notify");
            sListener.onNetworkChanged();
        }
    }

    /**
     * 注册网络监听事件
     * 在入口方法初始化时注册
     * @param context
     * @param listener
     */
    public static void register(Context context, NetworkChangedListener listener) {
        LogUtil.printLog(TAG, "register");
        if (context == null) {
            LogUtil.printError(TAG, "context null");
            return;
        }
        sListener = listener;
        sLastNetworkType = PhoneUtil.getNetworkType(context);
        LogUtil.printLog(TAG, "network type:" + sLastNetworkType);
        sLastIPv4Address = PhoneUtil.getLocalIPAddresses();
        LogUtil.printLog(TAG, "IPv4 address:" + sLastIPv4Address);
        if ("WIFI".equals(sLastNetworkType)) {
            sLastWIFISSID = PhoneUtil.getWIFISSID(context);
            LogUtil.printLog(TAG, "WIFI SSID:" + sLastWIFISSID);
        }
        try {
            // Unregistering first keeps repeated register calls from registering the receiver
            // twice. The exception thrown when it was not registered is ignored.
            context.getApplicationContext().unregisterReceiver(sMonitor);
        } catch (Exception ex) {
            //防止已经被取消注册了
        }
        try {
            // Using the application context keeps the registration independent of the caller's
            // component lifecycle.
            context.getApplicationContext().registerReceiver(sMonitor,
                    new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        } catch (Exception ex) {
            LogUtil.printError(TAG, null, ex);
        }
    }

    /**
     * 取消注册网络监听事件
     *
     * @param context
     */
    public static void unRegister(Context context) {
        LogUtil.printLog(TAG, "unregister");
        if (context == null) {
            LogUtil.printError(TAG, "context null");
            return;
        }
        // The listener is cleared before unregistering, so a broadcast that still arrives returns
        // early at the null check.
        sListener = null;
        try {
            context.getApplicationContext().unregisterReceiver(sMonitor);
        } catch (Exception ex) {
            LogUtil.printError(TAG, null, ex);
        }
    }
}
