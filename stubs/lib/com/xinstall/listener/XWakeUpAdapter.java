// Stand-in for XInstall (com.xinstall), a vendor SDK that is not served; its cloud (install attribution)
// cannot be had. An install carries no attribution data; a wake-up is an intent with a link, whose query
// parameters are the wake-up data (so a link ?uo=... gives extraData["uo"]).
package com.xinstall.listener;

import com.xinstall.model.XAppData;

public class XWakeUpAdapter {
    public void onWakeUp(XAppData data) {
    }
}
