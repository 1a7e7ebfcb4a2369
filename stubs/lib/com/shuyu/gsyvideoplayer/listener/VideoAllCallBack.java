// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which is not served; its ijkplayer engine is native.
// A plain player view: it takes the URL and title, goes through the player states (a clock stands in for
// the decoder, as no video can be decoded here) and reports them to the callback. See video/base/GSYVideoView.java.
// objects: [0] the title, [1] the player.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onPrepared(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);

    void onPlayError(String url, Object... objects);

    void onEnterFullscreen(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);
}
