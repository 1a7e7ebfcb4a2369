// Stand-in for XInstall (com.xinstall), a vendor SDK that is not served; its cloud (install attribution)
// cannot be had. An install carries no attribution data; a wake-up is an intent with a link, whose query
// parameters are the wake-up data (so a link ?uo=... gives extraData["uo"]).
package com.xinstall;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.xinstall.listener.XInstallAdapter;
import com.xinstall.listener.XWakeUpAdapter;
import com.xinstall.model.XAppData;

import java.util.HashMap;
import java.util.Map;

public class XInstall {
    private static Context context;

    public static boolean isMainProcess(Context ctx) {
        String process = Application.getProcessName();
        return process == null || process.equals(ctx.getPackageName());
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    /** Answers once per call; the first answer of an install is its first fetch. */
    public static void getInstallParam(XInstallAdapter adapter) {
        boolean first = true;
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences("xinstall_stand_in", Context.MODE_PRIVATE);
            first = !prefs.getBoolean("fetched", false);
            prefs.edit().putBoolean("fetched", true).apply();
        }
        adapter.onInstall(new XAppData(new HashMap<>(), first));
    }

    public static void getWakeUpParam(Activity activity, Intent intent, XWakeUpAdapter adapter) {
        Uri link = intent == null ? null : intent.getData();
        if (link == null || link.isOpaque()) {
            return;
        }
        Map<String, String> data = new HashMap<>();
        for (String name : link.getQueryParameterNames()) {
            data.put(name, link.getQueryParameter(name));
        }
        adapter.onWakeUp(new XAppData(data, false));
    }

    public static void saveInfoAndByLauncherActivityAndIntent(Activity activity, Intent intent) {
    }

    /** Reports a sign-up to the attribution cloud, which does not exist here. */
    public static void reportRegister() {
    }
}
