// Stand-in for ShareSDK (cn.sharesdk), which is not served. No WeChat client exists on this host: the
// stand-in platform takes the share parameters and reports the share to the caller's listener as done
// (onComplete, action ACTION_SHARE), as ShareSDK does once the user comes back from WeChat.
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

public class WechatMoments extends Platform {
    public static final String NAME = "WechatMoments";

    @Override
    public String getName() {
        return NAME;
    }
}
