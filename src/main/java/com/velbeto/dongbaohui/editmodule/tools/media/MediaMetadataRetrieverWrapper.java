/*
 * Wraps one MediaMetadataRetriever: setDataSource comes first, then each frame request passes this
 * same retriever to a new RetrieverProcessThread, which decodes in the background and releases it
 * when it finishes. The seek option is read by option() when the thread is created, so
 * forceFallBack must be set before the request.
 */
package com.velbeto.dongbaohui.editmodule.tools.media;

import android.media.MediaMetadataRetriever;

/**
 * 视频取帧：单帧或按固定间隔取全部帧，在RetrieverProcessThread中取帧并回调
 */
public class MediaMetadataRetrieverWrapper {

    private final MediaMetadataRetriever mRetriever = new MediaMetadataRetriever();
    /**
     * 为true时取与时间点最近的帧（较慢），否则取最近的关键帧
     */
    private boolean mForceFallBack;

    public void forceFallBack(boolean forceFallBack) {
        mForceFallBack = forceFallBack;
    }

    public void setDataSource(String path) {
        mRetriever.setDataSource(path);
    }

    private int option() {
        return mForceFallBack ? MediaMetadataRetriever.OPTION_CLOSEST : MediaMetadataRetriever.OPTION_CLOSEST_SYNC;
    }

    /**
     * @param timeUs 时间点（微秒）
     * @param scale  缩小倍数
     */
    public void getFrameAtTime(long timeUs, int scale, RetrieverProcessThread.BitmapCallBack callBack) {
        new RetrieverProcessThread(mRetriever, new long[]{timeUs}, scale, option(), callBack).start();
    }

    /**
     * 从0开始每隔intervalMs毫秒取一帧，直到视频结束
     */
    public void getFramesInterval(long intervalMs, int scale, RetrieverProcessThread.BitmapCallBack callBack) {
        String duration = mRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        long durationMs = duration == null ? 0 : Long.parseLong(duration);
        // Count is durationMs / intervalMs + 1: 10,500 ms at 1,000 ms gives 11 frames at 0 to
        // 10,000 ms; missing duration gives one frame at 0. An intervalMs of 0 throws
        // ArithmeticException here.
        long[] timesUs = new long[(int) (durationMs / intervalMs) + 1];
        for (int i = 0; i < timesUs.length; i++) {
            // Times are converted from milliseconds to the microseconds getFrameAtTime expects.
            timesUs[i] = i * intervalMs * 1000;
        }
        new RetrieverProcessThread(mRetriever, timesUs, scale, option(), callBack).start();
    }
}
