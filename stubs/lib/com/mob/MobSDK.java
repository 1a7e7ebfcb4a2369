// Stand-in for MobSDK (com.mob), the base of ShareSDK, which is not served. It keeps the context and the
// privacy grant the app reports; there is no Mob cloud to send the grant to, so it is taken as submitted.
package com.mob;

import android.content.Context;

public class MobSDK {
    private static Context context;
    private static boolean policyGranted;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        policyGranted = granted;
        if (callback != null) {
            callback.onComplete(null);
        }
    }
}
