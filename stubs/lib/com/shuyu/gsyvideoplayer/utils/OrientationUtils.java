// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which is not served; its ijkplayer engine is native.
// A plain player view: it takes the URL and title, goes through the player states (a clock stands in for
// the decoder, as no video can be decoded here) and reports them to the callback. See video/base/GSYVideoView.java.
// Turns the activity to landscape and back for the player (isLand: 0 portrait, 1 landscape).
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

public class OrientationUtils {
    private final Activity activity;
    private final GSYVideoView videoView;
    private boolean enable = true;
    private boolean pause;
    private int isLand;

    public OrientationUtils(Activity activity, GSYVideoView videoView) {
        this.activity = activity;
        this.videoView = videoView;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public int getIsLand() {
        return isLand;
    }

    public void resolveByClick() {
        isLand = isLand == 0 ? 1 : 0;
        activity.setRequestedOrientation(isLand == 1 ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /** Back to portrait; returns how long to wait for the turn (0 when already portrait). */
    public int backToProtVideo() {
        if (isLand == 0) {
            return 0;
        }
        isLand = 0;
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        return 500;
    }

    public void setIsPause(boolean pause) {
        this.pause = pause;
    }

    public void releaseListener() {
    }
}
