// Stand-in for the carrier one-tap sign-in SDK (China Mobile number authentication, com.cmic.gen.sdk), a
// vendor SDK that is not served; there is no carrier network here to tell the phone number. The sign-in is
// not rebuilt: loginAuth tells the page-in listener that the sign-in page came up ("200087") and answers
// the token listener at once with resultCode "103000" and a new token (JSON fields resultCode, token);
// the token means something only to a backend that accepts it.
package com.cmic.gen.sdk.auth;

import org.json.JSONObject;

public interface GenTokenListener {
    void onGetTokenComplete(int sdkRequestCode, JSONObject jsonObject);
}
