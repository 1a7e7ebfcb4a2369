// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which is not served; its ijkplayer engine is native.
// A plain player view: it takes the URL and title, goes through the player states (a clock stands in for
// the decoder, as no video can be decoded here) and reports them to the callback. See video/base/GSYVideoView.java.
// Which player is playing now, and the calls that pause, resume, release it or take it out of full screen.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private static GSYVideoView currentPlayer;
    private boolean needMute;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public static void setCurrentPlayer(GSYVideoView player) {
        if (currentPlayer != null && currentPlayer != player) {
            currentPlayer.release();
        }
        currentPlayer = player;
    }

    public static void onPause() {
        if (currentPlayer != null) {
            currentPlayer.onVideoPause();
        }
    }

    public static void onResume(boolean seek) {
        if (currentPlayer != null) {
            currentPlayer.onVideoResume(seek);
        }
    }

    public static void releaseAllVideos() {
        if (currentPlayer != null) {
            currentPlayer.release();
            currentPlayer = null;
        }
    }

    /** Takes the playing video out of full screen; false when none was full screen. */
    public static boolean backFromWindowFull(Context context) {
        return currentPlayer != null && currentPlayer.backFromFull();
    }

    public boolean isNeedMute() {
        return needMute;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }
}
