// Stand-in for Bugly (com.tencent.bugly), replacing the served crashreport: its native crash handler does
// not load on the JVM host and its report cloud cannot be had. It keeps the settings; crashes go where
// they go without it (the log).
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    private static String appId;
    private static UserStrategy strategy;

    public static void initCrashReport(Context context, String appId, boolean isDebug, UserStrategy strategy) {
        CrashReport.appId = appId;
        CrashReport.strategy = strategy;
    }

    public static class UserStrategy {
        private boolean uploadProcess = true;

        public UserStrategy(Context context) {
        }

        public void setUploadProcess(boolean uploadProcess) {
            this.uploadProcess = uploadProcess;
        }
    }
}
