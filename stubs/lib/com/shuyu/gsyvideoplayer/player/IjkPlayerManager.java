// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which is not served; its ijkplayer engine is native.
// A plain player view: it takes the URL and title, goes through the player states (a clock stands in for
// the decoder, as no video can be decoded here) and reports them to the callback. See video/base/GSYVideoView.java.
// The ijkplayer engine is native and not here: only its log level is kept.
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager {
    private static int logLevel;

    public static void setLogLevel(int level) {
        logLevel = level;
    }
}
