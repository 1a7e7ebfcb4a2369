// Stand-in for the carrier one-tap sign-in SDK (China Mobile number authentication, com.cmic.gen.sdk), a
// vendor SDK that is not served; there is no carrier network here to tell the phone number. The sign-in is
// not rebuilt: loginAuth tells the page-in listener that the sign-in page came up ("200087") and answers
// the token listener at once with resultCode "103000" and a new token (JSON fields resultCode, token);
// the token means something only to a backend that accepts it. With the system property "cmic.sim" = "none"
// (a device without a usable carrier number) no page comes up and the answer is "200010" (no SIM recognised).
package com.cmic.gen.sdk.auth;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class GenAuthnHelper {
    public static final String SIM_PROPERTY = "cmic.sim";
    private static final GenAuthnHelper INSTANCE = new GenAuthnHelper();
    private GenLoginPageInListener pageInListener;

    public static GenAuthnHelper getInstance(Context context) {
        return INSTANCE;
    }

    public void setPageInListener(GenLoginPageInListener listener) {
        pageInListener = listener;
    }

    public void loginAuth(String appId, String appKey, GenTokenListener listener) {
        JSONObject page = new JSONObject();
        JSONObject result = new JSONObject();
        try {
            if ("none".equals(System.getProperty(SIM_PROPERTY))) {
                listener.onGetTokenComplete(0, result.put("resultCode", "200010"));
                return;
            }
            page.put("resultCode", "200087");
            result.put("resultCode", "103000");
            result.put("token", "onekey-" + UUID.randomUUID());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        if (pageInListener != null) {
            pageInListener.onLoginPageInComplete("200087", page);
        }
        listener.onGetTokenComplete(0, result);
    }

    /** Closes the sign-in page: none is shown here. */
    public void quitAuthActivity() {
    }
}
