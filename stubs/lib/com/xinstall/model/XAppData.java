// Stand-in for XInstall (com.xinstall), a vendor SDK that is not served; its cloud (install attribution)
// cannot be had. An install carries no attribution data; a wake-up is an intent with a link, whose query
// parameters are the wake-up data (so a link ?uo=... gives extraData["uo"]).
package com.xinstall.model;

import java.util.Map;

public class XAppData {
    private final Map<String, String> extraData;
    private final boolean isFirstFetch;

    public XAppData(Map<String, String> extraData, boolean isFirstFetch) {
        this.extraData = extraData;
        this.isFirstFetch = isFirstFetch;
    }

    public Map<String, String> getExtraData() {
        return extraData;
    }

    public boolean isFirstFetch() {
        return isFirstFetch;
    }
}
