// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which is not served; its ijkplayer engine is native.
// A plain player view: it takes the URL and title, goes through the player states (a clock stands in for
// the decoder, as no video can be decoded here) and reports them to the callback. See video/base/GSYVideoView.java.
// Collects the options and puts the URL, title and callback on a player (build).
package com.shuyu.gsyvideoplayer.builder;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

public class GSYVideoOptionBuilder {
    private String url;
    private String videoTitle;
    private boolean cacheWithPlay;
    private VideoAllCallBack videoAllCallBack;
    private boolean isTouchWiget, fullHideStatusBar, fullHideActionBar, rotateViewAuto, lockLand, showFullAnimation, needLockFull;
    private float seekRatio = 1f;

    public GSYVideoOptionBuilder setUrl(String url) { this.url = url; return this; }
    public GSYVideoOptionBuilder setVideoTitle(String title) { this.videoTitle = title; return this; }
    public GSYVideoOptionBuilder setCacheWithPlay(boolean cache) { this.cacheWithPlay = cache; return this; }
    public GSYVideoOptionBuilder setVideoAllCallBack(VideoAllCallBack callBack) { this.videoAllCallBack = callBack; return this; }
    public GSYVideoOptionBuilder setIsTouchWiget(boolean touch) { this.isTouchWiget = touch; return this; }
    public GSYVideoOptionBuilder setFullHideStatusBar(boolean hide) { this.fullHideStatusBar = hide; return this; }
    public GSYVideoOptionBuilder setFullHideActionBar(boolean hide) { this.fullHideActionBar = hide; return this; }
    public GSYVideoOptionBuilder setRotateViewAuto(boolean auto) { this.rotateViewAuto = auto; return this; }
    public GSYVideoOptionBuilder setLockLand(boolean lock) { this.lockLand = lock; return this; }
    public GSYVideoOptionBuilder setShowFullAnimation(boolean show) { this.showFullAnimation = show; return this; }
    public GSYVideoOptionBuilder setNeedLockFull(boolean need) { this.needLockFull = need; return this; }
    public GSYVideoOptionBuilder setSeekRatio(float ratio) { this.seekRatio = ratio; return this; }

    public void build(GSYVideoView player) {
        if (player == null) {
            return;
        }
        player.setUp(url, cacheWithPlay, videoTitle);
        player.setVideoAllCallBack(videoAllCallBack);
    }
}
