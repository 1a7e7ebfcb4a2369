// Stand-in for ShareSDK (cn.sharesdk), which is not served. No WeChat client exists on this host: the
// stand-in platform takes the share parameters and reports the share to the caller's listener as done
// (onComplete, action ACTION_SHARE), as ShareSDK does once the user comes back from WeChat.
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable t);

    void onCancel(Platform platform, int action);
}
