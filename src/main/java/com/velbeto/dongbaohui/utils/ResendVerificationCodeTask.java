/*
 * Counts down on the main thread. start notifies the listener and schedules tick. Each tick
 * subtracts interval from remain, then either reports the new value and reschedules itself or
 * calls Complete and stops.
 */
package com.velbeto.dongbaohui.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * 重新获取验证码的倒计时：从 seconds 秒起每 interval 秒回调一次剩余秒数，到 0 时回调 Complete
 */
public class ResendVerificationCodeTask {

    public interface ResendVerificationCodeListener {
        void refresh(int second);

        void Complete();

        void start();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int interval;
    private int remain;
    private ResendVerificationCodeListener listener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            remain -= interval;
            // Stops at zero or below, so refresh never receives 0; for example, seconds 10 and
            // interval 3 report 7, 4, 1, then Complete.
            if (remain <= 0) {
                if (listener != null) {
                    listener.Complete();
                }
                return;
            }
            if (listener != null) {
                listener.refresh(remain);
            }
            handler.postDelayed(this, interval * 1000L);
        }
    };

    public ResendVerificationCodeTask(int seconds, int interval) {
        this.remain = seconds;
        this.interval = interval;
    }

    public void setListener(ResendVerificationCodeListener listener) {
        this.listener = listener;
    }

    public void start() {
        if (listener != null) {
            listener.start();
        }
        handler.postDelayed(tick, interval * 1000L);
    }

    public void stop() {
        // Removes the pending tick without calling Complete; remain is kept, so a later start
        // resumes from it.
        handler.removeCallbacks(tick);
    }
}
