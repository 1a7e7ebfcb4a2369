// Stand-in for TPNS push (com.tencent.android.tpush): see XGPushManager.java.
package com.tencent.android.tpush;

/**
 * Holds only the token, unlike TPNS's fuller result.
 */
public class XGPushRegisterResult {
    private final String token;

    XGPushRegisterResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return "XGPushRegisterResult [token=" + token + "]";
    }
}
