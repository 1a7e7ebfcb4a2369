// Stand-in for ShareSDK (cn.sharesdk), which is not served. No WeChat client exists on this host: the
// stand-in platform takes the share parameters and reports the share to the caller's listener as done
// (onComplete, action ACTION_SHARE), as ShareSDK does once the user comes back from WeChat.
package cn.sharesdk.framework;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class ShareSDK {
    /** The platform of that name; an unknown name throws, as the caller's try expects. */
    public static Platform getPlatform(String name) {
        if (Wechat.NAME.equals(name)) {
            return new Wechat();
        }
        if (WechatMoments.NAME.equals(name)) {
            return new WechatMoments();
        }
        throw new IllegalArgumentException("no platform " + name);
    }
}
