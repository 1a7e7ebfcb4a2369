/*
 * Decodes frames in order on its own thread, shrinks each by the integer scale and passes it
 * straight to the callback, so callbacks run off the main thread. An exception ends the loop and
 * skips the remaining times; the retriever is released in every case.
 */
package com.velbeto.dongbaohui.editmodule.tools.media;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

/**
 * 后台取视频帧：依次取每个时间点（微秒）的帧，缩小scale倍后回调，帧在取帧线程上回调
 */
public class RetrieverProcessThread extends Thread {

    public interface BitmapCallBack {
        void onComplete(Bitmap frame);
    }

    private final MediaMetadataRetriever mRetriever;
    private final long[] mTimesUs;
    private final int mScale;
    private final int mOption;
    private final BitmapCallBack mCallBack;

    RetrieverProcessThread(MediaMetadataRetriever retriever, long[] timesUs, int scale, int option,
                           BitmapCallBack callBack) {
        mRetriever = retriever;
        mTimesUs = timesUs;
        // A scale of 0 or less is treated as 1, which skips scaling.
        mScale = Math.max(scale, 1);
        mOption = option;
        mCallBack = callBack;
    }

    @Override
    public void run() {
        try {
            for (long timeUs : mTimesUs) {
                Bitmap frame = mRetriever.getFrameAtTime(timeUs, mOption);
                if (frame != null && mScale > 1) {
                    // Integer division with a floor of 1 px: 1920x1080 with scale 4 becomes
                    // 480x270.
                    frame = Bitmap.createScaledBitmap(frame, Math.max(frame.getWidth() / mScale, 1),
                            Math.max(frame.getHeight() / mScale, 1), true);
                }
                // A null frame, when none could be decoded at that time, is still passed to the
                // callback.
                mCallBack.onComplete(frame);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                mRetriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
